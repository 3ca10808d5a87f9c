/*
 * Runs a timed multiple-choice quiz screen inside a fragment: it fetches a question list over the
 * network, shows it in a horizontal RecyclerView, and fills a detail panel with the question the
 * adapter reports as selected. Taps on the five option buttons are scored once per question, and
 * the correct option is revealed. Correct and wrong totals and a set of answered positions are
 * kept in fields for the life of the fragment. A pausable ten-minute CountDownTimer gates the
 * submit button, which shows a result dialog. Share, copy and explanation controls build plain
 * text from whatever the detail panel currently shows.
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts both as the adapter's listener, receiving the selected question's data in clickedItem, and
 * as the click listener for the five option RadioButtons, handled in onClick.
 */
public class RozQuizFragmentApti2English extends LoadDataFragment implements RozQuizAndapter.OnItemClickListener, View.OnClickListener {

    private static final String TAG = "DetailQuizActivity";
    /**
     * Number of questions answered correctly on the first tap; only onClick increments it.
     */
    private int mCount = 0;
    /**
     * Number of questions answered wrongly on the first tap; only onClick increments it.
     */
    private int mWrongCount = 0;
    /**
     * Adapter position of the question now in the detail panel, set by clickedItem and used as the
     * key into mAnsweredPositions; it is 0 until a question is selected.
     */
    private int mShownPosition;
    /**
     * Positions already scored; a second tap on the same question fails the add in onClick and
     * only reveals the answer, and nothing in this class removes entries.
     */
    private final HashSet<Integer> mAnsweredPositions = new HashSet<>();
    /**
     * Request code passed with the result dialog in onCountClick.
     */
    private static int DIALOG_REQUEST_CODE = 1254;
    BaseRequest baseRequest;

    private RecyclerView mRecyclerView;
    private RozQuizAndapter adapter;
    ArrayList<DetailQuizData> detailedArrayList = new ArrayList<>();
    Toolbar toolbar;
    private TextView mQuestion, mCateName, mCatId, mSid, mTextViewAnswer, mTextViewSolution,
            mCreationDate, mExplanation;
    private ConstraintLayout mLinearLayout2, mQuizLayout;
    private CardView mCOption1, mCOption2, mCOption3, mCOption4, mCOption5, mCExplination;
    private ImageView mExpandview;
    Activity activity;
    ActionBar mActionBar;
    private Unbinder mUnbinder;
    private int mCurrentClickPosition;
    private String mCategory, mDescreption;
    private TextView mWhatsAppShare;
    private RadioButton mOption1, mOption2, mOption3, mOption4, mOption5;
    private RadioGroup mAnswerRadioGrp;
    private TextView mTxtTimeMin, mTxtTimeSec;
    private RelativeLayout mScoreAndSubmitRL;
    TextView txtScore;
    Button mStart, mSubmit;
    /**
     * 600000 ms is ten minutes, the starting and reset value of mTimeLeftInMillis.
     */
    private static final long START_TIME_IN_MILLIS = 600000;
    /**
     * True from startTimer until pauseTimer or onFinish; the start button reads it to choose
     * between pausing and starting, so pauseTimer only runs once mCountDownTimer exists.
     */
    private boolean mTimerRunning;
    private CountDownTimer mCountDownTimer;
    private Context mContext;
    ProgressDialog pd;
    private RelativeLayout mTimerRL;
    private AppCompatImageView sharebutton, mLikeIcon, explinationIcon;
    private AppCompatTextView sharebuttonTV, explinationTV, imageCopy;
    private Runnable runnable;
    /**
     * Target moment for countDownStart, parsed with DATE_FORMAT, so both strings must stay in
     * matching layouts.
     */
    private String EVENT_DATE_TIME = "2020-7-11 15:49:00";
    private String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private Handler handler = new Handler();
    /**
     * Checked once in onCreateView and reused by showDialog.
     */
    private boolean mIsAppInstallOrNot;
    private String mPackageName = "com.whatsapp";
    /**
     * Remaining quiz time, updated on every tick, so a restart after a pause continues from where
     * it stopped instead of from ten minutes.
     */
    private long mTimeLeftInMillis = START_TIME_IN_MILLIS;
    private RecyclerView recyclerView;
    Boolean isInternetPresent = false;
    ConnectionDetector cd;
    int infoUrlIndex;
    String remain_url;

