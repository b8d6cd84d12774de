/*
 * Turns a freshly loaded native ad into an on-screen view inside a host container, with the layout
 * chosen by a variant number fixed at construction. Each load first checks whether the activity
 * can still show UI, then swaps the new ad into the static AppState.nativeAd slot, destroying
 * whatever ad was stored there before. Next it inflates the variant's layout, checks that every
 * required child view exists, and fills in headline, body, icon, call-to-action and, for variant 0
 * only, media. Last, it registers the ad with its view and replaces the container's contents.
 */
package ads;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.torteren.locator.location.areacalculator.map.areacodes.R;

import state.AppState;

/**
 * Acts as a listener, so onNativeAdLoaded runs once for each ad the loader delivers to this
 * instance. Every call uses the same activity and container.
 */
public final class NativeAdBinder implements NativeAd.OnNativeAdLoadedListener {

    /**
     * Picks the layout: 0 is ad_unified with a media view, 1 is ad_add_location, and any other
     * value falls to ad_item_location.
     */
    public final int variant;
    /**
     * Supplies the lifecycle checks and the layout inflater for each loaded ad.
     */
    public final Activity activity;
    /**
     * Host view that receives the finished ad view; its earlier children are cleared on every
     * successful bind.
     */
    public final FrameLayout container;

    public NativeAdBinder(Activity activity, FrameLayout frameLayout, int i) {
        this.variant = i;
        this.activity = activity;
        this.container = frameLayout;
    }

