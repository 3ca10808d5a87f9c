/*
 * Loads a day's quiz questions from a server, lists them in a horizontal RecyclerView, and shows
 * the tapped question with five options below the list. The network callback in getAPI builds the
 * adapter. The adapter then calls clickedItem to fill the shared question, option and answer
 * views. Option taps go to onClick, which compares the tap with the stored "Answer: N" text,
 * scores only the first tap per question, and reveals the answer through check. A ten-minute
 * CountDownTimer is started and paused from one button. Submit opens a summary dialog, and other
 * controls copy the question or share it as text, optionally only to WhatsApp.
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

import androidx.annotation.NonNull;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the adapter's callbacks, which deliver the tapped item's position and fields, and
 * View.OnClickListener, which is registered on the five option buttons only; every other button
 * gets its own anonymous listener.
 */
public class RozQuizFragmentEnglish extends LoadDataFragment implements
        RozQuizAndapter.OnItemClickListener, View.OnClickListener {

    private static final String TAG = "DetailQuizActivity";

    private TextView mQuestion;
    /**
     * Replaced by a new timer on each Start, because CountDownTimer cannot resume; it is cancelled
     * on Pause and in onDestroy.
     */
    private CountDownTimer mCountDownTimer;
    private String mCategory;
    private int mCurrentClickPosition;
    private TextView mSid;
    private String mDescreption;
    private TextView mCateName;
    private TextView mCreationDate;
    private TextView mCatId;
    private TextView mExplanation;
    private ImageView mExpandview;
    private TextView mAnswer;
    private RadioGroup mAnswerRadioGrp;
    private RadioButton mOption1;
    private RadioButton mOption2;
    private RadioButton mOption3;
    private RadioButton mOption4;
    private RadioButton mOption5;
    private RelativeLayout mScoreAndSubmitRL;
    private CardView mCOption1;
    private CardView mCOption2;
    private CardView mCOption3;
    private CardView mCOption4;
    private CardView mCOption5;
    private CardView mCExplination;

    private TextView mTextViewAnswer;
    private TextView mTextViewSolution;

    ActionBar mActionBar;
    private RecyclerView recyclerView;
    Button mStart;
    Button mSubmit;
    private RelativeLayout mTimerRL;
    /**
     * True only between startTimer and a pause or finish, and decides whether the Start button
     * pauses or starts.
     */
    private boolean mTimerRunning;
    private Unbinder mUnbinder;
    int n;
    String remain_url;
    Toolbar toolbar;
    Boolean isInternetPresent = false;
    ProgressDialog pd;
    Activity activity;
    BaseRequest baseRequest;
    private RozQuizAndapter adapter;
    private RecyclerView mRecyclerView;
    TextView txtScore;


    ConnectionDetector cd;


    private AppCompatImageView sharebutton;
    private AppCompatTextView sharebuttonTV;
    private AppCompatTextView explinationTV;
    private AppCompatTextView imageCopy;


    private AppCompatImageView mLikeIcon;
    private AppCompatImageView explinationIcon;

    private Context mContext;
    private TextView mTxtTimeMin;
    private TextView mTxtTimeSec;
    private TextView mWhatsAppShare;
    private ConstraintLayout mQuizLayout;
    private boolean mIsAppInstallOrNot;

    /**
     * Number of first taps that hit the right option, across all questions in this fragment's
     * lifetime; it is never reset when another question is shown.
     */
    private int mCount = 0;
    /**
     * Number of first taps that hit a wrong option, kept the same way as mCount.
     */
    private int mWrongCount = 0;
    /**
     * List positions already answered. Set.add returns false for a duplicate, which is how onClick
     * tells a first tap from a repeat.
     */
    private final HashSet<Integer> mAnsweredQuestions = new HashSet<>();
    /**
     * Position of the question currently on screen, written by clickedItem. It stays 0 until an
     * item is tapped, so taps before that are recorded against position 0.
     */
    private int mShownPosition;
    private ConstraintLayout mLinearLayout2;
    /**
     * 600000 ms is 600 s, which is 10 minutes, so a fresh timer shows "10:00".
     */
    private static final long START_TIME_IN_MILLIS = 600000;

    ArrayList<DetailQuizData> detailedArrayList = new ArrayList<>();
    /**
     * Request code passed to the summary dialog through setTargetFragment.
     */
    private static int DIALOG_REQUEST_CODE = 1254;
    private String EVENT_DATE_TIME = "2020-7-11 15:49:00"; // Date should be YYYY-(m)m-(d)d HH:MM:SS
    private String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private Handler handler = new Handler();
    private Runnable runnable;
    private String mPackageName = "com.whatsapp";
    /**
     * Remaining countdown time, updated on each tick so that a paused timer restarts from where it
     * stopped.
     */
    private long mTimeLeftInMillis = START_TIME_IN_MILLIS;

    /**
     * Creates the fragment without arguments; all setup, including the network request, happens in
     * onCreateView.
     */
    public static RozQuizFragmentEnglish newInstance(Context context) {
        RozQuizFragmentEnglish currentAffairItemViewFragment = new RozQuizFragmentEnglish();
        return currentAffairItemViewFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ca_horizontal_swip_fragment_main, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        mContext = getContext();
        // Whether WhatsApp is installed is checked once, when the view is created. The WhatsApp
        // share dialog opens its store page if it was missing at that time.
        mIsAppInstallOrNot = new JavaUtil().appInstalledOrNot(mContext,mPackageName);
        /*-----------------------------Timer Ids Start---------------------------------------------*/
        mTimerRL = view.findViewById(R.id.topContainer);
        mTxtTimeMin = view.findViewById(R.id.txtMin);
        mTxtTimeSec = view.findViewById(R.id.txtSec);
        // The timer bar stays hidden until an item is tapped or Start is pressed.
        mTimerRL.setVisibility(View.GONE);
        /*-----------------------------Timer Ids End-----------------------------------------------*/

        mWhatsAppShare = view.findViewById(R.id.share_txt);
        // The WhatsApp share control appears only once a question is on screen, so the share text
        // always has content.
        mWhatsAppShare.setVisibility(View.GONE);
        /*-----------------------------Main Quiz Ids Start-----------------------------------------------*/
        mScoreAndSubmitRL = view.findViewById(R.id.score_and_submit_layout);
        // The score and Submit row and the score text stay hidden until a question is shown.
        mScoreAndSubmitRL.setVisibility(View.GONE);
        txtScore = view.findViewById(R.id.txtScore);
        txtScore.setVisibility(View.GONE);
        mStart = view.findViewById(R.id.start_button);
        mSubmit = view.findViewById(R.id.submit);
        mQuestion = view.findViewById(R.id.text_view_creator);
        mAnswerRadioGrp = view.findViewById(R.id.answer_radio_grp);
        mCOption1 = view.findViewById(R.id.option_cardview1);
        mCOption2 = view.findViewById(R.id.option_cardview2);
        mCOption3 = view.findViewById(R.id.option_cardview3);
        mCOption4 = view.findViewById(R.id.option_cardview4);
        mCOption5 = view.findViewById(R.id.option_cardview5);
        mOption1 = view.findViewById(R.id.text_view_likes1);
        mOption2 = view.findViewById(R.id.text_view_likes2);
        mOption3 = view.findViewById(R.id.text_view_likes3);
        mOption4 = view.findViewById(R.id.text_view_likes4);
        mOption5 = view.findViewById(R.id.text_view_likes5);
        mExplanation = view.findViewById(R.id.explanation_tv);
        mCExplination = view.findViewById(R.id.explanation_cardview);
        mExpandview = view.findViewById(R.id.expand_view);
        mTextViewAnswer = view.findViewById(R.id.text_view_creator1);
        mTextViewSolution = view.findViewById(R.id.text_view_creator2);
        sharebutton = view.findViewById(R.id.share);

        mLikeIcon = view.findViewById(R.id.like_icon);
        explinationIcon = view.findViewById(R.id.explination_icon);

        sharebuttonTV = view.findViewById(R.id.share_count_tv);
        explinationTV = view.findViewById(R.id.explination_button);
        imageCopy = view.findViewById(R.id.image_copy);

        mLinearLayout2 = view.findViewById(R.id.linearLayout2);
        // Hidden until clickedItem makes it visible.
        mLinearLayout2.setVisibility(View.GONE);

        Intent intent = getActivity().getIntent();
        // Both extras are read from the host activity's intent; "infourl" defaults to 1 when
        // absent.
        n = intent.getIntExtra("infourl", 1);
        remain_url = intent.getStringExtra("detail_remain_url");

        pd = new ProgressDialog(mContext);
        pd.setMessage("कृपया प्रतीक्षा करें...!!");
        pd.setCancelable(true);
        // Shown before the request starts and dismissed once the request completes.
        pd.show();

        mRecyclerView = view.findViewById(R.id.recycler_view);
        mRecyclerView.setHasFixedSize(true);
        // Horizontal list with a fixed size, so adapter content changes do not trigger a resize of
        // the RecyclerView itself.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

        detailedArrayList = new ArrayList<>();
        // Called after the RecyclerView is configured, because the success callback sets the
        // adapter on it.
        getAPI();


        // All five options share this fragment's onClick, which switches on the view id.
        mOption1.setOnClickListener(this);
        mOption2.setOnClickListener(this);
        mOption3.setOnClickListener(this);
        mOption4.setOnClickListener(this);
        mOption5.setOnClickListener(this);
        // Shares the on-screen question, options, answer and explanation as plain text through the
        // system chooser; the share icon below does the same.
        sharebuttonTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String shareBody = saveQuizWithExplination();
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, "Share..."));

            }
        });


        sharebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String shareBody = saveQuizWithExplination();
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, "Share..."));

            }
        });



        // Reveals the correct option without opening the explanation card and without changing the
        // score.
        explinationIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check();
            }
        });


        // Reveals the correct option and also opens the explanation card; the expand view below
        // closes it again.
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


        // Both the like icon and the copy control copy the question text to the clipboard.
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


        mStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTimerRL.setVisibility(View.VISIBLE);
                // One button toggles the timer: it pauses a running timer, otherwise it starts a
                // new one from mTimeLeftInMillis.
                if (mTimerRunning) {
                    pauseTimer();
                } else {
                    startTimer();
                }
            }
        });

        // Refreshes the score text first, then opens the summary dialog with the current counts.
        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCount();
                onCountClick();
            }
        });

        /*------------------------------------Whatsapp Button------------------------------------------------*/
        mWhatsAppShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the choice between sharing without and with the answer and explanation.
                showDialog();
            }
        });
        /*------------------------------------Whatsapp Button-------------------------------------------------*/

        return view;
    }




    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Cancelling here stops onTick and onFinish from touching views and resources after the
     * fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    private class List<T> {
    }

    /**
     * Copies the question and all five option texts, separated by blank lines and followed by a
     * closing line, as one plain-text clip. The text is read from the views, so it reflects
     * whichever question was last shown.
     */
    private void copyQuestion(View v) {
        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text", "\n" + mQuestion.getText().toString() + "\n\n"
                + mOption1.getText().toString() + "\n\n"
                + mOption2.getText().toString() + "\n\n"
                + mOption3.getText().toString() + "\n\n"
                + mOption4.getText().toString() + "\n\n"
                + mOption5.getText().toString() + "\n\n"
                + "धन्यवाद..!! शुभ स्टडीज " + "\n\n");

        clipboard.setPrimaryClip(clip);
        Toast.makeText(mContext, "Successfully Copied Share your notes / Note's पूरी तरह से कॉपी हुए दोस्त को शेयर करे", Toast.LENGTH_LONG).show();

    }

    /**
     * Reports true whenever the system returns any active network info; it does not check whether
     * that network is actually connected.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) mContext.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }


    /**
     * Registers callbacks before starting the request. Every outcome, whether success, parse
     * error, server failure or network failure, dismisses the progress dialog shown in
     * onCreateView.
     */
    private void getAPI() {
        baseRequest = new BaseRequest();
        baseRequest.setBaseRequestListner(new RequestReciever() {
            @Override
            public void onSuccess(int requestcode, String response, Object data) {
                JSONObject jObject2;
                try {
                    jObject2 = new JSONObject(response);
                    JSONArray xArray = jObject2.optJSONArray("server_response");
                    // An empty "server_response" array means there is no quiz to show, and the
                    // alert then closes the screen. The progress dialog is dismissed on both
                    // paths.
                    if (xArray == null || xArray.toString().equals("[]")) {
                        pd.dismiss();
                        showAlert();
                    } else {
                        // Maps each element of "server_response" to a DetailQuizData and hands the
                        // list to a new adapter.
                        detailedArrayList = baseRequest.getDataList(xArray, DetailQuizData.class);
                        adapter = new RozQuizAndapter(detailedArrayList);
                        mRecyclerView.setAdapter(adapter);
                        pd.dismiss();
                        // The listener is attached after the adapter exists; item taps then reach
                        // clickedItem and onItemClick here.
                        adapter.setOnItemClickListener(RozQuizFragmentEnglish.this);
                        // Must follow the adapter creation, because the score denominator comes
                        // from adapter.sendCountToActivity().
                        setInitialCount();

                    }
                } catch (JSONException e) {
                    // A malformed response leaves the list without an adapter and only shows a
                    // toast.
                    e.printStackTrace();
                    pd.dismiss();
                    Toast.makeText(mContext, "Unable to load the quiz. Please try again.", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(int requestcode, String response, String errorCode) {
                Log.e(TAG, "API Response Failure ==>>" + errorCode);
                pd.dismiss();
                Toast.makeText(mContext, "Unable to load the quiz. Please try again.", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onNetworkFailure(int requestcode, String failure) {
                Log.e(TAG, "Network Failure Response ==>>" + failure);
                pd.dismiss();
                Toast.makeText(mContext, "Unable to load the quiz. Please check your connection.", Toast.LENGTH_LONG).show();
            }
        });
        // The concatenation yields the literal path
        // "/00_allinone_2021/ca_21_22_2023//daily_common_quiz_ca_eng.php", which is passed to
        // BaseRequest with a request code of 2.
        String modulename = "/00_allinone_2021" + "/" + "ca_21_22_2023/" + "/" + "daily_common_quiz_ca_eng.php";
        baseRequest.callAPIGetDetailData(2, modulename, getString(R.string.i_cloud_messanger), 1);
    }

    private void countDownStart() {
        runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    handler.postDelayed(this, 1000);
                    SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT);
                    Date event_date = dateFormat.parse(EVENT_DATE_TIME);
                    Date current_date = new Date();
                    if (!current_date.after(event_date)) {
                        long diff = event_date.getTime() - current_date.getTime();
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

    /**
     * Removes any pending posts of runnable from the shared handler when the fragment stops.
     */
    @Override
    public void onStop() {
        super.onStop();
        handler.removeCallbacks(runnable);

    }

    /**
     * Builds a fresh CountDownTimer from the remaining time with 1-second ticks. Pause followed by
     * Start therefore continues from the paused value, not from ten minutes.
     */
    private void startTimer() {
        mCountDownTimer = new CountDownTimer(mTimeLeftInMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Stores the remaining time so that pauseTimer and a later startTimer can continue
                // from it.
                mTimeLeftInMillis = millisUntilFinished;
                updateCountDownText();
            }

            @Override
            public void onFinish() {
                // When time runs out, Start is hidden and Submit shown, so the only way on is to
                // submit.
                mTimerRunning = false;
                mStart.setText(getResources().getString(R.string.start));
                mStart.setVisibility(View.INVISIBLE);
                mSubmit.setVisibility(View.VISIBLE);
            }
        }.start();
        // Submit is hidden while the clock runs and shown again on pause or finish.
        mTimerRunning = true;
        mStart.setText(getResources().getString(R.string.pause));
        mSubmit.setVisibility(View.INVISIBLE);
    }

    /**
     * Only reached when mTimerRunning is true, which startTimer sets after creating
     * mCountDownTimer, so the timer here is non-null.
     */
    private void pauseTimer() {
        mCountDownTimer.cancel();
        mTimerRunning = false;
        mStart.setText(getResources().getString(R.string.start));
        mSubmit.setVisibility(View.VISIBLE);
    }

    private void resetTimer() {
        mTimeLeftInMillis = START_TIME_IN_MILLIS;
        updateCountDownText();
        mSubmit.setVisibility(View.INVISIBLE);
        mStart.setVisibility(View.VISIBLE);
    }

    /**
     * Converts milliseconds to whole minutes and seconds. For example, 65000 ms gives 65 s, which
     * is 1 min 5 s and shows as "01:05". The full "mm:ss" string goes into the minutes view only.
     */
    private void updateCountDownText() {
        int minutes = (int) (mTimeLeftInMillis / 1000) / 60;
        int seconds = (int) (mTimeLeftInMillis / 1000) % 60;
        String timeLeftFormatted = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
        mTxtTimeMin.setText(timeLeftFormatted);
    }


    @Override
    public void onItemClick(int position) {

        mCurrentClickPosition = position;
    }


    @Override
    public void clickedItem(int position, String n, String side_header, String questions, String option1, String option2, String option3, String option4, String option5, String answer, String solution_header, String solution) {
        // The position recorded here is the key that mAnsweredQuestions uses for the next option
        // tap.
        mShownPosition = position;
        mLinearLayout2.setVisibility(View.VISIBLE);
        mScoreAndSubmitRL.setVisibility(View.VISIBLE);
        mTimerRL.setVisibility(View.VISIBLE);
        mWhatsAppShare.setVisibility(View.VISIBLE);
        // Shows the current remaining time without starting or stopping the timer.
        updateCountDownText();
        if (position == position) {
            // Resets text colour and checked state so that marks from the previous question do not
            // carry over. Button tints set by check are not reset here.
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
            mCExplination.setVisibility(View.GONE);
            mQuestion.setText("Que " + n + " : " + questions);
            mOption1.setText("Option a : " + option1);
            mOption2.setText("Option b : " + option2);
            mOption3.setText("Option c : " + option3);
            mOption4.setText("Option d : " + option4);
            mOption5.setText("Option e : " + option5);
            // The answer is expected to be a digit from 1 to 5. For example, answer "3" gives
            // "Answer: 3", which matches option 3 in onClick and check; any other value matches no
            // option.
            mTextViewAnswer.setText("Answer: " + answer);
            mExplanation.setTextColor(Color.GRAY);
            mExplanation.setText("Explanation: " + "\n" + solution);
            adapter.notifyDataSetChanged();
        }

        mQuestion.setText("Que " + n + " : " + questions);
        mOption1.setText("Option a : " + option1);
        mOption2.setText("Option b : " + option2);
        mOption3.setText("Option c : " + option3);
        mOption4.setText("Option d : " + option4);
        mOption5.setText("Option e : " + option5);
        mTextViewAnswer.setText("Answer: " + answer);
        mExplanation.setTextColor(Color.GRAY);
        mExplanation.setText("Explanation: " + "\n" + solution);

    }

    /**
     * Builds share text from the views currently on screen: a fixed heading, the question between
     * asterisks, the five options, the answer line, the explanation, the app name, and the store
     * URL formed from MyConstant.PLAY_STORE_URL plus this app's package name, followed by fixed
     * closing lines.
     */
    private String saveQuizWithExplination() {
        String text = "भारत के विद्यार्थियो के लिए विशेष एप अब बनाए डिजिटल भारत, \u092a\u095d\u0947 मोबाइल पर फ्री मे, हिन्दी व English मे ।" + " \n\n*"
                + mQuestion.getText().toString().trim() + "*" + "\n\n"
                + mOption1.getText().toString().trim() + "\n\n"
                + mOption2.getText().toString().trim() + "\n\n"
                + mOption3.getText().toString().trim() + "\n\n"
                + mOption4.getText().toString().trim() + "\n\n"
                + mOption5.getText().toString().trim() + "\n\n"
                + mTextViewAnswer.getText().toString().trim() + "\n\n"
                + mExplanation.getText().toString().trim()
                + "\n\nApplication Name :" + "\n*" + getResources().getString(R.string.app_name) + "*"
                + "\n\nक्लिक कीजिए इस निचे दी गई लिंक पर :" + "\n*" + MyConstant.PLAY_STORE_URL + mContext.getPackageName() + "*"
                + "\n\nजब आप कुछ अलग पाने की हसरत रखते हैं तो आपको रुटीन \u091a\u0940\u091c\u093c\u094b\u0902 से हटकर कुछ अलग करना \u092a\u0921\u093c\u0947\u0917\u093e..."
                + "\n\nनोट : निरंतर अपडेट पाने के लिए आप इस एप्प को प्ले स्टोर पर रेटिंग रिव्यु व कमेंट दे। "
                + "\n\nधन्यवाद..!! शुभ स्टडीज " + "\n";
        return text;
    }

    /**
     * Same as saveQuizWithExplination, except that it leaves out the answer and explanation and
     * puts a separator line before the app name, so the recipient sees only the question and
     * options.
     */
    private String saveQuizWithOutExplination() {
        String text = "भारत के विद्यार्थियो के लिए विशेष एप अब बनाए डिजिटल भारत, \u092a\u095d\u0947 मोबाइल पर फ्री मे, हिन्दी व English मे ।" + " \n\n*"
                + mQuestion.getText().toString().trim() + "*" + "\n\n"
                + mOption1.getText().toString().trim() + "\n\n"
                + mOption2.getText().toString().trim() + "\n\n"
                + mOption3.getText().toString().trim() + "\n\n"
                + mOption4.getText().toString().trim() + "\n\n"
                + mOption5.getText().toString().trim() + "\n\n"
                + "*----------------------------------------*" + "\n"
                + "\nApplication Name :" + "\n*" + getResources().getString(R.string.app_name) + "*"
                + "\n\nक्लिक कीजिए इस निचे दी गई लिंक पर :" + "\n*" + MyConstant.PLAY_STORE_URL + mContext.getPackageName() + "*"
                + "\n\nजब आप कुछ अलग पाने की हसरत रखते हैं तो आपको रुटीन \u091a\u0940\u091c\u093c\u094b\u0902 से हटकर कुछ अलग करना \u092a\u0921\u093c\u0947\u0917\u093e..."
                + "\n\nनोट : निरंतर अपडेट पाने के लिए आप इस एप्प को प्ले स्टोर पर रेटिंग रिव्यु व कमेंट दे। "
                + "\n\nधन्यवाद..!!"
                + " शुभ स्टडीज " + "\n";

        return text;
    }

    //Alert Dialog Whatsapp
    private void showDialog() {
        // Item 0 shares the text without the answer and item 1 the text with the answer and
        // explanation, both targeted at WhatsApp.
        final CharSequence[] items = {getResources().getString(R.string.showMe), getResources().getString(R.string.inlineMode)};
        AlertDialog.Builder alertDialog2 = new AlertDialog.Builder(mContext);
        alertDialog2.create();
        alertDialog2.setTitle(getResources().getString(R.string.select_mode));
        alertDialog2.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                switch (item) {
                    case 0:
                        String text = saveQuizWithOutExplination();
                        // Uses the install check made when the view was created; if it was false,
                        // the user is sent to the store page for mPackageName instead.
                        if (mIsAppInstallOrNot) {
                            PackageManager mPm = mContext.getPackageManager();
                            try {
                                Intent mIntent = new Intent(android.content.Intent.ACTION_SEND);
                                mIntent.setType("text/plain");
                                // Re-checks the install at tap time. If the package is gone now,
                                // NameNotFoundException leads to the same store redirect.
                                mPm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                                // Restricting the intent to the WhatsApp package means the chooser
                                // offers only that app.
                                mIntent.setPackage("com.whatsapp");
                                mIntent.putExtra(android.content.Intent.EXTRA_TEXT, text);
                                startActivity(Intent.createChooser(mIntent, "Share with"));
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
                        String txt = saveQuizWithExplination();
                        if (mIsAppInstallOrNot) {
                            PackageManager pm = mContext.getPackageManager();
                            try {
                                Intent inte = new Intent(android.content.Intent.ACTION_SEND);
                                inte.setType("text/plain");
                                pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                                inte.setPackage("com.whatsapp");
                                inte.putExtra(android.content.Intent.EXTRA_TEXT, txt);
                                startActivity(Intent.createChooser(inte, "Share with"));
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
        // The Cancel button has no action of its own; the dialog closes when the button is
        // pressed.
        alertDialog2.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        alertDialog2.show();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item_back_cross) {

        // The Home/Up item closes the host activity; all other items are passed to the superclass.
        switch (item_back_cross.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                getActivity().finish();
                return true;
        }
        return super.onOptionsItemSelected(item_back_cross);
    }


    @Override
    public void onClick(View v) {

        // The answer is read back from the view that clickedItem filled, so it belongs to the
        // question currently shown.
        String compareString = mTextViewAnswer.getText().toString();
        // The set add both tests and records the position, so the position is marked answered
        // before the switch runs.
        if (!mAnsweredQuestions.add(mShownPosition)) {
            check();
            return;
        }
        // Each case compares the text with "Answer: " plus the option's index, 1 to 5. For
        // example, a tap on option 2 with "Answer: 2" shown counts as correct.
        switch (v.getId()) {
            case R.id.text_view_likes1:
                if (compareString.equals("Answer: 1")) {
                    mOption1.setTextColor(ColorStateList.valueOf(Color.parseColor("#00641a")));
                    mOption1.setTypeface(mOption1.getTypeface(), Typeface.NORMAL);
                    // The post-increment raises mCount by one for this tap, and totalCorrectCount
                    // only returns the value it is given. Only the first tap on each question is
                    // counted.
                    totalCorrectCount(mCount++);
                    check();
                    setCount();
                } else {
                    // A wrong tap colours the tapped option with the wrong-answer colour and
                    // raises mWrongCount by one through the post-increment.
                    mOption1.setTextColor(ColorStateList.valueOf(Color.parseColor("#FFF90008")));
                    mOption1.setTypeface(mOption1.getTypeface(), Typeface.NORMAL);
                    totalWrongCount(mWrongCount++);
                    check();
                    setCount();

                }
                break;
            case R.id.text_view_likes2:
                if (compareString.equals("Answer: 2")) {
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
                if (compareString.equals("Answer: 3")) {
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
                if (compareString.equals("Answer: 4")) {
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
                if (compareString.equals("Answer: 5")) {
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
        // Redraws the list after any first tap, so the adapter can reflect the change.
        adapter.notifyDataSetChanged();

    }

    /**
     * Marks the correct option: it gets the correct colour for its button tint and text and is the
     * only one checked. Every other option gets the wrong colour and is unchecked. The branches
     * run in order 1 to 5, and each later else only unchecks its own option, so the answer's check
     * survives. If the answer text matches none of the five, all options end up unchecked and in
     * the wrong colour.
     */
    private void check() {
        String compareString = mTextViewAnswer.getText().toString();
        if (compareString.equalsIgnoreCase("Answer: 1")) {
            mOption1.setButtonTintList(ColorStateList.valueOf(Color.parseColor("#00641a")));
            mOption1.setTextColor(Color.parseColor("#00641a"));
            mOption1.setChecked(true);
            mOption2.setChecked(false);
            mOption3.setChecked(false);
            mOption4.setChecked(false);
            mOption5.setChecked(false);
        } else {
            // Runs for every option that is not the answer, so it also recolours the option the
            // user just tapped.
            mOption1.setTextColor(ColorStateList.valueOf(Color.parseColor("#FFF90008")));
            mOption1.setChecked(false);
        }
        if (compareString.equalsIgnoreCase("Answer: 2")) {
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
        if (compareString.equalsIgnoreCase("Answer: 3")) {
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
        if (compareString.equalsIgnoreCase("Answer: 4")) {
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
        if (compareString.equalsIgnoreCase("Answer: 5")) {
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
     * Shows "Score is : 0/" followed by the adapter's count, right after the list loads.
     */
    private void setInitialCount() {
        txtScore.setText("Score is : " + "0" + "/" + adapter.sendCountToActivity());
        adapter.notifyDataSetChanged();
    }

    /**
     * Shows the correct count over the adapter's count; for example, 3 correct with a count of 10
     * shows "Score is : 3/10".
     */
    private void setCount() {
        txtScore.setText("Score is : " + String.valueOf(totalCorrectCount(mCount)) + "/" + adapter.sendCountToActivity());
        adapter.notifyDataSetChanged();
    }

    /**
     * Passes five strings to the summary dialog: "correct/total", correct, wrong, total, and the
     * unanswered figure.
     */
    public void onCountClick() {
        // The unanswered figure is the adapter total minus correct and wrong taps. For example, 10
        // items with 3 correct and 2 wrong passes "5". Only the first tap on each question is
        // counted.
        ProgressDialogFragment dialog = ProgressDialogFragment.newInstance(String.valueOf(mCount) + "/" + String.valueOf(adapter.sendCountToActivity()), String.valueOf(mCount), String.valueOf(mWrongCount), String.valueOf(adapter.sendCountToActivity()), String.valueOf(adapter.sendCountToActivity() - (mCount + mWrongCount)));
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        // Removes any earlier fragment tagged "dialog" in the same transaction, so repeated Submit
        // taps show one summary, not a stack of them.
        Fragment prev = getActivity().getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            transaction.remove(prev);
        }
        // Adding to the back stack lets the Back button dismiss the summary.
        transaction.addToBackStack(null);
        dialog.setTargetFragment(null, DIALOG_REQUEST_CODE);
        dialog.show(transaction, "dialog");

    }


    /**
     * Shown when the server returns no questions; both dialog buttons dismiss the dialog and
     * finish the host activity.
     */
    private void showAlert() {
        DialogBuilderUtil.createAlertDialog(mContext, getResources().getString(R.string.alert_text), getResources().getString(R.string.message1), getResources().getString(R.string.ok), "", new DialogInterface.OnClickListener() {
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
        Thread timer = new Thread() {
            public void run() {
                try {
                    sleep(2000);
                    getActivity().finish();
                } catch (Exception e) {

                }
            }
        };
        timer.start();
    }

    /**
     * Returns its argument unchanged. The counters themselves are mCount and mWrongCount, which
     * the callers increment.
     */
    private int totalCorrectCount(int count) {
        return count;
    }

    /**
     * Returns its argument unchanged, as totalCorrectCount does; mWrongCount is raised by the
     * caller's post-increment.
     */
    private int totalWrongCount(int count) {
        return count;
    }

}
