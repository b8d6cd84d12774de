// View binding of res/layout/fragment_area_calculate.xml, written by hand in the generated form; the constructor takes the views that AreaCalculateFragment passes.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

/**
 * Holds direct references to the views of one inflated fragment_area_calculate layout, so callers
 * read fields instead of calling findViewById; every field is assigned once in the constructor and
 * never changes.
 */
public final class FragmentAreaCalculateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView areaText;

  @NonNull
  public final CardView modeCard;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final CardView adCard;

  @NonNull
  public final CardView resultCard;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final ImageView undoButton;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final CardView optionsCard;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final ImageView layersButton;

  /**
   * MapView from the Google Maps SDK; the binding only stores it, so the owner still has to
   * forward lifecycle calls such as onCreate, onResume and onDestroy to it for the map to render.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ImageView zoomInButton;

  @NonNull
  public final ImageView zoomOutButton;

  public FragmentAreaCalculateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView areaText, @NonNull CardView modeCard, @NonNull ImageView backButton, @NonNull CardView adCard, @NonNull CardView resultCard, @NonNull ImageView clearButton, @NonNull ImageView undoButton, @NonNull TextView distanceText, @NonNull CardView optionsCard, @NonNull LottieAnimationView loadingAnimation, @NonNull ImageView layersButton, @NonNull MapView mapView, @NonNull FrameLayout adContainer, @NonNull ConstraintLayout searchLayout, @NonNull EditText searchEditText, @NonNull ImageView searchButton, @NonNull TextView titleText, @NonNull TextView textView, @NonNull TextView textView2, @NonNull ImageView zoomInButton, @NonNull ImageView zoomOutButton) {
    this.rootView = rootView;
    this.areaText = areaText;
    this.modeCard = modeCard;
    this.backButton = backButton;
    this.adCard = adCard;
    this.resultCard = resultCard;
    this.clearButton = clearButton;
    this.undoButton = undoButton;
    this.distanceText = distanceText;
    this.optionsCard = optionsCard;
    this.loadingAnimation = loadingAnimation;
    this.layersButton = layersButton;
    this.mapView = mapView;
    this.adContainer = adContainer;
    this.searchLayout = searchLayout;
    this.searchEditText = searchEditText;
    this.searchButton = searchButton;
    this.titleText = titleText;
    this.textView = textView;
    this.textView2 = textView2;
    this.zoomInButton = zoomInButton;
    this.zoomOutButton = zoomOutButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The declared type narrows ViewBinding's View to ConstraintLayout, so callers get the layout
    // type without casting.
    return rootView;
  }

  @NonNull
  public static FragmentAreaCalculateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes have no parent to build
    // LayoutParams against and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAreaCalculateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent; a non-null
    // parent is still used to build the root's LayoutParams from its XML attributes.
    View root = inflater.inflate(R.layout.fragment_area_calculate, parent, false);
    // Attaching is done by hand after inflation; when attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAreaCalculateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labeled block: each step stores the id it is about to look up before searching, then breaks
    // on a null result, so after a break id names the first view not found; the return at the end
    // is reached only when all 25 lookups succeed.
    missingId: {
      id = R.id.adCard;
      // findChildViewById returns null when nothing under rootView has this id; the result is
      // assigned straight to the declared type, so a view of a different type with this id throws
      // ClassCastException instead of breaking out.
      CardView adCard = ViewBindings.findChildViewById(rootView, id);
      if (adCard == null) {
        break missingId;
      }

      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // areaIconA, areaIconB and areaIconC are checked only for presence: the layout must contain
      // them, but the binding keeps no field for them.
      id = R.id.areaIconA;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.areaIconB;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.areaIconC;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.areaText;
      TextView areaText = ViewBindings.findChildViewById(rootView, id);
      if (areaText == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.clearButton;
      ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.distanceText;
      TextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.layersButton;
      ImageView layersButton = ViewBindings.findChildViewById(rootView, id);
      if (layersButton == null) {
        break missingId;
      }

      id = R.id.loadingAnimation;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.modeCard;
      CardView modeCard = ViewBindings.findChildViewById(rootView, id);
      if (modeCard == null) {
        break missingId;
      }

      id = R.id.optionsCard;
      CardView optionsCard = ViewBindings.findChildViewById(rootView, id);
      if (optionsCard == null) {
        break missingId;
      }

      id = R.id.resultCard;
      CardView resultCard = ViewBindings.findChildViewById(rootView, id);
      if (resultCard == null) {
        break missingId;
      }

      id = R.id.searchButton;
      ImageView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The toolbar is also checked only for presence: bind throws if it is absent, yet no field
      // holds it.
      id = R.id.toolbar;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.undoButton;
      ImageView undoButton = ViewBindings.findChildViewById(rootView, id);
      if (undoButton == null) {
        break missingId;
      }

      id = R.id.zoomInButton;
      ImageView zoomInButton = ViewBindings.findChildViewById(rootView, id);
      if (zoomInButton == null) {
        break missingId;
      }

      id = R.id.zoomOutButton;
      ImageView zoomOutButton = ViewBindings.findChildViewById(rootView, id);
      if (zoomOutButton == null) {
        break missingId;
      }

      // Reached only with every view found; the four presence-only views are dropped here, leaving
      // 21 views plus the root.
      return new FragmentAreaCalculateBinding((ConstraintLayout) rootView, areaText, modeCard, backButton, adCard, resultCard, clearButton, undoButton, distanceText, optionsCard, loadingAnimation, layersButton, mapView, adContainer, searchLayout, searchEditText, searchButton, titleText, textView, textView2, zoomInButton, zoomOutButton);
    }
    // Turns the id left by the failed step into its full resource name, for example
    // package:id/mapView when the map view is absent, so the message names the view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name; no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
