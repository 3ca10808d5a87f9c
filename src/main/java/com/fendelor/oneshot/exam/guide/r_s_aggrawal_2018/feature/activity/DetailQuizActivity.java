/*
 * Shows a horizontally scrolling list of quiz questions loaded from a server, plus a detail panel
 * with the tapped question, its five options, the answer and the explanation. getAPI fills
 * DetailQuizAndapter, and the adapter calls clickedItem to load one question into the panel's
 * views. Tapping an option compares it with the "Answer: n" label, bumps the correct or wrong
 * tally, and then reveals the true option through check(). A CountDownTimer limits the attempt,
 * and Submit appears only while the timer is paused or finished; it opens ProgressDialogFragment
 * with the tallies. The panel's current text is also the source for clipboard copies and
 * plain-text shares.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.activity;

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
import android.view.MenuItem;
import android.view.View;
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
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.ProgressDialogFragment;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.constants.MyConstant;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.adapter.DetailQuizAndapter;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.model.DetailQuizData;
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
 * Acts as the adapter's item listener, receiving question taps through clickedItem, and as the
 * shared View.OnClickListener for the five option buttons, which onClick tells apart by view id.
 */
public class DetailQuizActivity extends AppCompatActivity implements DetailQuizAndapter.OnItemClickListener, View.OnClickListener {
    /**
     * Request code passed to setTargetFragment when the score summary dialog is shown.
     */
    private static int DIALOG_REQUEST_CODE = 1254;
    Boolean isInternetPresent = false;

    AdView mAdView;

    private final static String TAG = "DetailQuizActivity";
    private ProgressDialog progressDialog;
    private RecyclerView recyclerView;

    private Context mContext;
    Toolbar toolbar;
    ActionBar mActionBar;

