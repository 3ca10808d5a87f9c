/*
 * Binding that fills ReasoningFragment's RecyclerView field from the fragment's root view and
 * clears it on unbind. The lookup throws if the layout has no view with that id or if that view is
 * not a RecyclerView. Calling unbind a second time throws, because the target has already been
 * dropped.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.reasoning_all;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;

public class ReasoningFragment_ViewBinding implements Unbinder {
  private ReasoningFragment target;

  @UiThread
  public ReasoningFragment_ViewBinding(ReasoningFragment target, View source) {
    this.target = target;

    target.mCategoryListRV = Utils.findRequiredViewAsType(source, R.id.category_list_rv_view, "field 'mCategoryListRV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReasoningFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCategoryListRV = null;
  }
}
