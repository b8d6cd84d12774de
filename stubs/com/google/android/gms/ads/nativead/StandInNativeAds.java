// Part of the stand-in for Google Mobile Ads (play-services-ads is not served here): lets the
// AdLoader stand-in make placeholder native ads.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.AdListener;

public final class StandInNativeAds {
    private StandInNativeAds() {
    }

    public static NativeAd newAd(AdListener adListener) {
        return new NativeAd(adListener);
    }
}
