/*
 * Fetches the quiz over BaseRequest, turns the server_response JSON array into DetailQuizData
 * items and hands them to a RozQuizAndapter shown in a horizontal RecyclerView. The adapter calls
 * back into clickedItem, which copies one question's texts into the option views. Option taps then
 * read the answer back out of the "Answer: N" text to score it, and check() marks the correct
 * option. The current question id, the answered-id set and the two counters are the shared state
 * that links taps to the score line and to the result dialog opened from Submit. The share, copy
 * and messaging dialogs all build their text from whatever the views show at that moment.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.dailyquiz.date_wise_quiz;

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
 * Shows one day's quiz from a horizontal list. Tapping a list item fills the single question
 * panel. Picking an option scores it once per question, and a ten-minute timer gates the Submit button.
 * Score state lives only in mCount and mWrongCount, so it resets whenever a new instance is
 * created.
 */
public class RozQuizFragmentHindi extends LoadDataFragment implements RozQuizAndapter.OnItemClickListener, View.OnClickListener {

    Boolean isInternetPresent = false;
    ConnectionDetector cd;

    private Unbinder mUnbinder;
    private Context mContext;

    String remain_url;

    private RecyclerView mRecyclerView;
    Button mStart, mSubmit;
    private TextView mQuestion, mExplanation, mTextViewAnswer, mTextViewSolution, mCatId, mSid, mCreationDate, mWhatsAppShare;
    private AppCompatTextView sharebuttonTV, explinationTV, imageCopy;
    private AppCompatImageView mLikeIcon, sharebutton, explinationIcon;
    private RadioButton mOption1, mOption2, mOption3, mOption4, mOption5;
    private RadioGroup mAnswerRadioGrp;
    private CardView mCOption1, mCOption2, mCOption3, mCOption4, mCOption5, mCExplination;
    private ImageView mExpandview;
    private ConstraintLayout mQuizLayout;
    private TextView mCateName, txtScore, mTxtTimeMin, mTxtTimeSec;
    private String mCategory, mDescreption;
    ActionBar mActionBar;
    Toolbar toolbar;
    private TextView mAnswer;
    private ConstraintLayout mLinearLayout2;
    private RecyclerView recyclerView;
    private RozQuizAndapter adapter;
    /**
     * Set by onItemClick to the last tapped list position; only that callback writes it.
     */
    private int mCurrentClickPosition;

    private boolean mTimerRunning;
    /**
     * Computed once in onCreateView, and showDialog branches on it, so installing or removing the
     * app takes effect only when the view is created again.
     */
    private boolean mIsAppInstallOrNot;
    private RelativeLayout mTimerRL, mScoreAndSubmitRL;
    BaseRequest baseRequest;

    /**
     * Count of first taps that matched the answer. It feeds the score line and the result dialog,
     * and this class only ever increases it.
     */
    private int mCount = 0;
    /**
     * Count of first taps that missed the answer. Like mCount it only grows, and onCountClick
     * subtracts both from the total to get the skipped figure.
     */
    private int mWrongCount = 0;
    /**
     * Id of the question now shown, set by clickedItem. It is null until the first list item is
     * chosen.
     */
    private String mCurrentQuestionId;
    /**
     * Ids already scored. Set.add returns false on a repeat, which is how onClick refuses to score
     * a question twice. The set is never cleared, so going back to a question does not reopen it.
     */
    private final Set<String> mAnsweredIds = new HashSet<>();

    private static final String TAG = "DetailQuizActivity";
    /**
     * Request code attached to the result dialog in onCountClick.
     */
    private static int DIALOG_REQUEST_CODE = 1254;

    /**
     * Replaced as a whole by the parsed list on a successful response, and the adapter is built on
     * that new list.
     */
    ArrayList<DetailQuizData> detailedArrayList = new ArrayList<>();
    private Runnable runnable;
    /**
     * Target instant for countDownStart, parsed with DATE_FORMAT. It must keep that pattern, or
     * parse throws on every tick and the exception is only logged.
     */
    private String EVENT_DATE_TIME = "2020-7-11 15:49:00";
    private String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * Runs countDownStart's self-posting runnable; onStop removes it.
     */
    private Handler handler = new Handler();

    /**
     * 10 * 60 * 1000 = 600,000 ms, the full time each new instance starts with and resetTimer
     * restores.
     */
    private static final long START_TIME_IN_MILLIS = 10 * 60 * 1000;
    private CountDownTimer mCountDownTimer;
    /**
     * Remaining time, updated on every tick and used as the length of the next CountDownTimer, so
     * a pause followed by Start resumes instead of starting over.
     */
    private long mTimeLeftInMillis = START_TIME_IN_MILLIS;
    /**
     * Package whose presence decides the share path in showDialog, and whose store page opens when
     * it is missing.
     */
    private String mPackageName = "com.whatsapp";

