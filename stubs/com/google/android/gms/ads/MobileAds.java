// Stand-in for Google Mobile Ads' MobileAds (play-services-ads is not served here): initialization
// completes at once (no mediation adapters), its listener called on the main looper.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        StandInAds.log("MobileAds initialized");
        if (listener != null) {
            StandInAds.post(() -> listener.onInitializationComplete(new InitializationStatus()));
        }
    }
}