    @Override // com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // The three branches repeat the same steps and differ only in layout, in the required view
        // IDs and in whether media is bound.
        switch (this.variant) {
            case 0:
                Activity activity = this.activity;
                // An activity that is destroyed, finishing or being recreated for a configuration
                // change cannot host the view, so the new ad is destroyed at once and AppState is
                // left holding the previous ad.
                if (activity.isDestroyed() || activity.isFinishing() || activity.isChangingConfigurations()) {
                    nativeAd.destroy();
                    return;
                }
                // AppState holds one ad shared by every binder, so a new load always destroys the
                // stored ad, even one another variant put there, before replacing it.
                NativeAd nativeAd2 = AppState.nativeAd;
                if (nativeAd2 != null) {
                    nativeAd2.destroy();
                }
                AppState.nativeAd = nativeAd;
                // Inflated with no parent and attachToRoot false, so the view stays detached until
                // it is added to the container below.
                View viewInflate = activity.getLayoutInflater().inflate(R.layout.ad_unified, (ViewGroup) null, false);
                // Holds the ID being checked, so the failure path can name the first view found
                // missing. For example, if ad_body is absent, the value is ad_body when the nested
                // checks fall through.
                int i = R.id.ad_advertiser;
                // This view is only checked for presence; it is not bound to the ad.
                if (((TextView) viewInflate.findViewById(R.id.ad_advertiser)) != null) {
                    i = R.id.ad_body;
                    TextView textView = (TextView) viewInflate.findViewById(R.id.ad_body);
                    if (textView != null) {
                        i = R.id.ad_call_to_action;
                        AppCompatButton appCompatButton = (AppCompatButton) viewInflate.findViewById(R.id.ad_call_to_action);
                        if (appCompatButton != null) {
                            i = R.id.ad_headline;
                            TextView textView2 = (TextView) viewInflate.findViewById(R.id.ad_headline);
                            if (textView2 != null) {
                                i = R.id.ad_icon;
                                ImageView imageView = (ImageView) viewInflate.findViewById(R.id.ad_icon);
                                if (imageView != null) {
                                    i = R.id.ad_media;
                                    MediaView mediaView = (MediaView) viewInflate.findViewById(R.id.ad_media);
                                    if (mediaView != null) {
                                        i = R.id.americanFlag;
                                        if (((ConstraintLayout) viewInflate.findViewById(R.id.americanFlag)) != null) {
                                            // The inflated root must itself be a NativeAdView, or
                                            // this cast throws a ClassCastException.
                                            NativeAdView adView = (NativeAdView) viewInflate;
                                            adView.setHeadlineView(textView2);
                                            adView.setBodyView(textView);
                                            adView.setCallToActionView(appCompatButton);
                                            adView.setIconView(imageView);
                                            adView.setMediaView(mediaView);
                                            textView2.setText(nativeAd.getHeadline());
                                            // A missing body uses visibility 4 (INVISIBLE), not
                                            // GONE, so the layout keeps its space. Setting 0
                                            // (VISIBLE) again is needed because views can be
                                            // reused.
                                            if (nativeAd.getBody() == null) {
                                                textView.setVisibility(4);
                                            } else {
                                                textView.setVisibility(0);
                                                textView.setText(nativeAd.getBody());
                                            }
                                            // With no icon at all, the image view's visibility is
                                            // left as the layout defines it. Only an icon without
                                            // a drawable hides it with 8 (GONE).
                                            NativeAd.Image icon = nativeAd.getIcon();
                                            if (icon != null) {
                                                Drawable drawable = icon.getDrawable();
                                                if (drawable != null) {
                                                    imageView.setImageDrawable(drawable);
                                                    imageView.setVisibility(0);
                                                } else {
                                                    imageView.setVisibility(8);
                                                }
                                            }
                                            // Like the body, a missing call-to-action hides the
                                            // button with 4 (INVISIBLE) and keeps its place in the
                                            // layout.
                                            if (nativeAd.getCallToAction() == null) {
                                                appCompatButton.setVisibility(4);
                                            } else {
                                                appCompatButton.setVisibility(0);
                                                appCompatButton.setText(nativeAd.getCallToAction());
                                            }
                                            // Only this variant binds media. FIT_XY stretches
                                            // still images to fill the media view, whatever their
                                            // aspect ratio.
                                            if (nativeAd.getMediaContent() != null) {
                                                MediaContent mediaContent = nativeAd.getMediaContent();
                                                mediaView.setMediaContent(mediaContent);
                                                mediaView.setImageScaleType(ImageView.ScaleType.FIT_XY);
                                                MediaContent mediaContent2 = nativeAd.getMediaContent();
                                                // Video lifecycle callbacks are attached only when
                                                // the media has video. Image-only ads get no
                                                // controller setup.
                                                if (mediaContent2.hasVideoContent()) {
                                                    MediaContent mediaContent3 = nativeAd.getMediaContent();
                                                    VideoController videoController = mediaContent3.getVideoController();
                                                    videoController.setVideoLifecycleCallbacks(new QuietVideoLifecycleCallback());
                                                }
                                            }
                                            // Called after every asset view is registered and
                                            // filled, so the SDK links the ad to fully built
                                            // views.
                                            adView.setNativeAd(nativeAd);
                                            ViewGroup viewGroup = this.container;
                                            // Clearing first means the container shows exactly one
                                            // ad view, even after several loads on the same
                                            // binder.
                                            viewGroup.removeAllViews();
                                            viewGroup.addView(adView);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any nested lookup returns null. By then AppState.nativeAd already
                // holds the new ad, but nothing has been added to the container.
                String resourceName = viewInflate.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            // Same flow as variant 0, but it uses the ad_add_location layout and binds no media
            // view.
            case 1:
                Activity activity2 = this.activity;
                if (activity2.isDestroyed() || activity2.isFinishing() || activity2.isChangingConfigurations()) {
                    nativeAd.destroy();
                    return;
                }
                NativeAd nativeAd3 = AppState.nativeAd;
                if (nativeAd3 != null) {
                    nativeAd3.destroy();
                }
                AppState.nativeAd = nativeAd;
                View viewInflate2 = activity2.getLayoutInflater().inflate(R.layout.ad_add_location, (ViewGroup) null, false);
                int i2 = R.id.ad_label;
                // Like the other presence-only checks, this view must exist but is never given ad
                // content.
                if (((TextView) viewInflate2.findViewById(R.id.ad_label)) != null) {
                    i2 = R.id.ad_body;
                    TextView textView3 = (TextView) viewInflate2.findViewById(R.id.ad_body);
                    if (textView3 != null) {
                        i2 = R.id.ad_call_to_action;
                        AppCompatButton appCompatButton2 = (AppCompatButton) viewInflate2.findViewById(R.id.ad_call_to_action);
                        if (appCompatButton2 != null) {
                            i2 = R.id.ad_headline;
                            TextView textView4 = (TextView) viewInflate2.findViewById(R.id.ad_headline);
                            if (textView4 != null) {
                                i2 = R.id.ad_logo;
                                ImageView imageView2 = (ImageView) viewInflate2.findViewById(R.id.ad_logo);
                                if (imageView2 != null) {
                                    i2 = R.id.americanFlag;
                                    if (((ConstraintLayout) viewInflate2.findViewById(R.id.americanFlag)) != null) {
                                        NativeAdView adView2 = (NativeAdView) viewInflate2;
                                        adView2.setHeadlineView(textView4);
                                        adView2.setBodyView(textView3);
                                        adView2.setCallToActionView(appCompatButton2);
                                        // Here the view with ID ad_logo serves as the icon view,
                                        // so the ad's icon drawable is drawn into it.
                                        adView2.setIconView(imageView2);
                                        textView4.setText(nativeAd.getHeadline());
                                        if (nativeAd.getBody() == null) {
                                            textView3.setVisibility(4);
                                        } else {
                                            textView3.setVisibility(0);
                                            textView3.setText(nativeAd.getBody());
                                        }
                                        NativeAd.Image icon2 = nativeAd.getIcon();
                                        if (icon2 != null) {
                                            Drawable drawable2 = icon2.getDrawable();
                                            if (drawable2 != null) {
                                                imageView2.setImageDrawable(drawable2);
                                                imageView2.setVisibility(0);
                                            } else {
                                                imageView2.setVisibility(8);
                                            }
                                        }
                                        if (nativeAd.getCallToAction() == null) {
                                            appCompatButton2.setVisibility(4);
                                        } else {
                                            appCompatButton2.setVisibility(0);
                                            appCompatButton2.setText(nativeAd.getCallToAction());
                                        }
                                        // No media view is set for this variant, so the ad is
                                        // registered with headline, body, call-to-action and icon
                                        // only.
                                        adView2.setNativeAd(nativeAd);
                                        ViewGroup viewGroup3 = this.container;
                                        viewGroup3.removeAllViews();
                                        viewGroup3.addView(adView2);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
                // Names the first missing ID among ad_label, ad_body, ad_call_to_action,
                // ad_headline, ad_logo and americanFlag, checked in that order.
                String resourceName2 = viewInflate2.getResources().getResourceName(i2);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
            // Catches every variant other than 0 and 1, including negative numbers, and uses the
            // ad_item_location layout.
            default:
                Activity activity3 = this.activity;
                if (activity3.isDestroyed() || activity3.isFinishing() || activity3.isChangingConfigurations()) {
                    nativeAd.destroy();
                    return;
                }
                NativeAd nativeAd4 = AppState.nativeAd;
                if (nativeAd4 != null) {
                    nativeAd4.destroy();
                }
                AppState.nativeAd = nativeAd;
                // The same detached inflation as in the other branches; the root must again be a
                // NativeAdView.
                View viewInflate3 = activity3.getLayoutInflater().inflate(R.layout.ad_item_location, (ViewGroup) null, false);
                int i3 = R.id.ad_label;
                if (((TextView) viewInflate3.findViewById(R.id.ad_label)) != null) {
                    // In this layout the icon slot is ad_app_icon, and it is checked right after
                    // the label, before the text views.
                    i3 = R.id.ad_app_icon;
                    ImageView imageView3 = (ImageView) viewInflate3.findViewById(R.id.ad_app_icon);
                    if (imageView3 != null) {
                        i3 = R.id.ad_body;
                        TextView textView5 = (TextView) viewInflate3.findViewById(R.id.ad_body);
                        if (textView5 != null) {
                            i3 = R.id.ad_call_to_action;
                            AppCompatButton appCompatButton3 = (AppCompatButton) viewInflate3.findViewById(R.id.ad_call_to_action);
                            if (appCompatButton3 != null) {
                                i3 = R.id.ad_headline;
                                TextView textView6 = (TextView) viewInflate3.findViewById(R.id.ad_headline);
                                if (textView6 != null) {
                                    i3 = R.id.cardView;
                                    // The card view is checked only for presence. It gets no
                                    // binding, but its absence still aborts the whole bind.
                                    if (((CardView) viewInflate3.findViewById(R.id.cardView)) != null) {
                                        NativeAdView adView3 = (NativeAdView) viewInflate3;
                                        adView3.setHeadlineView(textView6);
                                        adView3.setBodyView(textView5);
                                        adView3.setCallToActionView(appCompatButton3);
                                        adView3.setIconView(imageView3);
                                        textView6.setText(nativeAd.getHeadline());
                                        if (nativeAd.getBody() == null) {
                                            textView5.setVisibility(4);
                                        } else {
                                            textView5.setVisibility(0);
                                            textView5.setText(nativeAd.getBody());
                                        }
                                        NativeAd.Image icon3 = nativeAd.getIcon();
                                        if (icon3 != null) {
                                            Drawable drawable3 = icon3.getDrawable();
                                            if (drawable3 != null) {
                                                imageView3.setImageDrawable(drawable3);
                                                imageView3.setVisibility(0);
                                            } else {
                                                imageView3.setVisibility(8);
                                            }
                                        }
                                        if (nativeAd.getCallToAction() == null) {
                                            appCompatButton3.setVisibility(4);
                                        } else {
                                            appCompatButton3.setVisibility(0);
                                            appCompatButton3.setText(nativeAd.getCallToAction());
                                        }
                                        adView3.setNativeAd(nativeAd);
                                        ViewGroup viewGroup4 = this.container;
                                        viewGroup4.removeAllViews();
                                        viewGroup4.addView(adView3);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
                // Names the first missing view in check order: ad_label, ad_app_icon, ad_body,
                // ad_call_to_action, ad_headline, cardView.
                String resourceName3 = viewInflate3.getResources().getResourceName(i3);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName3));
        }
    }
}
