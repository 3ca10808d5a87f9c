/*
 * Loads a quiz set from the network for an id taken from the launching activity's intent and shows
 * its questions in a horizontal list. Tapping a list item fills a panel with the question, five
 * radio options, the answer text and an explanation. Tapping an option grades it by comparing the
 * option number with the shown answer text, colours the options and bumps a correct or wrong
 * counter. Those counters feed the score line and the result dialog that the submit button opens.
 * An optional ten-minute countdown hides the submit button while it runs, and the panel can be
 * copied or shared as plain text.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.hindi.quiz;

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
 * Acts as the list adapter's item listener, so a tapped question reaches clickedItem. It is also
 * the click listener for the five option buttons, which arrive in onClick.
 */
public class HindiQuizFragment extends LoadDataFragment implements HindiQuizAndapter.OnItemClickListener, View.OnClickListener {

    /**
     * Log tag used by the network failure callbacks in getAPI.
     */
    private static final String TAG = "DetailQuizActivity";

    private Unbinder mUnbinder;
    private RecyclerView mRecyclerView;
    private TextView mQuestion;
    private HindiQuizAndapter adapter;
    private TextView mSid, mCatId, mCateName, mCreationDate;
    /**
     * Correct answers counted so far; each graded click on the right option raises it by one.
     */
    private int mCount = 0;
    /**
     * Wrong answers counted so far; each graded click on another option raises it by one.
     */
    private int mWrongCount = 0;
    private RadioButton mOption1, mOption2, mOption3, mOption4, mOption5;
    private CardView mCExplination;
    private TextView mExplanation, mTextViewSolution, mTextViewAnswer;
    private CardView mCOption1, mCOption2, mCOption3, mCOption4, mCOption5;
    private ImageView mExpandview;
    private RadioGroup mAnswerRadioGrp;
    private String mCategory, mDescreption;
    private AppCompatTextView sharebuttonTV,explinationTV,imageCopy;
    private AppCompatImageView sharebutton, mLikeIcon, explinationIcon;
    private RecyclerView recyclerView;
    /**
     * Last position reported through onItemClick.
     */
    private int mCurrentClickPosition;
    /**
     * Position of the question shown in the panel, and the positions already graded.
     */
    private int mShownPosition = -1;
    private final Set<Integer> mAnsweredPositions = new HashSet<>();
    private Context mContext;

    BaseRequest baseRequest;
    ArrayList<DetailQuizData> detailedArrayList = new ArrayList<>();

    ConnectionDetector cd;
    /**
     * Holds false at start and is not changed by the shown methods.
     */
    Boolean isInternetPresent = false;
    private ConstraintLayout mLinearLayout2;
    TextView txtScore;
    Button mStart, mSubmit;
    private RelativeLayout mTimerRL;
    private TextView mTxtTimeSec, mTxtTimeMin, mWhatsAppShare;
    private RelativeLayout mScoreAndSubmitRL;
    Activity activity;

    private CountDownTimer mCountDownTimer;
    private boolean mTimerRunning;
    /**
     * Cached in onCreateView from JavaUtil.appInstalledOrNot for mPackageName; showDialog only
     * builds a share intent when it is true.
     */
    private boolean mIsAppInstallOrNot;

    ProgressDialog pd;

    /**
     * Quiz id read from the intent extra "infourl" and passed to the request in getAPI.
     */
    int count;


    /**
     * Target instant that countDownStart parses with DATE_FORMAT; the pattern must match this
     * string or parse throws inside the runnable's try block.
     */
    private String EVENT_DATE_TIME = "2020-7-11 15:49:00";
    private String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * Created at field initialisation, so it posts to the looper of the thread that constructs the
     * fragment; countDownStart's runnable runs there.
     */
    private Handler handler = new Handler();
    private Runnable runnable;

    /**
     * 600000 ms, which is 600 seconds or ten minutes, the length of a fresh countdown.
     */
    private static final long START_TIME_IN_MILLIS = 600000;
    /**
     * Remaining countdown time; onTick keeps it current, so a paused timer resumes from here and
     * does not restart at ten minutes.
     */
    private long mTimeLeftInMillis = START_TIME_IN_MILLIS;

    /**
     * Package checked for installation, targeted by showDialog's fallback store link.
     */
    private String mPackageName = "com.whatsapp";
    Toolbar toolbar;
    ActionBar mActionBar;
    private ConstraintLayout mQuizLayout;


