/*
 * Finds the RecyclerView with id category_list_rv_view in the fragment's layout, stores it in
 * mCategoryListRV, and sets that field back to null on unbind; DailyCAFragment reaches this class
 * through ButterKnife.bind and keeps the returned Unbinder.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.homepage.daily_2022;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;

public class DailyCAFragment_ViewBinding implements Unbinder {
  private DailyCAFragment target;

  public DailyCAFragment_ViewBinding(DailyCAFragment target, View source) {
    this.target = target;

    target.mCategoryListRV = Utils.findRequiredViewAsType(source, R.id.category_list_rv_view, "field 'mCategoryListRV'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DailyCAFragment target = this.target;
    // Any second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCategoryListRV = null;
  }
}
