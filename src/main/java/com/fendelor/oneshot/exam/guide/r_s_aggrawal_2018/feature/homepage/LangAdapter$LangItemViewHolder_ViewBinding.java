/*
 * Fills the five view fields of one language list row from its item view, and later clears them.
 * The constructor looks up each view by id in the given source view, so the row layout must hold
 * all five. unbind nulls the fields and drops its reference to the holder, so a second unbind call
 * throws.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.homepage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;

public class LangAdapter$LangItemViewHolder_ViewBinding implements Unbinder {
  private LangAdapter.LangItemViewHolder target;

  public LangAdapter$LangItemViewHolder_ViewBinding(LangAdapter.LangItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws at once if its id is absent or the view is of another type, so a layout
    // change shows up as soon as the holder is built.
    target.mHomeIcon = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'mHomeIcon'", AppCompatImageView.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCount'", TextView.class);
    target.mHomeTitleView = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'mHomeTitleView'", AppCompatTextView.class);
    target.mHomeTitleViewTop = Utils.findRequiredViewAsType(source, R.id.home_title_top, "field 'mHomeTitleViewTop'", AppCompatTextView.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.home_container, "field 'constraintLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LangAdapter.LangItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeIcon = null;
    target.mCount = null;
    target.mHomeTitleView = null;
    target.mHomeTitleViewTop = null;
    target.constraintLayout = null;
  }
}
