/*
 * Connects ConputerFragment's list field to its view. The constructor finds the RecyclerView with
 * id category_list_rv_view in the source view and throws if it is missing or of another type;
 * unbind sets the field back to null.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.abc.mpnote;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;

public class ConputerFragment_ViewBinding implements Unbinder {
  private ConputerFragment target;

  @UiThread
  public ConputerFragment_ViewBinding(ConputerFragment target, View source) {
    this.target = target;

    target.mCategoryListRV = Utils.findRequiredViewAsType(source, R.id.category_list_rv_view, "field 'mCategoryListRV'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ConputerFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCategoryListRV = null;
  }
}
