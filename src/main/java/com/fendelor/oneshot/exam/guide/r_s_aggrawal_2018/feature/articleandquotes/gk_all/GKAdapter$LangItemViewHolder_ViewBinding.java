/*
 * Looks up the three row views of a GKAdapter.LangItemViewHolder by resource id and clears them
 * again on unbind. The constructor uses Utils.findRequiredViewAsType for each field, so a row
 * layout missing iv_home, home_title or home_container fails as soon as the holder is built.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.gk_all;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;

public class GKAdapter$LangItemViewHolder_ViewBinding implements Unbinder {
  private GKAdapter.LangItemViewHolder target;

  public GKAdapter$LangItemViewHolder_ViewBinding(GKAdapter.LangItemViewHolder target, View source) {
    this.target = target;

    target.mHomeIcon = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'mHomeIcon'", AppCompatImageView.class);
    target.mHomeTitleView = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'mHomeTitleView'", AppCompatTextView.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.home_container, "field 'constraintLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    GKAdapter.LangItemViewHolder target = this.target;
    // Each binding can be cleared only once: a second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeIcon = null;
    target.mHomeTitleView = null;
    target.constraintLayout = null;
  }
}
