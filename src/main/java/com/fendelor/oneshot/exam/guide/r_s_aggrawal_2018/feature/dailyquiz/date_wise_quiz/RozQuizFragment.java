/*
 * Loads a daily quiz from a server into a horizontal list, shows the picked question with five
 * options, scores the first answer to each question, and offers copy, share and timed-submit
 * actions. onCreateView binds the views, starts getAPI and wires every click handler. On success,
 * the callback parses server_response into detailedArrayList, builds RozQuizAndapter and registers
 * this fragment as its listener. The adapter then calls clickedItem to load a question into the
 * shared views. Option clicks in onClick grade that question against the "Answer: N" text and
 * update mCount, mWrongCount and mAnsweredPositions, which setCount and onCountClick read for the
 * score and result dialog.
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
import androidx.fragment.app.FragmentManager;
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
 * Acts both as the adapter's item listener (onItemClick, clickedItem) and as the click listener
 * for the five option buttons, so a single onClick handles every option and tells them apart by
 * view id.
 */
public class RozQuizFragment extends LoadDataFragment implements RozQuizAndapter.OnItemClickListener , View.OnClickListener {

    /**
     * Log tag used by the failure callbacks in getAPI.
     */
    private static final String TAG = "DetailQuizActivity";

    /**
     * Passed as the request code to setTargetFragment in onCountClick, where the target itself is
     * null.
     */
    private static int DIALOG_REQUEST_CODE = 1254;
    private RecyclerView recyclerView;
    private Unbinder mUnbinder;
    Activity activity;
    Boolean isInternetPresent = false;
    ConnectionDetector cd;
    BaseRequest baseRequest;
    private TextView mQuestion;
    private RadioButton mOption1,mOption2, mOption3, mOption4, mOption5;
    int infoUrl;
    String remain_url;
    ProgressDialog pd;
    private RecyclerView mRecyclerView;
    private RozQuizAndapter adapter;
    private TextView mCateName,mCatId, mSid;
    private TextView mExplanation;
    private TextView mCreationDate, mAnswer;
    private String  mCategory, mDescreption;
    private RadioGroup mAnswerRadioGrp;
    private TextView mTextViewAnswer, mTextViewSolution;
    private CardView mCOption1, mCOption2,mCOption3,mCOption4,mCOption5,mCExplination;
    private int mCurrentClickPosition;
    private ImageView mExpandview;
    private TextView mWhatsAppShare;
    /**
     * Filled once in onCreateView from JavaUtil.appInstalledOrNot for mPackageName; showDialog
     * reads it later to choose between sending to that package and opening its store page.
     */
    private boolean mIsAppInstallOrNot;

    private Context mContext;
    private ConstraintLayout mQuizLayout;
    ActionBar mActionBar;
    Toolbar toolbar;
    TextView txtScore;

    /**
     * Running totals of first answers that were right or wrong. onClick post-increments them,
     * setCount shows mCount, and onCountClick derives the unanswered count from both.
     */
    private int mCount=0,mWrongCount=0;
    /**
     * Adapter position of the question now on screen, set at the start of clickedItem; onClick
     * uses it as the key in mAnsweredPositions.
     */
    private int mShownPosition;
    /**
     * Positions already graded. HashSet.add returns false for a position that is already present,
     * and onClick relies on that to score each question at most once.
     */
    private HashSet<Integer> mAnsweredPositions = new HashSet<>();
    /**
     * Replaced by the parsed list in getAPI's onSuccess; the adapter is built on that list.
     */
    ArrayList<DetailQuizData> detailedArrayList = new ArrayList<>();

    private AppCompatImageView sharebutton;
    private AppCompatTextView sharebuttonTV;
    private AppCompatTextView explinationTV;
    private AppCompatImageView explinationIcon;
    private AppCompatImageView mLikeIcon;
    private AppCompatTextView imageCopy;

