/*
 * Binds the fragment's list and title views from its inflated layout and clears them again on
 * unbind. After unbind, the fragment's mCategoryListRV is null, and its network callbacks test
 * that field to ignore responses that arrive after its view is gone. A second unbind throws.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.homepage.daily_2019;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;

public class DailyCAFragment_ViewBinding implements Unbinder {
  private DailyCAFragment target;

  @UiThread
  public DailyCAFragment_ViewBinding(DailyCAFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks either id or the view there has a different class.
    target.mCategoryListRV = Utils.findRequiredViewAsType(source, R.id.category_list_rv_view, "field 'mCategoryListRV'", RecyclerView.class);
    target.mHomeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'mHomeTitle'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyCAFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCategoryListRV = null;
    target.mHomeTitle = null;
  }
}
