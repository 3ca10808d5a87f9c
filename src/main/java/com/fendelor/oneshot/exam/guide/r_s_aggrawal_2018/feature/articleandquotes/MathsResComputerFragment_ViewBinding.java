/*
 * Connects MathsResComputerFragment's tabLayout, viewPager and mAdView fields to the views with
 * ids tabs, viewpager and adView inside the given root, after the base LoadDataFragment bindings
 * are made, and clears them on unbind. Each lookup throws if its view is missing or has the wrong
 * type.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.view.LoadDataFragment_ViewBinding;

public class MathsResComputerFragment_ViewBinding extends LoadDataFragment_ViewBinding {
    private MathsResComputerFragment target;

    @UiThread
    public MathsResComputerFragment_ViewBinding(MathsResComputerFragment target, View source) {
        super(target, source);

        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
        target.mAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'mAdView'", AdView.class);    }

    @Override
    public void unbind() {
        MathsResComputerFragment target = this.target;
        // A second unbind throws here, which is why the fragment sets its Unbinder to null after
        // the first call; this class clears its own fields before the base class unbinds its
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
        target.mAdView = null;

        super.unbind();
    }
}
