/*
 * Copies three views from an inflated tile layout into a HomeScreenItemViewHolder and later clears
 * them. The constructor finds each view by id and stores it in the holder's field, and unbind
 * nulls those fields and drops the stored holder.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.homepage.daily_2020;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;

public class DailyCAAdapter$HomeScreenItemViewHolder_ViewBinding implements Unbinder {
  private DailyCAAdapter.HomeScreenItemViewHolder target;

  public DailyCAAdapter$HomeScreenItemViewHolder_ViewBinding(
      DailyCAAdapter.HomeScreenItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type. The quoted field name
    // appears in that error message.
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_border, "field 'mLinearLayout'", LinearLayout.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'constraintLayout'", ConstraintLayout.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCount'", TextView.class);
  }

  @Override
  public void unbind() {
    DailyCAAdapter.HomeScreenItemViewHolder target = this.target;
    // A second unbind throws here because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinearLayout = null;
    target.constraintLayout = null;
    target.mCount = null;
  }
}
