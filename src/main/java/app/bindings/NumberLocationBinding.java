/*
 * Binds the views of layout number_location by ID. inflate expands the layout, attaches it to the
 * given parent when asked, and hands the root to bind. bind looks up each of the seven child views
 * and builds the binding, whose getRoot returns the LinearLayout root. A missing ID ends bind with
 * an exception naming that resource, so a layout change that drops or renames one of these views
 * fails at inflation rather than later.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.gms.maps.MapView;
import com.torteren.locator.location.areacalculator.map.areacodes.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding of layout/number_location (NumberLocationFragment).
 */
public final class NumberLocationBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final AppCompatButton btnCall;

  @NonNull
  public final AppCompatButton btnShareLocations;

  @NonNull
  public final AppCompatButton ivBannerAd;

  @NonNull
  public final CardView bannerCard;

  @NonNull
  public final FrameLayout adContainer;

  public NumberLocationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
          @NonNull MapView mapView, @NonNull AppCompatButton btnCall,
          @NonNull AppCompatButton btnShareLocations, @NonNull AppCompatButton ivBannerAd,
          @NonNull CardView bannerCard, @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.mapView = mapView;
    this.btnCall = btnCall;
    this.btnShareLocations = btnShareLocations;
    this.ivBannerAd = ivBannerAd;
    this.bannerCard = bannerCard;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when attaching, so the parent only supplies layout
    // params and the root itself reaches bind; attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.number_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberLocationBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the first view not found, which
    // the message below names.
    missingId: {
      id = R.id.ivBack;
      // ViewBindings.findChildViewById looks among the children of rootView, not at rootView
      // itself.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.btnCall;
      AppCompatButton btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btnShareLocations;
      AppCompatButton btnShareLocations = ViewBindings.findChildViewById(rootView, id);
      if (btnShareLocations == null) {
        break missingId;
      }

      id = R.id.ivBannerAd;
      AppCompatButton ivBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerAd == null) {
        break missingId;
      }

      id = R.id.bannerCard;
      CardView bannerCard = ViewBindings.findChildViewById(rootView, id);
      if (bannerCard == null) {
        break missingId;
      }

      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one.
      return new NumberLocationBinding((LinearLayout) rootView, ivBack, mapView, btnCall,
          btnShareLocations, ivBannerAd, bannerCard, adContainer);
    }
    // getResourceName gives the full package:type/entry form of that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
