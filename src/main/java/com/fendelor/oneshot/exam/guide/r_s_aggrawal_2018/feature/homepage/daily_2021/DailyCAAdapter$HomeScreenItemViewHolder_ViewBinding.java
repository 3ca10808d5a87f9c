/*
 * Fills the three view fields of DailyCAAdapter's row holder from an inflated row view and clears
 * them again; ButterKnife.bind in the holder's constructor creates this binder.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.homepage.daily_2021;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;

public class DailyCAAdapter$HomeScreenItemViewHolder_ViewBinding implements Unbinder {
    private DailyCAAdapter.HomeScreenItemViewHolder target;

    public DailyCAAdapter$HomeScreenItemViewHolder_ViewBinding(DailyCAAdapter.HomeScreenItemViewHolder target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing from the row layout or the view has another
        // type, so the layout and these fields must change together.
        target.mLinearLayout = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.ll_border, "field 'mLinearLayout'", LinearLayout.class);
        target.constraintLayout = (ConstraintLayout) Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'constraintLayout'", ConstraintLayout.class);
        target.mCount = (TextView) Utils.findRequiredViewAsType(source, R.id.count, "field 'mCount'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        DailyCAAdapter.HomeScreenItemViewHolder holder = this.target;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any second unbind call fail with the exception above.
        this.target = null;
        holder.mLinearLayout = null;
        holder.constraintLayout = null;
        holder.mCount = null;
    }
}
