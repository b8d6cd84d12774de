// Stand-in for Google Mobile Ads' NativeAd (play-services-ads is not served here): a placeholder
// native ad whose assets are plain (headline "Ad", a body, the call to action "Open", a coloured
// icon, media content with a coloured main image and no video). Clicks and the impression reach the
// AdListener given to the AdLoader, through the NativeAdView that shows the ad.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.StandInAds;
import com.google.android.gms.ads.VideoController;

public class NativeAd {
    private final AdListener adListener;
    private final Image icon = new Image(new ColorDrawable(StandInAds.PLACEHOLDER_COLOR));
    private final PlaceholderMediaContent mediaContent = new PlaceholderMediaContent();
    private OnPaidEventListener onPaidEventListener;
    private boolean destroyed;
    private boolean impressionReported;

    protected NativeAd(AdListener adListener) {
        this.adListener = adListener;
    }

    public String getHeadline() {
        return "Ad";
    }

    public String getBody() {
        return "A placeholder ad";
    }

    public String getCallToAction() {
        return "Open";
    }

    public Image getIcon() {
        return icon;
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    public void destroy() {
        destroyed = true;
    }

    void reportImpression() {
        if (!destroyed && !impressionReported) {
            impressionReported = true;
            if (adListener != null) {
                adListener.onAdImpression();
            }
        }
    }

    void reportClick() {
        if (!destroyed && adListener != null) {
            adListener.onAdClicked();
            adListener.onAdOpened();
        }
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public static class Image {
        private final Drawable drawable;

        Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }

    private static final class PlaceholderMediaContent implements MediaContent {
        private final VideoController videoController = new VideoController();
        private final Drawable mainImage = new ColorDrawable(StandInAds.PLACEHOLDER_COLOR);

        @Override
        public float getAspectRatio() {
            return 16f / 9f;
        }

        @Override
        public VideoController getVideoController() {
            return videoController;
        }

        @Override
        public boolean hasVideoContent() {
            return false;
        }

        @Override
        public Drawable getMainImage() {
            return mainImage;
        }
    }
}
