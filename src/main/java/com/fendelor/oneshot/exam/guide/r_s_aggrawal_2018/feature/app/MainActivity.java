/*
 * Runs the app's home screen: an activity with a toolbar, a side drawer and five content fragments
 * held in a ViewPager that is linked to a fixed TabLayout. onCreate binds views and strings
 * through ButterKnife, then sets up the drawer and builds the parallel fragment and title lists.
 * Only after that does it create the pager adapter, because the adapter takes the filled fragment
 * list. Tab listeners swap each tab's custom view between a selected and an unselected form and
 * set the toolbar title from mTitleName by position. Drawer items start other screens or share,
 * rate and contact intents. The back key closes the drawer, may show a rate dialog, or asks for a
 * second press within two seconds.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.app;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.constants.MyConstant;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.activity.Act_AboutWeUs;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.activity.RailwayNTPCQuiz;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.GKandGSFragment;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.MathsResComputerFragment;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.coming_soon.ComingSoonFragmentTab;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.hindi.HindiFragment;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.homepage.LangFragment;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.retriveQuestion.user_question.UserAskQuestionFragment;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.webviewopner.LucentGKHinidUrlActivity;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.webviewopner.RSAggEnglishActivity;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.webviewopner.RSAggHindiActivity;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.webviewopner.RSEnglishActivity;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.webviewopner.RSHindiActivity;
import de.hdodenhof.circleimageview.CircleImageView;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.util.CustomChromeTabUtil;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.util.JavaUtil;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.view.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {
    public static final String TAG = "MainActivity";

    /**
     * Fragments shown in the horizontal tab layout
     */
    List<Fragment> mfragmentList = new ArrayList<>();

    /**
     * Kept index-aligned with mfragmentList by addFragmentAndTabTittle. The titles the toolbar
     * shows on tab change come from mTitleName instead.
     */
    List<String> mTabTittle = new ArrayList<>();
    HomeViewPagerAdapter mHomePagerAdapter;

    Activity activity;

    private Context mContext;
    ActionBar mActionBar;
    private ComingSoonFragmentTab mGlbFragmentTab;
    /**
     * Written on each tab unselect, so it holds the position of the tab that last lost selection.
     */
    private int mPreviousSelectedTab;
    private String[] mTitleName;
    private boolean mIsAppInstallOrNot;
    /**
     * Used three ways: for the install check in onCreate, as the share target package, and as the
     * id appended to the store URL in the fallback.
     */
    private String mPackageName = "com.whatsapp";
    private Unbinder mButterKnifeUnBinder;
    /**
     * mVersionCode and mVersionName are filled in setupNavigationView from this app's PackageInfo.
     * If that lookup fails they stay 0 and null, and those defaults then appear in the drawer
     * header and the contact mail body.
     */
    private int mVersionCode;
    private String mVersionName;
    /**
     * onBackPressed takes the rate-prompt or double-press path only when this is 0. Any other
     * value finishes the activity on back.
     */
    int mAppLaunchCount;
    Menu menu;
    AppCompatEditText mSuggestion;

    /**
     * The five view fields are filled by ButterKnife.bind in onCreate and set to null again by
     * unbind in onDestroy, so they must not be used after destroy.
     */
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.home_tab)
    TabLayout mTabLayout;
    @BindView(R.id.home_view_pager)
    ViewPager mViewPager;
    @BindView(R.id.nav_view)
    NavigationView navigationView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

  /**
   * The string fields are loaded from resources at bind time. Unbind leaves them set.
   */
  @BindString(R.string.app_name) String mAppName;
   @BindString(R.string.email_us_application_android) String mApplicationOnAndroid;
    @BindString(R.string.email_address) String mEmailAddress;
    @BindString(R.string.email_us_feedback_for) String mEmailFeedbackFor;
    @BindString(R.string.network_message) String mNetworkMessage;
    @BindString(R.string.sign_in_sign_up_text) String mSignInSignUpLabel;
    @BindString(R.string.something__went_wrong) String mSomeThingWentWrong;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_new);
        // Must run before any use of toolbar or the other bound fields below, which stay null
        // until bind runs.
        mButterKnifeUnBinder = ButterKnife.bind(this);
        // setupNavigationView and initializeTabTitle both read mContext, so it is assigned before
        // either is called.
        mContext = this;
        activity = this;
        setSupportActionBar(toolbar);
        mActionBar = getSupportActionBar();
        mActionBar.setDisplayHomeAsUpEnabled(true);
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        getSupportActionBar().setTitle(getResources().getString(R.string.my_home));
       // Checked once at creation. The WhatsApp drawer item opens the store page when this is
       // false, even if the app is installed later while this activity lives.
       mIsAppInstallOrNot = new JavaUtil().appInstalledOrNot(mContext, mPackageName);
        setupNavigationView();
        // initializeTabTitle fills mTitleName, which the tab listener reads by position. The
        // fragment list must be complete before setupViewPagerAndTabLayout hands it to the
        // adapter.
        initializeTabTitle();
        setupDataResourceForIndividualApp();
        mGlbFragmentTab = new ComingSoonFragmentTab();
        setupViewPagerAndTabLayout();
    }

    /**
     * Uses the same five string resources, in the same order, as the tab labels in
     * setupDataResourceForIndividualApp, so entry i is the title for fragment i. For example,
     * selecting tab 3 sets the title from my_qus_and_ans.
     */
    private void initializeTabTitle() {
        mTitleName = new String[]{mContext.getString(R.string.my_home),mContext.getString(R.string.my_pole),mContext.getString(R.string.my_youtube),mContext.getString(R.string.my_qus_and_ans),mContext.getString(R.string.profile)};
    }

    /**
     * Appends to both lists together so that index i of each refers to the same tab. Nothing
     * checks for duplicates, so adding a fragment twice creates two tabs.
     */
    private void addFragmentAndTabTittle(Fragment fragment, String tabTittle) {
        mfragmentList.add(fragment);
        mTabTittle.add(tabTittle);
    }

    /**
     * The order of these calls sets the tab order, from position 0 for the first fragment to
     * position 4 for the last.
     */
    private void setupDataResourceForIndividualApp() {
        addFragmentAndTabTittle(new HindiFragment(), getResources().getString(R.string.my_home));
        addFragmentAndTabTittle(new LangFragment(), getResources().getString(R.string.my_pole));
        addFragmentAndTabTittle(new UserAskQuestionFragment(), getResources().getString(R.string.my_youtube));
        addFragmentAndTabTittle(new MathsResComputerFragment(), getResources().getString(R.string.my_qus_and_ans));
        addFragmentAndTabTittle(new GKandGSFragment(), getResources().getString(R.string.profile));
    }


    /**
     * Detaches the tab's current custom view from its parent so that a new view can be installed
     * with setCustomView. It does nothing if the position is out of range (getTabAt returns null),
     * if the tab has no custom view, or if that view has no parent.
     */
    public void removedTabIcon(Integer position) {

        TabLayout.Tab tabTwo = mTabLayout.getTabAt(position);
        if (tabTwo != null) {
            View customView = tabTwo.getCustomView();
            if (customView != null) {
                ViewParent tempParent = customView.getParent();
                if (tempParent != null) {
                    ViewGroup parent = (ViewGroup) tempParent;
                    parent.removeView(customView);
                }
            }
        }
    }

    /**
     * Every case falls through to closing the drawer and returning true, so any item, even an id
     * not listed here, closes the drawer and is shown as selected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {

            case R.id.nav_rate:
                // Tries the market scheme first. The flags open the store screen as a separate
                // document task that is not kept in history. On ActivityNotFoundException it
                // instead views MyConstant.PLAY_STORE_URL with this app's package name appended.
                final Uri marketUri = Uri.parse("market://details?id=" + mContext.getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, marketUri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MyConstant.PLAY_STORE_URL + mContext.getPackageName())));
                }
                break;

            // The shared text is the app name and the store link, each followed by a blank line.
            // Any exception here is swallowed, and the drawer still closes.
            case R.id.nav_share:
                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                    String scrshot = "\n" + getResources().getString(R.string.app_name) + "\n\n";
                    scrshot += MyConstant.PLAY_STORE_URL + mContext.getPackageName() + "\n\n";
                    shareIntent.putExtra(Intent.EXTRA_TEXT, scrshot);
                    startActivity(Intent.createChooser(shareIntent, "choose one"));
                } catch (Exception e) {
                }
                break;

            case R.id.nav_whatapp:
                // Relies on the flag cached in onCreate. When it is true, getPackageInfo checks
                // the package again at this moment, and a NameNotFoundException leads to the same
                // toast and store link as the else branch.
                if (mIsAppInstallOrNot) {
                    PackageManager packageManager = getPackageManager();
                    try {
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        String scrshot = "\n" + getResources().getString(R.string.app_name) + "\n\n";
                        scrshot += MyConstant.PLAY_STORE_URL + mContext.getPackageName() + "\n\n";
                        // throws NameNotFoundException when the package is missing
                        packageManager.getPackageInfo(mPackageName, PackageManager.GET_META_DATA);
                        // Restricting the intent to mPackageName limits the chooser to that
                        // package's share targets.
                        shareIntent.setPackage(mPackageName);
                        shareIntent.putExtra(Intent.EXTRA_TEXT, scrshot);
                        startActivity(Intent.createChooser(shareIntent, "Share with"));
                    } catch (PackageManager.NameNotFoundException e) {
                        Toast.makeText(mContext,"Whatsapp not installed redirecting you to playstore",Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MyConstant.PLAY_STORE_URL + mPackageName)));
                    }
                } else {
                    Toast.makeText(mContext,"Whatsapp not installed redirecting you to playstore",Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MyConstant.PLAY_STORE_URL + mPackageName)));
                }
                break;

            case R.id.nav_about_us:
                startActivity(new Intent(this,Act_AboutWeUs.class));
                break;

            case R.id.nav_gk_hindi:
                startActivity(new Intent(this,RSAggEnglishActivity.class));
                break;

            case R.id.nav_apti_e_book_eng:
                startActivity(new Intent(this,RSEnglishActivity.class));
                break;

            case R.id.nav_apti_e_book_hindi:
                startActivity(new Intent(this,RSHindiActivity.class));
                break;

            case R.id.nav_gk_quiz:

                Intent mintent = new Intent(mContext, RailwayNTPCQuiz.class);
                mintent.putExtra("category_url", getString(R.string.railway_ntpc_2019));
                mintent.putExtra("description_url",getString(R.string.april_retrive_quiz_eng));
                mintent.putExtra("title","Railway Quiz 2020");
                startActivity(mintent);
                break;

            case R.id.nav_game:
                Intent sub_make_in = new Intent(this, LucentGKHinidUrlActivity.class);
                sub_make_in.putExtra("url",getResources().getString(R.string.game));
                startActivity(sub_make_in);
                break;

            case R.id.nav_gk_notes_eng:
                // The fully qualified name is needed because this class is also named
                // MainActivity.
                Intent intent1 = new Intent(mContext, com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articles.cat.MainActivity.class);
                intent1.putExtra("category", getString(R.string.article_cat_eng));
                intent1.putExtra("description",getString(R.string.april_retrive_quiz_eng));
                intent1.putExtra("title", "The Hindu Daily Article's");
                startActivity(intent1);
                break;


            case R.id.nav_essay_hindi:
                startActivity(new Intent(this,RSAggHindiActivity.class));
                break;

            case R.id.nav_gk_notes: {

                // Again the fully qualified name distinguishes that MainActivity from this one.
                Intent intentOneLiner = new Intent(mContext, com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.onelinerca.cat.MainActivity.class);
                intentOneLiner.putExtra("title", "Hindi - One Liners 2020");
                startActivity(intentOneLiner);
                break;
            }

            case R.id.nav_contact_us:
                try {

                    // Builds a mail draft with the app version, OS release and device name in the
                    // body. If the package lookup in setupNavigationView failed, the version lines
                    // read null and 0.
                    String osName = Build.VERSION.RELEASE;
                    Intent i = new Intent(Intent.ACTION_SEND);
                    String email = "feedback@mail.example";
                    i.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
                    String body =
                            "Hi\n" +
                                    "\n" +
                                    "My Device Specification\n" +
                                    "Version Name: " + mVersionName + "\n" +
                                    "Version Code: " + mVersionCode + "\n" +
                                    "OS Version: " + osName + "\n" +
                                    "Phone Manufacture: " + JavaUtil.getDeviceName() + "\n" +
                                    "";
                    // The subject joins three bound strings with single spaces.
                    i.putExtra(Intent.EXTRA_SUBJECT, mEmailFeedbackFor + " " + mAppName + " " + mApplicationOnAndroid );
                    i.putExtra(Intent.EXTRA_TEXT,   " " + body);
                    i.setType("text/html");
                    // setPackage limits the chooser to that one package. An
                    // ActivityNotFoundException from starting it is ignored.
                    i.setPackage("com.google.android.gm");
                    mContext.startActivity(Intent.createChooser(i, "Send mail"));
                } catch (ActivityNotFoundException ex) {}
                break;


        }
        // Runs after every case, including the ones that have already started another activity.
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Opens cUrl through CustomChromeTabUtil, then sets the enter animation for the incoming
     * screen and the exit animation for this one.
     */
    private void callUrl(String cUrl) {
        CustomChromeTabUtil.openInChromeCustomTab(mContext, cUrl);
        overridePendingTransition(R.anim.activity_transition_in, R.anim.activity_transition_stay_still);
    }

    private void setupViewPagerAndTabLayout() {
        // The adapter receives the fragment list built earlier. Its getTabView is called below
        // with a boolean that is true for the selected tab and false for the others.
        mHomePagerAdapter = new HomeViewPagerAdapter(getSupportFragmentManager(), mfragmentList, mContext, "#00A1E1");
        mViewPager.setAdapter(mHomePagerAdapter);
        // With five pages, a limit of 4 keeps every other page's fragment alive beside the current
        // one, so switching tabs does not rebuild any of them.
        mViewPager.setOffscreenPageLimit(4);
        // setupWithViewPager recreates the tabs from the adapter, so custom views have to be set
        // after this call, as the loop below does.
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // Tab 0 gets the selected form because the pager starts on page 0, and the others get the
        // unselected form. On these freshly created tabs the current custom view passed in is
        // null.
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            if (i == 0) {
                mTabLayout.getTabAt(i).setCustomView(mHomePagerAdapter.getTabView(i, (ViewGroup) mTabLayout.getTabAt(i).getCustomView(), true));
            } else
                mTabLayout.getTabAt(i).setCustomView(mHomePagerAdapter.getTabView(i, (ViewGroup) mTabLayout.getTabAt(i).getCustomView(), false));
        }
        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                final int position = tab.getPosition();
                if (position>1){
                    mActionBar.setTitle(mTitleName[position]);
                    mActionBar.setDisplayShowTitleEnabled(true);
                }else {
                    mActionBar.setTitle(mTitleName[position]);
                    mActionBar.setDisplayShowTitleEnabled(true);
                }
                // Moves the pager to the tapped tab's page.
                mViewPager.setCurrentItem(position);
                // Removes the tab's old custom view, then installs a selected-form view that
                // getTabView builds for this position.
                removedTabIcon(tab.getPosition());
                TabLayout.Tab tabTemp = mTabLayout.getTabAt(tab.getPosition());
                if (tabTemp != null) {
                    ViewParent tabCustomParent = mTabLayout.getTabAt(tab.getPosition()).getCustomView().getParent();
                    tabTemp.setCustomView(mHomePagerAdapter.getTabView(tab.getPosition(), (ViewGroup) tabCustomParent, true));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // TabLayout calls this for the old tab before onTabSelected runs for the new one.
                // Unlike onTabSelected, this path checks the custom view for null before reading
                // its parent.
                mPreviousSelectedTab = tab.getPosition();
                removedTabIcon(tab.getPosition());
                TabLayout.Tab tabTemp = mTabLayout.getTabAt(tab.getPosition());
                if (tabTemp != null) {
                    View customView = tabTemp.getCustomView();
                    if (customView != null) {
                        ViewParent tabCustomParent = customView.getParent();
                        tabTemp.setCustomView(mHomePagerAdapter.getTabView(tab.getPosition(), (ViewGroup) tabCustomParent, false));
                    }
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void setupNavigationView() {
        // Raises the drawer above its sibling views in the DrawerLayout so that touches reach its
        // items.
        navigationView.bringToFront();
        // The toggle ties the toolbar's home button to opening and closing the drawer. syncState
        // sets the icon to match the drawer's current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(toggle);
        toggle.getDrawerArrowDrawable().setColor(getResources().getColor(R.color.white));
        toggle.syncState();
        navigationView.setNavigationItemSelectedListener(this);
        // Only marks the item as checked. No selection callback runs, so its screen is not opened.
        navigationView.setCheckedItem(R.id.nav_game);

        // mContext is assigned in onCreate before this method is called, so the check passes on
        // that path.
        if (mContext != null) {
            PackageInfo versionCodePackageInfo = null;
            try {
                // Reads this app's own package info. On failure the name stays null and the code
                // stays 0, so the header reads "Version : null (0)".
                versionCodePackageInfo = mContext.getPackageManager().getPackageInfo(this.mContext.getPackageName(), 0);
                if (versionCodePackageInfo != null) {
                    mVersionName = versionCodePackageInfo.versionName;
                    mVersionCode = versionCodePackageInfo.versionCode;
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }

        // Index 0 is the first header view attached to the drawer.
        View header_view = navigationView.getHeaderView(0);
        CircleImageView header_img = header_view.findViewById(R.id.nev_header_img);
        TextView header_title = header_view.findViewById(R.id.nev_header_title);
        TextView header_desc = header_view.findViewById(R.id.nev_header_desc);
        TextView version_code = header_view.findViewById(R.id.nev_version_code);
        header_img.setImageDrawable(getResources().getDrawable(R.drawable.ic_launcher_playstore));
        header_title.setText(getResources().getString(R.string.app_name));
        header_desc.setText(getResources().getString(R.string.app_name));
        // For example, with versionName 1.2 and versionCode 5 this shows "Version : 1.2 (5)".
        version_code.setText("Version : " + mVersionName + " (" + mVersionCode + ")");

        menu = navigationView.getMenu();
        // Hides the three account items. Each id must exist in the drawer menu, or findItem
        // returns null and the setVisible call throws.
        menu.findItem(R.id.nav_logout).setVisible(false);
        menu.findItem(R.id.nav_profile).setVisible(false);
        menu.findItem(R.id.nav_login).setVisible(false);
    }

    /**
     * Public entry point for other code to retitle the toolbar. It also switches the toolbar to
     * black text on white. Tab selection afterwards only changes the title text, so those colors
     * remain once this has run.
     */
    public void setActionBarTitle(String title) {
        getSupportActionBar().setTitle(title);
        toolbar.setTitleTextColor(getResources().getColor(R.color.black));
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        getSupportActionBar().setDisplayShowTitleEnabled(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding sets the bound view fields to null, and the check skips it when no binding was
        // stored.
        if (mButterKnifeUnBinder != null) {
            mButterKnifeUnBinder.unbind();
        }
        CustomChromeTabUtil.disconnectChromeService(this);
    }

    /**
     * True for two seconds after the first back press. A second press within that window exits.
     */
    boolean doubleBackToExitPressedOnce = false;
    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            // A launch count of 0 goes through the rate-prompt check. Any other count finishes the
            // activity at once.
            if (mAppLaunchCount == 0) {
                final boolean showRateUs = JavaUtil.showRateUs(mContext);
                if (showRateUs) {
                    // While showRateUs returns true, every back press opens the dialog instead of
                    // exiting, and the dialog's buttons decide whether to leave.
                    rateTheAppDialog();
                } else {
                    if (doubleBackToExitPressedOnce) {
                        super.onBackPressed();
                        return;
                    }

                    this.doubleBackToExitPressedOnce = true;
                    Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();

                    // new Handler() uses this thread's looper, here the main thread. For example,
                    // presses at 0 s and 1.5 s exit, while presses at 0 s and 2.5 s show the toast
                    // twice because the flag was reset at 2 s.
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            doubleBackToExitPressedOnce = false;
                        }
                    }, 2000);
                }
            } else {
                finish();
            }
        }
    }

    @BindString(R.string.rate_the_app_title)
    String mRateTitle;

    @BindString(R.string.rate_the_app_message)
    String mRateMessage;


    /**
     * The positive button opens the store listing and leaves this activity open. The negative and
     * neutral buttons both dismiss the dialog and finish the activity. Because the dialog is
     * cancelable, the back key closes it without finishing.
     */
    private void rateTheAppDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        // set title
        alertDialogBuilder.setTitle(mRateTitle);
        // set dialog message
        alertDialogBuilder
                .setMessage(mRateMessage)
                .setCancelable(true)
                .setPositiveButton(MyConstant.RATE_IT_NOW, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Uses the same market-then-URL fallback as the nav_rate case, but without
                        // the extra intent flags.
                        final Uri marketUri = Uri.parse("market://details?id=" + mContext.getPackageName());
                        Intent intent = new Intent(Intent.ACTION_VIEW, marketUri);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MyConstant.PLAY_STORE_URL + mContext.getPackageName())));
                        }
                    }
                })
                .setNegativeButton(MyConstant.RATE_NO_THANKS, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        finish();
                    }
                })
                .setNeutralButton(MyConstant.RATE_REMIND_ME_LATER, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        finish();
                    }
                });
        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();

        // show it
        alertDialog.show();
    }
}
