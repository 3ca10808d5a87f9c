/*
 * Shows one quiz set as a horizontally scrolling list of questions fetched from a remote endpoint,
 * and lets the user answer, score and share each question. onCreate binds the views, shows a
 * progress dialog and calls callApi, which loads the list into the adapter and ads when a network
 * is present. When the adapter reports a tapped item through clickedItem, the shared question,
 * option and answer views are filled in. Option taps compare the chosen option with the answer
 * text, then update mCount or mWrongCount and the score line. A ten-minute CountDownTimer, shared
 * through mTimeLeftInMillis, toggles with the start button and controls when Submit is visible.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.rrb_detail_new;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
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
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.ConnectionDetector;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.NetworkConnection;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.ProgressDialogFragment;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.constants.MyConstant;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.model.RRBQuizData;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.retrofit.BaseRequest;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.retrofit.RequestReciever;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.util.DialogBuilderUtil;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.util.JavaUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives item callbacks from DetailQuizAndapter and handles taps on the five option buttons
 * through its own onClick.
 */
public class DetailQuizActivity extends AppCompatActivity implements DetailQuizAndapter.OnItemClickListener, View.OnClickListener
{
    BaseRequest baseRequest;
    private static final String TAG = "DetailQuizActivity";
    private static String AD_UNIT_ID;
    Activity activity;
    AdView mAdView;
    InterstitialAd mInterstitialAd;
    private RecyclerView mRecyclerView;
    private RecyclerView recyclerView;
    private DetailQuizAndapter adapter;
    /**
     * Replaced by the parsed server list in getAPI; the adapter is built on that replacement list.
     */
    ArrayList<RRBQuizData> detailedArrayList = new ArrayList<>();
    private Context mContext;
    /**
     * Parsed with DATE_FORMAT on every tick of countDownStart, so the two must agree; a mismatch
     * makes parse throw, and the catch only prints the trace.
     */
    private String EVENT_DATE_TIME ="2020-7-11 15:49:00";
    private String DATE_FORMAT ="yyyy-MM-dd HH:mm:ss";
    private Handler handler = new Handler();
    private Runnable runnable;
    private RelativeLayout mTimerRL;
    private TextView mTxtTimeMin;
    private TextView mTxtTimeSec;
    private CountDownTimer mCountDownTimer;
    private boolean mTimerRunning;
    /**
     * Remaining quiz time, kept across pause and resume because startTimer always starts a new
     * CountDownTimer from this value; START_TIME_IN_MILLIS is 600000 ms, which is ten minutes.
     */
    private long mTimeLeftInMillis = START_TIME_IN_MILLIS;
    private static final long START_TIME_IN_MILLIS = 600000;
    private TextView mWhatsAppShare;
    private String mPackageName = "com.whatsapp";
    private RelativeLayout mScoreAndSubmitRL;
    TextView txtScore;
    Button mStart,mSubmit;
    private TextView mQuestion;
    private TextView mAnswer;
    private RadioGroup mAnswerRadioGrp;
    private CardView mCOption1,mCOption2,mCOption3,mCOption4,mCOption5;
    private RadioButton mOption1,mOption2,mOption3,mOption4,mOption5;
    private TextView mExplanation;
    private CardView mCExplination;
    private ImageView mExpandview;
    private TextView mTextViewAnswer;
    private TextView mTextViewSolution;
    private String mTitle;
    private String mCategory;
    private String mDescreption;
    private AppCompatTextView imageCopy;
    private AppCompatTextView sharebuttonTV;
    private AppCompatTextView explinationTV;
    private AppCompatImageView sharebutton;
    private AppCompatImageView mLikeIcon;
    private AppCompatImageView explinationIcon;
    private TextView mCatId;
    private TextView mSid;
    private TextView mCreationDate;
    private TextView mCateName;
    private ConstraintLayout mLinearLayout2;
    int n;
    private int mCurrentClickPosition;
    /**
     * Computed once in onCreate; when this is false, both share branches in showDialog send the
     * user to the store page.
     */
    private boolean mIsAppInstallOrNot;

