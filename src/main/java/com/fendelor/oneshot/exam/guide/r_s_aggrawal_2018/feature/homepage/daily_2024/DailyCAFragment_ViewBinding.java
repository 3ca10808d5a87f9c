/*
 * Links DailyCAFragment to its RecyclerView. ButterKnife.bind in onCreateView creates this object,
 * which finds category_list_rv_view and stores it in mCategoryListRV. unbind, called from
 * onDestroyView, nulls that field again, and the fragment's request callbacks use the null to drop
 * late replies.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.homepage.daily_2024;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;

public class DailyCAFragment_ViewBinding implements Unbinder {
  private DailyCAFragment target;

  @UiThread
  public DailyCAFragment_ViewBinding(DailyCAFragment target, View source) {
    this.target = target;

    target.mCategoryListRV = Utils.findRequiredViewAsType(source, R.id.category_list_rv_view, "field 'mCategoryListRV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyCAFragment target = this.target;
    // Unbinding twice fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCategoryListRV = null;
  }
}
