// Stand-in for Google Mobile Ads' NativeAdView (play-services-ads is not served here): a FrameLayout
// that keeps the asset views the app registers; setNativeAd binds the ad, so that taps on those
// views count as ad clicks and the ad's impression is reported once the view is on screen.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.StandInAds;

public final class NativeAdView extends FrameLayout {
    private View headlineView;
    private View bodyView;
    private View callToActionView;
    private View iconView;
    private MediaView mediaView;
    private NativeAd nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setHeadlineView(View view) {
        headlineView = view;
    }

    public void setBodyView(View view) {
        bodyView = view;
    }

    public void setCallToActionView(View view) {
        callToActionView = view;
    }

    public void setIconView(View view) {
        iconView = view;
    }

    public void setMediaView(MediaView view) {
        mediaView = view;
    }

    public void setNativeAd(NativeAd ad) {
        this.nativeAd = ad;
        View[] assets = {headlineView, bodyView, callToActionView, iconView, mediaView};
        for (View asset : assets) {
            if (asset != null) {
                asset.setOnClickListener(v -> {
                    NativeAd current = nativeAd;
                    if (current != null) {
                        current.reportClick();
                    }
                });
            }
        }
        if (mediaView != null && ad != null && mediaView.getMediaContent() == null) {
            mediaView.setMediaContent(ad.getMediaContent());
        }
        StandInAds.post(this::reportImpression);
    }

    private void reportImpression() {
        NativeAd ad = nativeAd;
        if (ad != null && isAttachedToWindow() && isShown()) {
            ad.reportImpression();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        StandInAds.post(this::reportImpression);
    }

    public void destroy() {
        nativeAd = null;
    }
}
