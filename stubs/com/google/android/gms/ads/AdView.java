// Stand-in for Google Mobile Ads' AdView (play-services-ads is not served here): the banner view
// (see BaseAdView for what it does).
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

public final class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context, 0);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public AdView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle, 0);
    }
}