    Activity activity;


    /**
     * The context argument is not read. Each call yields a new fragment with zeroed counters and
     * an empty answered set.
     */
    public static RozQuizFragmentHindi newInstance(Context context) {
        return new RozQuizFragmentHindi();
    }

    int quizIndex;
    ProgressDialog pd;

    /**
     * Binds every view and hides the question panel, timer, score bar and share link until a
     * question is chosen. It then shows the progress dialog, starts the request and wires all
     * click handlers. The response arrives later through the listener, so adapter stays null until
     * onSuccess builds it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.ca_horizontal_swip_fragment_main, container, false);

        mUnbinder = ButterKnife.bind(this, rootView);
        mContext = getContext();
        mIsAppInstallOrNot = new JavaUtil().appInstalledOrNot(mContext, mPackageName);

        // CountDownTimer
        mTimerRL = rootView.findViewById(R.id.topContainer);
        mTxtTimeMin = rootView.findViewById(R.id.txtMin);
        mTxtTimeSec = rootView.findViewById(R.id.txtSec);
        // The timer row stays hidden until clickedItem or the Start button reveals it.
        mTimerRL.setVisibility(View.GONE);

        mWhatsAppShare = rootView.findViewById(R.id.share_txt);
        mWhatsAppShare.setVisibility(View.GONE);

        //Score Submit Button Section
        mScoreAndSubmitRL = rootView.findViewById(R.id.score_and_submit_layout);
        // The score and Submit bar appears only once clickedItem runs.
        mScoreAndSubmitRL.setVisibility(View.GONE);

        txtScore = rootView.findViewById(R.id.txtScore);
        txtScore.setVisibility(View.GONE);
        mStart = rootView.findViewById(R.id.start_button);
        mSubmit = rootView.findViewById(R.id.submit);

        //--------------------------- Text ------------------------------
        mQuestion = rootView.findViewById(R.id.text_view_creator);
        mAnswerRadioGrp = rootView.findViewById(R.id.answer_radio_grp);

        mCOption1 = rootView.findViewById(R.id.option_cardview1);
        mCOption2 = rootView.findViewById(R.id.option_cardview2);
        mCOption3 = rootView.findViewById(R.id.option_cardview3);
        mCOption4 = rootView.findViewById(R.id.option_cardview4);
        mCOption5 = rootView.findViewById(R.id.option_cardview5);

        //--------------------RadioButton--------------------------------
        mOption1 = rootView.findViewById(R.id.text_view_likes1);
        mOption2 = rootView.findViewById(R.id.text_view_likes2);
        mOption3 = rootView.findViewById(R.id.text_view_likes3);
        mOption4 = rootView.findViewById(R.id.text_view_likes4);
        mOption5 = rootView.findViewById(R.id.text_view_likes5);

        //---------------------TV--------------------------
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
        // The question panel stays hidden until a list item is tapped, so the option views are not
        // reachable before a question is loaded.
        mLinearLayout2.setVisibility(View.GONE);

        Intent intent = getActivity().getIntent();
        // A missing extra yields 1.
        quizIndex = intent.getIntExtra("infourl", 1);


        // Null when the extra is absent.
        remain_url = intent.getStringExtra("detail_remain_url");

        //---------------------progress Dialog----------------------
        pd = new ProgressDialog(mContext);
        pd.setMessage("कृपया प्रतीक्षा करें...!!");
        pd.setCancelable(true);
        pd.show();

        //--------------------- Recycler view----------------------------------
        mRecyclerView = rootView.findViewById(R.id.recycler_view);
        mRecyclerView.setHasFixedSize(true);

        // use a linear layout manager
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mContext);
        ((LinearLayoutManager) layoutManager).setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // The list is emptied before the request, and onSuccess replaces it with the parsed items.
        detailedArrayList = new ArrayList<>();
        getAPI();


        // All five radio buttons route to this fragment's onClick, which tells them apart by view
        // id.
        mOption1.setOnClickListener(this);
        mOption2.setOnClickListener(this);
        mOption3.setOnClickListener(this);
        mOption4.setOnClickListener(this);
        mOption5.setOnClickListener(this);

        //------------share------------------------------------------------------------
        //--------------------With Explanation----------------------------------------------------------
        sharebuttonTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Always shares the version that includes the answer and explanation, through the
                // system chooser.
                String text = saveQuizWithExplination();

                Intent shareintent = new Intent(Intent.ACTION_SEND);
                shareintent.setType("text/plain");
                shareintent.putExtra(Intent.EXTRA_TEXT, text);
                startActivity(Intent.createChooser(shareintent, "Share..."));
            }
        });

        //--------------------With Explanation----------------------------------------------------------
        sharebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = saveQuizWithExplination();

                Intent shareintent = new Intent(Intent.ACTION_SEND);
                shareintent.setType("text/plain");
                shareintent.putExtra(Intent.EXTRA_TEXT, text);
                startActivity(Intent.createChooser(shareintent, "Share..."));
            }
        });

        explinationIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the correct option without scoring it; the explanation card keeps its
                // current visibility.
                check();
            }
        });


        explinationTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same marking, plus revealing the explanation card that clickedItem hid.
                check();
                mCExplination.setVisibility(View.VISIBLE);
            }
        });

        //------------------collapse----------------------------------------------------------------

        mExpandview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Collapses the explanation card again; the answer marking from check() stays.
                mCExplination.setVisibility(View.GONE);
            }
        });

        //------------------Copy----------------------------------------------------------------

        mLikeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the question and options to the clipboard, without the answer.
                copyQuestion(view);
            }
        });

        //----------------------Copy Text View----------------------------------------------------------------------------

        imageCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                copyQuestion(view);
            }
        });

        //--------------------------CountDownTimer---------------------------------------

        mStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The timer row is shown on every press. The button then toggles between pausing
                // and starting from mTimeLeftInMillis.
                mTimerRL.setVisibility(View.VISIBLE);
                if (mTimerRunning) {
                    pauseTimer();
                } else {
                    startTimer();
                }
            }
        });

        //------------Score Count----------------------------------

        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Refreshes the score line first, then opens the result dialog with the current
                // counters.
                setCount();
                onCountClick();
            }
        });

        //-------------------------- WhatsApp Short Sharing ( Dailog )

        mWhatsAppShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Lets the user choose between sharing with or without the answer.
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
        super.onDestroy();
        // Stops further ticks, which would otherwise keep writing time text into the views of a
        // destroyed fragment.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }


    //----------------------Copy Whatsapp option---------------------------------------------------------------------------------
    private void copyQuestion(View view) {
        // Builds the clipboard text from the question and the five option views, separated by
        // blank lines, with no answer or explanation. The view argument is not read.
        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);

        ClipData clip = ClipData.newPlainText("text", "\n" +
                mQuestion.getText().toString() + "\n\n" + mOption1.getText().toString() + "\n\n" +
                mOption2.getText().toString() + "\n\n" + mOption3.getText().toString() + "\n\n" +
                mOption4.getText().toString() + "\n\n" + mOption5.getText().toString() + "\n\n" +
                "धन्यवाद..!! शुभ स्टडीज \n\n");
        clipboard.setPrimaryClip(clip);
        Toast.makeText(mContext, "Successfully Copied Share your notes / Note's पूरी तरह से कॉपी हुए दोस्त को शेयर करे", Toast.LENGTH_LONG).show();


    }

    /**
     * Returns true whenever getActiveNetworkInfo reports any network, without asking whether it is
     * connected.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) mContext.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }


    /**
     * Registers the response listener before starting the request, so every callback path
     * (success, server failure, network failure) dismisses the progress dialog.
     */
    private void getAPI() {
        baseRequest = new BaseRequest();
        baseRequest.setBaseRequestListner(new RequestReciever() {
            @Override
            public void onSuccess(int i, String response, Object typeFace) {
                try {
                    JSONObject jObj = new JSONObject(response);
                    JSONArray jsonArray = jObj.optJSONArray("server_response");
                    // A missing key and an empty array are handled alike: the loader closes and
                    // showAlert ends the screen.
                    if (jsonArray == null || jsonArray.toString().equals("[]")) {
                        pd.dismiss();
                        showAlert();
                    } else {
                        // Order matters here: the adapter must exist before setInitialCount reads
                        // its count and before clickedItem callbacks can arrive through the
                        // listener.
                        detailedArrayList = baseRequest.getDataList(jsonArray, DetailQuizData.class);
                        adapter = new RozQuizAndapter(detailedArrayList);
                        mRecyclerView.setAdapter(adapter);
                        pd.dismiss();
                        adapter.setOnItemClickListener(RozQuizFragmentHindi.this);
                        setInitialCount();

                    }
                } catch (JSONException e) {
                    // A malformed body only closes the loader. The screen stays with its panels
                    // hidden and shows no message.
                    e.printStackTrace();
                    pd.dismiss();
                }

            }

            @Override
            public void onFailure(int i, String response, String responseBody) {
                // A server failure closes the loader and leaves the screen empty apart from the
                // toast.
                Log.e(TAG, "API Response Failure ==>>" + responseBody);
                pd.dismiss();
                Toast.makeText(mContext, "Unable to load the quiz. Please try again.", Toast.LENGTH_LONG).show();

            }

            @Override
            public void onNetworkFailure(int i, String response) {
                // Same outcome for a network failure: loader closed, toast shown, no list.
                Log.e(TAG, "Network Failure Response ==>>" + response);
                pd.dismiss();
                Toast.makeText(mContext, "Network error. Please check your connection and try again.", Toast.LENGTH_LONG).show();
            }
        });
        // Starts the request; its result comes back only through the listener registered above.
        baseRequest.callAPIGetDetailData(2,
                "/00_allinone_2021/ca_21_22_2023//daily_common_quiz_ca_hindi.php",
                getString(R.string.i_cloud_messanger), 1);

    }


