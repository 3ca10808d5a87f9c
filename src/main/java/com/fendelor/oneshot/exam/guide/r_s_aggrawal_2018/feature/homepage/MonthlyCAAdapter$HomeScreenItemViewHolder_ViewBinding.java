/*
 * Binds the five views of one grid cell to a HomeScreenItemViewHolder and later releases them. The
 * constructor looks up each view in the inflated cell by id and stores it in the holder's field.
 * unbind clears the same fields and may run only once per binding object.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.homepage;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;

public class MonthlyCAAdapter$HomeScreenItemViewHolder_ViewBinding implements Unbinder {
  private MonthlyCAAdapter.HomeScreenItemViewHolder target;

  /**
   * Each lookup throws an exception naming the field if the id is absent from the cell layout or
   * the view has another type, so the cell layout must contain all five ids.
   */
  public MonthlyCAAdapter$HomeScreenItemViewHolder_ViewBinding(
      MonthlyCAAdapter.HomeScreenItemViewHolder target, View source) {
    this.target = target;

    target.mHomeIcon = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'mHomeIcon'", AppCompatImageView.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCount'", TextView.class);
    target.mHomeTitleView = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'mHomeTitleView'", AppCompatTextView.class);
    target.mHomeTitleViewTop = Utils.findRequiredViewAsType(source, R.id.home_title_top, "field 'mHomeTitleViewTop'", AppCompatTextView.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.home_container, "field 'constraintLayout'", ConstraintLayout.class);
  }

  /**
   * Clearing this.target first makes a second call throw instead of nulling the fields again.
   */
  @Override
  public void unbind() {
    MonthlyCAAdapter.HomeScreenItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeIcon = null;
    target.mCount = null;
    target.mHomeTitleView = null;
    target.mHomeTitleViewTop = null;
    target.constraintLayout = null;
  }
}
