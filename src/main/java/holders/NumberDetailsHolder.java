/*
 * Binds the number-details layout: a ConstraintLayout root whose nineteen required children become
 * final fields. Those children are back and map buttons, a card, an ad container, text views for
 * the number, name, country, city and provider, five more TextViews and five ShimmerFrameLayout
 * views. inflate inflates the layout and hands the root to bind. bind looks up every id below the
 * root in a fixed order and either builds the holder or throws naming the first id not found.
 * Several fields are named differently from their ids, so check the field-to-id pairing in bind
 * when editing the layout.
 */
package holders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.facebook.shimmer.ShimmerFrameLayout;
import com.torteren.locator.location.areacalculator.map.areacodes.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding of layout/number_details (NumberDetailsFragment).
 */
public final class NumberDetailsHolder implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * Bound from R.id.adCard, not from an id named after the field, so renaming that id in the
   * layout breaks bind.
   */
  @NonNull
  public final CardView detailsCard;

  @NonNull
  public final TextView providerText;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView countryText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView numberText;

  /**
   * The five shimmer layouts are bound from ids matching their names, shimmerLayout1 through
   * shimmerLayout5, and are checked in that order.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout1;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout2;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout3;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout4;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout5;

  @NonNull
  public final AppCompatButton mapButton;

  /**
   * Bound from R.id.titleText.
   */
  @NonNull
  public final TextView selfLocationLabel;

  /**
   * Bound from R.id.textView; the next three labels come from textView2, textView3 and textView4
   * in field order.
   */
  @NonNull
  public final TextView locationTitleLabel;

  @NonNull
  public final TextView countryLabel;

  @NonNull
  public final TextView serviceProviderLabel;

  @NonNull
  public final TextView cityLabel;

  public NumberDetailsHolder(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton,
          @NonNull CardView detailsCard, @NonNull TextView providerText, @NonNull TextView cityText,
          @NonNull TextView countryText, @NonNull TextView nameText,
          @NonNull FrameLayout adContainer, @NonNull TextView numberText,
          @NonNull ShimmerFrameLayout shimmerLayout1, @NonNull ShimmerFrameLayout shimmerLayout2,
          @NonNull ShimmerFrameLayout shimmerLayout3, @NonNull ShimmerFrameLayout shimmerLayout4,
          @NonNull ShimmerFrameLayout shimmerLayout5, @NonNull AppCompatButton mapButton,
          @NonNull TextView selfLocationLabel, @NonNull TextView locationTitleLabel,
          @NonNull TextView countryLabel, @NonNull TextView serviceProviderLabel,
          @NonNull TextView cityLabel) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.detailsCard = detailsCard;
    this.providerText = providerText;
    this.cityText = cityText;
    this.countryText = countryText;
    this.nameText = nameText;
    this.adContainer = adContainer;
    this.numberText = numberText;
    this.shimmerLayout1 = shimmerLayout1;
    this.shimmerLayout2 = shimmerLayout2;
    this.shimmerLayout3 = shimmerLayout3;
    this.shimmerLayout4 = shimmerLayout4;
    this.shimmerLayout5 = shimmerLayout5;
    this.mapButton = mapButton;
    this.selfLocationLabel = selfLocationLabel;
    this.locationTitleLabel = locationTitleLabel;
    this.countryLabel = countryLabel;
    this.serviceProviderLabel = serviceProviderLabel;
    this.cityLabel = cityLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberDetailsHolder inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root unattached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it without a
   * check.
   */
  @NonNull
  public static NumberDetailsHolder inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root, which bind needs; the parent still
    // supplies layout params, and attaching happens afterwards by hand.
    View root = inflater.inflate(R.layout.number_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a holder only when all nineteen lookups succeed; otherwise it throws
   * NullPointerException naming the first missing id in lookup order.
   */
  @NonNull
  public static NumberDetailsHolder bind(@NonNull View rootView) {
    int id;
    // Every step writes its id into id before the lookup, so a break leaves id naming the view
    // that was not found.
    missingId: {
      id = R.id.backButton;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root view itself.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.adCard;
      CardView detailsCard = ViewBindings.findChildViewById(rootView, id);
      if (detailsCard == null) {
        break missingId;
      }

      id = R.id.providerText;
      TextView providerText = ViewBindings.findChildViewById(rootView, id);
      if (providerText == null) {
        break missingId;
      }

      id = R.id.cityText;
      TextView cityText = ViewBindings.findChildViewById(rootView, id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.countryText;
      TextView countryText = ViewBindings.findChildViewById(rootView, id);
      if (countryText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.numberText;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.shimmerLayout1;
      ShimmerFrameLayout shimmerLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout1 == null) {
        break missingId;
      }

      id = R.id.shimmerLayout2;
      ShimmerFrameLayout shimmerLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout2 == null) {
        break missingId;
      }

      id = R.id.shimmerLayout3;
      ShimmerFrameLayout shimmerLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout3 == null) {
        break missingId;
      }

      id = R.id.shimmerLayout4;
      ShimmerFrameLayout shimmerLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout4 == null) {
        break missingId;
      }

      id = R.id.shimmerLayout5;
      ShimmerFrameLayout shimmerLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout5 == null) {
        break missingId;
      }

      id = R.id.mapButton;
      AppCompatButton mapButton = ViewBindings.findChildViewById(rootView, id);
      if (mapButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView selfLocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (selfLocationLabel == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView locationTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (locationTitleLabel == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView countryLabel = ViewBindings.findChildViewById(rootView, id);
      if (countryLabel == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView serviceProviderLabel = ViewBindings.findChildViewById(rootView, id);
      if (serviceProviderLabel == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView cityLabel = ViewBindings.findChildViewById(rootView, id);
      if (cityLabel == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup; a root of another type
      // fails with ClassCastException instead of the missing-id message.
      return new NumberDetailsHolder((ConstraintLayout) rootView, backButton, detailsCard,
          providerText, cityText, countryText, nameText, adContainer, numberText, shimmerLayout1,
          shimmerLayout2, shimmerLayout3, shimmerLayout4, shimmerLayout5, mapButton,
          selfLocationLabel, locationTitleLabel, countryLabel, serviceProviderLabel, cityLabel);
    }
    // Example: if backButton is found but R.id.adCard is absent, id still holds R.id.adCard, and
    // the exception names the adCard resource, not detailsCard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
