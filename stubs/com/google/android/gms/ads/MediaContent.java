// Stand-in for Google Mobile Ads' MediaContent (play-services-ads is not served here).
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

public interface MediaContent {
    float getAspectRatio();

    VideoController getVideoController();

    boolean hasVideoContent();

    Drawable getMainImage();
}
