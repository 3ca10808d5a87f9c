/*
 * Connects the daily list fragment to its layout. The constructor looks up the list RecyclerView,
 * the heading text and the banner ad by id in the inflated view and assigns them to the fragment's
 * fields. unbind nulls those fields, and calling it a second time throws because target was
 * already cleared.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.homepage.daily_2018;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;

public class DailyCAFragment_ViewBinding implements Unbinder {
  private DailyCAFragment target;

  public DailyCAFragment_ViewBinding(DailyCAFragment target, View source) {
    this.target = target;

    target.mCategoryListRV = Utils.findRequiredViewAsType(source, R.id.category_list_rv_view, "field 'mCategoryListRV'", RecyclerView.class);
    target.mHomeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'mHomeTitle'", AppCompatTextView.class);
    target.mAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'mAdView'", AdView.class);
  }

  @Override
  public void unbind() {
    DailyCAFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCategoryListRV = null;
    target.mHomeTitle = null;
    target.mAdView = null;
  }
}
