/*
 * Fills ComputerFragment's mCategoryListRV with the RecyclerView found by id in the fragment's
 * root view, and clears it on unbind. unbind works once: it nulls the target first, so a repeated
 * call throws IllegalStateException.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.computer_all;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;

public class ComputerFragment_ViewBinding implements Unbinder {
  private ComputerFragment target;

  public ComputerFragment_ViewBinding(ComputerFragment target, View source) {
    this.target = target;

    target.mCategoryListRV = Utils.findRequiredViewAsType(source, R.id.category_list_rv_view, "field 'mCategoryListRV'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ComputerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCategoryListRV = null;
  }
}
