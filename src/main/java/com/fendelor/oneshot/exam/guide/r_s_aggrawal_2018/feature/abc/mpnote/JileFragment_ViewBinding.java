/*
 * Assigns JileFragment's mCategoryListRV from the inflated layout when ButterKnife.bind runs in
 * onCreateView, and fails with a message naming the field if the RecyclerView is missing. unbind
 * clears the field, and a second call throws.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.abc.mpnote;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;

public class JileFragment_ViewBinding implements Unbinder {
    private JileFragment target;

    public JileFragment_ViewBinding(JileFragment target, View source) {
        this.target = target;

        target.mCategoryListRV = Utils.findRequiredViewAsType(source, R.id.category_list_rv_view, "field 'mCategoryListRV'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        JileFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCategoryListRV = null;
    }
}
