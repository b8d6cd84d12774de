/*
 * Binds a layout whose root is a NativeAdView and exposes its body, headline, icon and
 * call-to-action views as fields. Unlike the ViewBinding implementations in this package, it does
 * not implement ViewBinding and carries no nullability annotations. Its bind uses
 * View.findViewById, which also checks the root's own id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.torteren.locator.location.areacalculator.map.areacodes.R;

/** View binding of layout/native_ad_dialog.xml, in the form the build tools generate. */
public final class NativeAdDialogBinding {
    private final NativeAdView rootView;

    public final TextView body;

    public final AppCompatButton callToAction;

    public final TextView headline;

    public final ImageView icon;

    private NativeAdDialogBinding(NativeAdView rootView, TextView body, AppCompatButton callToAction, TextView headline, ImageView icon) {
        this.rootView = rootView;
        this.body = body;
        this.callToAction = callToAction;
        this.headline = headline;
        this.icon = icon;
    }

    public NativeAdView getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so the root's layout_ attributes have no container to resolve against.
     */
    public static NativeAdDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NativeAdDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching stays off so bind receives the inflated NativeAdView; parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.native_ad_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NativeAdDialogBinding bind(View rootView) {
        int id;
        // Lookups run body, callToAction, headline, icon. The first null breaks out with id set to
        // that view's id, so only the first absent view is named.
        missingId: {
            id = R.id.body;
            TextView body = rootView.findViewById(id);
            if (body == null) {
                break missingId;
            }
            id = R.id.callToAction;
            AppCompatButton callToAction = rootView.findViewById(id);
            if (callToAction == null) {
                break missingId;
            }
            id = R.id.headline;
            TextView headline = rootView.findViewById(id);
            if (headline == null) {
                break missingId;
            }
            id = R.id.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }
            // A root that is not a NativeAdView throws ClassCastException here, after all four
            // lookups have succeeded.
            return new NativeAdDialogBinding((NativeAdView) rootView, body, callToAction, headline, icon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
