/*
 * Copies the fragment's RecyclerView from its inflated layout into mCategoryListRV and nulls it on
 * unbind; ButterKnife.bind in onCreateView returns this object as the fragment's Unbinder.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.dailyquiz.daily_the_hindu;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;

public class TheHindiFragment_ViewBinding implements Unbinder {
    private TheHindiFragment target;

    public TheHindiFragment_ViewBinding(TheHindiFragment target, View view) {
        this.target = target;
        // Throws if category_list_rv_view is missing or is not a RecyclerView.
        target.mCategoryListRV = Utils.findRequiredViewAsType(view, R.id.category_list_rv_view, "field 'mCategoryListRV'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // The target is nulled first, so a second unbind call throws.
        TheHindiFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mCategoryListRV = null;
        }
    }
}
