/*
 * Performs MainActivity's binding for ButterKnife.bind. The two-argument constructor looks up each
 * required view by id under the given root and copies nine string resources into the activity's
 * fields. The one-argument constructor uses the activity's window decor view as that root. unbind
 * clears only the view fields, and it can run once.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.app;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Every id set through setContentView is reachable from the decor view, so the activity's
    // layout must be set before this runs or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the quoted field
    // name appears in that error.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.home_view_pager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.home_tab, "field 'mTabLayout'", TabLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);

    // The strings are read from the root view's context and are fixed at bind time.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mSomeThingWentWrong = res.getString(R.string.something__went_wrong);
    target.mNetworkMessage = res.getString(R.string.network_message);
    target.mEmailAddress = res.getString(R.string.email_address);
    target.mEmailFeedbackFor = res.getString(R.string.email_us_feedback_for);
    target.mAppName = res.getString(R.string.app_name);
    target.mApplicationOnAndroid = res.getString(R.string.email_us_application_android);
    target.mSignInSignUpLabel = res.getString(R.string.sign_in_sign_up_text);
    target.mRateTitle = res.getString(R.string.rate_the_app_title);
    target.mRateMessage = res.getString(R.string.rate_the_app_message);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws. Clearing target first is what marks the binding as used, and the
    // string fields are left as they were.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTabLayout = null;
    target.drawerLayout = null;
    target.navigationView = null;
    target.toolbar = null;
  }
}