    /**
     * Returns a fragment with no arguments; the quiz id is read later from the host activity's
     * intent, so the context parameter plays no part.
     */
    public static HindiQuizFragment newInstance(Context context) {
        return new HindiQuizFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the shared swipe layout; every findViewById below depends on its ids.
        View view = inflater.inflate(R.layout.ca_horizontal_swip_fragment_main, container, false);

        // Binds annotated views on this fragment to the inflated view; the returned Unbinder is
        // kept in mUnbinder.
        mUnbinder = ButterKnife.bind(this, view);

        mContext = getContext();

        // Checked once per view creation, so installing or removing the app later does not change
        // showDialog's behaviour until the view is rebuilt.
        mIsAppInstallOrNot = new JavaUtil().appInstalledOrNot(mContext, mPackageName);


        mTimerRL = view.findViewById(R.id.topContainer);

        mTxtTimeMin = view.findViewById(R.id.txtMin);
        mTxtTimeSec = view.findViewById(R.id.txtSec);
        // Timer, share text, score area and question panel start hidden; clickedItem makes them
        // visible when the first question is picked.
        mTimerRL.setVisibility(View.GONE);

        mWhatsAppShare = view.findViewById(R.id.share_txt);
        mWhatsAppShare.setVisibility(View.GONE);

        mScoreAndSubmitRL = view.findViewById(R.id.score_and_submit_layout);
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

        mLinearLayout2.setVisibility(View.GONE);


        // Reads the id from the host activity's intent, so this fragment needs an activity that
        // was started with that extra or it falls back to 1.
        Intent getUrlContainerS3 = getActivity().getIntent();

        count = getUrlContainerS3.getIntExtra("infourl", 1);

        // The wait dialog is shown before the request starts and is dismissed in getAPI's
        // success branches, on a malformed response and in its failure callbacks.
        pd = new ProgressDialog(mContext);
        pd.setMessage("कृपया प्रतीक्षा करें...!!");
        pd.setCancelable(true);
        pd.show();

        mRecyclerView = view.findViewById(R.id.recycler_view);
        mRecyclerView.setHasFixedSize(true);
        // Questions scroll sideways one after another; setHasFixedSize tells the RecyclerView its
        // size does not depend on adapter content.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

        // Starts with an empty list; getAPI replaces it with the parsed questions.
        detailedArrayList = new ArrayList<>();

        // The request is sent before the listeners below are set, but results arrive through a
        // callback, so the order does not block the listener setup.
        getAPI();

        // All five options share this fragment's onClick, which tells them apart by view id.
        mOption1.setOnClickListener(this);
        mOption2.setOnClickListener(this);
        mOption3.setOnClickListener(this);
        mOption4.setOnClickListener(this);
        mOption5.setOnClickListener(this);

        // Shares the full text from saveQuizWithExplination, which includes the answer and
        // explanation, through the system chooser as a plain-text ACTION_SEND.
        sharebuttonTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String shareBody = saveQuizWithExplination();
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, "Share..."));
            }
        });
        // Same share action as the share text, wired to the share icon.
        sharebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String shareBody = saveQuizWithExplination();
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, "Share..."));
            }
        });

        // Reveals the correct option through check() without opening the explanation card.
        explinationIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                check();
            }
        });

        // Reveals the correct option and also opens the explanation card that clickedItem hides
        // for each new question.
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


        // Both the like icon and the copy text put the current question and its options on the
        // clipboard.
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

        // Toggles the countdown; the timer row is made visible on the first press in case no
        // question has been picked yet.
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

        // Refreshes the score line first, then opens the result dialog built from the same
        // counters.
        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                setCount();

                onCountClick();
            }
        });

        // Opens the share-mode picker that chooses between sending with or without the
        // explanation.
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
        if (mTimerRunning) startTimer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Builds one block of text with the question, then each of the five option labels separated by
     * blank lines, then a closing line, and sets it as the primary clip labelled "text". The texts
     * come from the views, so before any question is picked it copies whatever the layout holds.
     */
    private void copyQuestion(View view) {

        ClipboardManager clipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("text", "\n" + mQuestion.getText().toString() + "\n\n" + mOption1.getText().toString() + "\n\n" + mOption2.getText().toString()
                + "\n\n" + mOption3.getText().toString() + "\n\n" + mOption4.getText().toString() + "\n\n" + mOption5.getText().toString() + "\n\n" + "धन्यवाद..!! शुभ स्टडीज \n\n");
        clipboardManager.setPrimaryClip(clipData);
        Toast.makeText(mContext, "Successfully Copied Share your notes / Note's पूरी तरह से कॉपी हुए दोस्त को शेयर करे", Toast.LENGTH_LONG).show();
    }

    /**
     * Returns true whenever the system reports any active network, without checking whether it is
     * connected.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) mContext.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        return activeNetworkInfo != null;
    }

    /**
     * Creates a BaseRequest, registers a callback and sends the request for the quiz id in count.
     * On success it parses the response JSON. An empty "server_response" array leads to showAlert.
     * Any other array becomes the adapter's data, the wait dialog is dismissed and the starting
     * score is shown.
     */
    private void getAPI() {

        baseRequest = new BaseRequest<>();
        baseRequest.setBaseRequestListner(new RequestReciever() {
            @Override
            public void onSuccess(int statusCode, String ResponseData, Object SenderData) {

                try {
                    JSONObject jsonObject = new JSONObject(ResponseData);
                    JSONArray jsonArray = jsonObject.optJSONArray("server_response");

                    // Compares the serialised array with "[]" to detect an empty result set.
                    if (jsonArray == null || jsonArray.toString().equals("[]")) {

                        pd.dismiss();
                        showAlert();

                    } else {
                        // Converts each JSON element into a DetailQuizData through BaseRequest's
                        // generic helper.
                        detailedArrayList = baseRequest.getDataList(jsonArray, DetailQuizData.class);
                        adapter = new HindiQuizAndapter(detailedArrayList);
                        mRecyclerView.setAdapter(adapter);
                        pd.dismiss();

                        // The listener is attached after the adapter is created, so taps can only
                        // reach clickedItem once data exists.
                        adapter.setOnItemClickListener(HindiQuizFragment.this);

                        // setInitialCount reads the adapter, so it must run after the adapter is
                        // assigned above.
                        setInitialCount();

                    }

                } catch (JSONException e) {
                    // A malformed response is printed and closes the wait dialog.
                    e.printStackTrace();
                    pd.dismiss();
                }
            }

            @Override
            public void onFailure(int statusCode, String ResponseData, String ErrorMessage) {

                // API and network failures are logged, the wait dialog is dismissed and the error
                // is shown.
                Log.e(TAG, "API Response Failure ==>>" + ErrorMessage);
                pd.dismiss();
                Toast.makeText(mContext, ErrorMessage, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onNetworkFailure(int statusCode, String ErrorMessage) {

                Log.e(TAG, "Network Failure Response ==>>" + ErrorMessage);
                pd.dismiss();
                Toast.makeText(mContext, ErrorMessage, Toast.LENGTH_LONG).show();
            }
        });


        // Sends the request with the path, a string resource and the quiz id; the response comes
        // back through the listener registered above.
        baseRequest.callAPIGetDetailData(2, "/00_allinone_2021/ca_21_22_2023//new_hindi_desc_2021.php?tp_id=", getString(R.string.i_cloud_messanger), count);
    }

    /**
     * Builds a runnable that updates the minute and second views once per second from the time
     * left until EVENT_DATE_TIME, then posts it at once.
     */
    private void countDownStart() {

        runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // Reschedules itself first, so a later parse failure caught below still keeps
                    // it ticking every second.
                    handler.postDelayed(this, 1000);
                    SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT);

                    Date event_date = dateFormat.parse(EVENT_DATE_TIME);
                    Date current_date = new Date();

                    if (!current_date.after(event_date)) {
                        // Example: a diff of 125000 ms gives 125000/60000 = 2, then 2 % 60 = 2
                        // minutes, and 125000/1000 = 125, then 125 % 60 = 5 seconds, shown as "02"
                        // and "05".
                        long diff = event_date.getTime() - current_date.getTime();
                        long Minutes = diff / ( 60 * 1000) % 60;
                        long Seconds = diff / 1000 % 60;
                        mTxtTimeMin.setText(String.format("%02d", Minutes));
                        mTxtTimeSec.setText(String.format("%02d", Seconds));
                    } else {

                        // Once the target has passed, this cancels the callback posted at the top
                        // of this same run, which ends the loop.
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
     * Stops any pending countdownStart callback when the fragment leaves the screen.
     */
    @Override
    public void onStop() {
        super.onStop();

        handler.removeCallbacks(runnable);
        if (mCountDownTimer != null) mCountDownTimer.cancel();
    }

    /**
     * Starts a one-second-tick CountDownTimer from mTimeLeftInMillis, so a resume continues from
     * the paused remainder. While it runs the start button reads pause and submit is hidden, so
     * submitting needs a pause or the end of the countdown.
     */
    private void startTimer() {

        mCountDownTimer = new CountDownTimer(mTimeLeftInMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Storing the remainder here is what lets pauseTimer and a later startTimer resume
                // at the same point.
                mTimeLeftInMillis = millisUntilFinished;
                updateCountDownText();
            }

            @Override
            public void onFinish() {
                // At zero the start button is hidden and submit shown. mTimeLeftInMillis keeps its
                // last tick value, so a new start would begin from that small remainder.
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
     * Cancels the running countdown and shows submit. It relies on mTimerRunning being true, which
     * happens only after startTimer has set mCountDownTimer.
     */
    private void pauseTimer() {
        mCountDownTimer.cancel();
        mTimerRunning = false;
        mStart.setText(getResources().getString(R.string.start));
        mSubmit.setVisibility(View.VISIBLE);
    }

    /**
     * Puts the remainder back to ten minutes and restores the start button while hiding submit.
     */
    private void resetTimer() {
        mTimeLeftInMillis = START_TIME_IN_MILLIS;
        updateCountDownText();
        mSubmit.setVisibility(View.INVISIBLE);
        mStart.setVisibility(View.VISIBLE);
    }

    /**
     * Formats the remainder as minutes and seconds, both zero-padded. Example: 600000 ms is 600 s,
     * which gives 10 and 0, shown as "10:00"; 125000 ms is 125 s, which gives 2 and 5, shown as
     * "02:05".
     */
    private void updateCountDownText() {
        int minutes = (int) (mTimeLeftInMillis / 1000) / 60;
        int seconds = (int) (mTimeLeftInMillis / 1000) % 60;

        String timeLeftFormatted = String.format(Locale.getDefault(),
                "%02d:%02d", minutes, seconds);
        

        // The whole "mm:ss" string goes into the minute view; mTxtTimeSec is left as it is.
        mTxtTimeMin.setText(timeLeftFormatted);
    }


    /**
     * Records the tapped position; the question itself arrives through clickedItem.
     */
    @Override
    public void onItemClick(int position) {
        this.mCurrentClickPosition = position;
    }

    /**
     * Called by the adapter with every field of the tapped question. It reveals the panel, timer,
     * score and share areas, resets the options to unchecked dark grey, hides the explanation card
     * and writes the new texts.
     */
    @Override
    public void clickedItem(int position, String questionNo, String questionId, String question, String OptionA, String OptionB, String OptionC, String OptionD, String OptionE, String Answer, String AnswerDetail, String Explanation) {

        mLinearLayout2.setVisibility(View.VISIBLE);
        mShownPosition = position;

        mScoreAndSubmitRL.setVisibility(View.VISIBLE);

        mTimerRL.setVisibility(View.VISIBLE);

        mWhatsAppShare.setVisibility(View.VISIBLE);

        // Refreshes the timer text so the panel shows the current remainder even when the
        // countdown is not running.
        updateCountDownText();
        if (position == position) {

            // Clears the green and red grading colours left by the previous question before
            // showing the new one.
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

            mQuestion.setText("Que " + questionNo + " : " + question);
            mOption1.setText("Option a : " + OptionA);
            mOption2.setText("Option b : " + OptionB);
            mOption3.setText("Option c : " + OptionC);
            mOption4.setText("Option d : " + OptionD);
            mOption5.setText("Option e : " + OptionE);

            // The answer view text "Answer: " plus the answer value is what onClick and check
            // compare against, so the answer must be a bare option number such as "3" to match.
            mTextViewAnswer.setText("Answer: " + Answer);
            mExplanation.setTextColor(Color.GRAY);
            mExplanation.setText("Answer: " + "\n" + AnswerDetail + "\n\n" + "Explanation: " + "\n" + Explanation);


            adapter.notifyDataSetChanged();
        }

        // This second write runs after the block above and uses AnswerDetail.trim(), so it sets
        // the final text, and AnswerDetail must be non-null here.
        mQuestion.setText("Que " + questionNo + " : " + question);
        mOption1.setText("Option a : " + OptionA);
        mOption2.setText("Option b : " + OptionB);
        mOption3.setText("Option c : " + OptionC);
        mOption4.setText("Option d : " + OptionD);
        mOption5.setText("Option e : " + OptionE);

        mTextViewAnswer.setText("Answer: " + Answer);
        mExplanation.setTextColor(Color.GRAY);
        mExplanation.setText("Answer: " + "\n" + AnswerDetail.trim() + "\n\n" + "Explanation: " + "\n" + Explanation);

    }

    /**
     * Joins fixed lead-in text, the bold-marked question, the five options, the answer line and
     * the explanation card's text, then the app name, the store link built from
     * MyConstant.PLAY_STORE_URL plus this app's package name, and closing lines. Everything is
     * read from the views, so it mirrors what is on screen.
     */
    private String saveQuizWithExplination() {
        String body = "\u092d\u093e\u0930\u0924 \u0915\u0947 \u0935\u093f\u0926\u094d\u092f\u093e\u0930\u094d\u0925\u093f\u092f\u094b \u0915\u0947 \u0932\u093f\u090f \u0935\u093f\u0936\u0947\u0937 \u090f\u092a \u0905\u092c \u092c\u0928\u093e\u090f \u0921\u093f\u091c\u093f\u091f\u0932 \u092d\u093e\u0930\u0924, \u092a\u095d\u0947 \u092e\u094b\u092c\u093e\u0907\u0932 \u092a\u0930 \u092b\u094d\u0930\u0940 \u092e\u0947, \u0939\u093f\u0928\u094d\u0926\u0940 \u0935 English \u092e\u0947 \u0964 "
                + "\n\n" + "*" + mQuestion.getText().toString().trim() + "*" + "\n\n" + mOption1.getText().toString().trim()
                + "\n\n" + mOption2.getText().toString().trim() + "\n\n" + mOption3.getText().toString().trim()
                + "\n\n" + mOption4.getText().toString().trim() + "\n\n" + mOption5.getText().toString().trim()
                + "\n\n" + mTextViewAnswer.getText().toString().trim() + "\n\n" + mExplanation.getText().toString().trim() + "\n\n" + "Application Name :" + "\n" + "*" + getResources().getString(R.string.app_name) + "*"
                + "\n\n" + "\u0915\u094d\u0932\u093f\u0915 \u0915\u0940\u091c\u093f\u090f \u0907\u0938 \u0928\u093f\u091a\u0947 \u0926\u0940 \u0917\u0908 \u0932\u093f\u0902\u0915 \u092a\u0930 :" + "\n" + "*" + MyConstant.PLAY_STORE_URL + mContext.getPackageName() + "*"
                + "\n\n" + "\u091c\u092c \u0906\u092a \u0915\u0941\u091b \u0905\u0932\u0917 \u092a\u093e\u0928\u0947 \u0915\u0940 \u0939\u0938\u0930\u0924 \u0930\u0916\u0924\u0947 \u0939\u0948\u0902 \u0924\u094b \u0906\u092a\u0915\u094b \u0930\u0941\u091f\u0940\u0928 \u091a\u0940\u091c\u093c\u094b\u0902 \u0938\u0947 \u0939\u091f\u0915\u0930 \u0915\u0941\u091b \u0905\u0932\u0917 \u0915\u0930\u0928\u093e \u092a\u0921\u093c\u0947\u0917\u093e..." + "\n\n" + "\u0928\u094b\u091f : "
                + "\u0928\u093f\u0930\u0902\u0924\u0930 \u0905\u092a\u0921\u0947\u091f \u092a\u093e\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u0906\u092a \u0907\u0938 \u090f\u092a\u094d\u092a \u0915\u094b \u092a\u094d\u0932\u0947 \u0938\u094d\u091f\u094b\u0930 \u092a\u0930 \u0930\u0947\u091f\u093f\u0902\u0917 \u0930\u093f\u0935\u094d\u092f\u0941 \u0935 \u0915\u092e\u0947\u0902\u091f \u0926\u0947\u0964 "
                + "\n\n" + "\u0927\u0928\u094d\u092f\u0935\u093e\u0926..!! \u0936\u0941\u092d \u0938\u094d\u091f\u0921\u0940\u091c "
                + "\n";

        return body;
    }

    /**
     * Same message as saveQuizWithExplination except that a dashed divider takes the place of the
     * answer line and the explanation, so the recipient sees only the question and options.
     */
    private String saveQuizWithOutExplination() {
        String body = "\u092d\u093e\u0930\u0924 \u0915\u0947 \u0935\u093f\u0926\u094d\u092f\u093e\u0930\u094d\u0925\u093f\u092f\u094b \u0915\u0947 \u0932\u093f\u090f \u0935\u093f\u0936\u0947\u0937 \u090f\u092a \u0905\u092c \u092c\u0928\u093e\u090f \u0921\u093f\u091c\u093f\u091f\u0932 \u092d\u093e\u0930\u0924, \u092a\u095d\u0947 \u092e\u094b\u092c\u093e\u0907\u0932 \u092a\u0930 \u092b\u094d\u0930\u0940 \u092e\u0947, \u0939\u093f\u0928\u094d\u0926\u0940 \u0935 English \u092e\u0947 \u0964 "
                + "\n\n" + "*" + mQuestion.getText().toString().trim() + "*" + "\n\n" + mOption1.getText().toString().trim()
                + "\n\n" + mOption2.getText().toString().trim() + "\n\n" + mOption3.getText().toString().trim()
                + "\n\n" + mOption4.getText().toString().trim() + "\n\n" + mOption5.getText().toString().trim()
                + "\n\n" + "*----------------------------------------*" + "\n\n" + "Application Name :" + "\n" + "*" + getResources().getString(R.string.app_name) + "*"
                + "\n\n" + "\u0915\u094d\u0932\u093f\u0915 \u0915\u0940\u091c\u093f\u090f \u0907\u0938 \u0928\u093f\u091a\u0947 \u0926\u0940 \u0917\u0908 \u0932\u093f\u0902\u0915 \u092a\u0930 :" + "\n" + "*" + MyConstant.PLAY_STORE_URL + mContext.getPackageName() + "*"
                + "\n\n" + "\u091c\u092c \u0906\u092a \u0915\u0941\u091b \u0905\u0932\u0917 \u092a\u093e\u0928\u0947 \u0915\u0940 \u0939\u0938\u0930\u0924 \u0930\u0916\u0924\u0947 \u0939\u0948\u0902 \u0924\u094b \u0906\u092a\u0915\u094b \u0930\u0941\u091f\u0940\u0928 \u091a\u0940\u091c\u093c\u094b\u0902 \u0938\u0947 \u0939\u091f\u0915\u0930 \u0915\u0941\u091b \u0905\u0932\u0917 \u0915\u0930\u0928\u093e \u092a\u0921\u093c\u0947\u0917\u093e..." + "\n\n" + "\u0928\u094b\u091f : "
                + "\u0928\u093f\u0930\u0902\u0924\u0930 \u0905\u092a\u0921\u0947\u091f \u092a\u093e\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u0906\u092a \u0907\u0938 \u090f\u092a\u094d\u092a \u0915\u094b \u092a\u094d\u0932\u0947 \u0938\u094d\u091f\u094b\u0930 \u092a\u0930 \u0930\u0947\u091f\u093f\u0902\u0917 \u0930\u093f\u0935\u094d\u092f\u0941 \u0935 \u0915\u092e\u0947\u0902\u091f \u0926\u0947\u0964 "
                + "\n\n" + "\u0927\u0928\u094d\u092f\u0935\u093e\u0926..!! \u0936\u0941\u092d \u0938\u094d\u091f\u0921\u0940\u091c "
                + "\n";

        return body;
    }

    /**
     * Offers two modes. Item 0 sends the text without the explanation and item 1 sends it with the
     * explanation, both aimed at mPackageName through a chooser. When mIsAppInstallOrNot is false,
     * either item opens the store link for mPackageName instead.
     */
    private void showDialog() {

        CharSequence items[] = new CharSequence[]{getResources().getString(R.string.showMe), getResources().getString(R.string.inlineMode)};

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.create();
        builder.setTitle(getResources().getString(R.string.select_mode));

        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {

                switch (item) {

                    case 0:
                        String body = saveQuizWithOutExplination();

                        if (mIsAppInstallOrNot) {
                            PackageManager pm = mContext.getPackageManager();
                            try {
                                Intent waIntent = new Intent(Intent.ACTION_SEND);
                                waIntent.setType("text/plain");

                                //Check if package exists or not. If not then code
                                //in catch block will be called
                                pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                                // setPackage limits the chooser to that one app.
                                waIntent.setPackage("com.whatsapp");

                                waIntent.putExtra(Intent.EXTRA_TEXT, body);
                                startActivity(Intent.createChooser(waIntent, "Share with"));

                            } catch (PackageManager.NameNotFoundException e) {
                                // Reached when getPackageInfo throws NameNotFoundException. The
                                // user is sent to MyConstant.PLAY_STORE_URL plus mPackageName with
                                // an ACTION_VIEW intent instead.
                                Toast.makeText(mContext, "Whatsapp not installed redirecting you to playstore", Toast.LENGTH_SHORT).show();
                                startActivity(new Intent(Intent.ACTION_VIEW,
                                        Uri.parse(MyConstant.PLAY_STORE_URL + mPackageName)));
                            }

                        } else {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse(MyConstant.PLAY_STORE_URL + mPackageName)));
                        }

                        break;

                    case 1:

                        String body1 = saveQuizWithExplination();
                        if (mIsAppInstallOrNot) {
                            PackageManager pm = mContext.getPackageManager();
                            try {
                                Intent waIntent = new Intent(Intent.ACTION_SEND);
                                waIntent.setType("text/plain");

                                //Check if package exists or not. If not then code
                                //in catch block will be called
                                pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                                waIntent.setPackage("com.whatsapp");

                                waIntent.putExtra(Intent.EXTRA_TEXT, body1);
                                startActivity(Intent.createChooser(waIntent, "Share with"));
                            } catch (PackageManager.NameNotFoundException e) {
                                Toast.makeText(mContext, "Whatsapp not installed redirecting you to playstore", Toast.LENGTH_SHORT).show();
                                startActivity(new Intent(Intent.ACTION_VIEW,
                                        Uri.parse(MyConstant.PLAY_STORE_URL + mPackageName)));
                            }
                        } else {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse(MyConstant.PLAY_STORE_URL + mPackageName)));
                        }


                        break;


                }
            }
        });

        // The cancel button has an empty listener; the AlertDialog closes itself when a button is
        // pressed.
        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        builder.show();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button closes the host activity instead of popping the fragment.
        switch (item.getItemId()) {
            case android.R.id.home:
                getActivity().finish();

                return true;

            default:

                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Grades an option tap by comparing "Answer: N" with the answer view, where N is the option's
     * position from 1 to 5. Example: with the answer text "Answer: 3", tapping option 3 turns it
     * green and raises mCount, while tapping option 1 turns it red and raises mWrongCount. Either
     * way check() then shows the correct option and the score is refreshed.
     */
    @Override
    public void onClick(View v) {
        if (!mAnsweredPositions.add(mShownPosition)) {
            check();
            return;
        }
        String answer = mTextViewAnswer.getText().toString();

        switch (v.getId()) {
            case R.id.text_view_likes1:
                if (answer.equals("Answer: 1")) {
                    mOption1.setTextColor(ColorStateList.valueOf(Color.parseColor("#00641a")));

                    mOption1.setTypeface(mOption1.getTypeface(), Typeface.NORMAL);
                    // Only the post-increment of mCount has an effect here; the helper returns its
                    // argument and the result is discarded. The same holds for mWrongCount in the
                    // wrong branches.
                    totalCorrectCount(mCount++);
                    // check() runs after the tapped option's colour is set, and it recolours every
                    // option, so the final colours come from check().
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
                if (answer.equals("Answer: 2")) {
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
                if (answer.equals("Answer: 3")) {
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
                if (answer.equals("Answer: 4")) {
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
                if (answer.equals("Answer: 5")) {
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

        // Redraws the list after grading. Only the first tap on each question is counted.
        adapter.notifyDataSetChanged();

    }

    /**
     * Shows the correct option: the option whose number matches the answer text gets a green tint,
     * green text and the check mark, and every other option gets red text and is unchecked. Each
     * of the five tests runs on its own, so with text that matches no number all five turn red.
     */
    private void check() {
        String answer = mTextViewAnswer.getText().toString();

        if (answer.equalsIgnoreCase("Answer: 1")) {

            // Only the correct option's button tint is changed; the tint is never reset in the
            // shown code, so it stays on that button.
            mOption1.setButtonTintList(ColorStateList.valueOf(Color.parseColor("#00641a")));
            mOption1.setTextColor((Color.parseColor("#00641a")));
            mOption1.setChecked(true);
            mOption2.setChecked(false);
            mOption3.setChecked(false);
            mOption4.setChecked(false);
            mOption5.setChecked(false);

        } else {
            mOption1.setTextColor(ColorStateList.valueOf(Color.parseColor("#FFF90008")));//red color : FFF90008
            mOption1.setChecked(false);

        }

        if (answer.equalsIgnoreCase("Answer: 2")) {
            mOption2.setButtonTintList(ColorStateList.valueOf(Color.parseColor("#00641a")));
            mOption2.setTextColor((Color.parseColor("#00641a")));
            mOption1.setChecked(false);
            mOption2.setChecked(true);
            mOption3.setChecked(false);
            mOption4.setChecked(false);
            mOption5.setChecked(false);

        } else {
            mOption2.setTextColor(ColorStateList.valueOf(Color.parseColor("#FFF90008")));//red color : FFF90008
            mOption2.setChecked(false);


        }

        if (answer.equalsIgnoreCase("Answer: 3")) {

            mOption3.setButtonTintList(ColorStateList.valueOf(Color.parseColor("#00641a")));
            mOption3.setTextColor((Color.parseColor("#00641a")));
            mOption1.setChecked(false);
            mOption2.setChecked(false);
            mOption3.setChecked(true);
            mOption4.setChecked(false);
            mOption5.setChecked(false);

        } else {
            mOption3.setTextColor(ColorStateList.valueOf(Color.parseColor("#FFF90008")));//red color : FFF90008
            mOption3.setChecked(false);
        }

        if (answer.equalsIgnoreCase("Answer: 4")) {

            mOption4.setButtonTintList(ColorStateList.valueOf(Color.parseColor("#00641a")));
            mOption4.setTextColor((Color.parseColor("#00641a")));
            mOption1.setChecked(false);
            mOption2.setChecked(false);
            mOption3.setChecked(false);
            mOption4.setChecked(true);
            mOption5.setChecked(false);
        } else {
            mOption4.setTextColor(ColorStateList.valueOf(Color.parseColor("#FFF90008")));//red color : FFF90008
            mOption4.setChecked(false);
        }

        if (answer.equalsIgnoreCase("Answer: 5")) {

            mOption5.setButtonTintList(ColorStateList.valueOf(Color.parseColor("#00641a")));
            mOption5.setTextColor((Color.parseColor("#00641a")));
            mOption1.setChecked(false);
            mOption2.setChecked(false);
            mOption3.setChecked(false);
            mOption4.setChecked(false);
            mOption5.setChecked(true);

        } else {
            mOption5.setTextColor(ColorStateList.valueOf(Color.parseColor("#FFF90008")));//red color : FFF90008
            mOption5.setChecked(false);
        }

    }


    /**
     * Shows a score of 0 over the value adapter.sendCountToActivity() returns, once the adapter
     * has been created in getAPI.
     */
    private void setInitialCount() {

        txtScore.setText("Score is : " + 0 + "/" + adapter.sendCountToActivity());
        adapter.notifyDataSetChanged();
    }

    /**
     * Shows mCount over the adapter's count. Example: 7 correct with an adapter count of 20 reads
     * "Score is : 7/20".
     */
    private void setCount() {

        txtScore.setText("Score is : " + totalCorrectCount(mCount) + "/" + adapter.sendCountToActivity());
        adapter.notifyDataSetChanged();
    }

    /**
     * Request code handed to the result dialog along with a null target fragment.
     */
    private static int DIALOG_REQUEST_CODE = 1254;

    /**
     * Opens the result dialog with the score text, correct count, wrong count, total, and the
     * total minus correct and wrong. Example: with 20, 7 and 3 the last value is 20 - (7 + 3) =
     * 10. Any earlier fragment tagged "dialog" is removed in the same transaction, which is also
     * put on the back stack so back closes the dialog.
     */
    public void onCountClick() {

        ProgressDialogFragment dialogFragment = ProgressDialogFragment.newInstance(String.valueOf(mCount) + "/" + String.valueOf(adapter.sendCountToActivity()), String.valueOf(mCount),
                String.valueOf(mWrongCount), String.valueOf(adapter.sendCountToActivity()), String.valueOf(adapter.sendCountToActivity() - (mCount + mWrongCount)));

        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        Fragment prev = getActivity().getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);

        dialogFragment.setTargetFragment(null, DIALOG_REQUEST_CODE);
        dialogFragment.show(ft, "dialog");

    }

    /**
     * Returns its argument unchanged; the counters themselves change only through the
     * post-increments in onClick.
     */
    private int totalWrongCount(int count) {
        return count;
    }

    private int totalCorrectCount(int count) {
        return count;
    }

    /**
     * Runs when the response holds no questions. It shows an alert whose buttons both dismiss it
     * and close the activity.
     */
    private void showAlert() {
        DialogBuilderUtil.createAlertDialog(mContext,
                getResources().getString(R.string.alert_text),
                getResources().getString(R.string.message1),
                getResources().getString(R.string.ok),
                "",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();
                        getActivity().finish();
                    }
                },
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();
                        getActivity().finish();
                    }
                },
                false);

        // Closes the activity about two seconds later even if the user never taps the alert; any
        // exception during the wait or the finish is swallowed.
        Thread timer = new Thread() {
            public void run() {

                try {

                    sleep(2000);
                    getActivity().finish();

                } catch (Exception ex) {

                }
            }
        };
        timer.start();


    }

}
