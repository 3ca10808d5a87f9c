/*
 * Fills the fragment's RecyclerView and title fields from its inflated layout and clears them
 * again; ButterKnife.bind in onCreateView creates it and onDestroyView calls unbind.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.homepage.daily_2021;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;

public class DailyCAFragment_ViewBinding implements Unbinder {
    private DailyCAFragment target;

    public DailyCAFragment_ViewBinding(DailyCAFragment target, View source) {
        this.target = target;
        // Each lookup throws if the id is absent from the fragment's layout or names a view of
        // another type.
        target.mCategoryListRV = (RecyclerView) Utils.findRequiredViewAsType(source, R.id.category_list_rv_view, "field 'mCategoryListRV'", RecyclerView.class);
        target.mHomeTitle = (AppCompatTextView) Utils.findRequiredViewAsType(source, R.id.home_title, "field 'mHomeTitle'", AppCompatTextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        DailyCAFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind fail with the exception above; the nulled
        // fields afterwards are why the fragment's request callbacks check getView.
        this.target = null;
        target.mCategoryListRV = null;
        target.mHomeTitle = null;
    }
}
