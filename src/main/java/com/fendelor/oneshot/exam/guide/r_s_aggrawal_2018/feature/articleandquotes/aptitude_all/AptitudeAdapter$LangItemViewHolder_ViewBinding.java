/*
 * Connects a row holder's icon, title and container fields to the views with ids iv_home,
 * home_title and home_container in the row view, and sets them to null on unbind. Each lookup
 * throws if its view is missing or has another type, so the row layout must contain all three.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.aptitude_all;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;

public class AptitudeAdapter$LangItemViewHolder_ViewBinding implements Unbinder {
  private AptitudeAdapter.LangItemViewHolder target;

  @UiThread
  public AptitudeAdapter$LangItemViewHolder_ViewBinding(AptitudeAdapter.LangItemViewHolder target,
      View source) {
    this.target = target;

    target.mHomeIcon = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'mHomeIcon'", AppCompatImageView.class);
    target.mHomeTitleView = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'mHomeTitleView'", AppCompatTextView.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.home_container, "field 'constraintLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    AptitudeAdapter.LangItemViewHolder target = this.target;
    // Clearing target first makes any later unbind call throw instead of touching the holder
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeIcon = null;
    target.mHomeTitleView = null;
    target.constraintLayout = null;
  }
}