    Button mStart,mSubmit;
    private TextView mTxtTimeMin, mTxtTimeSec;
    private RelativeLayout mTimerRL,mScoreAndSubmitRL;
    private ConstraintLayout mLinearLayout2;
    /**
     * 600000 ms is ten minutes, which updateCountDownText shows as "10:00".
     */
    private static final long START_TIME_IN_MILLIS = 600000;
    /**
     * Created anew by each startTimer call and cancelled by pauseTimer and onDestroy.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Chooses between pause and start when the Start button is tapped. It is true only between
     * startTimer and either pauseTimer or onFinish.
     */
    private boolean mTimerRunning;
    private String EVENT_DATE_TIME ="2020-7-11 15:49:00";
    private String DATE_FORMAT ="yyyy-MM-dd HH:mm:ss";
    private Runnable runnable;
    private Handler handler = new Handler();
    /**
     * Carries the remaining time across pauses. onTick stores each value, and startTimer builds
     * the next timer from it, so a resume continues where it stopped. For example, pausing at 7:30
     * leaves 450000, and the next start counts down from 450000.
     */
    private long mTimeLeftInMillis = START_TIME_IN_MILLIS;
    /**
     * Package checked at view creation and appended to MyConstant.PLAY_STORE_URL for the store
     * fallback in showDialog.
     */
    private String mPackageName = "com.whatsapp";


    /**
     * Returns a fragment with no arguments bundle; the context parameter is not kept. The data
     * comes from the host activity's intent and the fixed API path in getAPI.
     */
    public static RozQuizFragment newInstance(Context context) {
        RozQuizFragment rozQuizFragment = new RozQuizFragment();
        return rozQuizFragment;
    }


