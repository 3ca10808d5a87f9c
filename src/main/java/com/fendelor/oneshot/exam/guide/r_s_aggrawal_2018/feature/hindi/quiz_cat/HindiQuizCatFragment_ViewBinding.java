/*
 * Binds the fragment's category RecyclerView from an inflated view and clears it again. The
 * constructor must run before unbind, and unbind may run only once per binding object.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.hindi.quiz_cat;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;

public class HindiQuizCatFragment_ViewBinding implements Unbinder {
  private HindiQuizCatFragment target;

  public HindiQuizCatFragment_ViewBinding(HindiQuizCatFragment target, View source) {
    this.target = target;

    // Throws at once if the layout has no view with this id or the view is of another type.
    target.mCategoryListRV = Utils.findRequiredViewAsType(source, R.id.category_list_rv_view, "field 'mCategoryListRV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HindiQuizCatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCategoryListRV = null;
  }
}
