/*
 * Points EnglishGKNotesFragment's mCategoryListRV at the category_list_rv_view RecyclerView of the
 * root view passed in, and clears it on unbind; ButterKnife.bind in the fragment creates it.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.abc.mpnote;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;

public class EnglishGKNotesFragment_ViewBinding implements Unbinder {
  private EnglishGKNotesFragment target;

  public EnglishGKNotesFragment_ViewBinding(EnglishGKNotesFragment target, View source) {
    this.target = target;

    target.mCategoryListRV = Utils.findRequiredViewAsType(source, R.id.category_list_rv_view, "field 'mCategoryListRV'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EnglishGKNotesFragment target = this.target;
    // Target is nulled before the field, so any second unbind lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCategoryListRV = null;
  }
}
