/*
 * Connects a ComputerAdapter row holder to the icon, title and container views found by id in its
 * row view, and releases them on unbind. The constructor fills the holder's fields. unbind nulls
 * its own target and those fields, so a second unbind call throws IllegalStateException.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.computer_all;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;

public class ComputerAdapter$LangItemViewHolder_ViewBinding implements Unbinder {
  private ComputerAdapter.LangItemViewHolder target;

  public ComputerAdapter$LangItemViewHolder_ViewBinding(
      ComputerAdapter.LangItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class;
    // the quoted field name is used in that error.
    target.mHomeIcon = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'mHomeIcon'", AppCompatImageView.class);
    target.mHomeTitleView = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'mHomeTitleView'", AppCompatTextView.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.home_container, "field 'constraintLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ComputerAdapter.LangItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeIcon = null;
    target.mHomeTitleView = null;
    target.constraintLayout = null;
  }
}