    /**
     * The context argument is not used; the fragment takes its context from getContext() in
     * onCreateView.
     */
    public static RozQuizFragmentApti2English newInstance(Context mContext) {
        RozQuizFragmentApti2English rangeMimLPTxQuizLayoutScreenFragment = new RozQuizFragmentApti2English();
        return rangeMimLPTxQuizLayoutScreenFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.ca_horizontal_swip_fragment_main, container, false);
        mUnbinder = ButterKnife.bind(this, rootView);
        mContext = getContext();
        // Looks up once whether the package named by mPackageName is installed, before any share
        // dialog can open.
        mIsAppInstallOrNot = new JavaUtil().appInstalledOrNot(mContext, mPackageName);
        mTimerRL = rootView.findViewById(R.id.topContainer);
        mTxtTimeMin = rootView.findViewById(R.id.txtMin);
        mTxtTimeSec = rootView.findViewById(R.id.txtSec);
        // The timer row stays hidden until a question is selected or the start button is tapped.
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

        //share & like & cmnt
        sharebutton = rootView.findViewById(R.id.share);
        mLikeIcon = rootView.findViewById(R.id.like_icon);
        explinationIcon = rootView.findViewById(R.id.explination_icon);
        sharebuttonTV = rootView.findViewById(R.id.share_count_tv);
        explinationTV = rootView.findViewById(R.id.explination_button);
        imageCopy = rootView.findViewById(R.id.image_copy);


