/*
 * Finds the RecyclerView with id category_list_rv_view in the given root view and stores it in the
 * fragment's mCategoryListRV; unbind clears that field again.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.abc.mpnote;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;

public class EnglishComputerFragment_ViewBinding implements Unbinder {
    private EnglishComputerFragment target;

    public EnglishComputerFragment_ViewBinding(EnglishComputerFragment target, View source) {
        this.target = target;

        // Fails with an exception if the view is absent or is not a RecyclerView.
        target.mCategoryListRV = Utils.findRequiredViewAsType(source, R.id.category_list_rv_view, "field 'mCategoryListRV'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        EnglishComputerFragment target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCategoryListRV = null;
    }
}
