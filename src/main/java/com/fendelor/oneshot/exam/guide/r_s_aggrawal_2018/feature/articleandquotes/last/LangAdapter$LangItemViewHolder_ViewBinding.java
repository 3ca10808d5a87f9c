/*
 * Copies the three views of one grid cell into a LangAdapter.LangItemViewHolder and later clears
 * them. The constructor looks up each view by id in the inflated cell and fails if one is missing
 * or has another type. unbind nulls the fields and the stored holder, so a second unbind throws.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.last;

import android.view.View;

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

    target.mHomeIcon = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'mHomeIcon'", AppCompatImageView.class);
    target.mHomeTitleView = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'mHomeTitleView'", AppCompatTextView.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.home_container, "field 'constraintLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    LangAdapter.LangItemViewHolder target = this.target;
    // A null target means unbind has already run, so a repeated call fails loudly instead of
    // touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeIcon = null;
    target.mHomeTitleView = null;
    target.constraintLayout = null;
  }
}
