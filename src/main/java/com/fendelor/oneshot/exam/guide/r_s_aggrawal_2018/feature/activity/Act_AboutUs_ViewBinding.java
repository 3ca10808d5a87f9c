/*
 * Fills the toolbar and mTextTitle fields of Act_AboutUs from views found under a root view, which
 * defaults to the window's decor view, and clears both fields again on unbind.
 * findRequiredViewAsType fails when no view has the id or the view has another type. Because
 * unbind nulls target on its first call, a second call throws IllegalStateException.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;

public class Act_AboutUs_ViewBinding implements Unbinder {
  private Act_AboutUs target;

  public Act_AboutUs_ViewBinding(Act_AboutUs target) {
    this(target, target.getWindow().getDecorView());
  }

  public Act_AboutUs_ViewBinding(Act_AboutUs target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.profile_name_text, "field 'mTextTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    Act_AboutUs target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mTextTitle = null;
  }
}
