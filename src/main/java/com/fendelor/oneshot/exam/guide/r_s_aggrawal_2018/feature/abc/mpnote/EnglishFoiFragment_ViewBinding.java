/*
 * Finds the RecyclerView with id category_list_rv_view in the root view and sets it on the
 * fragment; unbind clears the field and the stored target.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.abc.mpnote;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;

public class EnglishFoiFragment_ViewBinding implements Unbinder {
    private EnglishFoiFragment target;

    public EnglishFoiFragment_ViewBinding(EnglishFoiFragment target, View source) {
        this.target = target;

        // Throws if the view is missing or is not a RecyclerView.
        target.mCategoryListRV = Utils.findRequiredViewAsType(source, R.id.category_list_rv_view, "field 'mCategoryListRV'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        EnglishFoiFragment target = this.target;
        // Calling unbind twice throws, since the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCategoryListRV = null;
    }
}
