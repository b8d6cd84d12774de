/*
 * Binds the input_number layout to typed view fields. bind looks up eight child views by id under
 * the given root and builds the binding from them. Both inflate overloads inflate the layout and
 * pass the root to bind. The first id with no matching view ends the lookup and is reported by its
 * resource name in a NullPointerException. getRoot returns the root, which bind casts to
 * ConstraintLayout.
 */
package app.inputbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.hbb20.CountryCodePicker;
import com.torteren.locator.location.areacalculator.map.areacodes.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding of layout/input_number (InputNumberFragment).
 */
public final class InputNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.backButton.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * Bound from R.id.adCard.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  /**
   * Bound from R.id.adContainer.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final EditText editText;

  /**
   * Bound from R.id.trackButton.
   */
  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final TextView titleText;

  /**
   * Bound from R.id.textView.
   */
  @NonNull
  public final TextView subtitleText;

  public InputNumberBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
          @NonNull CardView cardView, @NonNull CountryCodePicker countryCodePicker,
          @NonNull FrameLayout frameLayout, @NonNull EditText editText,
          @NonNull AppCompatButton button, @NonNull TextView titleText,
          @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.cardView = cardView;
    this.countryCodePicker = countryCodePicker;
    this.frameLayout = frameLayout;
    this.editText = editText;
    this.button = button;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and added by hand afterwards, so the root still
    // receives the parent's layout params when it is not attached.
    View root = inflater.inflate(R.layout.input_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputNumberBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one error path, and id still holds the id
    // that was missing.
    missingId: {
      // Lookups run in field order, so if both backButton and adCard are missing, only backButton
      // is reported.
      id = R.id.backButton;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.adCard;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.countryCodePicker;
      CountryCodePicker countryCodePicker = ViewBindings.findChildViewById(rootView, id);
      if (countryCodePicker == null) {
        break missingId;
      }

      id = R.id.adContainer;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.trackButton;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new InputNumberBinding((ConstraintLayout) rootView, imageView, cardView,
          countryCodePicker, frameLayout, editText, button, titleText, subtitleText);
    }
    // getResourceName gives the package:type/entry form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
