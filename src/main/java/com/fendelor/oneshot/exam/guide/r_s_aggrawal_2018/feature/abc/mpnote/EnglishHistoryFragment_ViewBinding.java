/*
 * Connects EnglishHistoryFragment to its inflated view. The constructor finds
 * category_list_rv_view in source and stores it in mCategoryListRV. unbind clears both that field
 * and the stored target.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.abc.mpnote;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;

public class EnglishHistoryFragment_ViewBinding implements Unbinder {
  private EnglishHistoryFragment target;

  public EnglishHistoryFragment_ViewBinding(EnglishHistoryFragment target, View source) {
    this.target = target;

    target.mCategoryListRV = Utils.findRequiredViewAsType(source, R.id.category_list_rv_view, "field 'mCategoryListRV'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EnglishHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the target before the field, so a second unbind call hits the null check and throws
    // IllegalStateException.
    this.target = null;

    target.mCategoryListRV = null;
  }
}
