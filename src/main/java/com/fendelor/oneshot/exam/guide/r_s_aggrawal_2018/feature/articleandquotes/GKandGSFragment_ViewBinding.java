/*
 * Connects GKandGSFragment's tab strip, pager and ad view fields to views found by id in the
 * inflated layout, after the base class binds its own fields. unbind clears those fields again.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.view.LoadDataFragment_ViewBinding;

public class GKandGSFragment_ViewBinding extends LoadDataFragment_ViewBinding {
  private GKandGSFragment target;

  @UiThread
  public GKandGSFragment_ViewBinding(GKandGSFragment target, View view) {
    super(target, view);

    this.target = target;

    // Each lookup throws if the id is missing or the view has another type. The quoted text names
    // the field in that error.
    target.tabLayout = Utils.findRequiredViewAsType(view, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(view, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.mAdView = Utils.findRequiredViewAsType(view, R.id.adView, "field 'mAdView'", AdView.class);
  }

  @Override
  public void unbind() {
    GKandGSFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.mAdView = null;

    // The base class releases its own bindings last, after this class's fields are set to null.
    super.unbind();
  }
}
