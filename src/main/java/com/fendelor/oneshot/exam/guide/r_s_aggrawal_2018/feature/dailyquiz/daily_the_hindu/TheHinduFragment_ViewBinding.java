/*
 * Connects TheHinduFragment's mCategoryListRV to the view with id category_list_rv_view when
 * constructed, failing through findRequiredViewAsType if that view is absent or of the wrong type,
 * and clears the field again on unbind.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.dailyquiz.daily_the_hindu;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;

public class TheHinduFragment_ViewBinding implements Unbinder {
    private TheHinduFragment target;

    public TheHinduFragment_ViewBinding(TheHinduFragment target, View source) {
        this.target = target;

        target.mCategoryListRV = Utils.findRequiredViewAsType(source, R.id.category_list_rv_view, "field 'mCategoryListRV'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TheHinduFragment target = this.target;
        // Because target is cleared right after this check, a second unbind throws instead of
        // repeating silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCategoryListRV = null;
    }
}
