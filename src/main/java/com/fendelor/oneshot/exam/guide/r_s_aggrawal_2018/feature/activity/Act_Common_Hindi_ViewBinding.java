/*
 * Fills the toolbar field of Act_Common_Hindi from the view with id toolbar under a root view,
 * which defaults to the window's decor view, and nulls the field on unbind. The lookup fails if
 * that view is missing or is not a Toolbar. Unbinding twice throws IllegalStateException, because
 * target is cleared on the first call.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;

public class Act_Common_Hindi_ViewBinding implements Unbinder {
  private Act_Common_Hindi target;

  public Act_Common_Hindi_ViewBinding(Act_Common_Hindi target) {
    this(target, target.getWindow().getDecorView());
  }

  public Act_Common_Hindi_ViewBinding(Act_Common_Hindi target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    Act_Common_Hindi target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
