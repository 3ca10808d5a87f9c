/*
 * Fills the toolbar field of Act_Common from the view with id toolbar under a root view, which
 * defaults to the window's decor view, and nulls it on unbind. The lookup fails for a missing or
 * wrongly typed view. A second unbind throws IllegalStateException because target has already been
 * cleared.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;

public class Act_Common_ViewBinding implements Unbinder {
  private Act_Common target;

  public Act_Common_ViewBinding(Act_Common target) {
    this(target, target.getWindow().getDecorView());
  }

  public Act_Common_ViewBinding(Act_Common target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    Act_Common target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
