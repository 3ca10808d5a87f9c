/*
 * Hosts eighteen tabbed pages of notes and quizzes in a ViewPager and loads a banner ad when the
 * device is online. onCreateView binds the views, shows a progress dialog, attaches MyAdapter to
 * the pager and links the tab strip to it. It then runs callApi. callApi either dismisses the
 * progress dialog and requests the ad, or opens a retry dialog that calls callApi again. MyAdapter
 * maps each page index to a new fragment instance and a fixed tab title. int_items sets the page
 * count and has to agree with the cases in both switches.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.NetworkConnection;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.abc.mpnote.EnglishBooksFragment;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.abc.mpnote.EnglishFoiFragment;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.abc.mpnote.EnglishGKFragment;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.abc.mpnote.EnglishGKNotesFragment;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.abc.mpnote.EnglishGSFragment;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.abc.mpnote.EnglishGeogFragment;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.abc.mpnote.EnglishHistoryFragment;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.abc.mpnote.EnglishSportFragment;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.abc.mpquiz.EngComputerQuizFragment;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.abc.mpquiz.EngGKQuizFragment;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.abc.mpquiz.EngGSQuizFragment;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.abc.mpquiz.MpComputerQuizFragment;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.abc.mpquiz.MpGKQuizFragment;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.abc.mpquiz.MpGSQuizFragment;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.abc.mpquiz.MpHindiQuizFragment;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.gk_all.GKFragment;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.gs_all.GSFragment;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.last.LangFragment;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.retrofit.BaseRequest;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.view.LoadDataFragment;

public class GKandGSFragment extends LoadDataFragment {
    private static final String TAG = "GKandGSFragment";
    /**
     * MyAdapter.getCount returns this value. With 18, positions 0 to 17 each have a fragment and a
     * title. The field is static and non-final, so assigning it anywhere changes the count for
     * every MyAdapter.
     */
    public static int int_items = 18;
    BaseRequest baseRequest;
    Context mContext;
    ProgressDialog pd;
    /**
     * Filled by ButterKnife.bind in onCreateView and cleared by mUnbinder.unbind in onDestroyView.
     */
    @BindView(R.id.tabs)
    public TabLayout tabLayout;
    @BindView(R.id.adView)
    AdView mAdView;
    @BindView(R.id.viewpager)
    public ViewPager viewPager;
    private Unbinder mUnbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initialize the layout
        View view = inflater.inflate(R.layout.artical_quotes, container, false);
        // Binding has to happen before viewPager and tabLayout are used below, because they are
        // null until then.
        mUnbinder = ButterKnife.bind(this, view);
        mContext = getContext();

        pd = new ProgressDialog(mContext);
        pd.setMessage("Please wait loading...!!");
        pd.setCancelable(true);
        pd.show();
        mAdView = view.findViewById(R.id.adView);
        // The child fragment manager ties the page fragments to this fragment's lifecycle rather
        // than the activity's.
        viewPager.setAdapter(new MyAdapter(getChildFragmentManager()));
        // setupWithViewPager is posted to the tab strip's message queue. It therefore runs after
        // onCreateView returns, when the adapter is already attached, and the tabs take their text
        // from getPageTitle.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                tabLayout.setupWithViewPager(viewPager);
            }
        });

        callApi();
        return view;
    }

    private void callApi() {
        if (NetworkConnection.checkNetworkStatus(mContext.getApplicationContext())) {
            // When online, nothing else loads in this fragment, so the progress dialog closes
            // before the ad request starts.
            pd.dismiss();
            setUpBannerImage();
        } else {
            String message = getResources().getString(R.string.Internet_connection);
            successDialog(message, mContext);
        }
    }

    private void setUpBannerImage() {

        // The ad view is made visible before the request is made. loadAd is asynchronous and fills
        // the view when an ad arrives.
        mAdView.setVisibility(View.VISIBLE);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // mContext is set in onCreateView, which runs before onActivityCreated, so this check
        // passes whenever the view was created.
        if (mContext != null)
            initialize();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields. tabLayout, viewPager and mAdView stay null until the next
        // onCreateView binds them again.
        mUnbinder.unbind();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }


    private void initialize() {

    }

    /**
     * Works the same way as ArticleFragment's retry dialog: retry cancels the dialog and reruns
     * this class's callApi, which checks connectivity again.
     */
    public void successDialog(String str, Context context) {
        final Dialog mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        mDialog.setContentView(R.layout.notification_dailog2);
        mDialog.setCanceledOnTouchOutside(true);
        Button close = mDialog.findViewById(R.id.btn_ok);
        TextView mTvRetry = mDialog.findViewById(R.id.tv_retry);
        TextView mTvDescription = mDialog.findViewById(R.id.tv_notification);
        mTvDescription.setText(str);
        mTvRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.cancel();
                callApi();
            }
        });

        mDialog.show();
    }

    /**
     * FragmentPagerAdapter calls getItem only for a position that has no fragment in the child
     * manager yet. Each instance below is therefore created once and reused while the pager keeps
     * it.
     */
    class MyAdapter extends FragmentPagerAdapter {

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            // Each case index must match the same case in getPageTitle, otherwise a tab shows the
            // title of another page.
            switch (position) {
                case 0:
                    return new EnglishGKNotesFragment();
                case 1:
                    return new EnglishGKFragment();
                case 2:
                    return new EnglishGSFragment();
                case 3:
                    return new EnglishHistoryFragment();
                case 4:
                    return new EnglishGeogFragment();
                case 5:
                    return new EnglishFoiFragment();
                case 6:
                    return new EnglishBooksFragment();
                case 7:
                    return new EnglishSportFragment();
                case 8:
                    return new GKFragment();
                case 9:
                    return new GSFragment();
                case 10:
                    return new LangFragment();
                case 11:
                    return new EngGSQuizFragment();
                case 12:
                    return new EngGKQuizFragment();
                case 13:
                    return new EngComputerQuizFragment();
                case 14:
                    return new MpComputerQuizFragment();
                case 15:
                    return new MpGKQuizFragment();
                case 16:
                    return new MpGSQuizFragment();
                case 17:
                    return new MpHindiQuizFragment();

            }
            // Reached only for positions outside 0 to 17. With int_items at 18, the pager never
            // asks for such a position.
            return null;
        }

        @Override
        public int getCount() {

            return int_items;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return "GK Notes";
                case 1:
                    return "GK ";
                case 2:
                    return "GS";
                case 3:
                    return "History";
                case 4:
                    return "Geography";
                case 5:
                    return "First in India";
                case 6:
                    return "Books";
                case 7:
                    return "Sport";
                case 8:
                    return "Railway GK";
                case 9:
                    return "Railway GS";
                case 10:
                    return "Railway Mix";
                case 11:
                    return "GS Quiz";
                case 12:
                    return "GK Quiz";
                case 13:
                    return "Computer Quiz";
                case 14:
                    return "कंप्यूटर क्विज";
                case 15:
                    return "सामान्य ज्ञान";
                case 16:
                    return "सामान्य ज्ञान मध्यप्रदेश";
                case 17:
                    return "सामान्य हिंदी";


            }
            // Covers the same range as getItem and returns null only for positions outside 0 to
            // 17.
            return null;
        }


    }

}
