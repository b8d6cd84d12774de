/*
 * Binds the views of the fragment_std_codes layout: back button, title, a country spinner and a
 * city spinner each with an arrow image, a loading indicator, an empty-state text, a search
 * button, and an ad card with its frame. inflate builds the layout unattached and passes it to
 * bind. bind finds all eleven required children by id in declaration order and returns a binding
 * only when every one is present; otherwise it throws with the name of the first missing id.
 */
package com.torteren.locator.location.areacalculator.map.areacodes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torteren.locator.location.areacalculator.map.areacodes.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding of layout/fragment_std_codes (STDCodesFragment).
 */
public final class FragmentStdCodesBinding implements ViewBinding {
  /**
   * getRoot returns this. bind casts the inflated root to LinearLayout, so the layout's root must
   * be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView titleText;

  /**
   * No adapter or listener is attached to either spinner here; the binding only holds the
   * references.
   */
  @NonNull
  public final Spinner countrySpinner;

  @NonNull
  public final ImageView countryArrow;

  @NonNull
  public final Spinner citySpinner;

  @NonNull
  public final ImageView cityArrow;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final TextView emptyStateView;

  /**
   * The lookup is typed by the assignment, so the layout must declare this id as an
   * AppCompatButton or a subclass, or the assignment fails with ClassCastException.
   */
  @NonNull
  public final AppCompatButton searchButton;

  @NonNull
  public final CardView adCard;

  @NonNull
  public final FrameLayout adLayout;

  /**
   * The constructor is public, so a caller can also build the binding directly, without bind and
   * its null checks.
   */
  public FragmentStdCodesBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
          @NonNull TextView titleText, @NonNull Spinner countrySpinner,
          @NonNull ImageView countryArrow, @NonNull Spinner citySpinner,
          @NonNull ImageView cityArrow, @NonNull ProgressBar loadingView,
          @NonNull TextView emptyStateView, @NonNull AppCompatButton searchButton,
          @NonNull CardView adCard, @NonNull FrameLayout adLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.titleText = titleText;
    this.countrySpinner = countrySpinner;
    this.countryArrow = countryArrow;
    this.citySpinner = citySpinner;
    this.cityArrow = cityArrow;
    this.loadingView = loadingView;
    this.emptyStateView = emptyStateView;
    this.searchButton = searchButton;
    this.adCard = adCard;
    this.adLayout = adLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStdCodesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStdCodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind always gets the layout root. With
    // attachToParent true the root is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.fragment_std_codes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStdCodesBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error code while id still
    // names the missing view.
    missingId: {
      id = R.id.backButton;
      // ViewBindings.findChildViewById looks only among rootView's children and their descendants,
      // and returns null if rootView is not a ViewGroup.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.countrySpinner;
      Spinner countrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (countrySpinner == null) {
        break missingId;
      }

      id = R.id.countryArrow;
      ImageView countryArrow = ViewBindings.findChildViewById(rootView, id);
      if (countryArrow == null) {
        break missingId;
      }

      id = R.id.citySpinner;
      Spinner citySpinner = ViewBindings.findChildViewById(rootView, id);
      if (citySpinner == null) {
        break missingId;
      }

      id = R.id.cityArrow;
      ImageView cityArrow = ViewBindings.findChildViewById(rootView, id);
      if (cityArrow == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.emptyStateView;
      TextView emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }

      id = R.id.searchButton;
      AppCompatButton searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.adCard;
      CardView adCard = ViewBindings.findChildViewById(rootView, id);
      if (adCard == null) {
        break missingId;
      }

      id = R.id.adLayout;
      FrameLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      // All eleven views were found; the arguments must follow the constructor's parameter order.
      return new FragmentStdCodesBinding((LinearLayout) rootView, backButton, titleText,
          countrySpinner, countryArrow, citySpinner, cityArrow, loadingView, emptyStateView,
          searchButton, adCard, adLayout);
    }
    // getResourceName expands the id to its package:type/name form, for example one ending in
    // id/searchButton, for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
