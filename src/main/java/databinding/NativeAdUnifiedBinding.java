/*
 * Binds the native_ad_unified layout: a NativeAdView root with body, call-to-action, headline,
 * icon and media views. It exposes the root a second time as the public field NativeAdViewPlace.
 * Like the other native ad bindings, it is not a ViewBinding and finds children with
 * View.findViewById, which also matches the root itself. inflate feeds bind, and bind either
 * returns a binding holding all five children or throws naming the first absent id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.torteren.locator.location.areacalculator.map.areacodes.R;

/** View binding of layout/native_ad_unified.xml, in the form the build tools generate. */
public final class NativeAdUnifiedBinding {
    private final NativeAdView rootView;

    /**
     * Same object as rootView, so this field and getRoot return one view.
     */
    public final NativeAdView NativeAdViewPlace;

    public final TextView adBody;

    public final AppCompatButton adCallToAction;

    public final TextView adHeadline;

    public final ImageView adIcon;

    /**
     * Required like the others; a layout without ad_media makes bind throw.
     */
    public final MediaView adMedia;

    private NativeAdUnifiedBinding(NativeAdView rootView, NativeAdView NativeAdViewPlace, TextView adBody, AppCompatButton adCallToAction, TextView adHeadline, ImageView adIcon, MediaView adMedia) {
        this.rootView = rootView;
        this.NativeAdViewPlace = NativeAdViewPlace;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.adIcon = adIcon;
        this.adMedia = adMedia;
    }

    public NativeAdView getRoot() {
        return rootView;
    }

    public static NativeAdUnifiedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NativeAdUnifiedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.native_ad_unified, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NativeAdUnifiedBinding bind(View rootView) {
        int id;
        missingId: {
            // Cast before any lookup, so a root that is not a NativeAdView throws
            // ClassCastException before a missing child could be reported.
            NativeAdView NativeAdViewPlace = (NativeAdView) rootView;
            // From here, each null lookup breaks out with id holding that view's id. Lookups run
            // ad_body, ad_call_to_action, ad_headline, ad_icon, ad_media.
            id = R.id.ad_body;
            TextView adBody = rootView.findViewById(id);
            if (adBody == null) {
                break missingId;
            }
            id = R.id.ad_call_to_action;
            AppCompatButton adCallToAction = rootView.findViewById(id);
            if (adCallToAction == null) {
                break missingId;
            }
            id = R.id.ad_headline;
            TextView adHeadline = rootView.findViewById(id);
            if (adHeadline == null) {
                break missingId;
            }
            id = R.id.ad_icon;
            ImageView adIcon = rootView.findViewById(id);
            if (adIcon == null) {
                break missingId;
            }
            id = R.id.ad_media;
            MediaView adMedia = rootView.findViewById(id);
            if (adMedia == null) {
                break missingId;
            }
            // rootView is cast again and passed twice, as the private root and as
            // NativeAdViewPlace.
            return new NativeAdUnifiedBinding((NativeAdView) rootView, NativeAdViewPlace, adBody, adCallToAction, adHeadline, adIcon, adMedia);
        }
        // Reached only by a break; getResourceName renders the id as package:type/name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
