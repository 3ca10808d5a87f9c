/*
 * Loads one list of quiz questions from a fixed server path, shows them in a horizontal
 * RecyclerView, and copies the fields of the tapped item into a detail panel where the user picks
 * an option. The adapter calls back into clickedItem with the question's texts. That method fills
 * the panel and sets mShownPosition. Option taps then go to onClick, which uses that position as
 * the key in mAnsweredPositions, grades the tap against the answer view's text, updates mCount or
 * mWrongCount, reveals the right option through check() and redraws the score. A start/pause
 * CountDownTimer keeps its remaining time in mTimeLeftInMillis, and submit hands the tallies to a
 * dialog fragment. The share and copy actions read back whatever the panel currently displays.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.dailyquiz.date_wise_quiz;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.ConnectionDetector;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.ProgressDialogFragment;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.constants.MyConstant;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.model.DetailQuizData;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.retrofit.BaseRequest;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.retrofit.RequestReciever;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.util.DialogBuilderUtil;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.util.JavaUtil;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.view.LoadDataFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Daily quiz screen. It fetches one question set from the server, shows it in a horizontal list,
 * and mirrors the tapped item into a detail panel with five options, a score line, a countdown
 * timer and share/copy actions. Scoring counts only the first option tap on each question.
 */
public class RozQuizFragmentAptiEnglish extends LoadDataFragment implements RozQuizAndapter.OnItemClickListener,
    View.OnClickListener {

    Toolbar toolbar;
    Activity activity;
    /**
     * Shown in onCreateView before the request starts and dismissed by every listener callback in
     * getAPI, whether the reply was empty, had data, failed to parse, or failed.
     */
    ProgressDialog pd;
    ConnectionDetector cd;
    /**
     * Recreated by each getAPI call. The success callback also uses it to map the JSON array into
     * DetailQuizData objects.
     */
    BaseRequest baseRequest;
    int n;
    String remain_url;
    TextView txtScore;
    Button mStart, mSubmit;
    ActionBar mActionBar;
    Boolean isInternetPresent = false;
    private TextView mQuestion;
    private RadioGroup mAnswerRadioGrp;
    private RadioButton mOption1, mOption2, mOption3, mOption4, mOption5;
    private CardView mCOption1, mCOption2, mCOption3, mCOption4, mCOption5;
    private TextView mTextViewAnswer, mTextViewSolution;
    private CardView mCExplination;
    private ImageView mExpandview;
    private ConstraintLayout mQuizLayout;
    private AppCompatImageView mLikeIcon;
    private AppCompatImageView explinationIcon;
    private TextView mWhatsAppShare;
    private AppCompatImageView sharebutton;
    private AppCompatTextView imageCopy;
    private TextView mSid, mCateName, mCatId;
    private TextView mCreationDate;
    private AppCompatTextView sharebuttonTV;
    private AppCompatTextView explinationTV;
    //Recycler Members
    private RecyclerView recyclerView;
    private Runnable runnable;
    private TextView mTxtTimeMin;
    private TextView mTxtTimeSec;
    /**
     * Null until the first tap on Start. Each startTimer call replaces it with a new timer built
     * from the time that remains.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Decides whether the Start button pauses or starts the timer. It is true only between
     * startTimer and either pauseTimer or onFinish.
     */
    private boolean mTimerRunning;
    private Unbinder mUnbinder;
    /**
     * Package targeted by the two share modes in showDialog. onCreateView checks it once to see
     * whether it is installed.
     */
    private String mPackageName = "com.whatsapp";
    private Context mContext;
    /**
     * Computed once when the view is created and not refreshed. An app installed or removed while
     * this screen is open is only seen after the view is rebuilt, although showDialog re-checks
     * the package before sending.
     */
    private boolean mIsAppInstallOrNot = false;
    private RecyclerView mRecyclerView;
    private int mCurrentClickPosition;
    private ConstraintLayout mLinearLayout2;
    private TextView mExplanation;
    private RelativeLayout mTimerRL;
    private RelativeLayout mScoreAndSubmitRL;
    private String mCategory;
    private String mDescreption;
    /**
     * Null until the server reply has been parsed successfully. setCount, setInitialCount, onClick
     * and onCountClick all dereference it, so they rely on the list having loaded first.
     */
    private RozQuizAndapter adapter;
    /**
     * Number of questions whose first option tap matched the answer. setCount shows it as the
     * score, and onCountClick passes it as the correct total.
     */
    private int mCount = 0;
    /**
     * Number of questions whose first option tap did not match. Only onCountClick reads it, to
     * report wrong and unanswered totals.
     */
    private int mWrongCount = 0;
    /**
     * Adapter positions that have already been scored. Set.add returns false for a duplicate, and
     * that is how onClick detects a repeat tap on the same question.
     */
    private final Set<Integer> mAnsweredPositions = new HashSet<>();
    /**
     * Position of the question currently in the detail panel, written by clickedItem. onClick uses
     * it as the key for scoring, so a tap grades whatever clickedItem last displayed.
     */
    private int mShownPosition;
    /**
     * Request code handed to the result dialog together with a null target fragment in
     * onCountClick.
     */
    private static int DIALOG_REQUEST_CODE = 1254;
    /**
     * Replaced with the parsed list when a non-empty reply arrives. That same list is what the
     * adapter is built from.
     */
    ArrayList<DetailQuizData> detailedArrayList = new ArrayList<>();
    private TextView mAnswer;
    private String EVENT_DATE_TIME = "2020-7-11 15:49:00";
    private String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * Log tag used by the failure callbacks in getAPI.
     */
    private static final String TAG = "DetailQuizActivity";

    /**
     * The context argument is not used. The fragment is created without arguments and reads its
     * inputs from the host activity's intent in onCreateView.
     */
    public static RozQuizFragmentAptiEnglish newInstance(Context context){
        return new RozQuizFragmentAptiEnglish();
    }

    // 10 minutes time
    private static final long START_TIME_IN_MILLIS = 600000L;

    /**
     * A Handler made with the no-argument constructor posts to the looper of the thread that
     * constructs the fragment.
     */
    private Handler handler = new Handler();
    /**
     * Starts at the full ten minutes. Each timer tick overwrites it, so pausing and then starting
     * again resumes from the remaining time instead of restarting.
     */
    private long mTimeLeftInMillis = START_TIME_IN_MILLIS;

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.ca_horizontal_swip_fragment_main, container, false);
        // Binds any annotated members. Every view below is looked up by id by hand, so the rest of
        // the class does not depend on this binding.
        mUnbinder = ButterKnife.bind(this, rootView);
        mContext = getContext();
        mIsAppInstallOrNot = new JavaUtil().appInstalledOrNot(mContext, mPackageName);
        mTimerRL = rootView.findViewById(R.id.topContainer);
        mTxtTimeMin = rootView.findViewById(R.id.txtMin);
        mTxtTimeSec = rootView.findViewById(R.id.txtSec);
        // The timer, share link, score row and score text start hidden. clickedItem makes the
        // timer, score row and share link visible once a question is chosen.
        mTimerRL.setVisibility(View.GONE);
        mWhatsAppShare = rootView.findViewById(R.id.share_txt);
        mWhatsAppShare.setVisibility(View.GONE);
        mScoreAndSubmitRL = rootView.findViewById(R.id.score_and_submit_layout);
        mScoreAndSubmitRL.setVisibility(View.GONE);
        txtScore = rootView.findViewById(R.id.txtScore);
        txtScore.setVisibility(View.GONE);
        mStart = rootView.findViewById(R.id.start_button);
        mSubmit = rootView.findViewById(R.id.submit);
        mQuestion = rootView.findViewById(R.id.text_view_creator);
        mAnswerRadioGrp = rootView.findViewById(R.id.answer_radio_grp);
        mCOption1 = rootView.findViewById(R.id.option_cardview1);
        mCOption2 = rootView.findViewById(R.id.option_cardview2);
        mCOption3 = rootView.findViewById(R.id.option_cardview3);
        mCOption4 = rootView.findViewById(R.id.option_cardview4);
        mCOption5 = rootView.findViewById(R.id.option_cardview5);
        mOption1 = rootView.findViewById(R.id.text_view_likes1);
        mOption2 = rootView.findViewById(R.id.text_view_likes2);
        mOption3 = rootView.findViewById(R.id.text_view_likes3);
        mOption4 = rootView.findViewById(R.id.text_view_likes4);
        mOption5 = rootView.findViewById(R.id.text_view_likes5);
        mExplanation = rootView.findViewById(R.id.explanation_tv);
        mCExplination = rootView.findViewById(R.id.explanation_cardview);
        mExpandview = rootView.findViewById(R.id.expand_view);
        mTextViewAnswer = rootView.findViewById(R.id.text_view_creator1);
        mTextViewSolution = rootView.findViewById(R.id.text_view_creator2);
        sharebutton = rootView.findViewById(R.id.share);
        mLikeIcon = rootView.findViewById(R.id.like_icon);
        explinationIcon = rootView.findViewById(R.id.explination_icon);
        sharebuttonTV = rootView.findViewById(R.id.share_count_tv);
        explinationTV = rootView.findViewById(R.id.explination_button);
        imageCopy = rootView.findViewById(R.id.image_copy);
        mLinearLayout2 = rootView.findViewById(R.id.linearLayout2);
        // The detail panel with the question and options stays hidden until the first item tap, so
        // option clicks cannot reach onClick before data exists.
        mLinearLayout2.setVisibility(View.GONE);

        //GET INTENT PASS PARAMETER
        Intent mIntent = getActivity().getIntent();
        // Extras come from the host activity's intent. A missing "infourl" gives 1 and a missing
        // "detail_remain_url" gives null.
        n = mIntent.getIntExtra("infourl", 1);
        remain_url = mIntent.getStringExtra("detail_remain_url");
        // The dialog is cancelable, so the user can dismiss it before the reply arrives. Its
        // message is a fixed string.
        pd = new ProgressDialog(mContext);
        pd.setMessage("\u0915\u0943\u092a\u092f\u093e \u092a\u094d\u0930\u0924\u0940\u0915\u094d\u0937\u093e \u0915\u0930\u0947\u0902...!!");
        pd.setCancelable(true);
        pd.show();
        mRecyclerView = rootView. findViewById(R.id.recycler_view);
        // Lets the RecyclerView skip remeasuring itself when its items change, since its size does
        // not depend on the content.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // Starts with an empty list. The success callback in getAPI replaces it with the parsed
        // questions.
        detailedArrayList = new ArrayList<>();
        // Sends the request. The adapter, the item listener and the initial score are all set up
        // only inside its success callback.
        getAPI();
        // All five options share this fragment's onClick, which tells them apart by view id.
        mOption1.setOnClickListener(this);
        mOption2.setOnClickListener(this);
        mOption3.setOnClickListener(this);
        mOption4.setOnClickListener(this);
        mOption5.setOnClickListener(this);
        // Both share controls send the full text, including answer and explanation, through a
        // system chooser with no fixed target app. The text is read from the panel, so it
        // describes the last question clickedItem displayed.
        sharebuttonTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String shareBody = saveQuizWithExplination();
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(intent, "Share..."));
            }
        });
        sharebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String shareBody = saveQuizWithExplination();
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(intent, "Share..."));
            }
        });
        // check() only reveals the correct option. It does not add the position to
        // mAnsweredPositions, so a later first option tap on the same question is still scored.
        explinationIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check();
            }
        });
        // Same reveal as the icon, plus it opens the explanation card that clickedItem hid.
        explinationTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check();
                mCExplination.setVisibility(View.VISIBLE);
            }
        });
        mExpandview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCExplination.setVisibility(View.GONE);
            }
        });
        mLikeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyQuestion(v);
            }
        });
        imageCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyQuestion(v);
            }
        });
        // Makes the timer row visible, then toggles. While it is running the button pauses,
        // otherwise it starts from mTimeLeftInMillis.
        mStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTimerRL.setVisibility(View.VISIBLE);
                if (mTimerRunning) {
                    pauseTimer();
                } else {
                    startTimer();
                }
            }
        });
        // Refreshes the score line first, then opens the result dialog with the current tallies.
        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCount();
                onCountClick();
            }
        });
        // Opens the two-mode share dialog, which targets mPackageName.
        mWhatsAppShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        // The timer is cancelled here so its callbacks stop running once the fragment is
        // destroyed. It may still be null if Start was never tapped.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    //Copies the question and its options to the clipboard
    private void copyQuestion(View v) {
        // The copied text is built from the views as they currently read: a blank line, the
        // question, then each option separated by blank lines, followed by fixed closing text.
        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text", "\n" + mQuestion.getText().toString() + "\n" + "\n" + mOption1.getText().toString() + "\n" + "\n" + mOption2.getText().toString() + "\n" + "\n" + mOption3.getText().toString() + "\n" + "\n" + mOption4.getText().toString() + "\n" + "\n" + mOption5.getText().toString() + "\n" + "\nधन्यवाद..!! शुभ स्टडीज \n\n");
        clipboard.setPrimaryClip(clip);
        Toast.makeText(mContext, "Successfully Copied " +
                "Share your notes / Note's पूरी तरह से कॉपी हुए दोस्त को शेयर करे", Toast.LENGTH_LONG).show();
    }

    /**
     * Returns true whenever getActiveNetworkInfo returns an object, and false when there is no
     * active network.
     */
    public boolean isNetworkAvailable() {

        ConnectivityManager connMgr = (ConnectivityManager) mContext
                .getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();

        return networkInfo != null;
    }

    private void getAPI() {

        // A fresh request object is made per call. The listener has to be registered before
        // callAPIGetDetailData, or the callbacks have nowhere to go.
        baseRequest = new BaseRequest();
        baseRequest.setBaseRequestListner(new RequestReciever() {
            @Override
            public void onSuccess(int requestCode, String response, Object object) {
                try {
                    // A body that is not a JSON object throws JSONException. The catch below then
                    // only dismisses the progress dialog, leaving the list empty.
                    JSONObject mJsonObject = new JSONObject(response);
                    JSONArray mJsonArray = mJsonObject.optJSONArray("server_response");

                    // An empty list is detected by its JSON text "[]". optJSONArray returns null
                    // when "server_response" is absent, and that is treated as an empty list.
                    if (mJsonArray == null || mJsonArray.toString().equals("[]")) {
                        pd.dismiss();
                        showAlert();
                    } else {
                        // Each element of the array becomes one DetailQuizData, in array order,
                        // and the adapter shows them in that order.
                        detailedArrayList = baseRequest.getDataList(mJsonArray, DetailQuizData.class);
                        // A new adapter is built for every reply and attached before the click
                        // listener is set on it.
                        adapter = new RozQuizAndapter(detailedArrayList);
                        mRecyclerView.setAdapter(adapter);
                        // The progress dialog is dismissed on a successful reply, empty or not, and
                        // on failure or network failure; it is also cancelable.
                        pd.dismiss();
                        adapter.setOnItemClickListener(RozQuizFragmentAptiEnglish.this);
                        // Needs the adapter to exist, which is why it runs only here and not in
                        // onCreateView.
                        setInitialCount();
                    }
                } catch (JSONException e) {
                    // On a parse error the list stays empty and no message is shown to the user
                    // apart from the dialog closing.
                    e.printStackTrace();
                    pd.dismiss();
                }
            }

            @Override
            public void onFailure(int requestCode, String status, String message) {
                // Server-side failures are only logged. The screen stays without a list and no
                // alert is shown.
                Log.e(TAG, "API Response Failure ==>>" + message);
                pd.dismiss();
            }

            @Override
            public void onNetworkFailure(int requestCode, String errorMsg) {
                // Network failures are handled the same way: log the error and close the progress
                // dialog.
                Log.e(TAG, "Network Failure Response ==>>" + errorMsg);
                pd.dismiss();
            }

        });
        // The server path is a fixed literal, so every instance of this fragment loads the same
        // question set regardless of the intent extras read in onCreateView.
        baseRequest.callAPIGetDetailData(2, "/00_allinone_2021/ca_21_22_2023//daily_common_quiz_apti_eng.php", getString(R.string.i_cloud_messanger), 1);
    }

    private void countDownStart() {
        runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    handler.postDelayed(this, 1000);
                    SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT);
                    Date eventDate = dateFormat.parse(EVENT_DATE_TIME);
                    Date currentDate = new Date();
                    if (!currentDate.after(eventDate)) {
                        long diff = eventDate.getTime() - currentDate.getTime();
                        long Minutes = diff / (60 * 1000) % 60;
                        long seconds = diff / 1000 % 60;
                        mTxtTimeMin.setText(String.format("%02d", Minutes));
                        mTxtTimeSec.setText(String.format("%02d", seconds));
                    } else {
                        handler.removeCallbacks(runnable);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        handler.postDelayed(runnable, 0);
    }

    @Override
    public void onStop() {
        super.onStop();
        handler.removeCallbacks(runnable);
    }

    private void startTimer() {
        // Counts down from the remaining time with one tick per second. Each tick stores what is
        // left and redraws the label, so pause and resume keep their place.
        mCountDownTimer = new CountDownTimer(mTimeLeftInMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTimeLeftInMillis = millisUntilFinished;
                updateCountDownText();
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the button goes back to Start and is hidden, and Submit
                // is shown as the only way forward.
                mTimerRunning = false;
                mStart.setText(getResources().getString(R.string.start));
                // Add to disable start button when count down completed
                mStart.setVisibility(View.INVISIBLE);
                mSubmit.setVisibility(View.VISIBLE);
            }

        }.start();
        // Set only after start() returns. The button then reads Pause, and Submit stays hidden
        // while time is running.
        mTimerRunning = true;
        mStart.setText(getResources().getString(R.string.pause));
        mSubmit.setVisibility(View.INVISIBLE);
    }

    private void pauseTimer() {
        // Only reached when mTimerRunning is true, which only startTimer sets, so mCountDownTimer
        // is non-null here.
        mCountDownTimer.cancel();
        mTimerRunning = false;
        mStart.setText(getResources().getString(R.string.start));
        // Submit is offered while paused. mTimeLeftInMillis keeps the value from the last tick for
        // the next start.
        mSubmit.setVisibility(View.VISIBLE);
    }

    private void resetTimer() {
        mTimeLeftInMillis = START_TIME_IN_MILLIS;
        updateCountDownText();
        mSubmit.setVisibility(View.INVISIBLE);
        mStart.setVisibility(View.VISIBLE);
    }

    @SuppressLint("SetTextI18n")
    private void updateCountDownText() {
        long diff = mTimeLeftInMillis;
        // Integer division floors the values. For example, 600000 ms is 600 s, giving 10 and 0,
        // shown as "10:00". 59999 ms is 59 s, giving 0 and 59, shown as "00:59".
        int Minutes = (int) (diff / 1000) / 60;
        int seconds = (int) (diff / 1000) % 60;

        String timeLeftFormatted = String.format(Locale.getDefault(), "%02d:%02d", Minutes, seconds);
        // The combined mm:ss text is written into the minutes view.
        mTxtTimeMin.setText(timeLeftFormatted);
    }

    //Item click Listener from Adapter
    @Override
    public void onItemClick(int position) {
        mCurrentClickPosition = position;
    }

    @Override
    public void clickedItem(int currentPosition, String sid, String cateName, String question
        , String optionA, String optionB, String optionC, String optionD, String optionE, String correctAnswer, String solution, String explanation) {
        // A tap on any list item reveals the detail panel, the score row, the timer row and the
        // share link.
        mLinearLayout2.setVisibility(View.VISIBLE);
        mScoreAndSubmitRL.setVisibility(View.VISIBLE);
        mTimerRL.setVisibility(View.VISIBLE);
        mWhatsAppShare.setVisibility(View.VISIBLE);
        // Shows the remaining time even if the timer was never started, which is "10:00" at first.
        updateCountDownText();
        // Recorded before any option tap, so the next onClick grades this question's position.
        mShownPosition = currentPosition;
        if (currentPosition == currentPosition) {
            // Clears the text colors and checked states that onClick and check() left from the
            // previous question before new text is written.
            mOption1.setTextColor(ColorStateList.valueOf(Color.DKGRAY));
            mOption2.setTextColor(ColorStateList.valueOf(Color.DKGRAY));
            mOption3.setTextColor(ColorStateList.valueOf(Color.DKGRAY));
            mOption4.setTextColor(ColorStateList.valueOf(Color.DKGRAY));
            mOption5.setTextColor(ColorStateList.valueOf(Color.DKGRAY));
            mOption1.setChecked(false);
            mOption2.setChecked(false);
            mOption3.setChecked(false);
            mOption4.setChecked(false);
            mOption5.setChecked(false);
            // The explanation card is hidden for each new question and is shown again only through
            // the explanation button.
            mCExplination.setVisibility(View.GONE);
            mQuestion.setText("Que " + sid + " : " + question);
            mOption1.setText("Option a : " + optionA);
            mOption2.setText("Option b : " + optionB);
            mOption3.setText("Option c : " + optionC);
            mOption4.setText("Option d : " + optionD);
            mOption5.setText("Option e : " + optionE);
            // onClick and check() compare this text against "Answer: 1" to "Answer: 5". So
            // correctAnswer must be a single digit from 1 to 5 with no extra spaces. For example,
            // "2" gives "Answer: 2", which matches option b.
            mTextViewAnswer.setText("Answer: " + correctAnswer);
            mExplanation.setTextColor(Color.GRAY);
            mExplanation.setText("Answer: \n" + solution + "\n\nExplanation: \n" + explanation);
            // Tells the adapter to rebind every item so the list redraws after the panel changes.
            adapter.notifyDataSetChanged();
        }
        mQuestion.setText("Que " + sid + " : " + question);
        mOption1.setText("Option a : " + optionA);
        mOption2.setText("Option b : " + optionB);
        mOption3.setText("Option c : " + optionC);
        mOption4.setText("Option d : " + optionD);
        mOption5.setText("Option e : " + optionE);
        mTextViewAnswer.setText("Answer: " + correctAnswer);
        mExplanation.setTextColor(Color.GRAY);
        // This second write is the one left on screen, with the solution trimmed of surrounding
        // whitespace.
        mExplanation.setText("Answer: \n" + solution.trim() + "\n\nExplanation: \n" + explanation);
    }

    //Share text for WhatsApp

    private String saveQuizWithExplination() {
        // Built from what the panel currently shows: fixed opening text, the question between
        // asterisks, the five options, the answer line, the explanation, the app name, and a store
        // link made of MyConstant.PLAY_STORE_URL plus this app's package name, then fixed closing
        // text.
        String infoToShared = "\u092d\u093e\u0930\u0924 \u0915\u0947 \u0935\u093f\u0926\u094d\u092f\u093e\u0930\u094d\u0925\u093f\u092f\u094b \u0915\u0947 \u0932\u093f\u090f \u0935\u093f\u0936\u0947\u0937 \u090f\u092a \u0905\u092c \u092c\u0928\u093e\u090f " +
            "\u0921\u093f\u091c\u093f\u091f\u0932 \u092d\u093e\u0930\u0924, \u092a\u095d\u0947 \u092e\u094b\u092c\u093e\u0907\u0932 \u092a\u0930 \u092b\u094d\u0930\u0940 \u092e\u0947, \u0939\u093f\u0928\u094d\u0926\u0940 \u0935 English \u092e\u0947 \u0964 \n\n*" +
            mQuestion.getText().toString().trim() + "*\n\n" +
            mOption1.getText().toString().trim() + "\n\n" +
            mOption2.getText().toString().trim() + "\n\n" +
            mOption3.getText().toString().trim() + "\n\n" +
            mOption4.getText().toString().trim() + "\n\n" +
            mOption5.getText().toString().trim() +
            "\n\n" + mTextViewAnswer.getText().toString().trim() +
            "\n\n" + mExplanation.getText().toString().trim() +
            "\n\nApplication Name :\n*" + this.getResources().getString(R.string.app_name) +
            "*\n\n\u0915\u094d\u0932\u093f\u0915 \u0915\u0940\u091c\u093f\u090f \u0907\u0938 \u0928\u093f\u091a\u0947 \u0926\u0940 \u0917\u0908 \u0932\u093f\u0902\u0915 \u092a\u0930 :\n*" +
            MyConstant.PLAY_STORE_URL + mContext.getPackageName() + "*\n\n" +
            "\u091c\u092c \u0906\u092a \u0915\u0941\u091b \u0905\u0932\u0917 \u092a\u093e\u0928\u0947 \u0915\u0940 \u0939\u0938\u0930\u0924 \u0930\u0916\u0924\u0947 \u0939\u0948\u0902 \u0924\u094b \u0906\u092a\u0915\u094b \u0930\u0941\u091f\u0940\u0928 \u091a\u0940\u091c\u093c\u094b\u0902 \u0938\u0947 \u0939\u091f\u0915\u0930 \u0915\u0941\u091b \u0905\u0932\u0917 \u0915\u0930\u0928\u093e \u092a\u0921\u093c\u0947\u0917\u093e..." +
            "\n\n\u0928\u094b\u091f : \u0928\u093f\u0930\u0902\u0924\u0930 \u0905\u092a\u0921\u0947\u091f \u092a\u093e\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u0906\u092a \u0907\u0938 \u090f\u092a\u094d\u092a \u0915\u094b \u092a\u094d\u0932\u0947 \u0938\u094d\u091f\u094b\u0930 \u092a\u0930 \u0930\u0947\u091f\u093f\u0902\u0917 \u0930\u093f\u0935\u094d\u092f\u0941 \u0935 \u0915\u092e\u0947\u0902\u091f \u0926\u0947\u0964 \n\n\u0927\u0928\u094d\u092f\u0935\u093e\u0926..!! \u0936\u0941\u092d \u0938\u094d\u091f\u0921\u0940\u091c \n";
        return infoToShared;
    }

    private String saveQuizWithOutExplination() {
        // Same layout as the version with explanation, but the answer line and explanation are
        // left out and a dashed separator stands in their place. This is the text for the first
        // share mode.
        String infoToShared = "\u092d\u093e\u0930\u0924 \u0915\u0947 \u0935\u093f\u0926\u094d\u092f\u093e\u0930\u094d\u0925\u093f\u092f\u094b \u0915\u0947 \u0932\u093f\u090f \u0935\u093f\u0936\u0947\u0937 \u090f\u092a \u0905\u092c \u092c\u0928\u093e\u090f " +
            "\u0921\u093f\u091c\u093f\u091f\u0932 \u092d\u093e\u0930\u0924, \u092a\u095d\u0947 \u092e\u094b\u092c\u093e\u0907\u0932 \u092a\u0930 \u092b\u094d\u0930\u0940 \u092e\u0947, \u0939\u093f\u0928\u094d\u0926\u0940 \u0935 English \u092e\u0947 \u0964 " +
            "\n\n*"
            + mQuestion.getText().toString().trim() + "*" +
            "\n\n"
            + mOption1.getText().toString().trim() + "\n\n"
            + mOption2.getText().toString().trim() + "\n\n"
            + mOption3.getText().toString().trim() + "\n\n"
            + mOption4.getText().toString().trim() + "\n\n"
            + mOption5.getText().toString().trim() +
            "\n\n*----------------------------------------*"
            + "\n\nApplication Name :\n*" + this.getResources().getString(R.string.app_name) +
            "*\n\n\u0915\u094d\u0932\u093f\u0915 \u0915\u0940\u091c\u093f\u090f \u0907\u0938 \u0928\u093f\u091a\u0947 \u0926\u0940 \u0917\u0908 \u0932\u093f\u0902\u0915 \u092a\u0930 :\n*" +
            MyConstant.PLAY_STORE_URL + mContext.getPackageName() + "*\n\n" +
            "\u091c\u092c \u0906\u092a \u0915\u0941\u091b \u0905\u0932\u0917 \u092a\u093e\u0928\u0947 \u0915\u0940 \u0939\u0938\u0930\u0924 \u0930\u0916\u0924\u0947 \u0939\u0948\u0902 \u0924\u094b \u0906\u092a\u0915\u094b \u0930\u0941\u091f\u0940\u0928 \u091a\u0940\u091c\u093c\u094b\u0902 \u0938\u0947 \u0939\u091f\u0915\u0930 \u0915\u0941\u091b \u0905\u0932\u0917 \u0915\u0930\u0928\u093e \u092a\u0921\u093c\u0947\u0917\u093e..." +
            "\n\n\u0928\u094b\u091f : \u0928\u093f\u0930\u0902\u0924\u0930 \u0905\u092a\u0921\u0947\u091f \u092a\u093e\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u0906\u092a \u0907\u0938 \u090f\u092a\u094d\u092a \u0915\u094b \u092a\u094d\u0932\u0947 \u0938\u094d\u091f\u094b\u0930 \u092a\u0930 \u0930\u0947\u091f\u093f\u0902\u0917 \u0930\u093f\u0935\u094d\u092f\u0941 \u0935 \u0915\u092e\u0947\u0902\u091f \u0926\u0947\u0964 \n\n\u0927\u0928\u094d\u092f\u0935\u093e\u0926..!! \u0936\u0941\u092d \u0938\u094d\u091f\u0921\u0940\u091c \n";
        return infoToShared;
    }

    private void showDialog() {
        // Item index 0 is the mode without explanation and index 1 is the mode with explanation,
        // matching the switch below.
        final CharSequence[] items = {getResources().getString(R.string.showMe),
            getResources().getString(R.string.inlineMode)};
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.create();
        builder.setTitle(getResources().getString(R.string.select_mode));
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the index of the tapped list item, so only 0 and 1 can occur.
                switch (which) {
                    case 0:
                        String stringToShared = saveQuizWithOutExplination();
                        // When the target app was not found at view creation, this choice opens its
                        // store page. No fallback share is offered.
                        if (mIsAppInstallOrNot) {
                            PackageManager packageManager = mContext.getPackageManager();
                            try {
                                Intent myIntent = new Intent(Intent.ACTION_SEND);
                                myIntent.setType("text/plain");
                                // Checks the package again at send time. If it has been removed
                                // since the view was created, NameNotFoundException sends the user
                                // to its store page instead.
                                packageManager.getPackageInfo(mPackageName, PackageManager.GET_META_DATA);
                                // setPackage limits the chooser to the target app, so the share
                                // cannot go to any other handler.
                                myIntent.setPackage(mPackageName);
                                myIntent.putExtra(Intent.EXTRA_TEXT, stringToShared);
                                startActivity(Intent.createChooser(myIntent, "Share with"));
                            } catch (PackageManager.NameNotFoundException e) {
                                Toast.makeText(mContext, "Whatsapp not installed redirecting you to playstore", Toast.LENGTH_SHORT).show();
                                startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse(MyConstant.PLAY_STORE_URL + mPackageName)));
                            }
                        } else {
                            Toast.makeText(mContext, "Whatsapp not installed redirecting you to playstore", Toast.LENGTH_SHORT).show();
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse(MyConstant.PLAY_STORE_URL + mPackageName)));
                        }
                        break;
                    case 1:
                        String infoToShared = saveQuizWithExplination();
                        if (mIsAppInstallOrNot) {
                            PackageManager packageManager = mContext.getPackageManager();
                            try {
                                Intent myIntent = new Intent(Intent.ACTION_SEND);
                                myIntent.setType("text/plain");
                                packageManager.getPackageInfo(mPackageName, PackageManager.GET_META_DATA);
                                myIntent.setPackage(mPackageName);
                                myIntent.putExtra(Intent.EXTRA_TEXT, infoToShared);
                                startActivity(Intent.createChooser(myIntent, "Share with"));
                            } catch (PackageManager.NameNotFoundException e) {
                                Toast.makeText(mContext, "Whatsapp not installed redirecting you to playstore",
                                    Toast.LENGTH_SHORT).show();
                                startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse(MyConstant.PLAY_STORE_URL + mPackageName)));
                            }
                        } else {
                            Toast.makeText(mContext, "Whatsapp not installed redirecting you to playstore",
                                Toast.LENGTH_SHORT).show();
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse(MyConstant.PLAY_STORE_URL + mPackageName)));
                        }
                        break;
                }
            }
        });
        // The cancel handler is empty. The dialog closes on its own when a button is pressed.
        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        // The toolbar's home button closes the host activity and reports the event as handled. Any
        // other item goes to the default handling.
        switch (menuItem.getItemId()) {

            case android.R.id.home:
                getActivity().finish();
                break;
            default:
                return super.onOptionsItemSelected(menuItem);
        }
        return true;
    }


    @Override
    public void onClick(View v) {
        // Grading compares this displayed answer text with a fixed label for each option, so a
        // mismatch in the text clickedItem wrote means no option ever counts as correct.
        String answer = mTextViewAnswer.getText().toString();
        // add returns false when this position was already scored. The repeat tap then only
        // reveals the answer, and neither counter changes.
        if (!mAnsweredPositions.add(mShownPosition)) {
            check();
            return;
        }
        // Each case checks its own option number against the answer text. For example, with
        // "Answer: 3", tapping option a paints it red, raises mWrongCount from 0 to 1, and then
        // check() paints option c green and checked and the other four red.
        switch ((v.getId())) {

            case R.id.text_view_likes1:
                if (answer.equals("Answer: 1")) {
                    // The tapped option turns green, but check() right after it repaints all five,
                    // so the final colors come from check().
                    mOption1.setTextColor(ColorStateList.valueOf(Color.parseColor("#00641a")));
                    mOption1.setTypeface(mOption1.getTypeface(), Typeface.NORMAL);
                    // The post-increment raises mCount by one. totalCorrectCount only returns its
                    // argument, which is the old value, and that result is discarded.
                    totalCorrectCount(mCount++);
                    check();
                    // Redraws the score line from the updated mCount.
                    setCount();
                    break;
                } else {
                    // A mismatch paints the tapped option red before check() reveals the right
                    // one.
                    mOption1.setTextColor(ColorStateList.valueOf(Color.parseColor("#FFF90008")));
                    mOption1.setTypeface(mOption1.getTypeface(), Typeface.NORMAL);
                    // Same pattern for wrong answers. mWrongCount rises by one on a wrong tap; a
                    // repeated tap on the same question returns before the switch.
                    totalWrongCount(mWrongCount++);
                    check();
                    setCount();
                }
                break;
            case R.id.text_view_likes2:
                if (answer.equals("Answer: 2")) {
                    mOption2.setTextColor(ColorStateList.valueOf(Color.parseColor("#00641a")));
                    mOption2.setTypeface(mOption2.getTypeface(), Typeface.NORMAL);
                    totalCorrectCount(mCount++);
                    check();
                    setCount();
                    break;
                } else {
                    mOption2.setTextColor(ColorStateList.valueOf(Color.parseColor("#FFF90008")));
                    mOption2.setTypeface(mOption2.getTypeface(), Typeface.NORMAL);
                    totalWrongCount(mWrongCount++);
                    check();
                    setCount();
                }
                break;
            case R.id.text_view_likes3:
                if (answer.equals("Answer: 3")) {
                    mOption3.setTextColor(ColorStateList.valueOf(Color.parseColor("#00641a")));
                    mOption3.setTypeface(mOption3.getTypeface(), Typeface.NORMAL);
                    totalCorrectCount(mCount++);
                    check();
                    setCount();
                    break;
                } else {
                    mOption3.setTextColor(ColorStateList.valueOf(Color.parseColor("#FFF90008")));
                    mOption3.setTypeface(mOption3.getTypeface(), Typeface.NORMAL);
                    totalWrongCount(mWrongCount++);
                    check();
                    setCount();
                }
                break;
            case R.id.text_view_likes4:
                if (answer.equals("Answer: 4")) {
                    mOption4.setTextColor(ColorStateList.valueOf(Color.parseColor("#00641a")));
                    mOption4.setTypeface(mOption4.getTypeface(), Typeface.NORMAL);
                    totalCorrectCount(mCount++);
                    check();
                    setCount();
                    break;
                } else {
                    mOption4.setTextColor(ColorStateList.valueOf(Color.parseColor("#FFF90008")));
                    mOption4.setTypeface(mOption4.getTypeface(), Typeface.NORMAL);
                    totalWrongCount(mWrongCount++);
                    check();
                    setCount();
                }
                break;
            case R.id.text_view_likes5:
                if (answer.equals("Answer: 5")) {
                    mOption5.setTextColor(ColorStateList.valueOf(Color.parseColor("#00641a")));
                    mOption5.setTypeface(mOption5.getTypeface(), Typeface.NORMAL);
                    totalCorrectCount(mCount++);
                    check();
                    setCount();
                    break;
                } else {
                    mOption5.setTextColor(ColorStateList.valueOf(Color.parseColor("#FFF90008")));
                    mOption5.setTypeface(mOption5.getTypeface(), Typeface.NORMAL);
                    totalWrongCount(mWrongCount++);
                    check();
                    setCount();
                }
                break;
        }
        // Rebinds the list after a scored tap so the adapter can redraw. A repeat tap returns
        // earlier and skips this.
        adapter.notifyDataSetChanged();
    }

    private void check() {

        // The five tests run in turn, ignoring case. The matching option gets a green tint, green
        // text and a check, and every other option is painted red and unchecked. If the text
        // matches none of the five labels, all options end up red and unchecked.
        String answer = mTextViewAnswer.getText().toString();

        if (answer.equalsIgnoreCase("Answer: 1")) {
            mOption1.setButtonTintList(ColorStateList.valueOf(Color.parseColor("#00641a")));
            mOption1.setTextColor(Color.parseColor("#00641a"));
            // The matching branch unchecks all the other options, because the views are changed
            // directly and not through the radio group.
            mOption1.setChecked(true);
            mOption2.setChecked(false);
            mOption3.setChecked(false);
            mOption4.setChecked(false);
            mOption5.setChecked(false);
        } else {
            // Non-matching options only clear their own check, leaving the state set by the
            // matching branch untouched.
            mOption1.setTextColor(ColorStateList.valueOf(Color.parseColor("#FFF90008")));
            mOption1.setChecked(false);
        }
        if (answer.equalsIgnoreCase("Answer: 2")) {
            mOption2.setButtonTintList(ColorStateList.valueOf(Color.parseColor("#00641a")));
            mOption2.setTextColor(Color.parseColor("#00641a"));
            mOption1.setChecked(false);
            mOption2.setChecked(true);
            mOption3.setChecked(false);
            mOption4.setChecked(false);
            mOption5.setChecked(false);
        } else {
            mOption2.setTextColor(ColorStateList.valueOf(Color.parseColor("#FFF90008")));
            mOption2.setChecked(false);
        }
        if (answer.equalsIgnoreCase("Answer: 3")) {
            mOption3.setButtonTintList(ColorStateList.valueOf(Color.parseColor("#00641a")));
            mOption3.setTextColor(Color.parseColor("#00641a"));
            mOption1.setChecked(false);
            mOption2.setChecked(false);
            mOption3.setChecked(true);
            mOption4.setChecked(false);
            mOption5.setChecked(false);
        } else {
            mOption3.setTextColor(ColorStateList.valueOf(Color.parseColor("#FFF90008")));
            mOption3.setChecked(false);
        }
        if (answer.equalsIgnoreCase("Answer: 4")) {
            mOption4.setButtonTintList(ColorStateList.valueOf(Color.parseColor("#00641a")));
            mOption4.setTextColor(Color.parseColor("#00641a"));
            mOption1.setChecked(false);
            mOption2.setChecked(false);
            mOption3.setChecked(false);
            mOption4.setChecked(true);
            mOption5.setChecked(false);
        } else {
            mOption4.setTextColor(ColorStateList.valueOf(Color.parseColor("#FFF90008")));
            mOption4.setChecked(false);
        }
        if (answer.equalsIgnoreCase("Answer: 5")) {
            mOption5.setButtonTintList(ColorStateList.valueOf(Color.parseColor("#00641a")));
            mOption5.setTextColor(Color.parseColor("#00641a"));
            mOption1.setChecked(false);
            mOption2.setChecked(false);
            mOption3.setChecked(false);
            mOption4.setChecked(false);
            mOption5.setChecked(true);
        } else {
            mOption5.setTextColor(ColorStateList.valueOf(Color.parseColor("#FFF90008")));
            mOption5.setChecked(false);
        }
    }

    private void setInitialCount() {
        // Shows zero over the total returned by adapter.sendCountToActivity(). It runs once, right
        // after the adapter is attached.
        txtScore.setText("Score is : " + 0 + "/" + adapter.sendCountToActivity());
        adapter.notifyDataSetChanged();
    }

    private void setCount() {
        // totalCorrectCount returns its argument unchanged, so total equals mCount. For example, 3
        // correct out of 10 shows "Score is : 3/10".
        int total = totalCorrectCount(mCount);
        txtScore.setText("Score is : " + total + "/" + adapter.sendCountToActivity());
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns the count unchanged. Callers use its result only for display.
     */
    private int totalCorrectCount(int count) {
        return count;
    }

    /**
     * Returns the count unchanged. onClick passes the pre-increment value and ignores the result.
     */
    private int totalWrongCount(int count) {
        return count;
    }

    public void onCountClick() {
        // Arguments are the score text, correct, wrong, total, and unanswered, where unanswered is
        // total minus correct and wrong. For example, with a total of 10, 3 correct and 2 wrong,
        // the values are "3/10", "3", "2", "10" and "5".
        ProgressDialogFragment fragment = ProgressDialogFragment.newInstance(String.valueOf(mCount) + "/" + String.valueOf(adapter.sendCountToActivity()),
            String.valueOf(mCount), String.valueOf(mWrongCount), String.valueOf(adapter.sendCountToActivity()),
            String.valueOf(adapter.sendCountToActivity() - (mCount + mWrongCount)));
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        // Any earlier dialog with the same tag is removed in the same transaction, so only one
        // result dialog is shown at a time.
        Fragment prev = getActivity().getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        // Adding the transaction to the back stack lets the back button dismiss the dialog and
        // return to the quiz.
        ft.addToBackStack(null);
        fragment.setTargetFragment(null, DIALOG_REQUEST_CODE);
        fragment.show(ft, "dialog");
    }

    //Show Alert Dialog when record not found on server
    private void showAlert() {
        // Used only when the reply holds no questions. Both buttons dismiss the alert and close
        // the host activity.
        DialogBuilderUtil.createAlertDialog(mContext, getResources().getString(R.string.alert_text),
            getResources().getString(R.string.message1), getResources().getString(R.string.ok), "",
            new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    getActivity().finish();
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    getActivity().finish();
                }
            }, false);
        Thread t = new Thread() {
            @Override
            public void run() {
                try {
                    // wait 2 seconds, then close the screen
                    Thread.sleep(2000);
                    getActivity().finish();
                } catch (Exception e) {
                }
            }
        };
        t.start();
    }

    private class List<T> {}
}
