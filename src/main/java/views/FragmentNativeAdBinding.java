/*
 * Holds the native-ad page's root, its view stub and its shimmer layout, found by id in one pass.
 * inflate creates the tree from the layout and passes it to bind. bind returns the binding when
 * both children are found and throws with the missing id's resource name when either is absent.
 */
package views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import androidx.viewbinding.ViewBinding;
import com.torteren.locator.location.areacalculator.map.areacodes.R;

/**
 * View binding of layout/fragment_native_ad (the intro native ad page).
 */
public final class FragmentNativeAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewStub nativeAdViewStub;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  public FragmentNativeAdBinding(@NonNull ConstraintLayout rootView, @NonNull ViewStub nativeAdViewStub, @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.nativeAdViewStub = nativeAdViewStub;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives an unattached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNativeAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the layout's own root is returned; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNativeAdBinding bind(@NonNull View rootView) {
    int id;
    // On a missed lookup the block is left with id naming that view; the stub is checked first,
    // then the shimmer.
    missingId: {
      id = R.id.nativeAdViewStub;
      ViewStub nativeAdViewStub = rootView.findViewById(id);
      if (nativeAdViewStub == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = rootView.findViewById(id);
      if (shimmer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentNativeAdBinding((ConstraintLayout) rootView, nativeAdViewStub, shimmer);
    }
    // getResourceName turns the failed id into its package-qualified name for the message.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
