/*
 * Binds VyakranFragment's list view. The constructor finds the required RecyclerView with id
 * category_list_rv_view in the source view and assigns it to the fragment's field. unbind clears
 * that field and drops the target, and a repeated unbind throws IllegalStateException.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.abc.mpnote;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;

public class VyakranFragment_ViewBinding implements Unbinder {
  private VyakranFragment target;

  public VyakranFragment_ViewBinding(VyakranFragment target, View source) {
    this.target = target;

    target.mCategoryListRV = Utils.findRequiredViewAsType(source, R.id.category_list_rv_view, "field 'mCategoryListRV'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VyakranFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCategoryListRV = null;
  }
}
