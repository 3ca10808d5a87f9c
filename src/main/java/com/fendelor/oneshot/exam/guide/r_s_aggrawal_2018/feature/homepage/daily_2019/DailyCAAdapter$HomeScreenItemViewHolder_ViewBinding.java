/*
 * Wires the three views of a DailyCAAdapter row holder from an inflated row. The constructor looks
 * each one up by id in the source view and stores it on the holder. unbind nulls them and drops
 * the holder reference, and it may run only once per binding.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.homepage.daily_2019;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;

public class DailyCAAdapter$HomeScreenItemViewHolder_ViewBinding implements Unbinder {
  private DailyCAAdapter.HomeScreenItemViewHolder target;

  @UiThread
  public DailyCAAdapter$HomeScreenItemViewHolder_ViewBinding(
      DailyCAAdapter.HomeScreenItemViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not of the
    // given class, and the quoted field name goes into that error message.
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_border, "field 'mLinearLayout'", LinearLayout.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'constraintLayout'", ConstraintLayout.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyCAAdapter.HomeScreenItemViewHolder target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinearLayout = null;
    target.constraintLayout = null;
    target.mCount = null;
  }
}
