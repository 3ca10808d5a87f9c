/*
 * Binds EnglishBooksFragment's RecyclerView field: the constructor looks up id
 * category_list_rv_view in the source view and throws if it is missing or of the wrong type, and
 * unbind sets the field to null.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.abc.mpnote;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;

public class EnglishBooksFragment_ViewBinding implements Unbinder {
  private EnglishBooksFragment target;

  @UiThread
  public EnglishBooksFragment_ViewBinding(EnglishBooksFragment target, View source) {
    this.target = target;

    target.mCategoryListRV = Utils.findRequiredViewAsType(source, R.id.category_list_rv_view, "field 'mCategoryListRV'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EnglishBooksFragment target = this.target;
    // A second unbind call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCategoryListRV = null;
  }
}