    /**
     * Schedules a runnable that posts itself again every second and shows the minutes and seconds
     * left until EVENT_DATE_TIME, stopping once that instant has passed.
     */
    private void countDownStart() {
        runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // Posting again comes first, so a parse failure below still leaves the loop
                    // running.
                    handler.postDelayed(this, 1000);
                    SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT);

                    Date event_date = dateFormat.parse(EVENT_DATE_TIME);
                    Date current_date = new Date();
                    if (!current_date.after(event_date)) {
                        long diff = event_date.getTime() - current_date.getTime();
                        // Example: 3,725,000 ms left gives 3725000 / 60000 = 62, and 62 % 60 = 2
                        // minutes; 3725 % 60 = 5 seconds. It shows 02 and 05, so whole hours are
                        // dropped.
                        long minute = (diff / (60 * 1000) % 60);
                        long second = (diff / 1000 % 60);

                        //Display remaining time
                        mTxtTimeMin.setText(String.format("%02d", minute));
                        mTxtTimeSec.setText(String.format("%02d", second));
                    } else {
                        // Removes the copy posted at the top of this run, which ends the loop.
                        handler.removeCallbacks(runnable);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        };
        // Runs the first tick right away instead of after a second.
        handler.postDelayed(runnable, 0);
    }


    @Override
    public void onStop() {
        super.onStop();
        // Stops the self-posting loop while the fragment is stopped.
        handler.removeCallbacks(runnable);
    }

    /**
     * Creates a new CountDownTimer on every start, sized to the time left and ticking every 1000
     * ms. While it runs, Submit is hidden and the button shows the pause label.
     */
    private void startTimer() {
        mCountDownTimer = new CountDownTimer(mTimeLeftInMillis, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Storing each tick's value is what lets pauseTimer and a later start pick up from
                // here.
                mTimeLeftInMillis = millisUntilFinished;
                updateCountDownText();

            }

            @Override
            public void onFinish() {
                // On finish, Start is hidden and Submit reappears, so the quiz can be submitted
                // but the timer cannot be started again from this button.
                mTimerRunning = false;
                mStart.setText(getResources().getString(R.string.start));
                mStart.setVisibility(View.INVISIBLE);
                mSubmit.setVisibility(View.VISIBLE);
            }
        }.start();

        mTimerRunning = true;
        mStart.setText(getResources().getString(R.string.pause));
        mSubmit.setVisibility(View.INVISIBLE);
    }

    private void pauseTimer() {
        // Only reached when mTimerRunning is true, which startTimer sets after assigning
        // mCountDownTimer, so the timer exists here.
        mCountDownTimer.cancel();
        mTimerRunning = false;
        mStart.setText(getResources().getString(R.string.start));
        // Pausing shows Submit, so the user can submit without letting the full time run out.
        mSubmit.setVisibility(View.VISIBLE);

    }

    /**
     * Restores the full 600,000 ms and redraws it, hiding Submit and showing Start again.
     */
    private void resetTimer() {
        mTimeLeftInMillis = START_TIME_IN_MILLIS;
        updateCountDownText();
        mSubmit.setVisibility(View.INVISIBLE);
        mStart.setVisibility(View.VISIBLE);

    }


    /**
     * Splits the remaining milliseconds into whole minutes and seconds and drops the partial
     * second. For example, 125,400 ms gives 125 s, which is 2 and 5, shown as "02:05" in
     * mTxtTimeMin alone.
     */
    private void updateCountDownText() {
        int minutes = (int) (mTimeLeftInMillis / 1000) / 60;
        int seconds = (int) (mTimeLeftInMillis / 1000) % 60;

        String timeLeftFormatted = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
        mTxtTimeMin.setText(timeLeftFormatted);
    }


    /**
     * Only records the tapped position; the question itself is loaded through clickedItem.
     */
    @Override
    public void onItemClick(int position) {
        mCurrentClickPosition = position;
    }

    /**
     * Adapter callback that loads one question into the shared panel. It shows the panels and
     * refreshes the timer text without starting the timer. It then clears earlier colors, checks
     * and the explanation, and fills the texts. The question text uses mQuestion2; mQuestion1 and
     * mAnswer2 are not read.
     */
    @Override
    public void clickedItem(int itemCount, String mId, String mQuestion1, String mQuestion2, String option1, String option2, String option3,
                            String option4, String option5, String mAnswer1, String mAnswer2, String mSolution) {
        // Must be set before any option tap, because onClick keys the answered set by this id.
        mCurrentQuestionId = mId;
        mLinearLayout2.setVisibility(View.VISIBLE);
        mScoreAndSubmitRL.setVisibility(View.VISIBLE);
        mTimerRL.setVisibility(View.VISIBLE);
        mWhatsAppShare.setVisibility(View.VISIBLE);


        // Shows the remaining time as it stands, for example "10:00" before any start.
        updateCountDownText();

        if (itemCount == itemCount) {
            mOption1.setTextColor(ColorStateList.valueOf(Color.DKGRAY));
            mOption2.setTextColor(ColorStateList.valueOf(Color.DKGRAY));
            mOption3.setTextColor(ColorStateList.valueOf(Color.DKGRAY));
            mOption4.setTextColor(ColorStateList.valueOf(Color.DKGRAY));
            mOption5.setTextColor(ColorStateList.valueOf(Color.DKGRAY));

            // Unchecking all five clears the marks check() left on the previous question.
            mOption1.setChecked(false);
            mOption2.setChecked(false);
            mOption3.setChecked(false);
            mOption4.setChecked(false);
            mOption5.setChecked(false);
            mCExplination.setVisibility(View.GONE);

            mQuestion.setText("Que " + mId + " : " + mQuestion2);
            mOption1.setText("Option a : " + option1);
            mOption2.setText("Option b : " + option2);
            mOption3.setText("Option c : " + option3);
            mOption4.setText("Option d : " + option4);
            mOption5.setText("Option e : " + option5);
            // onClick and check compare against this "Answer: " prefix, so changing the prefix
            // here changes scoring too.
            mTextViewAnswer.setText("Answer: " + mAnswer1);
            mExplanation.setTextColor(Color.GRAY);
            mExplanation.setText("Explanation: " + "\n" + mSolution);
            adapter.notifyDataSetChanged();
        }
        mQuestion.setText("Que " + mId + " : " + mQuestion2);
        mOption1.setText("Option a : " + option1);
        mOption2.setText("Option b : " + option2);
        mOption3.setText("Option c : " + option3);
        mOption4.setText("Option d : " + option4);
        mOption5.setText("Option e : " + option5);
        mTextViewAnswer.setText("Answer: " + mAnswer1);
        mExplanation.setTextColor(Color.GRAY);
        mExplanation.setText("Explanation: " + "\n" + mSolution);

    }


    /**
     * Builds share text from the trimmed texts of the current views, including the answer and
     * explanation lines. It is wrapped in fixed Hindi text and a store link made from
     * MyConstant.PLAY_STORE_URL plus this app's package name. Because it reads the views, it
     * shares whichever question is on screen.
     */
    private String saveQuizWithExplination() {
        String builderSave = "भारत के विद्यार्थियो के लिए विशेष एप अब " +
                "बनाए डिजिटल भारत, प\u095dे मोबाइल पर फ्री मे, हिन्दी व English मे । \n\n" +
                "*" + mQuestion.getText().toString().trim() + "*\n" +
                "\n" + mOption1.getText().toString().trim() +
                "\n\n" + mOption2.getText().toString().trim() +
                "\n\n" + mOption3.getText().toString().trim() +
                "\n\n" + mOption4.getText().toString().trim() +
                "\n\n" + mOption5.getText().toString().trim() + "\n\n" +
                mTextViewAnswer.getText().toString().trim() + "\n\n" +
                mExplanation.getText().toString().trim() + "\n\n" +
                "Application Name :" + "\n" + "*" + getResources().getString(R.string.app_name) +
                "*\n\nक्लिक कीजिए इस निचे दी गई लिंक पर :" + "\n" + "*" + MyConstant.PLAY_STORE_URL + mContext.getPackageName() + "*" + "\n\n" +
                "जब आप कुछ अलग पाने की हसरत रखते हैं तो आपको रुटीन चीज\u093cों से हटकर कुछ अलग करना पड\u093cेगा...\n\n" +
                "नोट : निरंतर अपडेट पाने के लिए आप इस एप्प को प्ले स्टोर पर रेटिंग रिव्यु व कमेंट दे। \n\n" +
                "धन्यवाद..!! शुभ स्टडीज \n";
        return builderSave;
    }

    /**
     * Same layout as saveQuizWithExplination, but a dashed line replaces the answer and
     * explanation, so the recipient gets the question without its answer.
     */
    private String saveQuizWithOutExplination() {
        String builderSave = "भारत के विद्यार्थियो के लिए विशेष एप अब " +
                "बनाए डिजिटल भारत, प\u095dे मोबाइल पर फ्री मे, हिन्दी व English मे । \n\n" +
                "*" + mQuestion.getText().toString().trim() + "*\n" +
                "\n" + mOption1.getText().toString().trim() +
                "\n\n" + mOption2.getText().toString().trim() +
                "\n\n" + mOption3.getText().toString().trim() +
                "\n\n" + mOption4.getText().toString().trim() +
                "\n\n" + mOption5.getText().toString().trim() + "\n\n" +
                "*----------------------------------------*" + "\n\n" +
                "Application Name :" + "\n" + "*" + getResources().getString(R.string.app_name) +
                "*\n\nक्लिक कीजिए इस निचे दी गई लिंक पर :" + "\n" + "*" + MyConstant.PLAY_STORE_URL + mContext.getPackageName() + "*" + "\n\n" +
                "जब आप कुछ अलग पाने की हसरत रखते हैं तो आपको रुटीन चीज\u093cों से हटकर कुछ अलग करना पड\u093cेगा...\n\n" +
                "नोट : निरंतर अपडेट पाने के लिए आप इस एप्प को प्ले स्टोर पर रेटिंग रिव्यु व कमेंट दे। \n\n" +
                "धन्यवाद..!! शुभ स्टडीज \n";
        return builderSave;
    }

    /**
     * Offers two modes from string resources: item 0 sends the text without the answer, item 1
     * sends it with the answer.
     */
    private void showDialog() {
        CharSequence options[] = new CharSequence[]{
                getResources().getString(R.string.showMe),
                getResources().getString(R.string.inlineMode)
        };


        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.create();
        builder.setTitle(getResources().getString(R.string.select_mode));
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {

                    case 0:

                        String nowMessage = saveQuizWithOutExplination();
                        // If the app was not found when the view was created, both choices open
                        // its store page instead.
                        if (mIsAppInstallOrNot) {
                            PackageManager pm = mContext.getPackageManager();
                            try {
                                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                                sendIntent.setType("text/plain");
                                // Checks the package again at send time. If it has been removed
                                // since the view was created, NameNotFoundException falls back to
                                // the store page.
                                pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                                // Restricting the intent to that package limits the chooser to
                                // that one app.
                                sendIntent.setPackage("com.whatsapp");
                                sendIntent.putExtra(Intent.EXTRA_TEXT, nowMessage);
                                startActivity(Intent.createChooser(sendIntent, "Share with"));
                            } catch (PackageManager.NameNotFoundException e) {
                                Toast.makeText(mContext, "Whatsapp not installed redirecting you to playstore", Toast.LENGTH_SHORT).show();
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MyConstant.PLAY_STORE_URL + mPackageName)));
                            }
                        } else {
                            Toast.makeText(mContext, "Whatsapp not installed redirecting you to playstore", Toast.LENGTH_SHORT).show();
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MyConstant.PLAY_STORE_URL + mPackageName)));
                        }
                        break;
                    case 1:
                        // Mirrors case 0 but sends the text that includes the answer and
                        // explanation.
                        String laterMessage = saveQuizWithExplination();
                        if (mIsAppInstallOrNot) {
                            PackageManager pm = mContext.getPackageManager();
                            try {
                                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                                sendIntent.setType("text/plain");
                                pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                                sendIntent.setPackage("com.whatsapp");
                                sendIntent.putExtra(Intent.EXTRA_TEXT, laterMessage);
                                startActivity(Intent.createChooser(sendIntent, "Share with"));
                            } catch (PackageManager.NameNotFoundException e) {
                                Toast.makeText(mContext, "Whatsapp not installed redirecting you to playstore", Toast.LENGTH_SHORT).show();
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MyConstant.PLAY_STORE_URL + mPackageName)));
                            }
                        } else {
                            Toast.makeText(mContext, "Whatsapp not installed redirecting you to playstore", Toast.LENGTH_SHORT).show();
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MyConstant.PLAY_STORE_URL + mPackageName)));
                        }
                        break;


                }

            }
        });
        // The cancel button has no action of its own; the dialog closes on the button press.
        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        builder.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the host activity; all other items go to the superclass.
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                getActivity().finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Handles a tap on any option. Only the first tap on each question counts; later taps just
     * reveal the answer again.
     */
    @Override
    public void onClick(View view) {
        // Set.add returns false for an id already present, so a repeat tap only marks the correct
        // option again. A null id, before any question is chosen, is stored like any other.
        if (!mAnsweredIds.add(mCurrentQuestionId)) {
            check();
            return;
        }
        // The answer text reads "Answer: " plus the server value, so only values 1 to 5 can match
        // a tap. For example, "Answer: 3" makes only the third option correct.
        String strAnswer = mTextViewAnswer.getText().toString();
        switch (view.getId()) {
            case R.id.text_view_likes1:

                if (strAnswer.equals("Answer: 1")) {
                    mOption1.setTextColor(ColorStateList.valueOf(Color.parseColor("#00641a")));
                    mOption1.setTypeface(mOption1.getTypeface(), Typeface.NORMAL);
                    // The post-increment passes the old count to a helper that just returns it;
                    // what matters is that mCount grows by one. check then marks the right option
                    // and setCount shows the new score.
                    totalCorrectCount(mCount++);
                    check();
                    setCount();

                } else {
                    // Colors the tapped wrong option. check() afterwards recolors every option
                    // except the answer the same way and marks the answer in the correct color.
                    mOption1.setTextColor(ColorStateList.valueOf(Color.parseColor("#FFF90008")));
                    mOption1.setTypeface(mOption1.getTypeface(), Typeface.NORMAL);
                    // As with the correct branch, only the increment of mWrongCount has an effect;
                    // the helper's return value is discarded.
                    totalWrongCount(mWrongCount++);
                    check();
                    setCount();

                }
                break;


            case R.id.text_view_likes2:
                if (strAnswer.equals("Answer: 2")) {
                    mOption2.setTextColor(ColorStateList.valueOf(Color.parseColor("#00641a")));
                    mOption2.setTypeface(mOption2.getTypeface(), Typeface.NORMAL);
                    totalCorrectCount(mCount++);
                    check();
                    setCount();
                } else {
                    mOption2.setTextColor(ColorStateList.valueOf(Color.parseColor("#FFF90008")));
                    mOption2.setTypeface(mOption2.getTypeface(), Typeface.NORMAL);
                    totalWrongCount(mWrongCount++);
                    check();
                    setCount();
                }
                break;


            case R.id.text_view_likes3:
                if (strAnswer.equals("Answer: 3")) {
                    mOption3.setTextColor(ColorStateList.valueOf(Color.parseColor("#00641a")));
                    mOption3.setTypeface(mOption3.getTypeface(), Typeface.NORMAL);
                    totalCorrectCount(mCount++);
                    check();
                    setCount();
                } else {
                    mOption3.setTextColor(ColorStateList.valueOf(Color.parseColor("#FFF90008")));
                    mOption3.setTypeface(mOption3.getTypeface(), Typeface.NORMAL);
                    totalWrongCount(mWrongCount++);
                    check();
                    setCount();
                }
                break;


            case R.id.text_view_likes4:
                if (strAnswer.equals("Answer: 4")) {
                    mOption4.setTextColor(ColorStateList.valueOf(Color.parseColor("#00641a")));
                    mOption4.setTypeface(mOption4.getTypeface(), Typeface.NORMAL);
                    totalCorrectCount(mCount++);
                    check();
                    setCount();
                } else {
                    mOption4.setTextColor(ColorStateList.valueOf(Color.parseColor("#FFF90008")));
                    mOption4.setTypeface(mOption4.getTypeface(), Typeface.NORMAL);
                    totalWrongCount(mWrongCount++);
                    check();
                    setCount();
                }
                break;


            case R.id.text_view_likes5:
                if (strAnswer.equals("Answer: 5")) {
                    mOption5.setTextColor(ColorStateList.valueOf(Color.parseColor("#00641a")));
                    mOption5.setTypeface(mOption5.getTypeface(), Typeface.NORMAL);
                    totalCorrectCount(mCount++);
                    check();
                    setCount();
                } else {
                    mOption5.setTextColor(ColorStateList.valueOf(Color.parseColor("#FFF90008")));
                    mOption5.setTypeface(mOption5.getTypeface(), Typeface.NORMAL);
                    totalWrongCount(mWrongCount++);
                    check();
                    setCount();
                }
                break;

        }
        // Refreshes the list after scoring so any item state drawn from the adapter is redrawn.
        adapter.notifyDataSetChanged();

    }


    /**
     * Marks the correct option and recolors the rest. Each option's case-insensitive match against
     * the answer text decides its state: the match gets the correct color on its text and button
     * tint and becomes the only checked button. Every other option gets the wrong color and is
     * unchecked. If the answer is not 1 to 5, all five end up wrong-colored and unchecked.
     */
    private void check() {
        String strAnswer = mTextViewAnswer.getText().toString();

        if (strAnswer.equalsIgnoreCase("Answer: 1")) {
            mOption1.setButtonTintList(ColorStateList.valueOf(Color.parseColor("#00641a")));
            mOption1.setTextColor(Color.parseColor("#00641a"));

            mOption1.setChecked(true);
            mOption2.setChecked(false);
            mOption3.setChecked(false);
            mOption4.setChecked(false);
            mOption5.setChecked(false);

        } else {
            mOption1.setTextColor(ColorStateList.valueOf(Color.parseColor("#FFF90008")));
            mOption1.setChecked(false);
        }
        if (strAnswer.equalsIgnoreCase("Answer: 2")) {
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
        if (strAnswer.equalsIgnoreCase("Answer: 3")) {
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
        if (strAnswer.equalsIgnoreCase("Answer: 4")) {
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
        if (strAnswer.equalsIgnoreCase("Answer: 5")) {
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

    /**
     * Returns its argument unchanged. onClick calls it only for the side effect of the
     * post-increment in its argument, and setCount uses it to read mCount.
     */
    private int totalCorrectCount(int key) {
        int array[] = {key};
        return array[0];
    }

    /**
     * Returns its argument unchanged; the post-increment at the call site is what updates
     * mWrongCount.
     */
    private int totalWrongCount(int key) {
        int array[] = {key};
        return array[0];
    }

    /**
     * Shows zero over the adapter's count; for example, 10 questions gives "Score is : 0/10". It
     * needs adapter, so it runs only after onSuccess has built it.
     */
    private void setInitialCount() {
        String strTotalQuestion = String.valueOf(adapter.sendCountToActivity());
        StringBuilder builder = new StringBuilder();
        builder.append("Score is : " + "0" + "/" + strTotalQuestion);
        txtScore.setText(builder.toString());
        adapter.notifyDataSetChanged();
    }

    /**
     * Reads mCount through totalCorrectCount, which returns it as is. After 3 correct taps out of
     * 10 questions the line reads "Score is : 3/10"; wrong answers do not change the text.
     */
    private void setCount() {
        int i = totalCorrectCount(mCount);
        String strTotalQuestion = String.valueOf(adapter.sendCountToActivity());
        StringBuilder builder = new StringBuilder();
        builder.append("Score is : " + i + "/" + strTotalQuestion);

        txtScore.setText(builder.toString());

        adapter.notifyDataSetChanged();
    }

    /**
     * Skipped questions are the total minus the answered questions. Each question counts once, so
     * with 10 questions and 7 correct and 2 wrong answers, 10 - 9 = 1 is skipped.
     */
    public void onCountClick() {
        String strCorrectCount = String.valueOf(mCount);
        String strWrongCount = String.valueOf(mWrongCount);
        String strFinalCount = String.valueOf(adapter.sendCountToActivity());
        int tempTotal = (mCount + mWrongCount);
        int finalTotal = adapter.sendCountToActivity() - tempTotal;
        String strFinalTotal = String.valueOf(finalTotal);

        // The first argument pairs correct over total, for example "7/10", followed by the
        // correct, wrong, total and skipped figures as strings.
        ProgressDialogFragment resultDialog = ProgressDialogFragment.newInstance(strCorrectCount + "/" + strFinalCount, strCorrectCount, strWrongCount, strFinalCount, strFinalTotal);
        final FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        // Any earlier dialog tagged "dialog" is removed in the same transaction that shows the new
        // one, so repeated Submits do not stack result dialogs.
        Fragment prev = getActivity().getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);

        // No target fragment is set; the request code goes along with a null target.
        resultDialog.setTargetFragment(null, DIALOG_REQUEST_CODE);
        resultDialog.show(ft, "dialog");
    }

    /**
     * Shown when the server returns no questions. Both buttons close the dialog and finish the
     * host activity.
     */
    private void showAlert() {
        DialogBuilderUtil
                .createAlertDialog(mContext,
                        getResources().getString(R.string.alert_text),
                        getResources().getString(R.string.message1),
                        getResources().getString(R.string.ok),
                        "", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {
                                arg0.dismiss();
                                getActivity().finish();
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {
                                arg0.dismiss();
                                getActivity().finish();
                            }
                        }, false);


        // A background thread also finishes the activity after 2000 ms, so the screen closes even
        // if the alert is never tapped. Any exception there, such as getActivity() returning null
        // once the fragment is detached, is swallowed.
        Thread timerThread = new Thread() {
            @Override
            public void run() {
                try {
                    Thread.sleep(2000);
                    getActivity().finish();
                } catch (Exception ex) {
                }
            }
        };
        timerThread.start();

    }

    /**
     * Declares an empty nested generic type. Inside this class the simple name List refers to it
     * rather than to java.util.List.
     */
    private class List<T> {}

}
