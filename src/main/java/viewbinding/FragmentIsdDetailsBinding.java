/*
 * Binds layout fragment_isd_details, giving typed references to its root LinearLayout and nine
 * required views, among them a MapView and two ad containers. The inflate methods hand the
 * inflated root to bind. bind checks each id in declaration order and either returns a complete
 * binding or throws, naming the first id it could not find. A returned binding therefore never
 * holds a null view.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.gms.maps.MapView;
import com.torteren.locator.location.areacalculator.map.areacodes.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding of layout/fragment_isd_details (ISDDetailsFragment).
 */
public final class FragmentIsdDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout toolBarNativeAdLayout;

  @NonNull
  public final FrameLayout textAdContainer;

  @NonNull
  public final TextView countryText;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView dialCodeText;

  @NonNull
  public final TextView noteText;

  /**
   * The binding forwards no lifecycle calls to this MapView; the Maps SDK expects whoever owns it
   * to pass them on.
   */
  @NonNull
  public final MapView mapView;

  public FragmentIsdDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIcon,
          @NonNull TextView titleText, @NonNull LinearLayout toolBarNativeAdLayout,
          @NonNull FrameLayout textAdContainer, @NonNull TextView countryText,
          @NonNull TextView codeText, @NonNull TextView dialCodeText, @NonNull TextView noteText,
          @NonNull MapView mapView) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.titleText = titleText;
    this.toolBarNativeAdLayout = toolBarNativeAdLayout;
    this.textAdContainer = textAdContainer;
    this.countryText = countryText;
    this.codeText = codeText;
    this.dialCodeText = dialCodeText;
    this.noteText = noteText;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIsdDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params built from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIsdDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the binding, not the inflater, does the attach below.
    // attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_isd_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIsdDetailsBinding bind(@NonNull View rootView) {
    int id;
    // ViewBindings.findChildViewById searches only the children of rootView, never rootView
    // itself, and yields null when rootView is not a ViewGroup. id is updated before each lookup.
    // For example, if the first seven views are found but noteText is absent, id is R.id.noteText
    // when the break happens.
    missingId: {
      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolBarNativeAdLayout;
      LinearLayout toolBarNativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolBarNativeAdLayout == null) {
        break missingId;
      }

      id = R.id.textAdContainer;
      FrameLayout textAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (textAdContainer == null) {
        break missingId;
      }

      id = R.id.countryText;
      TextView countryText = ViewBindings.findChildViewById(rootView, id);
      if (countryText == null) {
        break missingId;
      }

      id = R.id.codeText;
      TextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.dialCodeText;
      TextView dialCodeText = ViewBindings.findChildViewById(rootView, id);
      if (dialCodeText == null) {
        break missingId;
      }

      id = R.id.noteText;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentIsdDetailsBinding((LinearLayout) rootView, backIcon, titleText,
          toolBarNativeAdLayout, textAdContainer, countryText, codeText, dialCodeText, noteText,
          mapView);
    }
    // getResourceName gives the package:id/name form of the id the break left behind, so the
    // message names the first missing view only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