        mLinearLayout2 = rootView.findViewById(R.id.linearLayout2);
        // The question panel stays hidden until clickedItem fills it.
        mLinearLayout2.setVisibility(View.GONE);
        Intent intent = getActivity().getIntent();
        // Extras come from the hosting activity's intent; infourl falls back to 1 when absent, and
        // remain_url is null when absent.
        infoUrlIndex = intent.getIntExtra("infourl", 1);
        remain_url = intent.getStringExtra("detail_remain_url");
        pd = new ProgressDialog(mContext);
        pd.setMessage("कृपया प्रतीक्षा करें...!!");
        pd.setCancelable(true);
        // The progress dialog is dismissed once the question list, an API failure or a network
        // failure arrives; it is also cancelable.
        pd.show();
        //recycler
        mRecyclerView = rootView.findViewById(R.id.recycler_view);
        mRecyclerView.setHasFixedSize(true);
        // Questions scroll sideways, one row of items, and the adapter is attached later in
        // getAPI's success callback.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        detailedArrayList = new ArrayList<>();
        // The request is asynchronous, so the adapter and score text do not exist yet when the
        // listeners below are attached.
        getAPI();
        mOption1.setOnClickListener(this);
        mOption2.setOnClickListener(this);
        mOption3.setOnClickListener(this);
        mOption4.setOnClickListener(this);
        mOption5.setOnClickListener(this);
        // Shares the question, options, answer and explanation through the system chooser; the
        // share icon below does the same.
        sharebuttonTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String quiz = saveQuizWithExplination();
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, quiz);
                sendIntent.setType("text/plain");
                startActivity(Intent.createChooser(sendIntent, "Share..."));
            }
        });
        sharebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String quiz = saveQuizWithExplination();
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, quiz);
                sendIntent.setType("text/plain");
                startActivity(Intent.createChooser(sendIntent, "Share..."));
            }
        });
        // Reveals the correct option without scoring and without opening the explanation card.
        explinationIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check();
            }
        });
        // Reveals the correct option and also opens the explanation card, which the expand view
        // closes again.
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
        // The like icon and the copy label both copy the current question and options to the
        // clipboard.
        mLikeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyQuestion(v);
            }
        });
        imageCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                copyQuestion(view);
            }
        });
        // First tap starts the countdown; later taps alternate between pause and resume while the
        // timer row stays visible.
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
        // Refreshes the score text before opening the result dialog, so both show the same correct
        // count.
        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCount();
                onCountClick();
            }
        });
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
        super.onDestroy();
        // Stops the countdown so its callbacks do not touch views after the fragment is destroyed.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    public RozQuizFragmentApti2English() {

    }


    /**
     * Copies the question and the five options, separated by blank lines and followed by a fixed
     * closing line, as plain text; the answer and explanation are not included.
     */
    private void copyQuestion(View v) {
        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text", "\n" + mQuestion.getText().toString() + "\n" + "\n" + mOption1.getText().toString() + "\n" + "\n" + mOption2.getText().toString() + "\n" + "\n" + mOption3.getText().toString() + "\n" + "\n"
                + mOption4.getText().toString() + "\n" + "\n" + mOption5.getText().toString() + "\n" + "\n" + "\u0927\u0928\u094d\u092f\u0935\u093e\u0926..!! \u0936\u0941\u092d \u0938\u094d\u091f\u0921\u0940\u091c " + "\n" + "\n");
        clipboard.setPrimaryClip(clip);
        Toast.makeText(mContext, "Successfully Copied Share your notes / Note's पूरी तरह से कॉपी हुए दोस्त को शेयर करे", Toast.LENGTH_LONG).show();
    }


    /**
     * Returns true whenever the system reports any active network, without checking whether it is
     * actually connected.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) mContext.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }

    /**
     * Installs the response callbacks before firing the request; every outcome dismisses the
     * progress dialog shown in onCreateView.
     */
    private void getAPI() {
        baseRequest = new BaseRequest<>();
        baseRequest.setBaseRequestListner(new RequestReciever() {
            @Override
            public void onSuccess(int RequestId, String strResponse, Object object) {
                try {
                    JSONObject jsonObj = new JSONObject(strResponse);
                    JSONArray jsonArray = (jsonObj.optJSONArray("server_response"));
                    // A missing or empty server_response array counts as no quiz, so the user sees
                    // an alert and the activity closes.
                    if (jsonArray == null || jsonArray.toString().equals("[]")) {
                        pd.dismiss();
                        showAlert();
                    } else {
                        // Maps each JSON element to a DetailQuizData and gives the list to a new
                        // adapter, which then reports selections back to this fragment.
                        detailedArrayList = baseRequest.getDataList(jsonArray, DetailQuizData.class);
                        adapter = new RozQuizAndapter(detailedArrayList);
                        mRecyclerView.setAdapter(adapter);
                        pd.dismiss();
                        adapter.setOnItemClickListener(RozQuizFragmentApti2English.this);
                        // Needs the adapter set above, because the total in the score text comes
                        // from the adapter.
                        setInitialCount();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    pd.dismiss();
                }
            }

            @Override
            public void onFailure(int RequestId, String strErrorMsg, String errorResponse) {
                Log.e(TAG, "API Response Failure ==>>" + errorResponse);
                pd.dismiss();
            }

            @Override
            public void onNetworkFailure(int RequestId, String error) {
                Log.e(TAG, "Network Failure Response ==>>" + error);
                pd.dismiss();
            }
        });
        // Requests the question list; the callbacks above handle every result.
        baseRequest.callAPIGetDetailData(2, "/00_allinone_2021/ca_21_22_2023//mix_apti_monthwise.php", getString(R.string.i_cloud_messanger), 1);
    }

    /**
     * Ticks once a second, showing minutes and seconds left until EVENT_DATE_TIME in the two timer
     * text views, and stops once that moment has passed.
     */
    private void countDownStart() {
        runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // The next tick is posted first, so a parse error caught below still leaves
                    // the loop running, and removeCallbacks in the else branch cancels this
                    // freshly posted tick.
                    handler.postDelayed(this, 1000);
                    SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT);
                    Date futureDate = dateFormat.parse(EVENT_DATE_TIME);
                    Date currentDate = new Date();
                    if (!currentDate.after(futureDate)) {
                        // For example, 3,725,000 ms left gives 62 whole minutes mod 60 = 2 and
                        // 3725 seconds mod 60 = 5, shown as 02 and 05; whole hours are not shown.
                        long diff = futureDate.getTime() - currentDate.getTime();
                        long getminutes = (diff / (60 * 1000) % 60);
                        long getseconds = (diff / 1000 % 60);
                        mTxtTimeMin.setText(String.format("%02d", getminutes));
                        mTxtTimeSec.setText(String.format("%02d", getseconds));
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
        // Stops the countDownStart loop while the fragment is not visible.
        handler.removeCallbacks(runnable);
    }

    /**
     * Each start builds a new one-second-tick timer from mTimeLeftInMillis, because a cancelled
     * CountDownTimer cannot be resumed.
     */
    private void startTimer() {
        mCountDownTimer = new CountDownTimer(mTimeLeftInMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTimeLeftInMillis = millisUntilFinished;
                updateCountDownText();
            }

            @Override
            public void onFinish() {
                // When time runs out, the start button is hidden and submit becomes the only
                // action left.
                mTimerRunning = false;
                mStart.setText(getResources().getString(R.string.start));
                mStart.setVisibility(View.INVISIBLE);
                mSubmit.setVisibility(View.VISIBLE);
            }
        }.start();

        mTimerRunning = true;
        mStart.setText(getResources().getString(R.string.pause));
        // Submit stays hidden while the clock runs and reappears on pause or finish.
        mSubmit.setVisibility(View.INVISIBLE);
    }

    private void pauseTimer() {
        // Safe only because mTimerRunning is true, which means startTimer has already assigned
        // mCountDownTimer.
        mCountDownTimer.cancel();
        mTimerRunning = false;
        mStart.setText(getResources().getString(R.string.start));
        mSubmit.setVisibility(View.VISIBLE);
    }

    /**
     * Restores the full ten minutes and the pre-start button layout, with start visible and submit
     * hidden.
     */
    private void resetTimer() {
        mTimeLeftInMillis = START_TIME_IN_MILLIS;
        updateCountDownText();
        mSubmit.setVisibility(View.INVISIBLE);
        mStart.setVisibility(View.VISIBLE);
    }

    private void updateCountDownText() {
        // For example, 125000 ms is 125 s, giving 2 minutes and 5 seconds, formatted as 02:05; the
        // initial 600000 ms gives 10:00.
        int minutes = (int) (mTimeLeftInMillis / 1000) / 60;
        int seconds = (int) (mTimeLeftInMillis / 1000) % 60;
        String timeLeftFormatted = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
        // The whole MM:SS string goes into the minutes view; the seconds view is only written by
        // countDownStart.
        mTxtTimeMin.setText(timeLeftFormatted);
    }

    @Override
    public void onItemClick(int position) {
        mCurrentClickPosition = position;
    }

    /**
     * Receives one question's fields from the adapter, reveals the quiz panels, and resets all
     * five options to unchecked grey before showing the new texts.
     */
    @Override
    public void clickedItem(int position, String question_no, String question_id, String question, String option1, String option2,
                            String option3, String option4, String option5, String answer, String answer_detail, String explanation) {
        mShownPosition = position;
        mLinearLayout2.setVisibility(View.VISIBLE);
        mScoreAndSubmitRL.setVisibility(View.VISIBLE);
        mTimerRL.setVisibility(View.VISIBLE);
        mWhatsAppShare.setVisibility(View.VISIBLE);
        // Shows the remaining time right away, even when the timer is paused or not yet started.
        updateCountDownText();
        if (position == position) {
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
            mQuestion.setText("Que " + question_no + " : " + question);
            mOption1.setText("Option a : " + option1);
            mOption2.setText("Option b : " + option2);
            mOption3.setText("Option c : " + option3);
            mOption4.setText("Option d : " + option4);
            mOption5.setText("Option e : " + option5);
            // onClick and check compare against this exact text, so an answer value of 3 becomes
            // Answer: 3 and marks option c as correct.
            mTextViewAnswer.setText("Answer: " + answer);
            mExplanation.setTextColor(Color.GRAY);
            mExplanation.setText("Answer: " + "\n" + answer_detail + "\n\n" + "Explanation: " + "\n" + explanation);
            // Lets the adapter redraw its rows after the selection.
            adapter.notifyDataSetChanged();
        }
        // The texts are written again after the block, this time with answer_detail trimmed, so
        // the trimmed form is what stays on screen.
        mQuestion.setText("Que " + question_no + " : " + question);
        mOption1.setText("Option a : " + option1);
        mOption2.setText("Option b : " + option2);
        mOption3.setText("Option c : " + option3);
        mOption4.setText("Option d : " + option4);
        mOption5.setText("Option e : " + option5);
        mTextViewAnswer.setText("Answer: " + answer);
        mExplanation.setTextColor(Color.GRAY);
        mExplanation.setText("Answer: " + "\n" + answer_detail.trim() + "\n\n" + "Explanation: " + "\n" + explanation);
    }

    /**
     * Builds the share text from the panel as it stands: the question wrapped in asterisks, the
     * five options, the answer line and the explanation text, then the app name, a store link made
     * from MyConstant.PLAY_STORE_URL plus this app's package name, and fixed closing lines.
     */
    private String saveQuizWithExplination() {
        String message = "\u092d\u093e\u0930\u0924 \u0915\u0947 \u0935\u093f\u0926\u094d\u092f\u093e\u0930\u094d\u0925\u093f\u092f\u094b \u0915\u0947 \u0932\u093f\u090f \u0935\u093f\u0936\u0947\u0937 \u090f\u092a \u0905\u092c \u092c\u0928\u093e\u090f \u0921\u093f\u091c\u093f\u091f\u0932 \u092d\u093e\u0930\u0924, \u092a\u095d\u0947 \u092e\u094b\u092c\u093e\u0907\u0932 \u092a\u0930 \u092b\u094d\u0930\u0940 \u092e\u0947, \u0939\u093f\u0928\u094d\u0926\u0940 \u0935 English \u092e\u0947 \u0964 " + "\n\n*"
                + mQuestion.getText().toString().trim() + "*" + "\n\n" + mOption1.getText().toString().trim()
                + "\n\n" + mOption2.getText().toString().trim() + "\n\n" + mOption3.getText().toString().trim()
                + "\n\n" + mOption4.getText().toString().trim() + "\n\n" + mOption5.getText().toString().trim()
                + "\n\n" + mTextViewAnswer.getText().toString().trim() + "\n\n" + mExplanation.getText().toString().trim()
                + "\n\n" + "Application Name :" + "\n" + "*" + getResources().getString(R.string.app_name) + "*"
                + "\n\n" + "\u0915\u094d\u0932\u093f\u0915 \u0915\u0940\u091c\u093f\u090f \u0907\u0938 \u0928\u093f\u091a\u0947 \u0926\u0940 \u0917\u0908 \u0932\u093f\u0902\u0915 \u092a\u0930 :" + "\n" + "*" + MyConstant.PLAY_STORE_URL + mContext.getPackageName() + "*"
                + "\n\n" + "\u091c\u092c \u0906\u092a \u0915\u0941\u091b \u0905\u0932\u0917 \u092a\u093e\u0928\u0947 \u0915\u0940 \u0939\u0938\u0930\u0924 \u0930\u0916\u0924\u0947 \u0939\u0948\u0902 \u0924\u094b \u0906\u092a\u0915\u094b \u0930\u0941\u091f\u0940\u0928 \u091a\u0940\u091c\u093c\u094b\u0902 \u0938\u0947 \u0939\u091f\u0915\u0930 \u0915\u0941\u091b \u0905\u0932\u0917 \u0915\u0930\u0928\u093e \u092a\u0921\u093c\u0947\u0917\u093e..." +
                "\n\n" + "\u0928\u094b\u091f : \u0928\u093f\u0930\u0902\u0924\u0930 \u0905\u092a\u0921\u0947\u091f \u092a\u093e\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u0906\u092a \u0907\u0938 \u090f\u092a\u094d\u092a \u0915\u094b \u092a\u094d\u0932\u0947 \u0938\u094d\u091f\u094b\u0930 \u092a\u0930 \u0930\u0947\u091f\u093f\u0902\u0917 \u0930\u093f\u0935\u094d\u092f\u0941 \u0935 \u0915\u092e\u0947\u0902\u091f \u0926\u0947\u0964 " +
                "\n\n" + "\u0927\u0928\u094d\u092f\u0935\u093e\u0926..!! \u0936\u0941\u092d \u0938\u094d\u091f\u0921\u0940\u091c " + "\n";
        return message;
    }

    /**
     * Same layout as saveQuizWithExplination, but a dashed divider replaces the answer and
     * explanation, so the answer is not revealed.
     */
    private String saveQuizWithOutExplination() {
        String message = "\u092d\u093e\u0930\u0924 \u0915\u0947 \u0935\u093f\u0926\u094d\u092f\u093e\u0930\u094d\u0925\u093f\u092f\u094b \u0915\u0947 \u0932\u093f\u090f \u0935\u093f\u0936\u0947\u0937 \u090f\u092a \u0905\u092c \u092c\u0928\u093e\u090f \u0921\u093f\u091c\u093f\u091f\u0932 \u092d\u093e\u0930\u0924, \u092a\u095d\u0947 \u092e\u094b\u092c\u093e\u0907\u0932 \u092a\u0930 \u092b\u094d\u0930\u0940 \u092e\u0947, \u0939\u093f\u0928\u094d\u0926\u0940 \u0935 English \u092e\u0947 \u0964 " + "\n\n*"
                + mQuestion.getText().toString().trim() + "*" + "\n\n" + mOption1.getText().toString().trim()
                + "\n\n" + mOption2.getText().toString().trim() + "\n\n" + mOption3.getText().toString().trim()
                + "\n\n" + mOption4.getText().toString().trim() + "\n\n" + mOption5.getText().toString().trim()
                + "\n\n*----------------------------------------*"
                + "\n\n" + "Application Name :" + "\n" + "*" + getResources().getString(R.string.app_name) + "*"
                + "\n\n" + "\u0915\u094d\u0932\u093f\u0915 \u0915\u0940\u091c\u093f\u090f \u0907\u0938 \u0928\u093f\u091a\u0947 \u0926\u0940 \u0917\u0908 \u0932\u093f\u0902\u0915 \u092a\u0930 :" + "\n" + "*" + MyConstant.PLAY_STORE_URL + mContext.getPackageName() + "*"
                + "\n\n" + "\u091c\u092c \u0906\u092a \u0915\u0941\u091b \u0905\u0932\u0917 \u092a\u093e\u0928\u0947 \u0915\u0940 \u0939\u0938\u0930\u0924 \u0930\u0916\u0924\u0947 \u0939\u0948\u0902 \u0924\u094b \u0906\u092a\u0915\u094b \u0930\u0941\u091f\u0940\u0928 \u091a\u0940\u091c\u093c\u094b\u0902 \u0938\u0947 \u0939\u091f\u0915\u0930 \u0915\u0941\u091b \u0905\u0932\u0917 \u0915\u0930\u0928\u093e \u092a\u0921\u093c\u0947\u0917\u093e..." +
                "\n\n" + "\u0928\u094b\u091f : \u0928\u093f\u0930\u0902\u0924\u0930 \u0905\u092a\u0921\u0947\u091f \u092a\u093e\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u0906\u092a \u0907\u0938 \u090f\u092a\u094d\u092a \u0915\u094b \u092a\u094d\u0932\u0947 \u0938\u094d\u091f\u094b\u0930 \u092a\u0930 \u0930\u0947\u091f\u093f\u0902\u0917 \u0930\u093f\u0935\u094d\u092f\u0941 \u0935 \u0915\u092e\u0947\u0902\u091f \u0926\u0947\u0964 " +
                "\n\n" + "\u0927\u0928\u094d\u092f\u0935\u093e\u0926..!! \u0936\u0941\u092d \u0938\u094d\u091f\u0921\u0940\u091c " + "\n";
        return message;
    }

    /**
     * Offers two modes: item 0 shares without the answer and item 1 with it, both aimed at the
     * package in mPackageName through a chooser.
     */
    private void showDialog() {
        final CharSequence[] items = {getResources().getString(R.string.showMe), getResources().getString(R.string.inlineMode)};
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.create();
        builder.setTitle(getResources().getString(R.string.select_mode));
        builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                switch (item) {
                    case 0:
                        String showMe = saveQuizWithOutExplination();
                        // Both the cached install flag and a fresh getPackageInfo lookup must
                        // succeed before the send intent is targeted at that package.
                        if (mIsAppInstallOrNot == true) {
                            PackageManager packageManager = mContext.getPackageManager();
                            try {
                                Intent i = new Intent(Intent.ACTION_SEND);
                                i.setType("text/plain");
                                packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                                i.setPackage("com.whatsapp");
                                i.putExtra(Intent.EXTRA_TEXT, showMe);
                                startActivity(Intent.createChooser(i, "Share with"));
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
                        String inlineMode = saveQuizWithExplination();
                        if (mIsAppInstallOrNot == true) {
                            PackageManager packageManager = mContext.getPackageManager();
                            try {
                                Intent i = new Intent(Intent.ACTION_SEND);
                                i.setType("text/plain");
                                packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                                i.setPackage("com.whatsapp");
                                i.putExtra(Intent.EXTRA_TEXT, inlineMode);
                                startActivity(Intent.createChooser(i, "Share with"));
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
        // The cancel button only closes the dialog.
        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's home button closes the whole hosting activity, not just this fragment.
        if (id == android.R.id.home) {
            getActivity().finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Handles a tap on one of the five options. The first tap on a question adds one to either the
     * correct or the wrong count, and then the correct answer is revealed.
     */
    @Override
    public void onClick(View v) {
        // The answer text was set by clickedItem, so scoring compares against the question now
        // shown.
        String ca = mTextViewAnswer.getText().toString();
        // HashSet.add returns false when this position was already scored, so a repeat tap only
        // reveals the answer and changes no counts.
        if (!mAnsweredPositions.add(mShownPosition)) {
            check();
            return;
        }
        switch (v.getId()) {
            case R.id.text_view_likes1:
                // This is an exact, case-sensitive match, while check ignores case; the answer
                // must be the bare digit for a tap to score as correct.
                if (ca.equals("Answer: 1")) {
                    mOption1.setTextColor(ColorStateList.valueOf(Color.parseColor("#00641a")));
                    mOption1.setTypeface(mOption1.getTypeface(), Typeface.NORMAL);
                    // The post-increment on mCount records the point; the helper only returns the
                    // value it is given.
                    totalCorrectCount(mCount++);
                    // check then recolours every option, keeping the tapped one's marking only
                    // when it is the correct option.
                    check();
                    setCount();
                } else {
                    mOption1.setTextColor(ColorStateList.valueOf(Color.parseColor("#FFF90008")));
                    mOption1.setTypeface(mOption1.getTypeface(), Typeface.NORMAL);
                    totalWrongCount(mWrongCount++);
                    check();
                    setCount();
                }
                break;
            case R.id.text_view_likes2:
                if (ca.equals("Answer: 2")) {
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
                if (ca.equals("Answer: 3")) {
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
                if (ca.equals("Answer: 4")) {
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
                if (ca.equals("Answer: 5")) {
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
        // Redraws the adapter rows after each scored tap.
        adapter.notifyDataSetChanged();
    }

    /**
     * Marks the option named by the answer text green and checked, and turns every other option
     * red and unchecked.
     */
    private void check() {
        String ca = mTextViewAnswer.getText().toString();

        // Each later else branch unchecks only its own option, so with Answer: 1 option 1 stays
        // checked; text that matches none of the five leaves all five red and unchecked.
        if (ca.equalsIgnoreCase("Answer: 1")) {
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
        if (ca.equalsIgnoreCase("Answer: 2")) {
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
        if (ca.equalsIgnoreCase("Answer: 3")) {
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
        if (ca.equalsIgnoreCase("Answer: 4")) {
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
        if (ca.equalsIgnoreCase("Answer: 5")) {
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
     * Shows zero out of the adapter's count before any answer, for example Score is : 0/20.
     */
    private void setInitialCount() {
        txtScore.setText("Score is : 0" + "/" + adapter.sendCountToActivity());
        adapter.notifyDataSetChanged();
    }

    private void setCount() {
        // For example, 7 correct out of 20 questions shows Score is : 7/20.
        txtScore.setText("Score is : " + totalCorrectCount(mCount) + "/" + adapter.sendCountToActivity());
        adapter.notifyDataSetChanged();
    }

    /**
     * Passes the score text, correct, wrong and total counts, and the unanswered count to the
     * result dialog; 20 total with 7 correct and 3 wrong gives 10 unanswered.
     */
    public void onCountClick() {
        ProgressDialogFragment dialog = ProgressDialogFragment.newInstance(String.valueOf(mCount) + "/" + String.valueOf(adapter.sendCountToActivity()), String.valueOf(mCount),
                String.valueOf(mWrongCount), String.valueOf(adapter.sendCountToActivity()), String.valueOf(adapter.sendCountToActivity() - (mCount + mWrongCount)));
        // Get previous fragment and remove it.
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        // Any earlier dialog with the same tag is removed in the same transaction, so only one
        // result dialog is shown at a time.
        Fragment previous = getActivity().getSupportFragmentManager().findFragmentByTag("dialog");
        if (previous != null) {
            ft.remove(previous);
        }
        ft.addToBackStack(null);

        dialog.setTargetFragment(null, DIALOG_REQUEST_CODE);
        // Show the dialog
        dialog.show(ft, "dialog");
    }

    /**
     * Returns its argument unchanged; callers rely on the fields, not on this value.
     */
    private int totalCorrectCount(int mCount) {
        int mca = mCount;
        return mca;
    }

    private int totalWrongCount(int mWrongCount) {
        int mwa = mWrongCount;
        return mwa;
    }

    /**
     * Shows a non-cancelable alert whose buttons close the activity, while a background thread
     * also closes it after 2000 ms even if the alert is not answered.
     */
    private void showAlert() {
        DialogBuilderUtil.createAlertDialog(mContext, getResources().getString(R.string.alert_text), getResources().getString(R.string.message1),
                getResources().getString(R.string.ok), "", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                        getActivity().finish();
                    }
                }, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                        getActivity().finish();
                    }
                }, false);
        Thread thread = new Thread() {
            public void run() {
                try {
                    sleep(2000);
                    // Any exception here is swallowed, including a null activity once the fragment
                    // has detached.
                    getActivity().finish();
                } catch (Exception e) {
                }
            }
        };
        thread.start();
    }

    /**
     * Inside this class the simple name List refers to this empty nested type rather than
     * java.util.List.
     */
    private class List<T> {}
}
