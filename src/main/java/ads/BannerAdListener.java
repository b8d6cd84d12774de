/*
 * Reacts to banner ad lifecycle events for one screen's FrameLayout and CardView. A load result
 * makes the layout visible and reports to the callback whether loading failed. A click or close
 * posts a LayoutResetRunnable that hides the card and clears the layout padding. That reset
 * happens only while the shared AppState.bannerAdView is attached to a window. A successful load
 * also attaches a kind 1 DispatchListener as the paid-event listener of that shared view, and
 * other events only log.
 */
package ads;

import android.app.Activity;
import kotlin.jvm.functions.Function1;
import state.AppState;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;

public final class BannerAdListener extends AdListener {
    public final Activity activity;
    public final FrameLayout layout;
    /**
     * Receives Boolean.TRUE after a failed load and Boolean.FALSE after a successful one, in both
     * cases only when the activity and layout guard passes.
     */
    public final Function1 callback;
    public final CardView cardView;

    public BannerAdListener(FrameLayout frameLayout, CardView cardView, Activity baseActivity, Function1 notificationsEnabledCallback) {
        this.activity = baseActivity;
        this.layout = frameLayout;
        this.callback = notificationsEnabledCallback;
        this.cardView = cardView;
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdClicked() {
        super.onAdClicked();
        View view = AppState.bannerAdView;
        if (view != null && view.isAttachedToWindow()) {
            // Posting defers the reset to the layout's UI message queue. LayoutResetRunnable kinds
            // 0 and 1 do the same work: hide the card and zero the padding.
            this.layout.post(new LayoutResetRunnable(this.cardView, this.layout, 0));
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdClosed() {
        super.onAdClosed();
        View view = AppState.bannerAdView;
        if (view != null && view.isAttachedToWindow()) {
            this.layout.post(new LayoutResetRunnable(this.cardView, this.layout, 1));
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdFailedToLoad(LoadAdError adError) {
        // Skips view work and the callback when the activity is destroyed or the layout is
        // detached, but the log line below still runs in every case.
        if (!this.activity.isDestroyed() && this.layout.isAttachedToWindow()) {
            // 0 is View.VISIBLE, so the layout is shown even when the ad failed to load.
            this.layout.setVisibility(0);
            this.callback.invoke(Boolean.TRUE);
        }
        Log.d("addloaded", "ad failed");
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdImpression() {
        super.onAdImpression();
        Log.e("dasdsadsadada", "onAdImpression: ");
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdLoaded() {
        super.onAdLoaded();
        if (!this.activity.isDestroyed() && this.layout.isAttachedToWindow()) {
            this.layout.setVisibility(0);
            this.callback.invoke(Boolean.FALSE);
            // The listener goes on the shared AppState.bannerAdView rather than on a view held by
            // this object, and a null view is skipped.
            BaseAdView baseAdView = AppState.bannerAdView;
            if (baseAdView != null) {
                // Kind 1 in DispatchListener.onPaidEvent only reads the value in micros and does
                // nothing with it.
                baseAdView.setOnPaidEventListener(new DispatchListener(1));
            }
        }
        Log.d("addloaded", "ad loaded");
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdOpened() {
        super.onAdOpened();
        Log.e("dasdsadsadada", "onAdOpened: ");
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdSwipeGestureClicked() {
        super.onAdSwipeGestureClicked();
        Log.e("dasdsadsadada", "onAdSwipeGestureClicked: ");
    }
}
