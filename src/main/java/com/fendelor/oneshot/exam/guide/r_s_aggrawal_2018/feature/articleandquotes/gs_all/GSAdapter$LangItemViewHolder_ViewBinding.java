/*
 * Binds the three view fields of a GSAdapter.LangItemViewHolder to children of its row view by
 * resource id, and releases them in unbind. The constructor looks up each id with ButterKnife's
 * findRequiredViewAsType, which fails if the view is absent or of another type. unbind nulls the
 * target and the three fields.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.gs_all;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;

public class GSAdapter$LangItemViewHolder_ViewBinding implements Unbinder {
    private GSAdapter.LangItemViewHolder target;

    public GSAdapter$LangItemViewHolder_ViewBinding(GSAdapter.LangItemViewHolder langItemViewHolder, View view) {
        this.target = langItemViewHolder;
        langItemViewHolder.mHomeIcon = (AppCompatImageView) Utils.findRequiredViewAsType(view, R.id.iv_home, "field 'mHomeIcon'", AppCompatImageView.class);
        langItemViewHolder.mHomeTitleView = (AppCompatTextView) Utils.findRequiredViewAsType(view, R.id.home_title, "field 'mHomeTitleView'", AppCompatTextView.class);
        langItemViewHolder.constraintLayout = (ConstraintLayout) Utils.findRequiredViewAsType(view, R.id.home_container, "field 'constraintLayout'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        GSAdapter.LangItemViewHolder langItemViewHolder = this.target;
        if (langItemViewHolder != null) {
            this.target = null;
            langItemViewHolder.mHomeIcon = null;
            langItemViewHolder.mHomeTitleView = null;
            langItemViewHolder.constraintLayout = null;
            return;
        }
        // Reached only on a second unbind call, because the first call has already set target to
        // null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
