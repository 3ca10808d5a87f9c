/*
 * Fetches a set of quiz questions from a server and shows them in a horizontal list. The user
 * answers whichever question is picked, with a running score, an optional ten-minute countdown,
 * and ways to copy or share the question text. onCreate reads the launch extras, wires the views
 * and calls callApi, which either starts the request or shows a retry dialog. When the adapter
 * reports a pick, clickedItem loads that question into one shared set of views. Option taps are
 * then judged against the "Answer: n" text that clickedItem stored in mTextViewAnswer. mCount and
 * mWrongCount build up across questions and feed setCount and the result dialog in onCountClick.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.ntpc_detail_new;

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
import android.net.NetworkInfo;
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
import androidx.fragment.app.FragmentManager;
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
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.model.MathsQuizData;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.retrofit.BaseRequest;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.retrofit.RequestReciever;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.util.DialogBuilderUtil;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.util.JavaUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the list adapter's listener, receiving onItemClick and clickedItem, and as the single
 * click listener for the five option buttons. onClick tells the options apart by view id.
 */
public class DetailQuizActivity extends AppCompatActivity implements DetailQuizAndapter.OnItemClickListener
        , View.OnClickListener {

    private static final String TAG = "DetailQuizActivity";
    /**
     * Ten minutes, since 600000 / 60000 = 10. This is the starting value of mTimeLeftInMillis and
     * the value resetTimer restores.
     */
    private static final long START_TIME_IN_MILLIS = 600000;
    ConnectionDetector cd;
    Boolean isInternetPresent = false;
    ProgressDialog pd;
    BaseRequest baseRequest;
    Toolbar toolbar;
    ActionBar mActionBar;
    Activity activity;
    private Context mContext;
    TextView txtScore;
    private TextView imageCopy;
    private TextView mTextViewAnswer;
    private TextView mTextViewSolution;
    /**
     * Correct option taps across every question shown in this screen. Only the first tap on each
     * question counts, and the count is never reset here.
     */
    private int mCount = 0;
    /**
     * Wrong option taps, counted the same way as mCount; onCountClick passes it to the result
     * dialog.
     */
    private int mWrongCount = 0;
    private AppCompatImageView mLikeIcon;
    private AppCompatTextView explinationTV;
    private AppCompatImageView explinationIcon;
    private AppCompatImageView sharebutton;
    private AppCompatTextView sharebuttonTV;
    private ConstraintLayout mQuizLayout;
    private TextView mSid;
    private TextView mCatId;
    private TextView mCateName;
    private TextView mCreationDate;
    private String mCategory;
    private ImageView mExpandview;
    private CardView mCExplination;
    private String mDescreption;
    private TextView mExplanation;
    private RadioButton mOption5;
    private RadioButton mOption4;
    private RadioButton mOption3;
    private RadioButton mOption2;
    private RadioButton mOption1;
    private RadioGroup mAnswerRadioGrp;
    private TextView mQuestion;
    AdView mAdView;
    InterstitialAd mInterstitialAd;
    /**
     * Static field filled from a string resource in onCreate; loadInterstitialAd reads it, so it
     * must be set before any ad load.
     */
    private static String AD_UNIT_ID;

    /**
     * Replaced wholesale by the parsed server list on each successful, non-empty response.
     */
    ArrayList<MathsQuizData> detailedArrayList = new ArrayList<>();
    private CardView mCOption5;
    private CardView mCOption1;
    private CardView mCOption2;
    private CardView mCOption3;
    private CardView mCOption4;
    private ConstraintLayout mLinearLayout2;
    Button mStart, mSubmit;
    private TextView mTxtTimeSec;
    private TextView mTxtTimeMin;
    private RelativeLayout mTimerRL;
    private RelativeLayout mScoreAndSubmitRL;

    private boolean mTimerRunning;
    private CountDownTimer mCountDownTimer;
    private TextView mWhatsAppShare;
    private String mTitle;
    private String position;
    /**
     * The "position" extra parsed and shifted by one, so an extra of "0" gives 1; this is the
     * value sent with the detail request.
     */
    int new_position;
    private TextView mAnswer;
    /**
     * Only passed as the request code to setTargetFragment on the result dialog.
     */
    private static int DIALOG_REQUEST_CODE = 1254;
    private RecyclerView mRecyclerView;
    private RecyclerView recyclerView;
    private DetailQuizAndapter adapter;
    /**
     * Set by the adapter through onItemClick and holds the last position it reported.
     */
    private int mCurrentClickPosition;
    /**
     * remain_url is the request path taken from the Intent; EVENT_DATE_TIME and DATE_FORMAT are
     * read only by countDownStart.
     */
    private String remain_url, EVENT_DATE_TIME, DATE_FORMAT;
    /**
     * Built when the activity is created, so posted runnables run on the thread that created the
     * activity, the main thread, and may touch views.
     */
    private Handler handler = new Handler();
    private Runnable runnable;
    /**
     * Remaining countdown time; each tick updates it, so after a pause startTimer resumes from
     * here rather than from ten minutes.
     */
    private long mTimeLeftInMillis = START_TIME_IN_MILLIS;
    /**
     * The package looked up once in onCreate; the answer, kept in mIsAppInstallOrNot, decides
     * whether the share dialog shares or opens the store page.
     */
    private String mPackageName = "com.whatsapp";
    private boolean mIsAppInstallOrNot;
    private final HashSet<String> mAnsweredIds = new HashSet<>();
    private String mCurrentSid;


    /**
     * Builds the screen and starts loading; the API call is made only after every view it later
     * touches (list, progress dialog) is bound.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ca_horizontal_swip_activity_main);
        mContext = this;
        activity = this;
        EVENT_DATE_TIME = "2020-7-11 15:49:00";
        // countDownStart parses EVENT_DATE_TIME with this pattern, so the two must keep the same
        // layout or the parse throws and that tick is skipped.
        DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

        Intent intent = getIntent();
        position = intent.getStringExtra("position");
        // parseInt throws if the extra is missing or not numeric, so the launching screen must
        // always send a number string here.
        new_position = Integer.parseInt(position) + 1;
        remain_url = intent.getStringExtra("remain_url");
        mTitle = intent.getStringExtra("title");

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        mActionBar = getSupportActionBar();
        // Safe to dereference because setSupportActionBar was just given a toolbar, so an action
        // bar exists.
        mActionBar.setDisplayHomeAsUpEnabled(true);
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        getSupportActionBar().setTitle(mTitle);
        // Checked only once; installing or removing the app later is not noticed until the
        // activity is recreated.
        mIsAppInstallOrNot = new JavaUtil().appInstalledOrNot(mContext, mPackageName);

        mAdView = findViewById(R.id.adView);
        mTimerRL = findViewById(R.id.topContainer);
        mTxtTimeMin = findViewById(R.id.txtMin);
        mTxtTimeSec = findViewById(R.id.txtSec);
        // Timer, share link and score stay hidden until clickedItem shows them for the first
        // picked question.
        mTimerRL.setVisibility(View.GONE);
        mWhatsAppShare = findViewById(R.id.share_txt);
        mWhatsAppShare.setVisibility(View.GONE);
        mScoreAndSubmitRL = findViewById(R.id.score_and_submit_layout);
        mScoreAndSubmitRL.setVisibility(View.GONE);
        txtScore = findViewById(R.id.txtScore);
        txtScore.setVisibility(View.GONE);
        mStart = findViewById(R.id.start_button);
        mSubmit = findViewById(R.id.submit);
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
        // The question and options panel is hidden until a question is picked in the list.
        mLinearLayout2.setVisibility(View.GONE);

        // Shown until a successful non-empty response dismisses it; being cancelable lets the user
        // close it if the request fails or never returns.
        pd = new ProgressDialog(this);
        pd.setMessage("कृपया प्रतीक्षा करें...!!");
        pd.setCancelable(true);
        pd.show();
        AD_UNIT_ID = getString(R.string.interstitial_add_id);

        AppCompatTextView mToolBarTitle = findViewById(R.id.textView);
        AppCompatTextView mToolBarMessage = findViewById(R.id.tv_message);
        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setHasFixedSize(true);
        // Horizontal list of questions; picking one drives clickedItem, which fills the panel
        // below.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        detailedArrayList = new ArrayList<>();

        // Either starts the request plus banner ad, or shows the offline dialog whose retry calls
        // back into callApi.
        callApi();

        // All five options share this activity's onClick, which branches on the view id to know
        // which option was tapped.
        mOption1.setOnClickListener(this);
        mOption2.setOnClickListener(this);
        mOption3.setOnClickListener(this);
        mOption4.setOnClickListener(this);
        mOption5.setOnClickListener(this);

        // The text button and the icon below both share the full text, explanation included,
        // through the system chooser rather than a fixed app.
        sharebuttonTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String message = saveQuizWithExplination();
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, message);
                startActivity(Intent.createChooser(intent, "Share..."));
            }
        });

        sharebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String message = saveQuizWithExplination();
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, message);
                startActivity(Intent.createChooser(intent, "Share..."));
            }
        });

        // The icon only marks the right option via check; unlike the text button next to it, it
        // does not open the explanation card.
        explinationIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

        // Collapses the explanation card opened by the explanation button.
        mExpandview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCExplination.setVisibility(View.GONE);
            }
        });

        mLikeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                copyQuestion(view);
            }
        });

        imageCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                copyQuestion(view);
            }
        });
        // The same button toggles between starting or resuming and pausing; the timer box is shown
        // on either press.
        mStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mTimerRL.setVisibility(View.VISIBLE);
                if (mTimerRunning) {
                    pauseTimer();
                } else {
                    startTimer();
                }
            }
        });

        // Refreshes the score line first so it matches the counts the result dialog is built from.
        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setCount();
                onCountClick();
            }
        });

        /**
         * If mWhatsAppShare Clicked
         */
        mWhatsAppShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lets the user choose whether the WhatsApp message includes the answer and
                // explanation.
                showDialog();
            }
        });

    }

    /**
     * Puts the current question and its five options, separated by blank lines, on the clipboard;
     * the answer and explanation are left out.
     */
    private void copyQuestion(View view) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text", "\n" + mQuestion.getText().toString() + "\n\n"
                + mOption1.getText().toString() + "\n\n"
                + mOption2.getText().toString() + "\n\n"
                + mOption3.getText().toString() + "\n\n"
                + mOption4.getText().toString() + "\n\n"
                + mOption5.getText().toString() + "\n\n"
                + "धन्यवाद..!! शुभ स्टडीज \n\n");
        clipboard.setPrimaryClip(clip);
        Toast.makeText(this, "Successfully Copied Share your notes / Note's पूरी तरह से कॉपी हुए दोस्त को शेयर करे", Toast.LENGTH_LONG).show();
    }

    /**
     * True whenever the system reports an active default network, whether or not it is actually
     * connected, because only a null result counts as offline.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }


    /**
     * Loads data and the banner only when NetworkConnection reports a connection; otherwise the
     * dialog's retry button re-enters here, so this repeats until a connection is present.
     */
    private void callApi() {
        if (NetworkConnection.checkNetworkStatus(mContext.getApplicationContext())) {
            getAPI();
            setUpBannerImage();

        } else {
            String str_msg1 = getResources().getString(R.string.Internet_connection);
            sucessDialog(str_msg1, mContext);
        }
    }

    /**
     * Registers the response handler before starting the request, so the reply cannot arrive with
     * no listener. The request sends code 2, remain_url, a string resource and new_position.
     */
    private void getAPI() {
        baseRequest = new BaseRequest();
        baseRequest.setBaseRequestListner(new RequestReciever() {
            @Override
            public void onSuccess(int request_code, String response, Object resultAObj) {
                if (isDestroyed()) return;
                try {
                    JSONObject responseObj = new JSONObject(response);
                    JSONArray result_msg = responseObj.optJSONArray("server_response");
                    // An array that prints as "[]" means there are no questions; showAlert then
                    // closes the screen.
                    if (result_msg == null || result_msg.toString().equals("[]")) {
                        pd.dismiss();
                        showAlert();
                    } else {
                        // The adapter is built from this list, and setInitialCount runs after it
                        // because it reads the question count from the adapter.
                        detailedArrayList = baseRequest.getDataList(result_msg, MathsQuizData.class);
                        adapter = new DetailQuizAndapter(detailedArrayList);
                        mRecyclerView.setAdapter(adapter);
                        pd.dismiss();
                        adapter.setOnItemClickListener(DetailQuizActivity.this);
                        setInitialCount();
                    }
                } catch (JSONException e) {
                    // A parse error sets no adapter, so the list stays empty and a retry is offered.
                    e.printStackTrace();
                    pd.dismiss();
                    sucessDialog(mContext.getString(R.string.something__went_wrong), mContext);
                }

            }

            @Override
            public void onFailure(int request_code, String response_message, String errorResponse) {
                if (isDestroyed()) return;
                // API and network failures are logged, close the progress dialog and offer a retry.
                Log.e(TAG, "API Response Failure ==>>" + errorResponse);
                pd.dismiss();
                sucessDialog(mContext.getString(R.string.something__went_wrong), mContext);
            }

            @Override
            public void onNetworkFailure(int request_code, String str_msg) {
                if (isDestroyed()) return;
                Log.e(TAG, "Network Failure Response ==>>" + str_msg);
                pd.dismiss();
                sucessDialog(mContext.getString(R.string.Internet_connection), mContext);
            }
        });
        baseRequest.callAPIGetDetailData(2, remain_url, getString(R.string.i_cloud_messanger), new_position);
    }

    /**
     * Called only from callApi's connected branch, so the banner is requested only when a network
     * was reported.
     */
    private void setUpBannerImage() {
        mAdView.setVisibility(View.VISIBLE);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * Builds a new interstitial on every call. It is shown from onAdLoaded only if
     * JavaUtil.showAnAds allows it, so a load does not guarantee a display.
     */
    private void loadInterstitialAd() {
        // Load ads into Interstitial Ads
        mInterstitialAd = new InterstitialAd(mContext);
        mInterstitialAd.setAdUnitId(AD_UNIT_ID);
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (JavaUtil.showAnAds(mContext)) {
                    mInterstitialAd.show();
                }
            }
        });
    }

    /**
     * Starts a once-per-second countdown toward EVENT_DATE_TIME. For a gap of 3,725,000 ms: 3725 s
     * gives minutes 62 % 60 = 2 and seconds 3725 % 60 = 5, shown as "02" and "05", so whole hours
     * are dropped. It stops once the current time passes the event time.
     */
    private void countDownStart() {

        runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // Reposts before doing any work, so a parse error in this tick still leaves
                    // the next tick scheduled.
                    handler.postDelayed(this, 1000);
                    SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT);
                    Date event_date = dateFormat.parse(EVENT_DATE_TIME);
                    Date current_date = new Date();
                    if (!current_date.after(event_date)) {
                        long diff = event_date.getTime() - current_date.getTime();
                        long Minutes = diff / (60 * 1000) % 60;
                        long Seconds = diff / 1000 % 60;
                        mTxtTimeMin.setText(String.format("%02d", Minutes));
                        mTxtTimeSec.setText(String.format("%02d", Seconds));
                    } else {
                        // Removes the repost made at the top of this same run, which is why
                        // ticking stops even though the next run was already queued.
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
    protected void onStop() {
        super.onStop();
        // Drops any pending tick so the countdown runnable does not keep updating views while the
        // screen is not visible.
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
     * Counts down from mTimeLeftInMillis in one-second steps. A pause at 412000 ms followed by
     * Start resumes at 6:52 instead of restarting at ten minutes.
     */
    private void startTimer() {
        mCountDownTimer = new CountDownTimer(mTimeLeftInMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTimeLeftInMillis = millisUntilFinished;
                updateCountDownText();
            }

            // At zero, Start is hidden and Submit shown, so the only step left is to submit.
            @Override
            public void onFinish() {
                mTimerRunning = false;
                mStart.setText(getResources().getString(R.string.start));
                mStart.setVisibility(View.INVISIBLE);
                mSubmit.setVisibility(View.VISIBLE);
            }
        }.start();
        // Set after start() so the Start button's next press goes to pauseTimer.
        mTimerRunning = true;
        mStart.setText(getResources().getString(R.string.pause));
        // Submit is hidden while the clock runs; it reappears on pause or when time runs out.
        mSubmit.setVisibility(View.INVISIBLE);

    }

    /**
     * mCountDownTimer is non-null here because the Start button calls this only when mTimerRunning
     * is true, which only startTimer sets.
     */
    private void pauseTimer() {
        mCountDownTimer.cancel();
        mTimerRunning = false;
        mStart.setText(getResources().getString(R.string.start));
        mSubmit.setVisibility(View.VISIBLE);
    }

    /**
     * Restores the full ten minutes and the Start button; it does not cancel a timer that is
     * already running.
     */
    private void resetTimer() {
        mTimeLeftInMillis = START_TIME_IN_MILLIS;
        updateCountDownText();
        mSubmit.setVisibility(View.INVISIBLE);
        mStart.setVisibility(View.VISIBLE);
    }

    /**
     * Formats the remaining time as mm:ss. For 412000 ms: 412 s gives 6 min 52 s, shown as
     * "06:52". The whole string goes into mTxtTimeMin, and mTxtTimeSec is left untouched.
     */
    private void updateCountDownText() {
        int minutes = (int) (mTimeLeftInMillis / 1000) / 60;
        int seconds = (int) (mTimeLeftInMillis / 1000) % 60;
        String timeLeftFormatted = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
        mTxtTimeMin.setText(timeLeftFormatted);
    }


    /**
     * Only records the position the adapter reports.
     */
    @Override
    public void onItemClick(int position) {
        mCurrentClickPosition = position;
    }

    /**
     * The adapter calls this with one question's fields; stringUrl through stringUrl5 are the five
     * option texts. The answer is stored as "Answer: " + answer, and onClick and check compare
     * against that exact text. So answer must be the option number 1 to 5, or no option will ever
     * match.
     */
    @Override
    public void clickedItem(int mClickedPosition, String number, String sId, String data, String stringUrl, String stringUrl2
            , String stringUrl3, String stringUrl4, String stringUrl5, String answer, String solution, String caCategoryName) {

        mLinearLayout2.setVisibility(View.VISIBLE);
        mCurrentSid = sId;
        mScoreAndSubmitRL.setVisibility(View.VISIBLE);
        mTimerRL.setVisibility(View.VISIBLE);
        mWhatsAppShare.setVisibility(View.VISIBLE);
        // Shows the current remaining time without starting or resetting the timer.
        updateCountDownText();

        if (mClickedPosition == mClickedPosition) {


            // Clears the colours and checks left from the previous question so the new one starts
            // neutral.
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

            mQuestion.setText("प्रश्न " + number + " : " + data);
            mOption1.setText("Option a : " + stringUrl);
            mOption2.setText("Option b : " + stringUrl2);
            mOption3.setText("Option c : " + stringUrl3);
            mOption4.setText("Option d : " + stringUrl4);
            mOption5.setText("Option e : " + stringUrl5);
            mTextViewAnswer.setText("Answer: " + answer);
            mExplanation.setTextColor(Color.GRAY);
            mExplanation.setText("Explanation: " + "\n" + solution);
            // Rebinds the list so the adapter can redraw its rows after the pick.
            adapter.notifyDataSetChanged();

        }

        mQuestion.setText("प्रश्न " + number + " : " + data);
        mOption1.setText("Option a : " + stringUrl);
        mOption2.setText("Option b : " + stringUrl2);
        mOption3.setText("Option c : " + stringUrl3);
        mOption4.setText("Option d : " + stringUrl4);
        mOption5.setText("Option e : " + stringUrl5);
        mTextViewAnswer.setText("Answer: " + answer);
        mExplanation.setTextColor(Color.GRAY);
        mExplanation.setText("Explanation: " + "\n" + solution);


    }


    /**
     * Share text with the answer and explanation: an intro line, then the question between
     * asterisks, which WhatsApp shows as bold. Then come the trimmed options, answer and
     * explanation, the app name, and a store link built from PLAY_STORE_URL plus this package
     * name.
     */
    private String saveQuizWithExplination() {
        return "भारत के विद्यार्थियो के लिए विशेष एप अब बनाए डिजिटल भारत, प\u095dे मोबाइल पर फ्री मे, हिन्दी व English मे । " + "\n\n*"
                + mQuestion.getText().toString().trim() + "*" + "\n\n"
                + mOption1.getText().toString().trim() + "\n\n"
                + mOption2.getText().toString().trim() + "\n\n"
                + mOption3.getText().toString().trim() + "\n\n"
                + mOption4.getText().toString().trim() + "\n\n"
                + mOption5.getText().toString().trim() + "\n\n"
                + mTextViewAnswer.getText().toString().trim() + "\n\n"
                + mExplanation.getText().toString().trim() + "\n"
                + "\n" + "Application Name :" + "\n*"
                + getResources().getString(R.string.app_name) + "*" + "\n\n"
                + "क्लिक कीजिए इस निचे दी गई लिंक पर :" + "\n*" + MyConstant.PLAY_STORE_URL
                + mContext.getPackageName() + "*" + "\n\n"
                + "जब आप कुछ अलग पाने की हसरत रखते हैं तो आपको रुटीन चीज़ों से हटकर कुछ अलग करना पड़ेगा..." + "\n\n"
                + "नोट : निरंतर अपडेट पाने के लिए आप इस एप्प को प्ले स्टोर पर रेटिंग रिव्यु व कमेंट दे। " + "\n\n"
                + "धन्यवाद..!! शुभ स्टडीज " + "\n";
    }

    /**
     * Same message as saveQuizWithExplination but without the answer and explanation, with a
     * divider line in their place.
     */
    private String saveQuizWithOutExplination() {
        return "भारत के विद्यार्थियो के लिए विशेष एप अब बनाए डिजिटल भारत, प\u095dे मोबाइल पर फ्री मे, हिन्दी व English मे । " + "\n\n*"
                + mQuestion.getText().toString().trim() + "*" + "\n\n"
                + mOption1.getText().toString().trim() + "\n\n"
                + mOption2.getText().toString().trim() + "\n\n"
                + mOption3.getText().toString().trim() + "\n\n"
                + mOption4.getText().toString().trim() + "\n\n"
                + mOption5.getText().toString().trim()
                + "\n\n*----------------------------------------*"
                + "\n\n" + "Application Name :" + "\n*"
                + getResources().getString(R.string.app_name) + "*" + "\n\n"
                + "क्लिक कीजिए इस निचे दी गई लिंक पर :" + "\n*" + MyConstant.PLAY_STORE_URL
                + mContext.getPackageName() + "*" + "\n\n"
                + "जब आप कुछ अलग पाने की हसरत रखते हैं तो आपको रुटीन चीज़ों से हटकर कुछ अलग करना पड़ेगा..." + "\n\n"
                + "नोट : निरंतर अपडेट पाने के लिए आप इस एप्प को प्ले स्टोर पर रेटिंग रिव्यु व कमेंट दे। " + "\n\n"
                + "धन्यवाद..!! शुभ स्टडीज " + "\n";
    }


    /**
     * Offers two modes: item 0 shares without the explanation and item 1 with it. Both open the
     * store page instead unless WhatsApp was found at startup.
     */
    private void showDialog() {
        final CharSequence[] items = {
                getResources().getString(R.string.showMe),
                getResources().getString(R.string.inlineMode)
        };

        final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.create();
        builder.setTitle(getResources().getString(R.string.select_mode));
        builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                switch (item) {
                    case 0:
                        String withoutMessage = saveQuizWithOutExplination();
                        if (mIsAppInstallOrNot) {
                            PackageManager packageManager = getPackageManager();
                            try {
                                Intent intent = new Intent(Intent.ACTION_SEND);
                                intent.setType("text/plain");
                                String packName = "com.whatsapp";
                                // Checks again at tap time; if WhatsApp was removed since onCreate
                                // this throws, and the catch opens its store page instead.
                                packageManager.getPackageInfo(packName, PackageManager.GET_META_DATA);
                                // Limits the send intent to WhatsApp, so the chooser offers only
                                // that app.
                                intent.setPackage(packName);
                                intent.putExtra(Intent.EXTRA_TEXT, withoutMessage);
                                startActivity(Intent.createChooser(intent, "Share with"));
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
                        String withMessage = saveQuizWithExplination();
                        if (mIsAppInstallOrNot) {
                            PackageManager packageManager = getPackageManager();
                            try {
                                Intent intent = new Intent(Intent.ACTION_SEND);
                                intent.setType("text/plain");
                                String packName = "com.whatsapp";
                                packageManager.getPackageInfo(packName, PackageManager.GET_META_DATA);
                                intent.setPackage(packName);
                                intent.putExtra(Intent.EXTRA_TEXT, withMessage);
                                startActivity(Intent.createChooser(intent, "Share with"));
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
        // The Cancel button adds no work; the dialog closes on its own when a button is pressed.
        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();
    }

    /**
     * The toolbar Up arrow closes the screen and then requests an interstitial; returning true
     * marks the event as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                loadInterstitialAd();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Back closes the screen the usual way, then requests an interstitial the same way the Up
     * arrow does.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        loadInterstitialAd();
    }

    /**
     * Judges a tapped option by exact, case-sensitive comparison with "Answer: k", where k is that
     * option's number. A match turns the option green and adds to mCount; otherwise it turns red
     * and adds to mWrongCount. check then reveals the right option and setCount refreshes the
     * score. Example: with "Answer: 3", tapping option 2 makes it red, raises mWrongCount from 0
     * to 1, and check turns option 3 green and checked.
     */
    @Override
    public void onClick(View v) {
        String stringUrl = mTextViewAnswer.getText().toString();
        if (!mAnsweredIds.add(mCurrentSid)) {
            check();
            return;
        }
        switch (v.getId()) {
            case R.id.text_view_likes1:
                if (stringUrl.equals("Answer: 1")) {
                    mOption1.setTextColor(ColorStateList.valueOf(Color.parseColor("#00641a")));//green
                    mOption1.setTypeface(mOption1.getTypeface(), Typeface.NORMAL);
                    // The post-increment is what updates the count; the value returned by
                    // totalCorrectCount is not used.
                    totalCorrectCount(mCount++);
                    check();
                    setCount();

                } else {
                    mOption1.setTextColor(ColorStateList.valueOf(Color.parseColor("#FFF90008")));//red
                    mOption1.setTypeface(mOption1.getTypeface(), Typeface.NORMAL);
                    totalWrongCount(mWrongCount++);
                    check();
                    setCount();

                }
                break;
            case R.id.text_view_likes2:
                if (stringUrl.equals("Answer: 2")) {
                    mOption2.setTextColor(ColorStateList.valueOf(Color.parseColor("#00641a")));//green
                    mOption2.setTypeface(mOption2.getTypeface(), Typeface.NORMAL);
                    totalCorrectCount(mCount++);
                    check();
                    setCount();

                } else {
                    mOption2.setTextColor(ColorStateList.valueOf(Color.parseColor("#FFF90008")));//red
                    mOption2.setTypeface(mOption2.getTypeface(), Typeface.NORMAL);
                    totalWrongCount(mWrongCount++);
                    check();
                    setCount();

                }
                break;
            case R.id.text_view_likes3:
                if (stringUrl.equals("Answer: 3")) {
                    mOption3.setTextColor(ColorStateList.valueOf(Color.parseColor("#00641a")));//green
                    mOption3.setTypeface(mOption3.getTypeface(), Typeface.NORMAL);
                    totalCorrectCount(mCount++);
                    check();
                    setCount();

                } else {
                    mOption3.setTextColor(ColorStateList.valueOf(Color.parseColor("#FFF90008")));//red
                    mOption3.setTypeface(mOption3.getTypeface(), Typeface.NORMAL);
                    totalWrongCount(mWrongCount++);
                    check();
                    setCount();

                }
                break;
            case R.id.text_view_likes4:
                if (stringUrl.equals("Answer: 4")) {
                    mOption4.setTextColor(ColorStateList.valueOf(Color.parseColor("#00641a")));//green
                    mOption4.setTypeface(mOption4.getTypeface(), Typeface.NORMAL);
                    totalCorrectCount(mCount++);
                    check();
                    setCount();

                } else {
                    mOption4.setTextColor(ColorStateList.valueOf(Color.parseColor("#FFF90008")));//red
                    mOption4.setTypeface(mOption4.getTypeface(), Typeface.NORMAL);
                    totalWrongCount(mWrongCount++);
                    check();
                    setCount();

                }
                break;
            case R.id.text_view_likes5:
                if (stringUrl.equals("Answer: 5")) {
                    mOption5.setTextColor(ColorStateList.valueOf(Color.parseColor("#00641a")));//green
                    mOption5.setTypeface(mOption5.getTypeface(), Typeface.NORMAL);
                    totalCorrectCount(mCount++);
                    check();
                    setCount();

                } else {
                    mOption5.setTextColor(ColorStateList.valueOf(Color.parseColor("#FFF90008")));//red
                    mOption5.setTypeface(mOption5.getTypeface(), Typeface.NORMAL);
                    totalWrongCount(mWrongCount++);
                    check();
                    setCount();

                }
                break;
        }
        // Rebinds the list after any option tap.
        adapter.notifyDataSetChanged();

    }


    /**
     * Reveals the correct option: the option whose number matches the answer label gets a green
     * tint, green text and a check, and every other option gets red text and is unchecked. The
     * comparison ignores case. If the label matches no number, all five end up red and unchecked.
     */
    private void check() {
        String stringUrl = mTextViewAnswer.getText().toString();

        if (stringUrl.equalsIgnoreCase("Answer: 1")) {
            mOption1.setButtonTintList(ColorStateList.valueOf(Color.parseColor("#00641a")));
            mOption1.setTextColor(Color.parseColor("#00641a"));//text green
            mOption1.setChecked(true);
            mOption2.setChecked(false);
            mOption3.setChecked(false);
            mOption4.setChecked(false);
            mOption5.setChecked(false);
        } else {
            // Any option that is not the answer is marked red, including options that were never
            // tapped.
            mOption1.setTextColor(ColorStateList.valueOf(Color.parseColor("#FFF90008")));//red
            mOption1.setChecked(false);
        }

        if (stringUrl.equalsIgnoreCase("Answer: 2")) {
            mOption2.setButtonTintList(ColorStateList.valueOf(Color.parseColor("#00641a")));
            mOption2.setTextColor(Color.parseColor("#00641a"));//text green
            mOption1.setChecked(false);
            mOption2.setChecked(true);
            mOption3.setChecked(false);
            mOption4.setChecked(false);
            mOption5.setChecked(false);
        } else {
            mOption2.setTextColor(ColorStateList.valueOf(Color.parseColor("#FFF90008")));//red
            mOption2.setChecked(false);
        }

        if (stringUrl.equalsIgnoreCase("Answer: 3")) {
            mOption3.setButtonTintList(ColorStateList.valueOf(Color.parseColor("#00641a")));
            mOption3.setTextColor(Color.parseColor("#00641a"));//text green
            mOption1.setChecked(false);
            mOption2.setChecked(false);
            mOption3.setChecked(true);
            mOption4.setChecked(false);
            mOption5.setChecked(false);
        } else {
            mOption3.setTextColor(ColorStateList.valueOf(Color.parseColor("#FFF90008")));//red
            mOption3.setChecked(false);
        }

        if (stringUrl.equalsIgnoreCase("Answer: 4")) {
            mOption4.setButtonTintList(ColorStateList.valueOf(Color.parseColor("#00641a")));
            mOption4.setTextColor(Color.parseColor("#00641a"));//text green
            mOption1.setChecked(false);
            mOption2.setChecked(false);
            mOption3.setChecked(false);
            mOption4.setChecked(true);
            mOption5.setChecked(false);
        } else {
            mOption4.setTextColor(ColorStateList.valueOf(Color.parseColor("#FFF90008")));//red
            mOption4.setChecked(false);
        }

        if (stringUrl.equalsIgnoreCase("Answer: 5")) {
            mOption5.setButtonTintList(ColorStateList.valueOf(Color.parseColor("#00641a")));
            mOption5.setTextColor(Color.parseColor("#00641a"));//text green
            mOption1.setChecked(false);
            mOption2.setChecked(false);
            mOption3.setChecked(false);
            mOption4.setChecked(false);
            mOption5.setChecked(true);
        } else {
            mOption5.setTextColor(ColorStateList.valueOf(Color.parseColor("#FFF90008")));//red
            mOption5.setChecked(false);
        }

    }

    /**
     * Returns its argument unchanged; the counting itself happens in the caller's post-increment.
     */
    private int totalWrongCount(int wrongCount) {
        return wrongCount;
    }


    /**
     * Returns its argument unchanged; setCount passes mCount through it to build the score text.
     */
    private int totalCorrectCount(int count) {
        return count;
    }

    /**
     * Shows a zero score out of the question count the adapter reports, e.g. "Score is : 0/20" for
     * twenty questions.
     */
    private void setInitialCount() {
        txtScore.setText("Score is : 0" + "/" + adapter.sendCountToActivity());
        adapter.notifyDataSetChanged();
    }

    /**
     * Rewrites the score line from mCount and the adapter's count, e.g. 12 correct of 20 gives
     * "Score is : 12/20".
     */
    private void setCount() {
        txtScore.setText(
                "Score is : " + totalCorrectCount(mCount) + "/"
                        + adapter.sendCountToActivity());
        adapter.notifyDataSetChanged();
    }

    /*---- Below method show's you dialog ----*/
    public void onCountClick() {
        // Create and show the dialog.

        ProgressDialogFragment dialogFragment = ProgressDialogFragment.newInstance(String.valueOf(mCount) + "/" + String.valueOf(adapter.sendCountToActivity()), String.valueOf(mCount), String.valueOf(mWrongCount), String.valueOf(adapter.sendCountToActivity()), String.valueOf(adapter.sendCountToActivity() - (mCount + mWrongCount)));

        // The result dialog receives the score text, correct, wrong and total counts, and an
        // unanswered figure equal to total minus both counts, e.g. 20 − (12 + 5) = 3. Any fragment
        // already tagged "dialog" is removed in the same transaction, so only one result dialog
        // shows.
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            fragmentTransaction.remove(prev);
        }
        // Putting the transaction on the back stack lets Back close the dialog before it closes
        // the activity.
        fragmentTransaction.addToBackStack(null);
        dialogFragment.setTargetFragment(null, DIALOG_REQUEST_CODE);
        dialogFragment.show(fragmentTransaction, "dialog");
    }

    /**
     * Handles an empty question list. OK and the second button both dismiss and close the screen,
     * and a separate thread also calls finish after 2000 ms, so the screen closes within about two
     * seconds even if nothing is tapped.
     */
    private void showAlert() {
        DialogBuilderUtil.createAlertDialog(this,
                getResources().getString(R.string.alert_text),
                getResources().getString(R.string.message1),
                getResources().getString(R.string.ok), "", new DialogInterface.OnClickListener() {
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

        Thread timerThread = new Thread() {
            public void run() {
                try {
                    sleep(2000);
                    finish();
                } catch (Exception e) {
                }
            }
        };
        timerThread.start();
    }

    /**
     * Shows the offline message in a custom dialog that touching outside can close. Retry cancels
     * the dialog and runs callApi again, which shows a new copy of this dialog if the network is
     * still down.
     */
    public void sucessDialog(String str_msg, Context context) {
        final Dialog mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.notification_dailog2);
        mDialog.setCanceledOnTouchOutside(true);
        Button ok = mDialog.findViewById(R.id.btn_ok);
        TextView retry = mDialog.findViewById(R.id.tv_retry);
        TextView notification = mDialog.findViewById(R.id.tv_notification);

        notification.setText(str_msg);
        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.cancel();
                callApi();
            }
        });

        mDialog.show();
    }

}
