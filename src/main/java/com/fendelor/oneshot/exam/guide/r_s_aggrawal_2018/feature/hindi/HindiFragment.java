/*
 * Hosts a four-tab pager inside a fragment and loads a banner ad once the network is reachable.
 * onCreateView inflates the layout, binds the tab strip, pager and ad view through ButterKnife,
 * shows a cancelable progress dialog, installs MyAdapter on the pager and then calls callApi.
 * callApi checks connectivity: when online it dismisses the progress dialog and requests an ad,
 * and when offline it opens a dialog whose retry text cancels that dialog and runs callApi again.
 * The binder kept in mUnbinder is released in onDestroyView.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.hindi;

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
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.dailyquiz.daily_the_hindu.TheHinduFragment;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.dailyquiz.date_wise_quiz.RozQuizFragmentAptiEnglish;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.dailyquiz.date_wise_quiz.RozQuizFragmentEnglish;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.hindi.quiz_cat.HindiQuizCatFragment;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.retrofit.BaseRequest;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.view.LoadDataFragment;

public class HindiFragment extends LoadDataFragment{

    private static final String TAG = HindiFragment.class.getSimpleName();
    /**
     * Page count returned by MyAdapter.getCount; it is static and mutable, so a change affects
     * every adapter instance, and a value above 4 reaches positions where getItem and getPageTitle
     * return null.
     */
    public static int int_items = 4 ;

    @BindView(R.id.tabs)
    public TabLayout tabLayout;
    @BindView(R.id.viewpager)
    public ViewPager viewPager;

    BaseRequest baseRequest;
    @BindView(R.id.adView)
    AdView mAdView;
    ProgressDialog pd;
    private Unbinder mUnbinder;
    Context mContext;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.first_artical_quotes, container, false);
        // Binding must come before any use of tabLayout, viewPager or mAdView, since those fields
        // stay null until ButterKnife fills them from this view.
        mUnbinder = ButterKnife.bind(this, view);
        // Captured here and used by the progress dialog, callApi and the retry dialog;
        // onActivityCreated also checks it before calling initialize.
        mContext = getContext();

        pd = new ProgressDialog(mContext);
        pd.setMessage("Please wait loading...!!");
        pd.setCancelable(true);
        pd.show();

        // Looks up the same id in the same view that ButterKnife already bound, so mAdView ends up
        // holding the same view.
        mAdView=  view.findViewById(R.id.adView);

        /**
         *Setup the ViewPager
         **/
        viewPager.setAdapter(new MyAdapter(getChildFragmentManager()));
        // setupWithViewPager is queued with post, so it runs later on the UI thread rather than
        // inside onCreateView; the tabs are then built from MyAdapter's getCount and getPageTitle.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                tabLayout.setupWithViewPager(viewPager);
            }
        });

        callApi();
        return view;
    }
    /**
     * Online: dismiss the loading dialog and load the banner. Offline: show a retry dialog; each
     * retry re-enters this method, so every failed check opens another dialog.
     */
    private void callApi() {
        if (NetworkConnection.checkNetworkStatus(mContext.getApplicationContext())) {
            pd.dismiss();
            setUpBannerImage();
        } else {
            successDialog(getResources().getString(R.string.Internet_connection), mContext);
        }
    }

    /**
     * The ad view is made visible before a default AdRequest with no extra options is loaded into
     * it.
     */
    private void setUpBannerImage() {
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
        // mContext is set only in onCreateView, so this guard skips initialize when no view has
        // been created.
        if(mContext!=null){
            initialize();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset let unbind run once per binding; unbinding the same binding
        // twice would throw IllegalStateException.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    private void initialize() {

    }

    /**
     * Maps pager positions 0 to 3 to a new child fragment and a tab title; as a
     * FragmentPagerAdapter on the child fragment manager, it calls getItem only when that manager
     * does not already hold the page's fragment.
     */
    class MyAdapter extends FragmentPagerAdapter {

        public MyAdapter(FragmentManager fm) {
            super(fm);

        }

        @Override
        public Fragment getItem(int position) {

            // Each call constructs a fresh fragment; a position outside 0 to 3 falls through and
            // returns null.
            switch (position) {
                case 0:
                    return new HindiQuizCatFragment();
                case 1:
                    return new TheHinduFragment();
                case 2:
                    return new RozQuizFragmentEnglish();
                case 3:
                    return new RozQuizFragmentAptiEnglish();
            }
            return null;
        }

        @Override
        public int getCount() {
            return int_items;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles follow the same position order as getItem; position 0 is titled in Hindi.
            switch (position) {
                case 0:
                    return "डेली करेंट क्विज (हिंदी में)";
                case 1:
                    return "The Hindu Editorial";
                case 2:
                    return "Daily Current Quiz (English)";
                case 3:
                    return "R.S. Agg Aptitude Quiz";
            }
            return null;
        }

    }
    /**
     * Builds a titleless dialog from notification_dailog2 with msg shown in tv_notification;
     * tapping outside closes it without retrying, while tv_retry cancels it and calls callApi
     * again. The mContext parameter shadows the field of the same name.
     */
    public void successDialog(String msg, Context mContext){
        final Dialog mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.notification_dailog2);
        mDialog.setCanceledOnTouchOutside(true);
        Button mOk = mDialog.findViewById(R.id.btn_ok);
        TextView tv_retry = mDialog.findViewById(R.id.tv_retry);
        TextView tv_msg = mDialog.findViewById(R.id.tv_notification);
        tv_msg.setText(msg);
        tv_retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.cancel();
                callApi();
            }
        });
        mDialog.show();
    }
}
