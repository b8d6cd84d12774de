/*
 * Binds the seven required views of fragment_isd_codes, under a LinearLayout root, to final
 * fields: inflate creates the tree and hands its root to bind, and bind looks each view up in the
 * order the fields are declared, throwing on the first one it cannot find. The constructor is
 * public and checks nothing itself, so only bind verifies that the views were actually present.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torteren.locator.location.areacalculator.map.areacodes.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding of layout/fragment_isd_codes (ISDCodesFragment).
 */
public final class FragmentIsdCodesBinding implements ViewBinding {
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
  public final Spinner countrySpinner;

  @NonNull
  public final ImageView flagImage;

  @NonNull
  public final AppCompatButton button;

  public FragmentIsdCodesBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIcon,
          @NonNull TextView titleText, @NonNull LinearLayout toolBarNativeAdLayout,
          @NonNull FrameLayout textAdContainer, @NonNull Spinner countrySpinner,
          @NonNull ImageView flagImage, @NonNull AppCompatButton button) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.titleText = titleText;
    this.toolBarNativeAdLayout = toolBarNativeAdLayout;
    this.textAdContainer = textAdContainer;
    this.countrySpinner = countrySpinner;
    this.flagImage = flagImage;
    this.button = button;
  }

  /**
   * Narrows the return type to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIsdCodesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIsdCodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than parent; attachment, if
    // requested, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_isd_codes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIsdCodesBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so on a break it names the view not found; with no
    // countrySpinner, for example, the first four lookups pass, id becomes R.id.countrySpinner,
    // and the message ends with that name.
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

      id = R.id.countrySpinner;
      Spinner countrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (countrySpinner == null) {
        break missingId;
      }

      id = R.id.flagImage;
      ImageView flagImage = ViewBindings.findChildViewById(rootView, id);
      if (flagImage == null) {
        break missingId;
      }

      id = R.id.button;
      // A view with id button that is not an AppCompatButton throws ClassCastException here.
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      return new FragmentIsdCodesBinding((LinearLayout) rootView, backIcon, titleText,
          toolBarNativeAdLayout, textAdContainer, countrySpinner, flagImage, button);
    }
    // Resolves the id that was not found to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
