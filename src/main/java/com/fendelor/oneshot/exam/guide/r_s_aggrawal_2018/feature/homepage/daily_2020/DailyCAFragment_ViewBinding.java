/*
 * Binds the fragment's list view and title view from the inflated layout into its fields. On
 * unbind it clears both fields and the stored fragment, and a second unbind throws
 * IllegalStateException.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.homepage.daily_2020;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;

public class DailyCAFragment_ViewBinding implements Unbinder {
  private DailyCAFragment target;

  public DailyCAFragment_ViewBinding(DailyCAFragment target, View source) {
    this.target = target;

    // Either lookup throws if its id is missing or the view has another type.
    target.mCategoryListRV = Utils.findRequiredViewAsType(source, R.id.category_list_rv_view, "field 'mCategoryListRV'", RecyclerView.class);
    target.mHomeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'mHomeTitle'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    DailyCAFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCategoryListRV = null;
    target.mHomeTitle = null;
  }
}
