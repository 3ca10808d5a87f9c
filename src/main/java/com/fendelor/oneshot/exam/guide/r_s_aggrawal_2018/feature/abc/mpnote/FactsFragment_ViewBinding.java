/*
 * Connects the fragment's mCategoryListRV to the category_list_rv_view view on construction and
 * clears it on unbind.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.abc.mpnote;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;

public class FactsFragment_ViewBinding implements Unbinder {
  private FactsFragment target;

  public FactsFragment_ViewBinding(FactsFragment target, View source) {
    this.target = target;

    // Throws if source lacks this id or the view is not a RecyclerView.
    target.mCategoryListRV = Utils.findRequiredViewAsType(source, R.id.category_list_rv_view, "field 'mCategoryListRV'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FactsFragment target = this.target;
    // target is cleared after the first unbind, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCategoryListRV = null;
  }
}