    /**
     * One greater than the numeric "position" extra, and sent as the last argument of the detail
     * request.
     */
    int new_position;
    Boolean isInternetPresent = false;
    ConnectionDetector cd;
    ProgressDialog pd;
    private static int DIALOG_REQUEST_CODE = 1254;
    private ConstraintLayout mQuizLayout;
    Toolbar toolbar;
    ActionBar mActionBar;
    private String position;
    private String remain_url;
    /**
     * Correct answers so far; the number before the slash in the score line and the basis for
     * onCountClick.
     */
    private int mCount=0;
    /**
     * Wrong answers so far; used only by onCountClick to find unattempted questions.
     */
    private int mWrongCount=0;
    private int mCurrentQuestionNumber;
    private final HashSet<Integer> mAnsweredQuestions = new HashSet<>();



    /**
     * Sets up the toolbar, binds views, hides the quiz panels until a question is chosen, starts
     * the data load and wires the click handlers; the load is asynchronous, so adapter stays null
     * until getAPI succeeds.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ca_horizontal_swip_activity_main);
        mContext = this;
        activity = this;

        Intent intent = getIntent();
        position=intent.getStringExtra("position");
        // Integer.parseInt throws NumberFormatException if the "position" extra is missing or not
        // a number, so callers must always pass it as a numeric string.
        new_position=Integer.parseInt(position);
        new_position++;
        remain_url=intent.getStringExtra("remain_url");


        String productName= intent.getStringExtra("title");
        // set title on actionbar;
        mTitle=productName;
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        mActionBar = getSupportActionBar();
        mActionBar.setDisplayHomeAsUpEnabled(true);
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        getSupportActionBar().setTitle(mTitle);
        // The result is fixed for the life of the activity; installing the app later does not
        // change it until the activity is recreated.
        mIsAppInstallOrNot = new JavaUtil().appInstalledOrNot(mContext, mPackageName);

        mAdView = findViewById(R.id.adView);
        mTimerRL = findViewById(R.id.topContainer);
        mTxtTimeMin = findViewById(R.id.txtMin);
        mTxtTimeSec = findViewById(R.id.txtSec);
        // The timer, share link, score and submit area and question panel stay GONE until
        // clickedItem makes them visible, so nothing can be answered before a question is
        // selected.
        mTimerRL.setVisibility(View.GONE);
        mWhatsAppShare = findViewById(R.id.share_txt);
        mWhatsAppShare.setVisibility(View.GONE);
        mScoreAndSubmitRL = findViewById(R.id.score_and_submit_layout);
        mScoreAndSubmitRL.setVisibility(View.GONE);
        txtScore = findViewById(R.id.txtScore);
        txtScore.setVisibility(View.GONE);
        mStart = findViewById(R.id.start_button);
        mSubmit =findViewById(R.id.submit);
        mQuestion = findViewById(R.id.text_view_creator);
        mAnswerRadioGrp = findViewById(R.id.answer_radio_grp);
        mCOption1 = findViewById(R.id.option_cardview1);
        mCOption2 = findViewById(R.id.option_cardview2);
        mCOption3 = findViewById(R.id.option_cardview3);
        mCOption4 = findViewById(R.id.option_cardview4);
        mCOption5 = findViewById(R.id.option_cardview5);
        mOption1 = findViewById(R.id.text_view_likes1);
        mOption2 = findViewById(R.id.text_view_likes2);
        mOption3 = findViewById(R.id.text_view_likes3);
        mOption4 = findViewById(R.id.text_view_likes4);
        mOption5 = findViewById(R.id.text_view_likes5);
        mExplanation = findViewById(R.id.explanation_tv);
        mCExplination = findViewById(R.id.explanation_cardview);
        mExpandview = findViewById(R.id.expand_view);
        mTextViewAnswer = findViewById(R.id.text_view_creator1);
        mTextViewSolution = findViewById(R.id.text_view_creator2);
        sharebutton = findViewById(R.id.share);
        mLikeIcon = findViewById(R.id.like_icon);
        explinationIcon = findViewById(R.id.explination_icon);
        sharebuttonTV = findViewById(R.id.share_count_tv);
        explinationTV = findViewById(R.id.explination_button);
        imageCopy = findViewById(R.id.image_copy);
        mLinearLayout2 = findViewById(R.id.linearLayout2);
        mLinearLayout2.setVisibility(View.GONE);

        // Cancelable by the user; on the success path it is dismissed in getAPI once the list is
        // shown.
        pd = new ProgressDialog(this);
        pd.setMessage("कृपया प्रतीक्षा करें...!!");
        pd.setCancelable(true);
        pd.show();

        // Read before any ad is requested because loadInterstitialAd uses this static field.
        AD_UNIT_ID = getString(R.string.interstitial_add_id);

        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setHasFixedSize(true);
        // Horizontal layout, so the questions scroll sideways as a strip.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        detailedArrayList = new ArrayList<>();

        callApi();
        mOption1.setOnClickListener(this);
        mOption2.setOnClickListener(this);
        mOption3.setOnClickListener(this);
        mOption4.setOnClickListener(this);
        mOption5.setOnClickListener(this);


        // with explination
        sharebuttonTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shares the current question with its answer and explanation through the system
                // chooser; the share icon below sends the same text.
                String saveQuizWithExplination = saveQuizWithExplination();
                Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(android.content.Intent.EXTRA_TEXT, saveQuizWithExplination);
                startActivity(Intent.createChooser(intent, "Share..."));
            }
        });

        sharebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String saveQuizWithExplination = saveQuizWithExplination();
                Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(android.content.Intent.EXTRA_TEXT, saveQuizWithExplination);
                startActivity(Intent.createChooser(intent, "Share..."));
            }
        });

        explinationIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the icon only marks the correct option; the text button below also opens
                // the explanation card.
                check();
            }
        });

        explinationTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                check();
                mCExplination.setVisibility(View.VISIBLE);
            }
        });


        mExpandview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

        // One button both starts and pauses. The timer panel is made visible first, so the
        // countdown shows even before clickedItem has run.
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

        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refreshes the score line before onCountClick works out the totals.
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

    }

    /**
     * Copies the question and its five option lines without the answer to the clipboard, then
     * confirms with a long toast.
     */
    private void copyQuestion(View view) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text","\n" +mQuestion.getText().toString() + "\n\n" +mOption1.getText().toString()+ "\n\n" +mOption2.getText().toString()+ "\n\n" +mOption3.getText().toString()+ "\n\n" +mOption4.getText().toString()+
                "\n\n" +mOption5.getText().toString() + "\n\n" + "धन्यवाद..!! शुभ स्टडीज " + "\n\n");
        clipboard.setPrimaryClip(clip);

        Toast.makeText(this, "Successfully Copied Share your notes / Note's पूरी तरह से कॉपी हुए दोस्त को शेयर करे", Toast.LENGTH_LONG)
                .show();

    }

    /**
     * Counts any active network as available, without checking whether it can reach the internet.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connMgr = (ConnectivityManager) getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        return (connMgr.getActiveNetworkInfo() != null);
    }

    /**
     * With a connection, starts the data request and the banner ad. Without one, shows the retry
     * dialog, whose retry button calls this method again.
     */
    private void callApi() {
        if (NetworkConnection.checkNetworkStatus(mContext.getApplicationContext())) {
            getAPI();
            setUpBannerImage();

        } else {
            sucessDialog(getResources().getString(R.string.Internet_connection), mContext);

        }
    }

    /**
     * Builds a request whose listener turns a successful JSON reply into the adapter's data.
     * Failures are logged and close the progress dialog; the screen stays empty.
     */
    private void getAPI() {
        baseRequest = new BaseRequest<>();
        baseRequest.setBaseRequestListner(new RequestReciever() {
            @Override
            public void onSuccess(int requestCode, String successResponse, Object object) {
                if (isDestroyed()) return;
                try {
                    JSONObject jsonObject = new JSONObject(successResponse);
                    JSONArray serverResArray = jsonObject.optJSONArray("server_response");

                    // A missing or empty server_response array means this set has no questions;
                    // showAlert then closes the activity.
                    if (serverResArray == null || serverResArray.toString().equals("[]")){
                        pd.dismiss();
                        showAlert();
                    }else {
                        // Each array element is mapped to an RRBQuizData by the request helper,
                        // and the new list replaces the field.
                        detailedArrayList = baseRequest.getDataList(serverResArray, RRBQuizData.class);
                        adapter = new DetailQuizAndapter(detailedArrayList);
                        mRecyclerView.setAdapter(adapter);
                        pd.dismiss();
                        adapter.setOnItemClickListener(DetailQuizActivity.this);
                        // Must follow setAdapter, because the score line asks the adapter for the
                        // question count.
                        setInitialCount();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    pd.dismiss();
                    sucessDialog(mContext.getString(R.string.something__went_wrong), mContext);
                }
            }

            @Override
            public void onFailure(int requestCode, String errorResponse, String errorException) {
                if (isDestroyed()) return;
                Log.e(TAG, "API Response Failure ==>>" + errorException);
                pd.dismiss();
                sucessDialog(mContext.getString(R.string.something__went_wrong), mContext);
            }

            @Override
            public void onNetworkFailure(int requestCode, String errorException) {
                if (isDestroyed()) return;
                Log.e(TAG, "Network Failure Response ==>>" + errorException);
                pd.dismiss();
                sucessDialog(mContext.getString(R.string.Internet_connection), mContext);
            }
        });
        // The request code 2 is passed through to the listener callbacks, and new_position selects
        // the data together with remain_url.
        baseRequest.callAPIGetDetailData(2, remain_url, getString(R.string.i_cloud_messanger),new_position);
    }

    private void setUpBannerImage(){
        mAdView.setVisibility(View.VISIBLE);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * A new interstitial is created on each call and shown as soon as it loads, but only when
     * JavaUtil.showAnAds allows it for this context.
     */
    private void loadInterstitialAd() {
        mInterstitialAd = new InterstitialAd(mContext);
        mInterstitialAd.setAdUnitId(AD_UNIT_ID);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if(JavaUtil.showAnAds(mContext)){
                    mInterstitialAd.show();
                }
            }
        });
    }

    /**
     * Runs a once-per-second Handler loop that writes the time left until EVENT_DATE_TIME into the
     * minute and second views, and removes itself once that moment has passed.
     */
    private void countDownStart() {
        runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // Reschedules first, so a thrown exception later in the tick does not stop the
                    // loop.
                    handler.postDelayed(this, 1000);
                    SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT);
                    Date event_date = dateFormat.parse(EVENT_DATE_TIME);
                    Date current_date = new Date();
                    if(!current_date.after(event_date)) {
                        long diff  = event_date.getTime() - current_date.getTime();
                        // Hours are dropped by the modulo. For example, a diff of 3725000 ms gives
                        // 3725000/60000 = 62, and 62 % 60 = 2 minutes; 3725 % 60 = 5 seconds.
                        long Minutes = diff / (60 * 1000) % 60;
                        long Seconds = diff / 1000 % 60;
                        mTxtTimeMin.setText(String.format("%02d", Minutes));
                        mTxtTimeSec.setText(String.format("%02d", Seconds));
                    }
                    else {
                        handler.removeCallbacks(runnable);
                    }
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        handler.postDelayed(runnable, 0);
    }

    /**
     * Removes any pending countdown tick so the Handler loop stops while the activity is not
     * visible.
     */
    @Override
    protected void onStop() {
        super.onStop();
        handler.removeCallbacks(runnable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    /**
     * Starts a one-second-tick countdown from the remaining time, sets the button to pause and
     * hides Submit while time is running.
     */
    private void startTimer() {
        mCountDownTimer = new CountDownTimer(mTimeLeftInMillis, 1000){
            @Override
            public void onTick(long millisUntilFinished) {
               // Storing every tick is what lets a later startTimer resume from the paused point
               // instead of the full ten minutes.
               mTimeLeftInMillis = millisUntilFinished;
               updateCountDownText();
            }
            // On expiry the start button is hidden and Submit is shown, so submitting is the only
            // action left.
            @Override
            public void onFinish() {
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

    /**
     * Cancels the running timer; mTimeLeftInMillis already holds the last tick's value, so
     * resuming continues from there.
     */
    private void pauseTimer() {
        mCountDownTimer.cancel();
        mTimerRunning = false;
        mStart.setText(getResources().getString(R.string.start));
        mSubmit.setVisibility(View.VISIBLE);

    }

    /**
     * Restores the full ten minutes and redraws it; it does not cancel a running CountDownTimer.
     */
    private void resetTimer() {
        mTimeLeftInMillis = START_TIME_IN_MILLIS;
        updateCountDownText();
        mSubmit.setVisibility(View.INVISIBLE);
        mStart.setVisibility(View.VISIBLE);
    }

    /**
     * Splits the remaining millis into whole minutes and seconds. For example, 125000 ms is 125 s,
     * which is 2 minutes 5 seconds and shows as "02:05"; 600000 ms shows as "10:00".
     */
    private void updateCountDownText() {
        int minutes = (int) (mTimeLeftInMillis / 1000) / 60;
        int seconds = (int) (mTimeLeftInMillis / 1000) % 60;

        String timeLeftFormatted = String.format(Locale.getDefault(),"%02d:%02d",minutes,seconds);
        // The full "mm:ss" text goes into the minute view only; mTxtTimeSec is written only by
        // countDownStart.
        mTxtTimeMin.setText(timeLeftFormatted);
    }

    @Override
    public void onItemClick(int position) {
        // Only stored; no other method here reads mCurrentClickPosition.
        mCurrentClickPosition = position;
    }

    /**
     * Adapter callback carrying the tapped question's data. It shows the quiz panels, clears the
     * previous question's colors and checks, and fills the shared views.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void clickedItem(int number, String quizCount, String quizId, String question, String optiona, String optionb,
            String optionc, String optiond, String optione, String answer, String solution, String explanation) {
        mLinearLayout2.setVisibility(View.VISIBLE);
        mScoreAndSubmitRL.setVisibility(View.VISIBLE);
        mTimerRL.setVisibility(View.VISIBLE);
        mWhatsAppShare.setVisibility(View.VISIBLE);

        updateCountDownText();

        mCurrentQuestionNumber = number;
        int currentItem = number;
        if (currentItem == number) {
            // Resetting to dark gray and unchecked stops the green and red marks from check or
            // onClick carrying over to the next question.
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
            mQuestion.setText("प्रश्न " + quizCount + " : " + question);
            mOption1.setText("Option a : " + optiona);
            mOption2.setText("Option b : " + optionb);
            mOption3.setText("Option c : " + optionc);
            mOption4.setText("Option d : " + optiond);
            mOption5.setText("Option e : " + optione);
            // The "Answer: " prefix plus the raw answer value is the exact string onClick and
            // check compare against, so a correct answer must arrive as "1" to "5".
            mTextViewAnswer.setText("Answer: " + answer);
            mExplanation.setTextColor(Color.GRAY);
            mExplanation.setText("Explanation: " + "\n" + explanation);
            adapter.notifyDataSetChanged();
        }
        mQuestion.setText("प्रश्न " + quizCount + " : " + question);
        mOption1.setText("Option a : " + optiona);
        mOption2.setText("Option b : " + optionb);
        mOption3.setText("Option c : " + optionc);
        mOption4.setText("Option d : " + optiond);
        mOption5.setText("Option e : " + optione);
        mTextViewAnswer.setText("Answer: " + answer);
        mExplanation.setTextColor(Color.GRAY);
        mExplanation.setText("Explanation: " + "\n" + explanation);

    }

    /**
     * Builds the share text from what is currently on screen: a fixed header, the question wrapped
     * in asterisks, the options, the answer and explanation lines, the app name and the store link
     * for this package.
     */
    private String saveQuizWithExplination() {
        StringBuilder builder = new StringBuilder();
        String info = "भारत के विद्यार्थियो के लिए विशेष एप अब बनाए डिजिटल भारत, \u092a\u095d\u0947 मोबाइल पर फ्री मे, हिन्दी व English मे । \n\n*"
                + mQuestion.getText().toString().trim() + "*" + "\n\n" + mOption1.getText().toString().trim() + "\n\n"
                + mOption2.getText().toString().trim() + "\n\n" + mOption3.getText().toString().trim() + "\n\n" +
                mOption4.getText().toString().trim() + "\n\n" + mOption5.getText().toString().trim() + "\n\n" + mTextViewAnswer.getText().toString().trim()
                + "\n\n" + mExplanation.getText().toString().trim() + "\n\nApplication Name :"+ "\n" +
                "*"+ getResources().getString(R.string.app_name)+ "*\n\n" +
                "क्लिक कीजिए इस निचे दी गई लिंक पर :"+"\n"+"*"+ MyConstant.PLAY_STORE_URL+ mContext.getPackageName()+"*"+"\n\n"+"जब आप कुछ अलग पाने की हसरत रखते हैं तो आपको रुटीन \u091a\u0940\u091c\u093c\u094b\u0902 से हटकर कुछ अलग करना \u092a\u0921\u093c\u0947\u0917\u093e..."
                + "\n\n" + "नोट : निरंतर अपडेट पाने के लिए आप इस एप्प को प्ले स्टोर पर रेटिंग रिव्यु व कमेंट दे। " + "\n\n" + "धन्यवाद..!! शुभ स्टडीज " + "\n";

        builder.append(info);
        return builder.toString();

    }
    /**
     * Same text as the version with the explanation, but a dashed separator replaces the answer
     * and explanation, so the recipient is not told the solution.
     */
    private String saveQuizWithOutExplination() {
        StringBuilder builder = new StringBuilder();
        String info = "भारत के विद्यार्थियो के लिए विशेष एप अब बनाए डिजिटल भारत, \u092a\u095d\u0947 मोबाइल पर फ्री मे, हिन्दी व English मे । \n\n*"
                + mQuestion.getText().toString().trim() + "*" + "\n\n" + mOption1.getText().toString().trim() + "\n\n"
                + mOption2.getText().toString().trim() + "\n\n" + mOption3.getText().toString().trim() + "\n\n" +
                mOption4.getText().toString().trim() + "\n\n" + mOption5.getText().toString().trim()
                + "\n\n*----------------------------------------*" + "\n\nApplication Name :"+ "\n" +
                "*"+ getResources().getString(R.string.app_name)+ "*\n\n" +
                "क्लिक कीजिए इस निचे दी गई लिंक पर :"+"\n"+"*"+ MyConstant.PLAY_STORE_URL+ mContext.getPackageName()+"*"+"\n\n"+"जब आप कुछ अलग पाने की हसरत रखते हैं तो आपको रुटीन \u091a\u0940\u091c\u093c\u094b\u0902 से हटकर कुछ अलग करना \u092a\u0921\u093c\u0947\u0917\u093e..."
                + "\n\n" + "नोट : निरंतर अपडेट पाने के लिए आप इस एप्प को प्ले स्टोर पर रेटिंग रिव्यु व कमेंट दे। " + "\n\n" + "धन्यवाद..!! शुभ स्टडीज " + "\n";

        builder.append(info);
        return builder.toString();

    }
    /**
     * Offers two share modes: item 0 sends the text without the answer and item 1 sends it with
     * the answer and explanation, both aimed at the package in mPackageName.
     */
    private void showDialog() {
        CharSequence[] array = {getResources().getString(R.string.showMe), getResources().getString(R.string.inlineMode)};

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.create();
        builder.setTitle(getResources().getString(R.string.select_mode));
        builder.setItems(array, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                switch (which) {
                    case 0:

                        String saveQuizWithOutExplination = saveQuizWithOutExplination();
                        if (mIsAppInstallOrNot) {
                            PackageManager pm = getPackageManager();
                            // getPackageInfo throws NameNotFoundException when the package is
                            // absent; the catch then sends the user to that package's store page
                            // instead.
                            try {
                                Intent sendWhatsApp = new Intent(Intent.ACTION_SEND);
                                sendWhatsApp.setType("text/plain");
                                //Check if package exists or not. If not then code
                                //in catch block will be called
                                pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);

                                sendWhatsApp.setPackage("com.whatsapp");
                                sendWhatsApp.putExtra(Intent.EXTRA_TEXT, saveQuizWithOutExplination);
                                startActivity(Intent.createChooser(sendWhatsApp, "Share with"));

                            } catch (PackageManager.NameNotFoundException e) {
                                // Reached only when the install check from onCreate was true but
                                // the package is gone now.
                                Toast.makeText(mContext, "Whatsapp not installed redirecting you to playstore", Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(MyConstant.PLAY_STORE_URL+ mPackageName));
                                startActivity(intent);
                            }
                        } else {
                            Toast.makeText(mContext, "Whatsapp not installed redirecting you to playstore", Toast.LENGTH_SHORT).show();
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MyConstant.PLAY_STORE_URL+ mPackageName)));
                        }

                        break;
                    case 1:
                        String saveQuizWithExplination = saveQuizWithExplination();

                        if (mIsAppInstallOrNot) {
                            PackageManager pm = getPackageManager();
                            try {
                                Intent sendWhatsApp = new Intent(Intent.ACTION_SEND);
                                sendWhatsApp.setType("text/plain");
                                //Check if package exists or not. If not then code
                                //in catch block will be called
                                pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);

                                sendWhatsApp.setPackage("com.whatsapp");

                                sendWhatsApp.putExtra(Intent.EXTRA_TEXT, saveQuizWithExplination);
                                startActivity(Intent.createChooser(sendWhatsApp, "Share with"));

                            } catch (PackageManager.NameNotFoundException e) {
                                Toast.makeText(mContext, "Whatsapp not installed redirecting you to playstore", Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(MyConstant.PLAY_STORE_URL+ mPackageName));
                                startActivity(intent);
                            }
                        } else {
                            Toast.makeText(mContext, "Whatsapp not installed redirecting you to playstore", Toast.LENGTH_SHORT).show();
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MyConstant.PLAY_STORE_URL+ mPackageName)));
                        }

                        break;
                }


            }
        });

        // Cancel needs no work; the dialog closes itself.
        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                // finish is called first, and the interstitial loads and shows afterwards on its
                // own.
                loadInterstitialAd();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The ad request follows the normal back handling, which is already finishing the
        // activity.
        loadInterstitialAd();
    }

    //Options Clicked on
    @Override
    public void onClick(View v) {
        // Text of the correct answer
        String s = mTextViewAnswer.getText().toString();
        if (!mAnsweredQuestions.add(mCurrentQuestionNumber)) {
            check();
            return;
        }

        // Judges the tapped option against the answer line. A match turns it green and adds to
        // mCount; a mismatch turns it red and adds to mWrongCount. Both paths then reveal the
        // answer and refresh the score.
        switch (v.getId()) {
            case R.id.text_view_likes1:
                // Exact, case-sensitive match; option 1 is correct only when the answer text is
                // exactly "Answer: 1".
                if(s.equals("Answer: 1")){

                    mOption1.setTextColor(ColorStateList.valueOf(Color.parseColor("#00641a")));
                    mOption1.setTypeface(mOption1.getTypeface(), Typeface.NORMAL);
                    // The post-increment raises the tally; totalCorrectCount only returns its
                    // argument, so the score read back in setCount comes from the field.
                    totalCorrectCount(mCount++);
                    check();
                    setCount();
                } else{

                    mOption1.setTextColor(ColorStateList.valueOf(Color.parseColor("#FFF90008")));
                    mOption1.setTypeface(mOption1.getTypeface(), Typeface.NORMAL);
                    totalWrongCount(mWrongCount++);
                    check();
                    setCount();
                }
                break;


            case R.id.text_view_likes2:
                if(s.equals("Answer: 2")){

                    mOption2.setTextColor(ColorStateList.valueOf(Color.parseColor("#00641a")));
                    mOption2.setTypeface(mOption2.getTypeface(), Typeface.NORMAL);
                    totalCorrectCount(mCount++);
                    check();
                    setCount();
                } else{

                    mOption2.setTextColor(ColorStateList.valueOf(Color.parseColor("#FFF90008")));
                    mOption2.setTypeface(mOption2.getTypeface(), Typeface.NORMAL);
                    totalWrongCount(mWrongCount++);
                    check();
                    setCount();
                }
                break;

            case R.id.text_view_likes3:
                if(s.equals("Answer: 3")){

                    mOption3.setTextColor(ColorStateList.valueOf(Color.parseColor("#00641a")));
                    mOption3.setTypeface(mOption3.getTypeface(), Typeface.NORMAL);
                    totalCorrectCount(mCount++);
                    check();
                    setCount();
                } else{

                    mOption3.setTextColor(ColorStateList.valueOf(Color.parseColor("#FFF90008")));
                    mOption3.setTypeface(mOption3.getTypeface(), Typeface.NORMAL);
                    totalWrongCount(mWrongCount++);
                    check();
                    setCount();
                }
                break;


            case R.id.text_view_likes4:
                if(s.equals("Answer: 4")){

                    mOption4.setTextColor(ColorStateList.valueOf(Color.parseColor("#00641a")));
                    mOption4.setTypeface(mOption4.getTypeface(), Typeface.NORMAL);
                    totalCorrectCount(mCount++);
                    check();
                    setCount();
                } else{

                    mOption4.setTextColor(ColorStateList.valueOf(Color.parseColor("#FFF90008")));
                    mOption4.setTypeface(mOption4.getTypeface(), Typeface.NORMAL);
                    totalWrongCount(mWrongCount++);
                    check();
                    setCount();
                }
                break;

            case R.id.text_view_likes5:
                if(s.equals("Answer: 5")){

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
        // adapter must be set, which happens only after a successful load.
        adapter.notifyDataSetChanged();
    }

    /**
     * Reveals the answer: the option whose number matches the answer line is tinted green and
     * checked, and every other option's text turns red and is unchecked. If no option matches, all
     * five turn red.
     */
    private void check() {

        String s = mTextViewAnswer.getText().toString();


        if (s.equalsIgnoreCase("Answer: 1"))
        {
            mOption1.setButtonTintList(ColorStateList.valueOf(Color.parseColor("#00641a")));
            mOption1.setTextColor(Color.parseColor("#00641a"));

            mOption1.setChecked(true);
            mOption2.setChecked(false);
            mOption3.setChecked(false);
            mOption4.setChecked(false);
            mOption5.setChecked(false);

        } else {
            // Red text on a wrong option also overrides any green left from an earlier tap.
            mOption1.setTextColor(ColorStateList.valueOf(Color.parseColor("#FFF90008")));
            mOption1.setChecked(false);
        }


        if (s.equalsIgnoreCase("Answer: 2"))
        {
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

        if (s.equalsIgnoreCase("Answer: 3"))
        {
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

        if (s.equalsIgnoreCase("Answer: 4"))
        {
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

        if (s.equalsIgnoreCase("Answer: 5"))
        {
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
     * Shows "Score is : 0/N", where N is the adapter's count. It runs once the list loads, before
     * any answer.
     */
    private void setInitialCount()
    {
        String count = "Score is : 0";
        txtScore.setText(count+ "/" + adapter.sendCountToActivity());
        adapter.notifyDataSetChanged();
    }

    /**
     * Formats the correct count over the adapter total; for example, 3 correct out of 20 gives
     * "Score is : 3/20".
     */
    private void setCount() {
        String totalCount = String.valueOf(totalCorrectCount(mCount));
        String count = "Score is : ";
        txtScore.setText(count+totalCount+ "/" +adapter.sendCountToActivity());
        adapter.notifyDataSetChanged();
    }

    public void onCountClick() {
        final String totalCorrectCount =  String.valueOf(mCount);
        final String totalAttemptQuestion = String.valueOf(adapter.sendCountToActivity());
        final String rightQuestion = String.valueOf(mCount);
        final String wrongQuestion = String.valueOf(mWrongCount);
        final String totalQuestions = String.valueOf(adapter.sendCountToActivity());
        // Unattempted questions are the total minus right and wrong answers; for example, 20 − (7
        // + 3) = 10. The result dialog shows it with the score, right, wrong and total counts.
        final String notAttemptQuestion = String.valueOf(adapter.sendCountToActivity() - (mCount + mWrongCount));
        ProgressDialogFragment dialogFragment = ProgressDialogFragment.newInstance(totalCorrectCount + "/" + totalQuestions, rightQuestion, wrongQuestion, totalQuestions, notAttemptQuestion);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            fragmentTransaction.remove(prev);
        }
        fragmentTransaction.addToBackStack(null);
        dialogFragment.setTargetFragment(null, DIALOG_REQUEST_CODE);
        dialogFragment.show(fragmentTransaction, "dialog");
    }

    /**
     * Shown when the server returns no questions; either button closes the activity, and a
     * background thread also calls finish after 2000 ms whether or not the user responds.
     */
    private void showAlert() {
        DialogBuilderUtil.createAlertDialog(DetailQuizActivity.this, getResources().getString(R.string.alert_text),
                getResources().getString(R.string.message1), getResources().getString(R.string.ok), "",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                }, false);

        new Thread() {
            public void run() {
                try {
                    Thread.sleep(2000);
                    finish();
                } catch (Exception e) {

                }
            }
        }.start();

    }

    /**
     * Custom no-title dialog showing msg; it can be dismissed by touching outside, and its retry
     * text cancels it and runs the network check and load again.
     */
    public void sucessDialog(String msg, Context ctx) {
        final Dialog mDialog = new Dialog(ctx);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.notification_dailog2);
        mDialog.setCanceledOnTouchOutside(true);
        Button mDialogButton = mDialog.findViewById(R.id.btn_ok);
        TextView mTv_Retry = mDialog.findViewById(R.id.tv_retry);
        TextView mTextView = mDialog.findViewById(R.id.tv_notification);
        mTextView.setText(msg);
        mTv_Retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.cancel();
                // callApi re-checks connectivity, so with no network the same dialog appears
                // again.
                callApi();

            }
        });
        mDialog.show();
    }

    /**
     * Returns its argument unchanged; callers rely on the ++ applied to the field, not on this
     * value.
     */
    private int totalCorrectCount(int mCount) {
        return mCount;
    }

    private int totalWrongCount(int mWrongCount) {
        return mWrongCount;
    }

    /**
     * Empty nested generic type; inside this class the simple name List refers to it rather than
     * java.util.List.
     */
    private class List<T> {}
}
