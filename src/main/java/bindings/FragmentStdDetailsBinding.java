/*
 * Binds the views of the fragment_std_details layout into typed fields. inflate creates the layout
 * without attaching it and hands the root to bind. bind looks up each required child by id in a
 * fixed order and builds the binding only when all eleven are found; otherwise it throws with the
 * name of the first id it could not find. Several fields have names that differ from their ids, so
 * those ids are noted on the fields.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.maps.MapView;
import com.torteren.locator.location.areacalculator.map.areacodes.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding of layout/fragment_std_details (STDDetailsFragment).
 */
public final class FragmentStdDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView detailText;

  /**
   * Bound from R.id.backButton.
   */
  @NonNull
  public final ImageView back;

  /**
   * Bound from R.id.adCard.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  /**
   * No MapView lifecycle method is called here; the binding only holds the reference.
   */
  @NonNull
  public final MapView map;

  /**
   * Bound from R.id.adContainer.
   */
  @NonNull
  public final FrameLayout frame;

  /**
   * Bound from R.id.titleText.
   */
  @NonNull
  public final TextView areaLable;

  /**
   * Bound from R.id.textView.
   */
  @NonNull
  public final TextView countryLable;

  /**
   * Bound from R.id.textView2.
   */
  @NonNull
  public final TextView codeLable;

  /**
   * Bound from R.id.textView3.
   */
  @NonNull
  public final TextView yearLable;

  public FragmentStdDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView detailText,
          @NonNull ImageView back, @NonNull CardView card, @NonNull TextView infoText,
          @NonNull LottieAnimationView loadingAnimation, @NonNull MapView map,
          @NonNull FrameLayout frame, @NonNull TextView areaLable, @NonNull TextView countryLable,
          @NonNull TextView codeLable, @NonNull TextView yearLable) {
    this.rootView = rootView;
    this.detailText = detailText;
    this.back = back;
    this.card = card;
    this.infoText = infoText;
    this.loadingAnimation = loadingAnimation;
    this.map = map;
    this.frame = frame;
    this.areaLable = areaLable;
    this.countryLable = countryLable;
    this.codeLable = codeLable;
    this.yearLable = yearLable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStdDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStdDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachToRoot false and added by hand, so bind receives the
    // layout's own root and not the parent. parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_std_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStdDetailsBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id that was missing.
    int id;
    missingId: {
      id = R.id.detailText;
      // findChildViewById searches below the root, not the root itself; a null result means the
      // layout lacks this id.
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.adCard;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.loadingAnimation;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.adContainer;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView areaLable = ViewBindings.findChildViewById(rootView, id);
      if (areaLable == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView countryLable = ViewBindings.findChildViewById(rootView, id);
      if (countryLable == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView codeLable = ViewBindings.findChildViewById(rootView, id);
      if (codeLable == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView yearLable = ViewBindings.findChildViewById(rootView, id);
      if (yearLable == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new FragmentStdDetailsBinding((ConstraintLayout) rootView, detailText, back, card,
          infoText, loadingAnimation, map, frame, areaLable, countryLable, codeLable, yearLable);
    }
    // This is reached only through a break. getResourceName turns the missing id into its full
    // name for the message, in the form package:id/mapView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
