/*
 * Stand-in for the unreachable ad service: the banner view of the play-services ads library. It is
 * an empty FrameLayout that never loads or shows an ad; layouts may declare it with no ads:*
 * attributes.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Accepts the request and does nothing: no ad is fetched and the view stays empty.
     */
    public void loadAd(AdRequest adRequest) {
    }

    /**
     * Releases the view; there is no ad to release.
     */
    public void destroy() {
    }
}
