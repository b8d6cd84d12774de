// Stand-in for Google Mobile Ads' BaseAdView (play-services-ads is not served here): a banner that
// loads with no network and shows the placeholder (a coloured box with the text "Ad") at its ad
// size. The listener gets onAdLoaded (then onAdImpression once the banner is on screen) or
// onAdFailedToLoad, on the main looper; a tap on the banner gives onAdClicked and onAdOpened.
// In layouts the size and unit come from the attributes ads:adSize and ads:adUnitId (res-auto).
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseAdView extends ViewGroup {
    private static final String RES_AUTO = "http://schemas.android.com/apk/res-auto";

    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;
    private OnPaidEventListener onPaidEventListener;
    private boolean loaded;
    private boolean impressionReported;
    private boolean destroyed;

    protected BaseAdView(Context context, int unused) {
        super(context);
    }

    protected BaseAdView(Context context, AttributeSet attrs, int unused) {
        super(context, attrs);
        if (attrs != null) {
            adSize = AdSize.fromName(attrs.getAttributeValue(RES_AUTO, "adSize"));
            adUnitId = attrs.getAttributeValue(RES_AUTO, "adUnitId");
        }
    }

    protected BaseAdView(Context context, AttributeSet attrs, int defStyleAttr, int unused) {
        this(context, attrs, unused);
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        if (this.adSize != null) {
            throw new IllegalStateException("The ad size can only be set once on AdView.");
        }
        this.adSize = adSize;
        requestLayout();
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        if (this.adUnitId != null) {
            throw new IllegalStateException("The ad unit ID can only be set once on AdView.");
        }
        this.adUnitId = adUnitId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    /**
     * The request is ignored in this stub, so its network extras reach no adapter, unlike the SDK,
     * which sends them with the load.
     */
    public void loadAd(AdRequest adRequest) {
        if (adSize == null || adUnitId == null) {
            throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
        }
        // destroy() drops the load in flight; a load asked for afterwards runs.
        destroyed = false;
        StandInAds.post(() -> {
            if (destroyed) {
                return;
            }
            LoadAdError error = StandInAds.checkRequest(getContext(), adUnitId);
            AdListener listener = adListener;
            if (error != null) {
                if (listener != null) {
                    listener.onAdFailedToLoad(error);
                }
                return;
            }
            removeAllViews();
            View placeholder = StandInAds.placeholderView(getContext());
            placeholder.setOnClickListener(v -> {
                AdListener l = adListener;
                if (l != null) {
                    l.onAdClicked();
                    l.onAdOpened();
                }
            });
            addView(placeholder);
            loaded = true;
            impressionReported = false;
            StandInAds.log("Banner loaded: " + adUnitId + " " + adSize);
            if (listener != null) {
                listener.onAdLoaded();
            }
            reportImpression();
        });
    }

    private void reportImpression() {
        if (loaded && !impressionReported && isAttachedToWindow() && getVisibility() == VISIBLE) {
            impressionReported = true;
            AdListener listener = adListener;
            if (listener != null) {
                listener.onAdImpression();
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Impressions are tried only here and right after a load, so a banner that turns visible
        // later while already attached never gets onAdImpression in this stub, unlike the SDK,
        // which reports it once the ad shows on screen.
        StandInAds.post(this::reportImpression);
    }

    /** The placeholder neither refreshes nor plays video, so there is nothing to pause. */
    public void pause() {
    }

    /**
     * This stub has no resume() or isLoading(), which the SDK's BaseAdView offers beside pause()
     * and destroy().
     */
    public void destroy() {
        destroyed = true;
        loaded = false;
        removeAllViews();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        if (adSize != null) {
            width = adSize.getWidthInPixels(getContext());
            height = adSize.getHeightInPixels(getContext());
        }
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        if (child != null && child.getVisibility() != GONE) {
            measureChild(child, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec), resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View child = getChildAt(0);
        if (child != null && child.getVisibility() != GONE) {
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            int l = ((right - left) - w) / 2;
            int t = ((bottom - top) - h) / 2;
            child.layout(l, t, l + w, t + h);
        }
    }
}
