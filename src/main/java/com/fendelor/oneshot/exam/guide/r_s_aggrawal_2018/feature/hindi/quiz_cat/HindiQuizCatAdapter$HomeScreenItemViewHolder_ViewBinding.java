/*
 * Fills and clears the four views of a HindiQuizCatAdapter.HomeScreenItemViewHolder. The
 * constructor looks up iv_home, home_title, count and home_container under the row view and casts
 * each to its AppCompat or ConstraintLayout type, failing if one is missing or differently typed.
 * unbind clears target before nulling the fields, so a second call finds null and throws
 * IllegalStateException. It implements Unbinder directly and has no parent binding to call.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.hindi.quiz_cat;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;

public class HindiQuizCatAdapter$HomeScreenItemViewHolder_ViewBinding implements Unbinder {
  private HindiQuizCatAdapter.HomeScreenItemViewHolder target;

  @UiThread
  public HindiQuizCatAdapter$HomeScreenItemViewHolder_ViewBinding(
      HindiQuizCatAdapter.HomeScreenItemViewHolder target, View source) {
    this.target = target;

    target.mHomeIcon = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'mHomeIcon'", AppCompatImageView.class);
    target.mHomeTitleView = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'mHomeTitleView'", AppCompatTextView.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCount'", AppCompatTextView.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.home_container, "field 'constraintLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    HindiQuizCatAdapter.HomeScreenItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeIcon = null;
    target.mHomeTitleView = null;
    target.mCount = null;
    target.constraintLayout = null;
  }
}
