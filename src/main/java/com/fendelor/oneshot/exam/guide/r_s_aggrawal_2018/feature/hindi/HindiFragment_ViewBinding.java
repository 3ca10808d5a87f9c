/*
 * Connects a HindiFragment to the views in its inflated layout and later clears those references.
 * The constructor runs the parent binding first, then looks up tabs, viewpager and adView by id,
 * with Utils.findRequiredViewAsType failing if a view is missing or of the wrong type. unbind
 * nulls the three fields and then defers to the parent; a second call throws IllegalStateException
 * because target is already null.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.hindi;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.view.LoadDataFragment_ViewBinding;

public class HindiFragment_ViewBinding extends LoadDataFragment_ViewBinding {
  private HindiFragment target;

  @UiThread
  public HindiFragment_ViewBinding(HindiFragment target, View source) {
    super(target, source);

    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.mAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'mAdView'", AdView.class);
  }

  @Override
  public void unbind() {
    HindiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.mAdView = null;

    super.unbind();
  }
}
