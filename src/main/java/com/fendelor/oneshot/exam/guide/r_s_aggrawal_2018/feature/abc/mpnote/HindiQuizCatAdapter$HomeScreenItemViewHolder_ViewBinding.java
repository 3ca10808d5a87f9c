/*
 * Wires the four views of one row layout into a HindiQuizCatAdapter.HomeScreenItemViewHolder and
 * later clears them. ButterKnife.bind in the holder's constructor creates this binding, which
 * looks each view up by id in the inflated row, checks its type and assigns the holder's
 * package-visible fields. A missing or wrongly typed view fails at bind time, with a message
 * naming the field.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.abc.mpnote;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;

public class HindiQuizCatAdapter$HomeScreenItemViewHolder_ViewBinding implements Unbinder {
    private HindiQuizCatAdapter.HomeScreenItemViewHolder target;

    public HindiQuizCatAdapter$HomeScreenItemViewHolder_ViewBinding(HindiQuizCatAdapter.HomeScreenItemViewHolder target, View source) {
        this.target = target;

        target.mHomeIcon = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'mHomeIcon'", AppCompatImageView.class);
        target.mHomeTitleView = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'mHomeTitleView'", AppCompatTextView.class);
        target.mCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCount'", AppCompatTextView.class);
        target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.home_container, "field 'constraintLayout'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        HindiQuizCatAdapter.HomeScreenItemViewHolder target = this.target;
        // target doubles as the bound flag: it is nulled before the fields are cleared, so a
        // second unbind finds null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHomeIcon = null;
        target.mHomeTitleView = null;
        target.mCount = null;
        target.constraintLayout = null;
    }
}
