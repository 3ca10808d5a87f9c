/*
 * Binds the fragment's RecyclerView and AdView from its inflated layout by id, and releases them
 * in unbind, which throws if called a second time. Each lookup throws an exception naming the
 * field when the id is missing or the view has another type.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.homepage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;

public class MonthlyCAFragment_ViewBinding implements Unbinder {
  private MonthlyCAFragment target;

  public MonthlyCAFragment_ViewBinding(MonthlyCAFragment target, View source) {
    this.target = target;

    target.mCategoryListRV = Utils.findRequiredViewAsType(source, R.id.category_list_rv_view, "field 'mCategoryListRV'", RecyclerView.class);
    target.mAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'mAdView'", AdView.class);
  }

  @Override
  public void unbind() {
    MonthlyCAFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCategoryListRV = null;
    target.mAdView = null;
  }
}
