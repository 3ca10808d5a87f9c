/*
 * Connects an AptitudeFragment to its layout. The constructor finds the view with id
 * category_list_rv_view in source and stores it as a RecyclerView in mCategoryListRV, and unbind
 * clears that field again.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.aptitude_all;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;

public class AptitudeFragment_ViewBinding implements Unbinder {
  private AptitudeFragment target;

  public AptitudeFragment_ViewBinding(AptitudeFragment target, View source) {
    this.target = target;

    // If the id is missing or the view is not a RecyclerView, this call throws.
    target.mCategoryListRV = Utils.findRequiredViewAsType(source, R.id.category_list_rv_view, "field 'mCategoryListRV'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AptitudeFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCategoryListRV = null;
  }
}
