/*
 * Connects NotesFragment's mCategoryListRV to the layout's category_list_rv_view on construction
 * and clears it on unbind.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.abc.mpnote;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;

public class NotesFragment_ViewBinding implements Unbinder {
    private NotesFragment target;

    public NotesFragment_ViewBinding(NotesFragment target, View source) {
        this.target = target;

        // Throws when source lacks this id, so the layout must contain the RecyclerView.
        target.mCategoryListRV = Utils.findRequiredViewAsType(source, R.id.category_list_rv_view, "field 'mCategoryListRV'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        NotesFragment target = this.target;
        // Clearing target first makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCategoryListRV = null;
    }
}
