/*
 * Looks up the RecyclerView with id category_list_rv_view into GKFragment.mCategoryListRV when the
 * fragment binds its layout, and clears that field again on unbind.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.gk_all;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;

public class GKFragment_ViewBinding implements Unbinder {
  private GKFragment target;

  public GKFragment_ViewBinding(GKFragment target, View source) {
    this.target = target;

    target.mCategoryListRV = Utils.findRequiredViewAsType(source, R.id.category_list_rv_view, "field 'mCategoryListRV'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GKFragment target = this.target;
    // Unbind works once; GKFragment.onDestroyView nulls its Unbinder after calling it, so it is
    // never called a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCategoryListRV = null;
  }
}
