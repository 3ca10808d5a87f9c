/*
 * Shows a tabbed screen of ten pages in a ViewPager whose tabs come from a TabLayout, with a
 * banner ad below. onCreateView binds the views through ButterKnife, shows a loading dialog,
 * installs MyAdapter and then calls callApi. callApi checks connectivity: when online it dismisses
 * the dialog and loads the ad, otherwise it opens a message dialog whose retry link runs callApi
 * again. onDestroyView releases the loading dialog, the ad view and the view bindings in that
 * order before the superclass tears down the view.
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
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.abc.mpnote.MathFragment;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.abc.mpnote.MathsFragment;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.abc.mpnote.ResFragment;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.abc.mpquiz.EngMathsQuizFragment;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.abc.mpquiz.EngResQuizFragment;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.abc.mpquiz.MpMathsQuizFragment;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.abc.mpquiz.MpResQuizFragment;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.aptitude_all.AptitudeFragment;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.reasoning_all.ReasoningFragment;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.tablesquarecube.TableSquareCubeFragment;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.retrofit.BaseRequest;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.view.LoadDataFragment;

public class MathsResComputerFragment extends LoadDataFragment {
    private static final String TAG =MathsResComputerFragment.class.getSimpleName();

    /**
     * Number of pages MyAdapter reports; getItem and getPageTitle handle only positions 0 to 9, so
     * a value above 10 would give null pages and titles. Being static, a change applies to every
     * instance of this fragment.
     */
    public static int int_items = 10;
    @BindView(R.id.tabs)
    public TabLayout tabLayout;
    @BindView(R.id.viewpager)
    public ViewPager viewPager;

    /**
     * Handle returned by ButterKnife.bind, kept so onDestroyView can clear the bound view fields;
     * it is set to null after unbinding, because a second unbind throws IllegalStateException.
     */
    private Unbinder mUnbinder;

    BaseRequest baseRequest;
    Context mContext;
    @BindView(R.id.adView)
    AdView mAdView;
    /**
     * Loading dialog shown while the view is created; callApi dismisses it once the network check
     * passes, and onDestroyView dismisses it if it is still showing.
     */
    ProgressDialog pd;
    public MathsResComputerFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view =inflater.inflate(R.layout.artical_quotes,container,false);

        // Must run right after inflation and before tabLayout and viewPager are used below, since
        // it is what fills those fields from the inflated view.
        mUnbinder = ButterKnife.bind(this, view);

        // Cached for callApi, successDialog and onActivityCreated; it stays null until this method
        // runs, which onActivityCreated relies on.
        mContext = getContext();
        pd = new ProgressDialog(mContext);
        pd.setMessage("Please wait loading...!!");
        pd.setCancelable(true);
        pd.show();
        mAdView = view.findViewById(R.id.adView);

        // The child fragment manager is used because the pages are nested inside this fragment, so
        // their lifecycle follows this fragment's.
        viewPager.setAdapter(new MyAdapter(getChildFragmentManager()));

        // Tab setup is posted to run later on the UI thread, after onCreateView has returned and
        // the ViewPager already has its adapter; the tab labels then come from getPageTitle.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                tabLayout.setupWithViewPager(viewPager);
            }
        });


        // Runs after the pager is set up, so the pages appear whatever the network result; only
        // the ad and the loading dialog depend on it.
        callApi();
        return view;
    }

    /**
     * Checks connectivity with the application context. If online, it dismisses the loading dialog
     * and loads the banner. If offline, it shows the retry dialog while the loading dialog stays
     * up, and each retry tap repeats this check.
     */
    private void callApi() {

        if (NetworkConnection.checkNetworkStatus(mContext.getApplicationContext())) {
            pd.dismiss();
            setUpBannerImage();

        }else {
            successDialog(getResources().getString(R.string.Internet_connection),mContext);
        }
    }

    /**
     * Set up Banner Image
     ****/
    private void setUpBannerImage() {
        // The ad view is made visible before the request so the loaded banner can appear; a fresh
        // AdRequest is built on every call, including retries.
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
        // initialize runs only when onCreateView has already set mContext.
        if (mContext != null) {
            initialize();
        }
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
        // A dialog still showing, for example after a failed network check, is dismissed so that
        // it does not remain once the view is gone.
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }
        // Releases the ad view's resources while the field is still bound.
        if (mAdView != null) {
            mAdView.destroy();
        }
        // Unbinding sets tabLayout, viewPager and mAdView to null, so it must come after the ad
        // view is destroyed above.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     *  * Tp initialize or tp anything
     */
    private void initialize() {

    }

    /**
     * Builds a title-less dialog from notification_dailog2 that shows the message k and can be
     * closed by tapping outside it. The retry text cancels the dialog and calls callApi again,
     * which opens a new dialog if the device is still offline.
     */
    public void successDialog(String k, Context context) {
        final Dialog mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.notification_dailog2);
        mDialog.setCanceledOnTouchOutside(true);
        Button btn = mDialog.findViewById(R.id.btn_ok);
        TextView tv_retry = mDialog.findViewById(R.id.tv_retry);
        TextView notification = mDialog.findViewById(R.id.tv_notification);
        notification.setText(k);
        tv_retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.cancel();
                callApi();
            }
        });
        mDialog.show();

    }
    /**
     * Pager adapter whose two switches must stay in step: for example, position 4 gives
     * AptitudeFragment with the tab title "Aptitude Quiz 1", and position 8 gives
     * MpMathsQuizFragment.
     */
    class MyAdapter extends FragmentPagerAdapter{
        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        //this will return the fragment depending on the position
        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when the fragment manager has no fragment yet
            // for the position, so each page is created once and then reused.
            switch (position){
                case 0 : return new MathFragment();
                case 1 : return new MathsFragment();
                case 2 : return new TableSquareCubeFragment();

                case 3 : return new ResFragment();
                case 4 : return new AptitudeFragment();
                case 5 : return new ReasoningFragment();

                case 6 : return new EngMathsQuizFragment();
                case 7 : return new EngResQuizFragment();

                case 8 : return new MpMathsQuizFragment();
                case 9 : return new MpResQuizFragment();

                default:return null;
            }
        }

        @Override
        public int getCount() {
            return int_items;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Labels are read by the TabLayout after setupWithViewPager; any position outside 0 to
            // 9 falls through to null.
            switch (position){
                case 0 : return "Aptitude Formulas";
                case 1 : return "Aptitude Shot-Tricks";
                case 2 : return "Table & n3/n2";
                case 3 : return "Reasoning Notes";
                case 4 : return "Aptitude Quiz 1";
                case 5 : return "Reasoning Quiz 1";
                case 6 : return "Aptitude Quiz 2";
                case 7 : return "Reasoning Quiz 2";
                case 8 : return "गणित क्विज (हिंदी)";
                case 9 : return "रीजनिंग ज्ञान (हिंदी)";
            }
            return null;
        }
    }
}
