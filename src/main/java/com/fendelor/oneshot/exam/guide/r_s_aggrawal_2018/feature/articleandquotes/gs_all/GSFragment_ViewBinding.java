/*
 * Binds GSFragment's mCategoryListRV to the category_list_rv_view RecyclerView in the inflated
 * layout and clears it in unbind. The lookup fails if that id is missing or is not a RecyclerView.
 * A second unbind throws IllegalStateException because target is already null.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.gs_all;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;

public class GSFragment_ViewBinding implements Unbinder {
    private GSFragment target;

    public GSFragment_ViewBinding(GSFragment quesListFragment, View view) {
        this.target = quesListFragment;
        quesListFragment.mCategoryListRV = (RecyclerView) Utils.findRequiredViewAsType(view, R.id.category_list_rv_view, "field 'mCategoryListRV'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        GSFragment quesListFragment = this.target;
        if (quesListFragment != null) {
            this.target = null;
            quesListFragment.mCategoryListRV = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
