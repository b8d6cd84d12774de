// Stand-in for Google Mobile Ads' AdLoader (play-services-ads is not served here): loads placeholder
// native ads with no network. Each ad goes to the OnNativeAdLoadedListener on the main looper; a
// request that cannot be served goes to the AdListener's onAdFailedToLoad (onAdLoaded is not
// called for native ads, as in the SDK).
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.StandInNativeAds;

public class AdLoader {
    private final Context context;
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener;
    private final AdListener adListener;

    AdLoader(Builder builder) {
        this.context = builder.context;
        this.adUnitId = builder.adUnitId;
        this.nativeAdLoadedListener = builder.nativeAdLoadedListener;
        this.adListener = builder.adListener;
    }

    public void loadAd(AdRequest adRequest) {
        StandInAds.post(() -> {
            LoadAdError error = StandInAds.checkRequest(context, adUnitId);
            if (error == null && nativeAdLoadedListener == null) {
                error = new LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "No ad format was requested.", MobileAds.ERROR_DOMAIN, null);
            }
            if (error != null) {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(error);
                }
                return;
            }
            StandInAds.log("Native ad loaded: " + adUnitId);
            nativeAdLoadedListener.onNativeAdLoaded(StandInNativeAds.newAd(adListener));
        });
    }

    public static class Builder {
        final Context context;
        final String adUnitId;
        NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener;
        AdListener adListener;
        NativeAdOptions nativeAdOptions;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeAdLoadedListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            this.nativeAdOptions = options;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
