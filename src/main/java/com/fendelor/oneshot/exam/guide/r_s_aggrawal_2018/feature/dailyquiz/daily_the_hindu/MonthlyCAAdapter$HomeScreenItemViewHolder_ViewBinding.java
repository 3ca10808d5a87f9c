/*
 * Copies the five views of one list-row layout into a MonthlyCAAdapter.HomeScreenItemViewHolder's
 * fields when the holder is built, and nulls them again in unbind. ButterKnife.bind in the
 * holder's constructor creates this object by the _ViewBinding naming rule.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.dailyquiz.daily_the_hindu;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;

public class MonthlyCAAdapter$HomeScreenItemViewHolder_ViewBinding implements Unbinder {
    private MonthlyCAAdapter.HomeScreenItemViewHolder target;

    /**
     * Each lookup throws if its id is missing from view or the found view is not of the given
     * class; the quoted field name goes into that error message.
     */
    public MonthlyCAAdapter$HomeScreenItemViewHolder_ViewBinding(MonthlyCAAdapter.HomeScreenItemViewHolder target, View view) {
        this.target = target;
        target.mHomeIcon = Utils.findRequiredViewAsType(view, R.id.iv_home, "field 'mHomeIcon'", AppCompatImageView.class);
        target.mCount = Utils.findRequiredViewAsType(view, R.id.count, "field 'mCount'", TextView.class);
        target.mHomeTitleView = Utils.findRequiredViewAsType(view, R.id.home_title, "field 'mHomeTitleView'", AppCompatTextView.class);
        target.mHomeTitleViewTop = Utils.findRequiredViewAsType(view, R.id.home_title_top, "field 'mHomeTitleViewTop'", AppCompatTextView.class);
        target.constraintLayout = Utils.findRequiredViewAsType(view, R.id.home_container, "field 'constraintLayout'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        // The target is nulled first, so a second unbind call finds null and throws instead of
        // clearing twice.
        MonthlyCAAdapter.HomeScreenItemViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mHomeIcon = null;
            target.mCount = null;
            target.mHomeTitleView = null;
            target.mHomeTitleViewTop = null;
            target.constraintLayout = null;
        }
    }
}