    /**
     * Inflates the layout, finds every view and hides the quiz body, timer, score bar and share
     * text. These stay hidden until clickedItem reveals them. It then shows the progress dialog,
     * starts the request and attaches all click listeners before returning the view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.ca_horizontal_swip_fragment_main, container, false);

        mUnbinder = ButterKnife.bind(this, view);
        mContext = getContext();
        // Checked once here; if that package is installed or removed later, showDialog still uses
        // this value.
        mIsAppInstallOrNot = new JavaUtil().appInstalledOrNot(mContext, mPackageName);

        mTimerRL =view.findViewById(R.id.topContainer);
        mTxtTimeMin =view.findViewById(R.id.txtMin);
        mTxtTimeSec =view.findViewById(R.id.txtSec);
        // The timer container stays hidden until a question is picked in clickedItem or Start is
        // tapped.
        mTimerRL.setVisibility(View.GONE);

        mWhatsAppShare =view.findViewById(R.id.share_txt);
        mWhatsAppShare.setVisibility(View.GONE);

        mScoreAndSubmitRL =view.findViewById(R.id.score_and_submit_layout);
        mScoreAndSubmitRL.setVisibility(View.GONE);
        txtScore = view.findViewById(R.id.txtScore);
        txtScore.setVisibility(View.GONE);
        mStart =view.findViewById(R.id.start_button);
        mSubmit =view.findViewById(R.id.submit);




        mQuestion = view.findViewById(R.id.text_view_creator);
        mAnswerRadioGrp =view.findViewById(R.id.answer_radio_grp);
        mCOption1 =view.findViewById(R.id.option_cardview1);
        mCOption2 =view.findViewById(R.id.option_cardview2);
        mCOption3 =view.findViewById(R.id.option_cardview3);
        mCOption4 =view.findViewById(R.id.option_cardview4);
        mCOption5 =view.findViewById(R.id.option_cardview5);
        mOption1 =view.findViewById(R.id.text_view_likes1);
        mOption2 =view.findViewById(R.id.text_view_likes2);
        mOption3 =view.findViewById(R.id.text_view_likes3);
        mOption4 =view.findViewById(R.id.text_view_likes4);
        mOption5 =view.findViewById(R.id.text_view_likes5);

        mExplanation =view.findViewById(R.id.explanation_tv);
        mCExplination =view.findViewById(R.id.explanation_cardview);
        mExpandview =view.findViewById(R.id.expand_view);
        mTextViewAnswer =view.findViewById(R.id.text_view_creator1);
        mTextViewSolution =view.findViewById(R.id.text_view_creator2);
        sharebutton =view.findViewById(R.id.share);
        mLikeIcon =view.findViewById(R.id. like_icon);
        explinationIcon =view.findViewById(R.id. explination_icon);
        sharebuttonTV =view.findViewById(R.id. share_count_tv);
        explinationTV =view.findViewById(R.id. explination_button);
        imageCopy =view.findViewById(R.id. image_copy);

        mLinearLayout2 =view.findViewById(R.id.linearLayout2);
        mLinearLayout2.setVisibility(View.GONE);


        // Reads extras from the host activity's intent. infoUrl falls back to 1 when the extra is
        // absent, and remain_url is null in that case.
        Intent intent = getActivity().getIntent();
        infoUrl = intent.getIntExtra("infourl",1);
        remain_url = intent.getStringExtra("detail_remain_url");

        // Shown before getAPI so it covers the request. It is cancelable, so the user can dismiss
        // it early, and every callback path in getAPI dismisses it as well.
        pd = new ProgressDialog(mContext);
        pd.setMessage("कृपया प्रतीक्षा करें...!!");
        pd.setCancelable(true);
        pd.show();

        mRecyclerView = view.findViewById(R.id.recycler_view);
        // The questions scroll sideways. setHasFixedSize tells RecyclerView that adapter changes
        // do not change its own size.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // Starts empty; the list that backs the adapter is assigned in onSuccess.
        detailedArrayList =new ArrayList<>();
        getAPI();






        // All five options route to this fragment's onClick, which grades the tap by view id.
        mOption1.setOnClickListener(this);
        mOption2.setOnClickListener(this);
        mOption3.setOnClickListener(this);
        mOption4.setOnClickListener(this);
        mOption5.setOnClickListener(this);




        // Both share views build the full text, including answer and explanation, from
        // saveQuizWithExplination and hand it to the system chooser as plain text.
        sharebuttonTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String mQUnswer = saveQuizWithExplination();
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, mQUnswer);
                sendIntent.setType("text/plain");
                startActivity(Intent.createChooser(sendIntent, "Share..."));
            }
        });

        sharebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String mQUnswer = saveQuizWithExplination();
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, mQUnswer);
                sendIntent.setType("text/plain");
                startActivity(Intent.createChooser(sendIntent, "Share..."));
            }
        });

        // check() marks the correct option without opening the explanation card; the text button
        // below does both.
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



        // Collapses the explanation card again.
        mExpandview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCExplination.setVisibility(View.GONE);
            }
        });

        // Both copy views put the question and options on the clipboard through copyQuestion.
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

        // Toggles the timer: a tap while running pauses, any other tap starts or resumes from
        // mTimeLeftInMillis. The timer area is made visible on every tap.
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

        // Refreshes the score line first, then opens the result dialog with the current totals.
        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setCount();
                onCountClick();
            }
        });

        // Opens the two-mode share dialog.
        mWhatsAppShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog();
            }
        });

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Cancels a running timer so onTick and onFinish stop touching views. onFinish calls
     * getResources(), which fails once the fragment is no longer attached.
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

    /**
     * Copies the question and all five options, separated by blank lines, plus a closing line.
     * Unlike the share text, the answer and explanation are not included. The text comes from the
     * views, so it matches whatever question is shown.
     */
    private void copyQuestion(View view) {
        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(mContext.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text", "\n"+ mQuestion.getText().toString() + "\n\n"
                + mOption1.getText().toString() + "\n\n"
                + mOption2.getText().toString() + "\n\n"
                + mOption3.getText().toString() + "\n\n"
                + mOption4.getText().toString() + "\n\n"
                + mOption5.getText().toString() + "\n\n"
                +"धन्यवाद..!! शुभ स्टडीज \n\n");
        clipboard.setPrimaryClip(clip);
        Toast.makeText(mContext,
                "Successfully Copied Share your notes / Note's पूरी तरह से कॉपी हुए दोस्त को शेयर करे", Toast.LENGTH_LONG).show();
    }

    /**
     * Returns true whenever ConnectivityManager reports an active network info object; it does not
     * check whether that network is actually connected.
     */
    public boolean isNetworkAvailable() {
        Context context = mContext.getApplicationContext();
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }


    /**
     * Builds a BaseRequest whose listener handles three outcomes. On success it parses the array
     * and fills the list. On an API failure or a network failure it logs and dismisses the
     * progress dialog. The request is sent at the end, after the listener is in place.
     */
    private void getAPI() {
        baseRequest = new BaseRequest<DetailQuizData>();
        baseRequest.setBaseRequestListner(new RequestReciever() {
            @Override
            public void onSuccess(int tag, String response, Object extraData) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // optJSONArray returns null when the key is missing or is not an array, so
                    // both cases reach the empty branch below.
                    JSONArray server_response = jsonObject.optJSONArray("server_response");

                    // A missing or empty array means there is nothing to show. showAlert then
                    // closes the host activity, through either button or the two-second thread.
                    if(server_response == null || server_response.toString().equals("[]")){

                        pd.dismiss();
                        showAlert();

                    }else{
                        // getDataList maps each array element to a DetailQuizData; the adapter is
                        // built on that list.
                        detailedArrayList = baseRequest.getDataList(server_response, DetailQuizData.class);

                        adapter = new RozQuizAndapter(detailedArrayList);

                        mRecyclerView.setAdapter(adapter);
                        pd.dismiss();
                        // Registers this fragment so the adapter can deliver clickedItem and
                        // onItemClick for taps on list items.
                        adapter.setOnItemClickListener(RozQuizFragment.this);

                                    // Needs the adapter just set, since it reads
                                    // adapter.sendCountToActivity() to show "Score is : 0/N".
                                    setInitialCount();



                    }


                } catch (JSONException e) {
                    // On malformed JSON, only the stack trace is printed and the dialog is closed;
                    // no adapter is set, so the list stays empty.
                    e.printStackTrace();
                    pd.dismiss();
                }
            }

            @Override
            public void onFailure(int tag, String response, String msg) {

                // API and network failures are logged and close the progress dialog; the screen
                // stays as it is.
                Log.e(TAG, "API Response Failure ==>>" + msg );
                pd.dismiss();

            }

            @Override
            public void onNetworkFailure(int tag, String response) {

                Log.e(TAG, "Network Failure Response ==>>" + response );
                pd.dismiss();

            }
        });
        // Sends the request with tag 2, the path and a string resource as arguments; the outcome
        // arrives through the listener registered above.
        baseRequest.callAPIGetDetailData(2, "/00_allinone_2021/ca_21_22_2023//daily_common_quiz_apti_eng.php", getString(R.string.i_cloud_messanger),1);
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
     * Removes any pending posts of runnable from the shared handler so they do not keep firing
     * while the fragment is stopped.
     */
    @Override
    public void onStop() {
        super.onStop();
        handler.removeCallbacks(runnable);
    }

    /**
     * Starts a one-second CountDownTimer from mTimeLeftInMillis. Submit is hidden while it runs.
     * When time runs out, onFinish hides Start and shows Submit, so only submitting remains.
     * mTimerRunning is set after start() so the Start button's next tap pauses.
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

    /**
     * Only reached when mTimerRunning is true, which startTimer sets after creating
     * mCountDownTimer, so the timer is non-null here. mTimeLeftInMillis keeps the last tick, and
     * Submit becomes available while paused.
     */
    private void pauseTimer(){
        mCountDownTimer.cancel();
        mTimerRunning = false;
        mStart.setText(getResources().getString(R.string.start));
        mSubmit.setVisibility(View.VISIBLE);
    }

    /**
     * Restores the full ten minutes and the Start/Submit visibility used before a run.
     */
    private void resetTimer(){
        mTimeLeftInMillis = START_TIME_IN_MILLIS;
        updateCountDownText();
        mSubmit.setVisibility(View.INVISIBLE);
        mStart.setVisibility(View.VISIBLE);
    }

    /**
     * Splits the remaining milliseconds into whole minutes and seconds. For example, 450000 ms is
     * 450 s, giving 7 and 30 and the text "07:30". The whole "mm:ss" string goes into mTxtTimeMin;
     * mTxtTimeSec is not written here.
     */
    private void updateCountDownText() {
        int minutes = (int) (mTimeLeftInMillis / 1000) / 60;
        int seconds = (int) (mTimeLeftInMillis / 1000) % 60;

        String timeLeftFormatted = String.format(Locale.getDefault(),
                "%02d:%02d", minutes, seconds);

        mTxtTimeMin.setText(timeLeftFormatted);
    }

    /**
     * Stores the tapped adapter position; the question itself is loaded through clickedItem.
     */
    @Override
    public void onItemClick(int position) {
        mCurrentClickPosition = position;
    }


    /**
     * Receives the tapped question's fields from the adapter, reveals the quiz body, score bar,
     * timer and share text, and refreshes the timer text. mTextViewAnswer becomes "Answer: " +
     * ans, which onClick and check() compare against "Answer: 1" to "Answer: 5". So ans must be a
     * digit from 1 to 5 for any option to count as correct.
     */
    @Override
    public void clickedItem(int position, String sno, String sid, String question, String ansOption1, String ansOption2, String ansOption3, String ansOption4, String ansOption5, String ans, String solutionText, String explanation) {

        // Set first so that the next option tap grades this question, not the previous one.
        mShownPosition = position;
        mLinearLayout2.setVisibility(View.VISIBLE);
        mScoreAndSubmitRL.setVisibility(View.VISIBLE);
        mTimerRL.setVisibility(View.VISIBLE);
        mWhatsAppShare.setVisibility(View.VISIBLE);
        updateCountDownText();
        if (position == position) {
            // Clears colors and checks left by grading the previous question, and hides its
            // explanation, so the new question starts neutral.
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
            mQuestion.setText("Que "+sno+" : "+question);
            mOption1.setText("Option a : "+ansOption1);
            mOption2.setText("Option b : "+ansOption2);
            mOption3.setText("Option c : "+ansOption3);
            mOption4.setText("Option d : "+ansOption4);
            mOption5.setText("Option e : "+ansOption5);
            mTextViewAnswer.setText("Answer: "+ans);
            mExplanation.setTextColor(Color.GRAY);
            mExplanation.setText("Answer: "+"\n"+solutionText+"\n\n"+"Explanation: "+"\n"+explanation);
            // Redraws the list so the adapter can reflect the newly shown item.
            adapter.notifyDataSetChanged();
        }
        mQuestion.setText("Que "+sno+" : "+question);
        mOption1.setText("Option a : "+ansOption1);
        mOption2.setText("Option b : "+ansOption2);
        mOption3.setText("Option c : "+ansOption3);
        mOption4.setText("Option d : "+ansOption4);
        mOption5.setText("Option e : "+ansOption5);
        mTextViewAnswer.setText("Answer: "+ans);
        mExplanation.setTextColor(Color.GRAY);
        // solutionText is trimmed here, so a null solutionText throws a NullPointerException at
        // this line.
        mExplanation.setText("Answer: "+"\n"+solutionText.trim()+"\n\n"+"Explanation: "+"\n"+explanation);
    }


    /**
     * Builds the share text from what the views show: a fixed heading, the question wrapped in
     * asterisks, the five options, the answer line and the explanation text. It ends with the app
     * name, a store link made from MyConstant.PLAY_STORE_URL plus this app's package name, and a
     * closing note. Before any question is picked, the views still hold their layout text.
     */
    private String saveQuizWithExplination() {
        String mQUnswer =  "भारत के विद्यार्थियो के लिए विशेष एप अब बनाए डिजिटल भारत, प\u095dे मोबाइल पर फ्री मे, हिन्दी व English मे । \n\n"
                                    + "*"+mQuestion.getText().toString().trim() + "*\n\n"
                                    + mOption1.getText().toString().trim() + "\n\n"
                                    + mOption2.getText().toString().trim() + "\n\n"
                                    +mOption3.getText().toString().trim() + "\n\n"
                                    +mOption4.getText().toString().trim() + "\n\n"
                                    +mOption5.getText().toString().trim() + "\n\n"
                                    +mTextViewAnswer.getText().toString().trim() + "\n\n"
                                    +mExplanation.getText().toString().trim()
                +"\n\nApplication Name :\n*"+getResources().getString(R.string.app_name)+"*\n\nक्लिक कीजिए इस निचे दी गई लिंक पर :\n*"+MyConstant.PLAY_STORE_URL+mContext.getPackageName()
                +"*\n\nजब आप कुछ अलग पाने की हसरत रखते हैं तो आपको रुटीन ची\u091c\u093c\u094b\u0902 से हटकर कुछ अलग करना प\u0921\u093c\u0947गा...\n\nनोट : निरंतर अपडेट पाने के लिए आप इस एप्प को प्ले स्टोर पर रेटिंग रिव्यु व कमेंट दे। \n\nधन्यवाद..!! शुभ स्टडीज \n";
        return mQUnswer;
    }

    /**
     * Same layout as saveQuizWithExplination, but the answer and explanation are replaced by a
     * dashed separator. Mode 0 of showDialog uses it.
     */
    private String saveQuizWithOutExplination() {
        String mQUnswer =  "भारत के विद्यार्थियो के लिए विशेष एप अब बनाए डिजिटल भारत, प\u095dे मोबाइल पर फ्री मे, हिन्दी व English मे । \n\n"
                + "*"+mQuestion.getText().toString().trim() + "*\n\n"
                + mOption1.getText().toString().trim() + "\n\n"
                + mOption2.getText().toString().trim() + "\n\n"
                +mOption3.getText().toString().trim() + "\n\n"
                +mOption4.getText().toString().trim() + "\n\n"
                +mOption5.getText().toString().trim()
                +"\n\n*----------------------------------------*\n\n"
                +"Application Name :\n*"+getResources().getString(R.string.app_name)+"*\n\nक्लिक कीजिए इस निचे दी गई लिंक पर :\n*"+MyConstant.PLAY_STORE_URL+mContext.getPackageName()
                +"*\n\nजब आप कुछ अलग पाने की हसरत रखते हैं तो आपको रुटीन ची\u091c\u093c\u094b\u0902 से हटकर कुछ अलग करना प\u0921\u093c\u0947गा...\n\nनोट : निरंतर अपडेट पाने के लिए आप इस एप्प को प्ले स्टोर पर रेटिंग रिव्यु व कमेंट दे। \n\nधन्यवाद..!! शुभ स्टडीज \n";

        return mQUnswer;
    }

    /**
     * Offers two modes, labelled by R.string.showMe and R.string.inlineMode. Index 0 sends the
     * text without answer and explanation, and index 1 sends it with them. Both target the
     * com.whatsapp package, or open its store page when it is not available.
     */
    private void showDialog() {
        CharSequence[] info = new CharSequence[]{
                getResources().getString(R.string.showMe),getResources().getString(R.string.inlineMode)
        };

        final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.create();
        builder.setTitle(getResources().getString(R.string.select_mode));
        builder.setItems(info, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                switch (i)
                {
                    case 0:

                        String withoutExe = saveQuizWithOutExplination();
                        // When WhatsApp was not found at view creation, choosing this mode opens
                        // its store page.
                        if (mIsAppInstallOrNot) {
                            // getPackageInfo throws NameNotFoundException when the package is gone
                            // even though mIsAppInstallOrNot was true. The catch then falls back
                            // to the same store page as the else branch.
                            PackageManager pm = mContext.getPackageManager();
                            try {
                                Intent sendIntent = new Intent();
                                sendIntent.setAction(Intent.ACTION_SEND);
                                sendIntent.setType("text/plain");
                                pm.getPackageInfo(
                                        "com.whatsapp",
                                        PackageManager.GET_META_DATA);
                                // setPackage limits the send intent to that one app, so the
                                // chooser offers only it.
                                sendIntent.setPackage("com.whatsapp");
                                sendIntent.putExtra(Intent.EXTRA_TEXT, withoutExe);
                                startActivity(Intent.createChooser(sendIntent, "Share with"));
                            } catch (PackageManager.NameNotFoundException e) {
                                Toast.makeText(mContext,
                                        "Whatsapp not installed redirecting you to playstore", Toast.LENGTH_SHORT).show();
                                Intent launchPlayStore = new Intent(Intent.ACTION_VIEW, Uri.parse(MyConstant.PLAY_STORE_URL + mPackageName));
                                startActivity(launchPlayStore);
                            }
                        } else {
                            Toast.makeText(mContext,
                                    "Whatsapp not installed redirecting you to playstore", Toast.LENGTH_SHORT).show();
                            Intent launchPlayStore = new Intent(Intent.ACTION_VIEW, Uri.parse(MyConstant.PLAY_STORE_URL + mPackageName));
                            startActivity(launchPlayStore);
                        }



                        break;
                    case 1:
                        // Same flow as case 0, but the text includes the answer line and
                        // explanation.
                        String withExe = saveQuizWithExplination();
                        if (mIsAppInstallOrNot) {
                            PackageManager pm = mContext.getPackageManager();
                            try {
                                Intent sendIntent = new Intent();
                                sendIntent.setAction(Intent.ACTION_SEND);
                                sendIntent.setType("text/plain");
                                pm.getPackageInfo(
                                        "com.whatsapp",
                                        PackageManager.GET_META_DATA);
                                sendIntent.setPackage("com.whatsapp");
                                sendIntent.putExtra(Intent.EXTRA_TEXT, withExe);
                                startActivity(Intent.createChooser(sendIntent, "Share with"));
                            } catch (PackageManager.NameNotFoundException e) {
                                Toast.makeText(mContext,
                                        "Whatsapp not installed redirecting you to playstore", Toast.LENGTH_SHORT).show();
                                Intent launchPlayStore = new Intent(Intent.ACTION_VIEW, Uri.parse(MyConstant.PLAY_STORE_URL + mPackageName));
                                startActivity(launchPlayStore);
                            }
                        } else {
                            Toast.makeText(mContext,
                                    "Whatsapp not installed redirecting you to playstore", Toast.LENGTH_SHORT).show();
                            Intent launchPlayStore = new Intent(Intent.ACTION_VIEW, Uri.parse(MyConstant.PLAY_STORE_URL + mPackageName));
                            startActivity(launchPlayStore);
                        }
                        break;
                }
            }
        });
        // The listener is empty; the dialog still closes, as AlertDialog buttons dismiss by
        // default.
        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();
    }


    /**
     * The toolbar's home item closes the host activity; other items go to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                getActivity().finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Grades a tap on one of the five options. The option whose number matches "Answer: N" turns
     * dark green and bumps mCount; any other turns red and bumps mWrongCount. check() then reveals
     * the correct option, and setCount refreshes the score. For example, if the answer is 3 and
     * option 2 is tapped, option 2 turns red, mWrongCount goes from 0 to 1, and check() marks
     * option 3 green and checked.
     */
    @Override
    public void onClick(View view) {
        // The expected answer is read from the displayed text that clickedItem set, not from the
        // data list.
        String check = mTextViewAnswer.getText().toString();
        // A position already in the set is a repeat tap on a graded question: the answer is shown
        // again, and nothing is counted or redrawn.
        if (!mAnsweredPositions.add(mShownPosition)) {
            check();
            return;
        }
        switch (view.getId()) {
            case R.id.text_view_likes1:
                if (check.equals("Answer: 1")) {
                    mOption1.setTextColor(ColorStateList.valueOf(Color.parseColor("#00641a")));
                    mOption1.setTypeface(mOption1.getTypeface(), Typeface.NORMAL);
                    // The post-increment updates mCount; totalCorrectCount only returns the old
                    // value, which is not used. With mCount at 4 this line leaves 5, and setCount
                    // then shows 5.
                    totalCorrectCount(mCount++ );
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
                if (check.equals("Answer: 2")) {
                    mOption2.setTextColor(ColorStateList.valueOf(Color.parseColor("#00641a")));
                    mOption2.setTypeface(mOption2.getTypeface(), Typeface.NORMAL);
                    totalCorrectCount(mCount++);
                    check();
                    setCount();

                } else {
                    mOption2.setTextColor(ColorStateList.valueOf(Color.parseColor("#FFF90008")));
                    mOption2.setTypeface(mOption2.getTypeface(), Typeface.NORMAL);
                    totalWrongCount(mWrongCount++ );
                    check();
                    setCount();
                }
                break;
            case R.id.text_view_likes3:
                if (check.equals("Answer: 3")) {
                    mOption3.setTextColor(ColorStateList.valueOf(Color.parseColor("#00641a")));
                    mOption3.setTypeface(mOption3.getTypeface(), Typeface.NORMAL);
                    totalCorrectCount(mCount++ );
                    check();
                    setCount();
                } else {
                    mOption3.setTextColor(ColorStateList.valueOf(Color.parseColor("#FFF90008")));
                    mOption3.setTypeface(mOption3.getTypeface(), Typeface.NORMAL);
                    totalWrongCount(mWrongCount++ );
                    check();
                    setCount();
                }
                break;
            case R.id.text_view_likes4:
                if (check.equals("Answer: 4")) {
                    mOption4.setTextColor(ColorStateList.valueOf(Color.parseColor("#00641a")));
                    mOption4.setTypeface(mOption4.getTypeface(), Typeface.NORMAL);
                    totalCorrectCount(mCount++ );
                    check();
                    setCount();
                } else {
                    mOption4.setTextColor(ColorStateList.valueOf(Color.parseColor("#FFF90008")));
                    mOption4.setTypeface(mOption4.getTypeface(), Typeface.NORMAL);
                    totalWrongCount(mWrongCount++ );
                    check();
                    setCount();
                }
                break;
            case R.id.text_view_likes5:
                if (check.equals("Answer: 5")) {
                    mOption5.setTextColor(ColorStateList.valueOf(Color.parseColor("#00641a")));
                    mOption5.setTypeface(mOption5.getTypeface(), Typeface.NORMAL);
                    totalCorrectCount(mCount++ );
                    check();
                    setCount();
                } else {
                    mOption5.setTextColor(ColorStateList.valueOf(Color.parseColor("#FFF90008")));
                    mOption5.setTypeface(mOption5.getTypeface(), Typeface.NORMAL);
                    totalWrongCount(mWrongCount++ );
                    check();
                    setCount();
                }
                break;

        }
        // Runs after every counted option click, including clicks on ids that match no case, so the list
        // redraws with the current state.
        adapter.notifyDataSetChanged();
    }

    /**
     * Marks the option named by "Answer: N" green, with a tinted button and checked, and turns
     * every other option's text red and unchecks it. Each option is handled by its own if/else, so
     * exactly one ends green when N is 1 to 5. If the text matches none of them, all five end red
     * and unchecked.
     */
    private void check() {
        String temp = mTextViewAnswer.getText().toString();
        if (temp.equalsIgnoreCase("Answer: 1")) {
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
        if (temp.equalsIgnoreCase("Answer: 2")) {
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
        if (temp.equalsIgnoreCase("Answer: 3")){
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

        if (temp.equalsIgnoreCase("Answer: 4")){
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

        if (temp.equalsIgnoreCase("Answer: 5")){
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
     * Shows a zero score against the total that adapter.sendCountToActivity() reports, right after
     * the adapter is created.
     */
    private void setInitialCount() {
        txtScore.setText("Score is : 0" + "/" + adapter.sendCountToActivity());
        adapter.notifyDataSetChanged();
    }

    /**
     * Shows mCount over the adapter's total. For example, with mCount 5 and a reported total of
     * 10, it shows "Score is : 5/10".
     */
    private void setCount() {
        txtScore.setText("Score is : " + totalCorrectCount(mCount) + "/" + adapter.sendCountToActivity());
        adapter.notifyDataSetChanged();
    }


    /**
     * Returns its argument unchanged; the counting happens in the callers' post-increments.
     */
    private int totalCorrectCount(int mCount) {
        return mCount;
    }
    /**
     * Returns its argument unchanged, like totalCorrectCount.
     */
    private int totalWrongCount(int mWrongCount) {
        return mWrongCount;
    }

    public void onCountClick() {
        // Builds the result dialog from the running totals. Unanswered is total minus (correct +
        // wrong). For example, 10 questions with 6 right and 2 wrong give "6/10" and 2 unanswered.
        // Each question is counted only on its first click, so that difference stays non-negative.
        ProgressDialogFragment dialog = ProgressDialogFragment.newInstance(String.valueOf(mCount)+"/"+String.valueOf(adapter.sendCountToActivity()),String.valueOf(mCount),String.valueOf(mWrongCount),String.valueOf(adapter.sendCountToActivity()),String.valueOf(adapter.sendCountToActivity()-(mCount+mWrongCount)));

        // Any earlier dialog tagged "dialog" is removed in the same transaction, so only one
        // result dialog is shown. addToBackStack lets Back dismiss it.
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment prev = getActivity().getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            transaction.remove(prev);
        }
        transaction.addToBackStack(null);
        dialog.setTargetFragment(null, DIALOG_REQUEST_CODE);
        dialog.show(transaction, "dialog");
    }

    /**
     * Used when the server returns no questions. Either button dismisses the alert and closes the
     * host activity. Separately, a background thread closes the activity after 2000 ms whether or
     * not a button is tapped. Any exception there, including getActivity() returning null once the
     * fragment is detached, is caught and ignored.
     */
    private void showAlert() {
        DialogBuilderUtil.createAlertDialog(mContext, getResources()
                .getString(R.string.alert_text), getResources().getString(
                R.string.message1), getResources().getString(R.string.ok), "",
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
        new Thread() {
            public void run() {
                try {
                    Thread.sleep(2000);
                    getActivity().finish();
                } catch (Exception ex) {
                }
            }
        }.start();
    }

    private class List<T> {}

}
