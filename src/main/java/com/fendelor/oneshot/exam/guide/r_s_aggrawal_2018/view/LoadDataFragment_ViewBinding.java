package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

/**
 * Root of the LoadDataFragment subclasses' bindings. LoadDataFragment has no bound fields, so this
 * only keeps the target until unbind.
 */
public class LoadDataFragment_ViewBinding implements Unbinder {
  private LoadDataFragment target;

  @UiThread
  public LoadDataFragment_ViewBinding(LoadDataFragment target, View source) {
    this.target = target;
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadDataFragment target = this.target;
    // Unbinding twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
  }
}