    private RecyclerView mRecyclerView;
    private DetailQuizAndapter adapter;
    private AppCompatTextView sharebuttonTV;
    private AppCompatImageView sharebutton;
    private AppCompatImageView mLikeIcon;
    private AppCompatImageView explinationIcon;
    private AppCompatTextView explinationTV;
    private AppCompatTextView imageCopy;
    private TextView mQuestion;
    private RadioButton mOption1;
    private RadioButton mOption2;
    private RadioButton mOption3;
    private RadioButton mOption4;
    private RadioButton mOption5;
    private RadioGroup mAnswerRadioGrp;
    private TextView mTextViewAnswer;
    private TextView mTextViewSolution;
    private CardView mCOption1;
    private CardView mCOption2;
    private CardView mCOption3;
    private CardView mCOption4;
    private CardView mCOption5;
    private TextView mExplanation;
    private CardView mCExplination;
    private ImageView mExpandview;
    /**
     * Count of questions whose first option tap matched the displayed answer. Nothing in this
     * class resets it, so it sums over every question answered in this activity.
     */
    private int mCount = 0;
    /**
     * Count of questions whose first option tap did not match the displayed answer, kept the same
     * way as mCount.
     */
    private int mWrongCount = 0;
    private final HashSet<Integer> mAnsweredPositions = new HashSet<>();
    private int mShownPosition;
    private ColorStateList mDefaultButtonTint;
    private String mCategory;
    private String mDescreption;
    private RelativeLayout mTimerRL;
    private TextView mTxtTimeMin;
    private TextView mTxtTimeSec;
    /**
     * Starting and reset value of mTimeLeftInMillis; updateCountDownText renders 600000 ms as
     * "10:00".
     */
    private static final long START_TIME_IN_MILLIS = 600000; //10 min
    private CountDownTimer mCountDownTimer;
    /**
     * Decides whether a press on mStart pauses the running timer or starts a new one.
     */
    private boolean mTimerRunning;
    /**
     * Carries the remaining time across a pause. Each tick stores it, and startTimer builds the
     * next CountDownTimer from it, so resuming continues from where the pause left off.
     */
    private long mTimeLeftInMillis = START_TIME_IN_MILLIS;
    Button mStart;
    Button mSubmit;
    private RelativeLayout mScoreAndSubmitRL;
    TextView txtScore;
    private int mCurrentClickPosition;
    private TextView mSid;
    private TextView mCreationDate;
    private TextView mCateName;
    private TextView mCatId;
    private ConstraintLayout mLinearLayout2;
    ConnectionDetector connectionDetector;
    /**
     * Replaced by the parsed server list when a non-empty response arrives; it stays empty
     * otherwise.
     */
    ArrayList<DetailQuizData> detailedArrayList = new ArrayList<>();
    /**
     * Read from the launching intent and passed unchanged to callAPIGetDetailData to choose which
     * data to fetch.
     */
    String remain_url;
    BaseRequest baseRequest;
    int infoUrlNumber;
    private String EVENT_DATE_TIME = "2020-7-11 15:49:00";
    private String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private Handler handler = new Handler();
    private Runnable runnable;
    private TextView mWhatsAppShare;
    Activity activity;
    /**
     * Computed once in onCreate. showDialog shares only when it is true, so a change made while
     * this screen is open is not seen until the activity is created again.
     */
    private boolean mIsAppInstallOrNot;
    private String mPackageName = "com.whatsapp";
    InterstitialAd mInterstitialAd;
    private ConstraintLayout mQuizLayout;
    private TextView mAnswer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ca_horizontal_swip_activity_main);
        mContext = DetailQuizActivity.this;
        activity = this;
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        mActionBar = getSupportActionBar();
        // getSupportActionBar is non-null here because setSupportActionBar was just called; the
        // resulting home arrow is handled in onOptionsItemSelected.
        mActionBar.setDisplayHomeAsUpEnabled(true);
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        getSupportActionBar().setTitle("Current Affairs");
        mIsAppInstallOrNot = new JavaUtil().appInstalledOrNot(mContext, mPackageName);

        mAdView = findViewById(R.id.adView);
        mTimerRL = findViewById(R.id.topContainer);
        mTxtTimeMin = findViewById(R.id.txtMin);
        mTxtTimeSec = findViewById(R.id.txtSec);
        // The timer, share, score and detail areas all start hidden; clickedItem makes them
        // visible once the first question is tapped.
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
        mDefaultButtonTint = mOption1.getButtonTintList();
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
        // Detail panel stays hidden until the adapter reports a question tap.
        mLinearLayout2.setVisibility(View.GONE);

        Intent intent = getIntent();
        // Falls back to 1 when the launching intent carries no "infourl" extra.
        infoUrlNumber = intent.getIntExtra("infourl", 1);
        remain_url = intent.getStringExtra("detail_remain_url");

        // Progress dialog stays up while the request runs; it is dismissed once a list has been
        // attached, when the list is empty, or when the request fails.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("कृपया प्रतीक्षा करें...!!");
        progressDialog.setCancelable(true);
        progressDialog.show();

        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setHasFixedSize(true);
        // Horizontal, non-reversed layout, so the questions scroll sideways above the detail
        // panel.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        detailedArrayList = new ArrayList<>();
        // The request is asynchronous, so the adapter field stays null until onSuccess builds it.
        getAPI();

        setUpBannerImage();
        // All five options share this activity's onClick, which identifies the tapped one by its
        // view id.
        mOption1.setOnClickListener(this);
        mOption2.setOnClickListener(this);
        mOption3.setOnClickListener(this);
        mOption4.setOnClickListener(this);
        mOption5.setOnClickListener(this);

        // Both share controls send the same text, the full question with answer and explanation,
        // through a system chooser.
        sharebuttonTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String shareText = saveQuizWithExplination();
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, shareText);
                startActivity(Intent.createChooser(intent, "Share..."));

            }
        });
        sharebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String shareText = saveQuizWithExplination();
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, shareText);
                startActivity(Intent.createChooser(intent, "Share..."));
            }
        });
        // The explanation icon only marks the true option; the text button below also opens the
        // explanation card.
        explinationIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check();
            }
        });
        explinationTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check();
                mCExplination.setVisibility(View.VISIBLE);
            }
        });
        // The expand view closes the explanation card again.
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
        // A single button toggles the timer. The timer area is shown on every press, and
        // mTimerRunning chooses pause or start.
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
        // Refreshes the score line first so it matches the counts that onCountClick puts in the
        // summary dialog.
        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCount();
                onCountClick();
            }
        });

        // Asks whether to share with or without the explanation before sending.
        mWhatsAppShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });
    }

    /**
     * Makes the banner visible and loads a default ad request into it.
     */
    private void setUpBannerImage() {
        mAdView.setVisibility(View.VISIBLE);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    private void loadInterstitialAd() {
        mInterstitialAd = new InterstitialAd(mContext);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_add_id)); //add_unit_id
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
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
     * Copies the question and the five option labels, without the answer, each followed by a blank
     * line, and ends with a fixed closing line. The text comes from the views, so it is whatever
     * clickedItem last displayed.
     */
    private void copyQuestion(View v) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text", "\n" + mQuestion.getText().toString() + "\n\n" + mOption1.getText().toString() + "\n\n"
                + mOption2.getText().toString() + "\n\n" + mOption3.getText().toString() + "\n\n"
                + mOption4.getText().toString() + "\n\n" + mOption5.getText().toString() + "\n\n" + "धन्यवाद..!! शुभ स्टडीज \n\n");
        clipboard.setPrimaryClip(clip);
        Toast.makeText(DetailQuizActivity.this, "Successfully Copied Share your notes / Note's पूरी तरह से कॉपी हुए दोस्त को शेयर करे", Toast.LENGTH_LONG).show();
    }


    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }

    /**
     * Registers the response callbacks before issuing the request so no reply can arrive without a
     * listener. The two failure callbacks log, dismiss the progress dialog and show a message.
     */
    private void getAPI() {
        baseRequest = new BaseRequest<>();
        baseRequest.setBaseRequestListner(new RequestReciever() {
            @Override
            public void onSuccess(int apiCode, String responseString, Object responseObject) {
                try {
                    JSONObject serverJson = new JSONObject(responseString);
                    // The list is expected under the "server_response" key of the top-level JSON
                    // object.
                    JSONArray serverArray = serverJson.optJSONArray("server_response");
                    // An empty array, which serializes as "[]", means there is nothing to show.
                    // showAlert then closes the screen instead of building an adapter.
                    if (serverArray == null || serverArray.toString().equals("[]")) {
                    progressDialog.dismiss();
                    showAlert();

                    } else {
                        // getDataList maps each array element to a DetailQuizData; the result
                        // replaces the list that was created in onCreate.
                        detailedArrayList = baseRequest.getDataList(serverArray, DetailQuizData.class);
                        adapter = new DetailQuizAndapter(detailedArrayList);
                        mRecyclerView.setAdapter(adapter);
                        progressDialog.dismiss();
                        // The click listener is attached right after the adapter is set, so taps
                        // on the new list reach clickedItem and onItemClick.
                        adapter.setOnItemClickListener(DetailQuizActivity.this);
                        // Must run after the adapter exists because the total comes from
                        // adapter.sendCountToActivity(); it shows "Score is : 0/N".
                        setInitialCount();
                    }
                } catch (JSONException e) {
                    // A malformed body is logged and closes the progress dialog; the list stays empty.
                    e.printStackTrace();
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(int apiCode, String responseString, String responseObject) {
                Log.e(TAG, "API Response Failure ==>>" + responseObject);
                progressDialog.dismiss();
                Toast.makeText(mContext, "Unable to load questions, please try again", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onNetworkFailure(int apiCode, String responseString) {
                Log.e(TAG, "Network Failure Response ==>>" + responseString);
                progressDialog.dismiss();
                Toast.makeText(mContext, "Unable to load questions, please try again", Toast.LENGTH_LONG).show();

            }
        });
        // The request carries remain_url, a string resource and infoUrlNumber; the reply arrives
        // in the listener registered above.
        baseRequest.callAPIGetDetailData(2, remain_url, getString(R.string.i_cloud_messanger), infoUrlNumber);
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
                        long Seconds = diff / 1000 % 60;
                        mTxtTimeMin.setText(String.format("%02d", Minutes));
                        mTxtTimeSec.setText(String.format("%02d", Seconds));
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
     * Removes any pending runnable from handler when the activity is no longer visible, so nothing
     * keeps re-posting itself in the background.
     */
    @Override
    protected void onStop() {
        super.onStop();
        handler.removeCallbacks(runnable);
    }

    @Override
    protected void onDestroy() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Builds a fresh CountDownTimer from mTimeLeftInMillis with a one-second tick, because a
     * cancelled CountDownTimer cannot be resumed. For example, pausing at 312400 ms and pressing
     * start again counts down from 312400 and first shows "05:12". Submit is hidden while it runs,
     * so the score dialog is reachable only after a pause or when time runs out.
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
        // Safe to dereference here because mStart calls this only while mTimerRunning is true, and
        // that flag is set only after startTimer has created the timer.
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
     * Converts the remaining milliseconds to whole seconds and then splits them into minutes and
     * seconds. For example, 125000 ms gives 125 s, so 2 minutes and 5 seconds, shown as "02:05".
     * The whole "mm:ss" string goes into mTxtTimeMin, and mTxtTimeSec is not written here.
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

    /**
     * Adapter callback carrying one question's fields. It reveals the panel and its controls,
     * redraws the current time, clears the previous question's colors and checks, and fills every
     * view. The answer is stored as "Answer: " followed by the raw value, and onClick and check
     * compare that against "Answer: 1" to "Answer: 5", so only an answer of 1 to 5 can match an
     * option.
     */
    @Override
    public void clickedItem(int position, String questionNo,
                            String categoryName, String questionText,
                            String optionA, String optionB, String optionC,
                            String optionD, String optionE, String answer,
                            String id, String explanation) {
        mLinearLayout2.setVisibility(View.VISIBLE);
        mScoreAndSubmitRL.setVisibility(View.VISIBLE);
        mTimerRL.setVisibility(View.VISIBLE);
        mWhatsAppShare.setVisibility(View.VISIBLE);
        updateCountDownText();
        mShownPosition = position;
        if (position == position) {
            // Reset the text color and checked state that the last question's taps and check()
            // left behind, so a new question starts unmarked.
            mOption1.setTextColor(ColorStateList.valueOf(Color.DKGRAY));
            mOption2.setTextColor(ColorStateList.valueOf(Color.DKGRAY));
            mOption3.setTextColor(ColorStateList.valueOf(Color.DKGRAY));
            mOption4.setTextColor(ColorStateList.valueOf(Color.DKGRAY));
            mOption5.setTextColor(ColorStateList.valueOf(Color.DKGRAY));
            mOption1.setButtonTintList(mDefaultButtonTint);
            mOption2.setButtonTintList(mDefaultButtonTint);
            mOption3.setButtonTintList(mDefaultButtonTint);
            mOption4.setButtonTintList(mDefaultButtonTint);
            mOption5.setButtonTintList(mDefaultButtonTint);

            mOption1.setChecked(false);
            mOption2.setChecked(false);
            mOption3.setChecked(false);
            mOption4.setChecked(false);
            mOption5.setChecked(false);

            // Hide the explanation card so the explanation of a new question is not shown before
            // the user asks for it.
            mCExplination.setVisibility(View.GONE);
            mQuestion.setText("प्रश्न " + questionNo + " : " + questionText);
            mOption1.setText("Option a : " + optionA);
            mOption2.setText("Option b : " + optionB);
            mOption3.setText("Option c : " + optionC);
            mOption4.setText("Option d : " + optionD);
            mOption5.setText("Option e : " + optionE);
            mTextViewAnswer.setText("Answer: " + answer);
            mExplanation.setTextColor(Color.GRAY);
            mExplanation.setText("Explanation: \n" + explanation);
            // Redraws the list so its rows match the current state.
            adapter.notifyDataSetChanged();
        }
        mQuestion.setText("प्रश्न " + questionNo + " : " + questionText);
        mOption1.setText("Option a : " + optionA);
        mOption2.setText("Option b : " + optionB);
        mOption3.setText("Option c : " + optionC);
        mOption4.setText("Option d : " + optionD);
        mOption5.setText("Option e : " + optionE);
        mTextViewAnswer.setText("Answer: " + answer);
        mExplanation.setTextColor(Color.GRAY);
        mExplanation.setText("Explanation: \n" + explanation);
    }

    /**
     * Builds the share text from the views on screen: an intro line, the question, the five
     * options, the answer label, the explanation, the app name and a store link made from
     * PLAY_STORE_URL plus this app's package name, then fixed closing lines. Each view's text is
     * trimmed before it is joined.
     */
    private String saveQuizWithExplination() {
        String shareText = "भारत के विद्यार्थियो के लिए विशेष एप अब बनाए डिजिटल भारत, पढ़े मोबाइल पर फ्री में, हिन्दी व English मे । \n\n*"
                + mQuestion.getText().toString().trim() + "*\n\n" +
                mOption1.getText().toString().trim() + "\n\n" +
                mOption2.getText().toString().trim() + "\n\n" +
                mOption3.getText().toString().trim() + "\n\n" +
                mOption4.getText().toString().trim() + "\n\n" +
                mOption5.getText().toString().trim() + "\n\n" +
                mTextViewAnswer.getText().toString().trim() +
                "\n\n" + mExplanation.getText().toString().trim() +
                "\n\nApplication Name :\n*" + getResources().getString(R.string.app_name) +
                "*\n\nक्लिक कीजिए इस निचे दी गई लिंक पर :\n*" + MyConstant.PLAY_STORE_URL + mContext.getPackageName() +
                "*\n\nजब आप कुछ अलग पाने की हसरत रखते हैं तो आपको रुटीन चीज़ों से हटकर कुछ अलग करना पड़ेगा...\n\n" +
                "नोट : निरंतर अपडेट पाने के लिए आप इस एप्प को प्ले स्टोर पर रेटिंग रिव्यु व कमेंट दे। \n\n" +
                "धन्यवाद..!! शुभ स्टडीज \n";
        return shareText;
    }

    /**
     * Same layout as saveQuizWithExplination, but a separator line replaces the answer and
     * explanation, so the recipient sees only the question and options.
     */
    private String saveQuizWithOutExplination() {
        String shareText = "भारत के विद्यार्थियो के लिए विशेष एप अब बनाए डिजिटल भारत, पढ़े मोबाइल पर फ्री में, हिन्दी व English मे । \n\n*"
                + mQuestion.getText().toString().trim() + "*\n\n" +
                mOption1.getText().toString().trim() + "\n\n" +
                mOption2.getText().toString().trim() + "\n\n" +
                mOption3.getText().toString().trim() + "\n\n" +
                mOption4.getText().toString().trim() + "\n\n" +
                mOption5.getText().toString().trim() +
                "\n\n*----------------------------------------*\n\n" +
                "Application Name :\n*" + getResources().getString(R.string.app_name) +
                "*\n\nक्लिक कीजिए इस निचे दी गई लिंक पर :\n*" + MyConstant.PLAY_STORE_URL + mContext.getPackageName() +
                "*\n\nजब आप कुछ अलग पाने की हसरत रखते हैं तो आपको रुटीन चीज़ों से हटकर कुछ अलग करना पड़ेगा...\n\n" +
                "नोट : निरंतर अपडेट पाने के लिए आप इस एप्प को प्ले स्टोर पर रेटिंग रिव्यु व कमेंट दे। \n\n" +
                "धन्यवाद..!! शुभ स्टडीज \n";
        return shareText;
    }

    /**
     * Offers two modes from string resources: item 0 shares without the explanation and item 1
     * shares with it. Both target the package in mPackageName. If getPackageInfo throws
     * NameNotFoundException, a toast is shown and the store page for that package is opened. When
     * mIsAppInstallOrNot is false, picking either item opens that store page too.
     */
    private void showDialog() {
        CharSequence[] values = {getResources().getString(R.string.showMe), getResources().getString(R.string.inlineMode)};
        final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.create();
        builder.setTitle(getResources().getString(R.string.select_mode));
        builder.setItems(values, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                switch (item) {
                    case 0:
                        String shareWithoutExplination = saveQuizWithOutExplination();
                        if (mIsAppInstallOrNot) {
                            PackageManager pm = getPackageManager();
                            try {
                                Intent waIntent = new Intent(Intent.ACTION_SEND);
                                waIntent.setType("text/plain");
                                // Throws NameNotFoundException when the package is absent, which
                                // skips setPackage and the send and goes to the catch branch.
                                pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                                //Check if package exists or not. If not then code
                                //in catch block will be called
                                waIntent.setPackage("com.whatsapp");
                                waIntent.putExtra(Intent.EXTRA_TEXT, shareWithoutExplination);
                                startActivity(Intent.createChooser(waIntent, "Share with"));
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
                        String shareWithExplination = saveQuizWithExplination();
                        if (mIsAppInstallOrNot) {
                            PackageManager pm = getPackageManager();
                            try {
                                Intent waIntent = new Intent(Intent.ACTION_SEND);
                                waIntent.setType("text/plain");
                                pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                                //Check if package exists or not. If not then code
                                //in catch block will be called
                                waIntent.setPackage("com.whatsapp");
                                waIntent.putExtra(Intent.EXTRA_TEXT, shareWithExplination);
                                startActivity(Intent.createChooser(waIntent, "Share with"));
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
        }).setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        builder.show();
    }

    /**
     * The toolbar's home arrow closes this screen; other items go to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Ignores taps on a question already answered; otherwise compares the tapped option's number
     * with the answer label. A match adds one to mCount, and a
     * mismatch adds one to mWrongCount. The post-increment passes the old value to
     * totalCorrectCount or totalWrongCount, which is discarded, so only the increment has any
     * effect. check() then repaints all five options, overriding the color set just before, and
     * setCount refreshes the score. For example, with "Answer: 3" and option 1 tapped, mWrongCount
     * goes from 0 to 1, option 3 becomes checked in the correct color, and the score stays "0/N".
     */
    @Override
    public void onClick(View v) {
        String getAnswer = mTextViewAnswer.getText().toString();
        if (!mAnsweredPositions.add(mShownPosition)) {
            return;
        }
        switch (v.getId()) {
            case R.id.text_view_likes1:
                if (getAnswer.equals("Answer: 1")) {
                    mOption1.setTextColor(ColorStateList.valueOf(Color.parseColor("#00641a")));
                    mOption1.setTypeface(mOption1.getTypeface(), Typeface.NORMAL);
                    {
                        totalCorrectCount(mCount++);
                        check();
                        setCount();
                    }
                } else {
                    mOption1.setTextColor(ColorStateList.valueOf(Color.parseColor("#FFF90008")));
                    mOption1.setTypeface(mOption1.getTypeface(), Typeface.NORMAL);
                    {
                        totalWrongCount(mWrongCount++);
                        check();
                        setCount();
                    }
                }
                break;
            case R.id.text_view_likes2:
                if (getAnswer.equals("Answer: 2")) {
                    mOption2.setTextColor(ColorStateList.valueOf(Color.parseColor("#00641a")));
                    mOption2.setTypeface(mOption2.getTypeface(), Typeface.NORMAL);
                    {
                        totalCorrectCount(mCount++);
                        check();
                        setCount();
                    }
                } else {
                    mOption2.setTextColor(ColorStateList.valueOf(Color.parseColor("#FFF90008")));
                    mOption2.setTypeface(mOption2.getTypeface(), Typeface.NORMAL);
                    {
                        totalWrongCount(mWrongCount++);
                        check();
                        setCount();
                    }
                }
                break;
            case R.id.text_view_likes3:
                if (getAnswer.equals("Answer: 3")) {
                    mOption3.setTextColor(ColorStateList.valueOf(Color.parseColor("#00641a")));
                    mOption3.setTypeface(mOption3.getTypeface(), Typeface.NORMAL);
                    {
                        totalCorrectCount(mCount++);
                        check();
                        setCount();
                    }
                } else {
                    mOption3.setTextColor(ColorStateList.valueOf(Color.parseColor("#FFF90008")));
                    mOption3.setTypeface(mOption3.getTypeface(), Typeface.NORMAL);
                    {
                        totalWrongCount(mWrongCount++);
                        check();
                        setCount();
                    }
                }
                break;
            case R.id.text_view_likes4:
                if (getAnswer.equals("Answer: 4")) {
                    mOption4.setTextColor(ColorStateList.valueOf(Color.parseColor("#00641a")));
                    mOption4.setTypeface(mOption4.getTypeface(), Typeface.NORMAL);
                    {
                        totalCorrectCount(mCount++);
                        check();
                        setCount();
                    }
                } else {
                    mOption4.setTextColor(ColorStateList.valueOf(Color.parseColor("#FFF90008")));
                    mOption4.setTypeface(mOption4.getTypeface(), Typeface.NORMAL);
                    {
                        totalWrongCount(mWrongCount++);
                        check();
                        setCount();
                    }
                }
                break;
            case R.id.text_view_likes5:
                if (getAnswer.equals("Answer: 5")) {
                    mOption5.setTextColor(ColorStateList.valueOf(Color.parseColor("#00641a")));
                    mOption5.setTypeface(mOption5.getTypeface(), Typeface.NORMAL);
                    {
                        totalCorrectCount(mCount++);
                        check();
                        setCount();
                    }
                } else {
                    mOption5.setTextColor(ColorStateList.valueOf(Color.parseColor("#FFF90008")));
                    mOption5.setTypeface(mOption5.getTypeface(), Typeface.NORMAL);
                    {
                        totalWrongCount(mWrongCount++);
                        check();
                        setCount();
                    }
                }
                break;
        }

        // Redraws the list after every option tap.
        adapter.notifyDataSetChanged();

    }


    /**
     * Reveals the answer from the label in mTextViewAnswer. The matching option gets the correct
     * color on its text and button tint and is checked, and its block unchecks the other four.
     * Every other option gets the other color and is unchecked. Because each non-matching block
     * clears only its own check, the result does not depend on the order of the blocks. If the
     * label matches none of "Answer: 1" to "Answer: 5" (case ignored), all five end up unchecked
     * in the non-matching color.
     */
    private void check() {
        String answerGlobal = mTextViewAnswer.getText().toString();
        if (answerGlobal.equalsIgnoreCase("Answer: 1")) {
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
        if (answerGlobal.equalsIgnoreCase("Answer: 2")) {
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
        if (answerGlobal.equalsIgnoreCase("Answer: 3")) {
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
        if (answerGlobal.equalsIgnoreCase("Answer: 4")) {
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
        if (answerGlobal.equalsIgnoreCase("Answer: 5")) {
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
     * Shows a zero score out of the total reported by the adapter; it needs the adapter created in
     * onSuccess.
     */
    private void setInitialCount() {
        txtScore.setText("Score is : " + 0 + "/" + adapter.sendCountToActivity());
        adapter.notifyDataSetChanged();
    }

    private void setCount() {
        // totalCorrectCount returns its argument unchanged, so the numerator is the current
        // mCount. The denominator is the adapter's reported total.
        txtScore.setText("Score is : " + totalCorrectCount((mCount)) + "/" + adapter.sendCountToActivity());
        adapter.notifyDataSetChanged();
    }

    /**
     * Passes five strings to the summary dialog: "correct/total", the correct count, the wrong
     * count, the total, and the total minus both counts. For example, with 20 questions, 7 correct
     * taps and 5 wrong taps it passes "7/20", "7", "5", "20" and "8". Any existing fragment tagged
     * "dialog" is removed in the same transaction so only one summary is shown. Adding the
     * transaction to the back stack lets Back pop it and close the dialog.
     */
    public void onCountClick() {
        ProgressDialogFragment resultDialog = ProgressDialogFragment.newInstance("" + String.valueOf(mCount) + "/" + String.valueOf(adapter.sendCountToActivity()), "" + String.valueOf(mCount), "" + String.valueOf(mWrongCount), "" + String.valueOf(adapter.sendCountToActivity()), "" + String.valueOf((adapter.sendCountToActivity()) - (mCount + mWrongCount)));
        FragmentTransaction fm = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            fm.remove(prev);
        }
        fm.addToBackStack(null);
        // Create and show the dialog.
        resultDialog.setTargetFragment(null, DIALOG_REQUEST_CODE);
        resultDialog.show(fm, "dialog");


    }

    /**
     * Show Alert Dialog
     */
    private void showAlert() {
        // Non-cancelable dialog whose positive and negative buttons both dismiss it and finish the
        // activity.
        DialogBuilderUtil.createAlertDialog(this
                , getResources().getString(R.string.alert_text)
                , getResources().getString(R.string.message1)
                , getResources().getString(R.string.ok), ""
                , new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dlg, int position) {
                        dlg.dismiss();
                        finish();
                    }
                }, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dlg, int position) {
                        dlg.dismiss();
                        finish();
                    }
                }, false);

        // The screen also finishes on its own about 2000 ms after the alert appears, whether or
        // not a button was pressed.
        Thread t = new Thread() {
            public void run() {
                try {
                    sleep(2000);
                    finish();
                } catch (Exception e) {
                }
            }
        };
        t.start();
    }

    /**
     * Returns its argument unchanged. setCount uses the value as the score numerator, and onClick
     * ignores it.
     */
    private int totalCorrectCount(int i) {
        return i;
    }

    /**
     * Returns its argument unchanged; onClick calls it only for the post-increment of mWrongCount.
     */
    private int totalWrongCount(int j) {
        return j;
    }


    private class List<T> {
    }


}
