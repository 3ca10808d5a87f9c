/*
 * Binds LangFragment's list, progress bar and ad banner from its root view and clears them in
 * unbind. Each lookup throws if its id is missing or the view has another type. After unbind the
 * fragment's three fields are null, which its request callbacks check, and a second unbind throws.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.homepage;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;

public class LangFragment_ViewBinding implements Unbinder {
  private LangFragment target;

  public LangFragment_ViewBinding(LangFragment target, View source) {
    this.target = target;

    target.mCategoryListRV = Utils.findRequiredViewAsType(source, R.id.category_list_rv_view, "field 'mCategoryListRV'", RecyclerView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    target.mAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'mAdView'", AdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LangFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated unbind hit the already-cleared check above.
    this.target = null;

    target.mCategoryListRV = null;
    target.mProgressBar = null;
    target.mAdView = null;
  }
}
