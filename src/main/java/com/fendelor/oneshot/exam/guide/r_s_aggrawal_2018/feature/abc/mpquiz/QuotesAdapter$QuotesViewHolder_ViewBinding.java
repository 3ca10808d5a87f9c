/*
 * Links the four view fields of a QuotesAdapter.QuotesViewHolder to the views with matching ids
 * inside one row, and clears those fields again on unbind. The constructor finds each view under
 * source and casts it to the field's type; ButterKnife's findRequiredViewAsType throws if a
 * required view is missing, naming the field in the message.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.abc.mpquiz;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;

public class QuotesAdapter$QuotesViewHolder_ViewBinding implements Unbinder {
  private QuotesAdapter.QuotesViewHolder target;

  public QuotesAdapter$QuotesViewHolder_ViewBinding(QuotesAdapter.QuotesViewHolder target,
      View source) {
    this.target = target;

    target.mHomeIcon = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'mHomeIcon'", AppCompatImageView.class);
    target.mHomeTitleView = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'mHomeTitleView'", AppCompatTextView.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCount'", AppCompatTextView.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.home_container, "field 'constraintLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    QuotesAdapter.QuotesViewHolder target = this.target;
    // unbind works only once: the first call sets target to null, so a second call fails here
    // rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeIcon = null;
    target.mHomeTitleView = null;
    target.mCount = null;
    target.constraintLayout = null;
  }
}
