/*
 * Binds the views of fragment_phone_finder to final fields: inflate builds the tree and passes its
 * root to bind, which looks up 17 ids in a fixed order, wraps the included suggestion layout in
 * its own binding, and either builds the instance through the private constructor or throws naming
 * the first id not found. Unlike the annotated bindings, nothing here carries nullness
 * annotations, but bind still never passes null to the constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torteren.locator.location.areacalculator.map.areacodes.R;

/** View binding of layout/fragment_phone_finder.xml, in the form the build tools generate. */
public final class FragmentPhoneFinderBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Private root, typed as LinearLayout; bind casts its argument to that type.
     */
    private final android.widget.LinearLayout rootView;

    public final android.widget.TextView headerTitle;

    /**
     * Declared and looked up as a TextView, so the layout must give classicAdContainer a TextView
     * or subclass, or bind throws ClassCastException.
     */
    public final android.widget.TextView classicAdContainer;

    public final android.widget.LinearLayout allFeaturesLayout;

    public final android.widget.TextView allFeaturesTitle;

    public final android.widget.TextView allFeaturesDesc;

    public final android.widget.LinearLayout phoneLocationLayout;

    public final android.widget.TextView phoneLocationTitle;

    public final android.widget.TextView phoneLocationDesc;

    public final android.widget.LinearLayout areaCodesLayout;

    public final android.widget.TextView areaCodesTitle;

    public final android.widget.TextView areaCodesDesc;

    public final android.widget.LinearLayout volumeLocatorLayout;

    public final android.widget.TextView volumeLocatorTitle;

    public final android.widget.TextView volumeLocatorDesc;

    /**
     * Binding of the included suggestion layout rather than a view; its children are read through
     * that binding's fields.
     */
    public final SuggestionLayoutBinding suggestionLayout;

    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;

    /**
     * ViewStub reference; once inflated, the stub leaves the hierarchy and cannot be inflated
     * again, so this field then points at a detached view.
     */
    public final android.view.ViewStub statBannerStub;

    /**
     * Private: instances come only from bind, after all 17 lookups have returned non-null.
     */
    private FragmentPhoneFinderBinding(android.widget.LinearLayout rootView, android.widget.TextView headerTitle, android.widget.TextView classicAdContainer, android.widget.LinearLayout allFeaturesLayout, android.widget.TextView allFeaturesTitle, android.widget.TextView allFeaturesDesc, android.widget.LinearLayout phoneLocationLayout, android.widget.TextView phoneLocationTitle, android.widget.TextView phoneLocationDesc, android.widget.LinearLayout areaCodesLayout, android.widget.TextView areaCodesTitle, android.widget.TextView areaCodesDesc, android.widget.LinearLayout volumeLocatorLayout, android.widget.TextView volumeLocatorTitle, android.widget.TextView volumeLocatorDesc, SuggestionLayoutBinding suggestionLayout, com.facebook.shimmer.ShimmerFrameLayout shimmerLayout, android.view.ViewStub statBannerStub) {
        this.rootView = rootView;
        this.headerTitle = headerTitle;
        this.classicAdContainer = classicAdContainer;
        this.allFeaturesLayout = allFeaturesLayout;
        this.allFeaturesTitle = allFeaturesTitle;
        this.allFeaturesDesc = allFeaturesDesc;
        this.phoneLocationLayout = phoneLocationLayout;
        this.phoneLocationTitle = phoneLocationTitle;
        this.phoneLocationDesc = phoneLocationDesc;
        this.areaCodesLayout = areaCodesLayout;
        this.areaCodesTitle = areaCodesTitle;
        this.areaCodesDesc = areaCodesDesc;
        this.volumeLocatorLayout = volumeLocatorLayout;
        this.volumeLocatorTitle = volumeLocatorTitle;
        this.volumeLocatorDesc = volumeLocatorDesc;
        this.suggestionLayout = suggestionLayout;
        this.shimmerLayout = shimmerLayout;
        this.statBannerStub = statBannerStub;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentPhoneFinderBinding inflate(LayoutInflater inflater) {
        // Without a parent, the root's XML layout parameters have nothing to be built against, and
        // the root is left unattached.
        return inflate(inflater, null, false);
    }

    public static FragmentPhoneFinderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false returns the inflated root, while a non-null parent still shapes its
        // LayoutParams.
        View root = inflater.inflate(R.layout.fragment_phone_finder, parent, false);
        // Calls addView on parent, which must not be null when this is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPhoneFinderBinding bind(View rootView) {
        // Updated before every lookup, so after a break it still holds the id that came back null.
        int id;
        // Leaving the block with break skips the return and falls through to the exception below;
        // finishing every lookup returns the binding.
        missingId: {
            id = R.id.headerTitle;
            // Uses View.findViewById on the root, which also matches rootView itself if it carries
            // the id and returns the first match found while walking the tree; the other bindings
            // use ViewBindings.findChildViewById instead.
            android.widget.TextView headerTitle = rootView.findViewById(id);
            if (headerTitle == null) {
                break missingId;
            }
            id = R.id.classicAdContainer;
            android.widget.TextView classicAdContainer = rootView.findViewById(id);
            if (classicAdContainer == null) {
                break missingId;
            }
            id = R.id.allFeaturesLayout;
            android.widget.LinearLayout allFeaturesLayout = rootView.findViewById(id);
            if (allFeaturesLayout == null) {
                break missingId;
            }
            id = R.id.allFeaturesTitle;
            android.widget.TextView allFeaturesTitle = rootView.findViewById(id);
            if (allFeaturesTitle == null) {
                break missingId;
            }
            id = R.id.allFeaturesDesc;
            android.widget.TextView allFeaturesDesc = rootView.findViewById(id);
            if (allFeaturesDesc == null) {
                break missingId;
            }
            id = R.id.phoneLocationLayout;
            android.widget.LinearLayout phoneLocationLayout = rootView.findViewById(id);
            if (phoneLocationLayout == null) {
                break missingId;
            }
            id = R.id.phoneLocationTitle;
            android.widget.TextView phoneLocationTitle = rootView.findViewById(id);
            if (phoneLocationTitle == null) {
                break missingId;
            }
            id = R.id.phoneLocationDesc;
            android.widget.TextView phoneLocationDesc = rootView.findViewById(id);
            if (phoneLocationDesc == null) {
                break missingId;
            }
            id = R.id.areaCodesLayout;
            android.widget.LinearLayout areaCodesLayout = rootView.findViewById(id);
            if (areaCodesLayout == null) {
                break missingId;
            }
            id = R.id.areaCodesTitle;
            android.widget.TextView areaCodesTitle = rootView.findViewById(id);
            if (areaCodesTitle == null) {
                break missingId;
            }
            id = R.id.areaCodesDesc;
            android.widget.TextView areaCodesDesc = rootView.findViewById(id);
            if (areaCodesDesc == null) {
                break missingId;
            }
            id = R.id.volumeLocatorLayout;
            android.widget.LinearLayout volumeLocatorLayout = rootView.findViewById(id);
            if (volumeLocatorLayout == null) {
                break missingId;
            }
            id = R.id.volumeLocatorTitle;
            android.widget.TextView volumeLocatorTitle = rootView.findViewById(id);
            if (volumeLocatorTitle == null) {
                break missingId;
            }
            id = R.id.volumeLocatorDesc;
            android.widget.TextView volumeLocatorDesc = rootView.findViewById(id);
            if (volumeLocatorDesc == null) {
                break missingId;
            }
            id = R.id.suggestionLayout;
            // Kept as a plain View; only SuggestionLayoutBinding.bind below interprets it.
            View suggestionLayoutView = rootView.findViewById(id);
            if (suggestionLayoutView == null) {
                break missingId;
            }
            // Wraps the included layout's root; the constructor receives the wrapper, not the
            // view.
            SuggestionLayoutBinding suggestionLayout = SuggestionLayoutBinding.bind(suggestionLayoutView);
            id = R.id.shimmerLayout;
            com.facebook.shimmer.ShimmerFrameLayout shimmerLayout = rootView.findViewById(id);
            if (shimmerLayout == null) {
                break missingId;
            }
            id = R.id.statBannerStub;
            // Found only while the stub is uninflated; after inflation it is removed from the
            // tree, so binding the same root again would miss it.
            android.view.ViewStub statBannerStub = rootView.findViewById(id);
            if (statBannerStub == null) {
                break missingId;
            }
            // The argument order matches the field order, which here is also the lookup order.
            return new FragmentPhoneFinderBinding((android.widget.LinearLayout) rootView, headerTitle, classicAdContainer, allFeaturesLayout, allFeaturesTitle, allFeaturesDesc, phoneLocationLayout, phoneLocationTitle, phoneLocationDesc, areaCodesLayout, areaCodesTitle, areaCodesDesc, volumeLocatorLayout, volumeLocatorTitle, volumeLocatorDesc, suggestionLayout, shimmerLayout, statBannerStub);
        }
        // For example, if areaCodesDesc is absent, the first ten lookups pass, id is
        // R.id.areaCodesDesc, and the message ends with its full name in the form
        // package:id/areaCodesDesc.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
