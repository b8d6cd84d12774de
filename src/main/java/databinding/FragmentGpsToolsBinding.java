// View binding of res/layout/fragment_gps_tools.xml, written by hand in the generated form.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torteren.locator.location.areacalculator.map.areacodes.R;
import android.view.ViewStub;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding for fragment_gps_tools with one field per required view, one nested binding for an
 * included layout, and a ViewStub; the private constructor means bind, called directly or through
 * inflate, is the only way to get an instance.
 */
public final class FragmentGpsToolsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView all;

  @NonNull
  public final TextView body;

  @NonNull
  public final CardView compass;

  @NonNull
  public final CardView constVoiceCommands;

  @NonNull
  public final TextView csagreement;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView gpsToolsFragmentBanner;

  @NonNull
  public final TextView locationAccuracy;

  @NonNull
  public final CardView myLocation;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView speed;

  /**
   * Not a view but the binding of the view found under R.id.suggestions, so the included layout's
   * children are reached through that binding's own fields.
   */
  @NonNull
  public final LayoutGpsSuggestionsBinding suggestions;

  @NonNull
  public final CardView systemCompassLayout;

  @NonNull
  public final TextView toolsTitle;

  @NonNull
  public final CardView traveledDescription;

  @NonNull
  public final TextView traveledDistance;

  /**
   * A ViewStub removes itself from its parent when inflated and can be inflated only once, so
   * after inflation this field still refers to the detached stub, not to the view that replaced
   * it.
   */
  @NonNull
  public final ViewStub viewStub;

  /**
   * Only bind calls this, after every lookup has returned non-null, so no argument can be null
   * here.
   */
  private FragmentGpsToolsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView all, @NonNull TextView body, @NonNull CardView compass, @NonNull CardView constVoiceCommands, @NonNull TextView csagreement, @NonNull TextView distance, @NonNull TextView gpsToolsFragmentBanner, @NonNull TextView locationAccuracy, @NonNull CardView myLocation, @NonNull ShimmerFrameLayout shimmerLayout, @NonNull TextView speed, @NonNull LayoutGpsSuggestionsBinding suggestions, @NonNull CardView systemCompassLayout, @NonNull TextView toolsTitle, @NonNull CardView traveledDescription, @NonNull TextView traveledDistance, @NonNull ViewStub viewStub) {
    this.rootView = rootView;
    this.all = all;
    this.body = body;
    this.compass = compass;
    this.constVoiceCommands = constVoiceCommands;
    this.csagreement = csagreement;
    this.distance = distance;
    this.gpsToolsFragmentBanner = gpsToolsFragmentBanner;
    this.locationAccuracy = locationAccuracy;
    this.myLocation = myLocation;
    this.shimmerLayout = shimmerLayout;
    this.speed = speed;
    this.suggestions = suggestions;
    this.systemCompassLayout = systemCompassLayout;
    this.toolsTitle = toolsTitle;
    this.traveledDescription = traveledDescription;
    this.traveledDistance = traveledDistance;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGpsToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGpsToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself, while a non-null parent still
    // supplies its LayoutParams.
    View root = inflater.inflate(R.layout.fragment_gps_tools, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGpsToolsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Same pattern as the other bindings: id is updated before each lookup, so when a lookup
    // returns null the break leaves id pointing at that view and the code after the block reports
    // it; all 17 lookups must succeed to reach the return.
    missingId: {
      id = R.id.all;
      // Found views are cast to each local's declared type; a view with this id but another type
      // throws ClassCastException instead of breaking out.
      TextView all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.compass;
      CardView compass = ViewBindings.findChildViewById(rootView, id);
      if (compass == null) {
        break missingId;
      }

      id = R.id.constVoiceCommands;
      CardView constVoiceCommands = ViewBindings.findChildViewById(rootView, id);
      if (constVoiceCommands == null) {
        break missingId;
      }

      id = R.id.csagreement;
      TextView csagreement = ViewBindings.findChildViewById(rootView, id);
      if (csagreement == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.gpsToolsFragmentBanner;
      TextView gpsToolsFragmentBanner = ViewBindings.findChildViewById(rootView, id);
      if (gpsToolsFragmentBanner == null) {
        break missingId;
      }

      id = R.id.locationAccuracy;
      TextView locationAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (locationAccuracy == null) {
        break missingId;
      }

      id = R.id.myLocation;
      CardView myLocation = ViewBindings.findChildViewById(rootView, id);
      if (myLocation == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.speed;
      TextView speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      id = R.id.suggestions;
      // Kept as a plain View, because only the included layout's own binding knows its type.
      View suggestions = ViewBindings.findChildViewById(rootView, id);
      if (suggestions == null) {
        break missingId;
      }
      // Wraps the included view in its own binding at this point in the sequence, before the
      // remaining lookups run; the constructor receives the wrapper, not the view.
      LayoutGpsSuggestionsBinding binding_suggestions = LayoutGpsSuggestionsBinding.bind(suggestions);

      id = R.id.systemCompassLayout;
      CardView systemCompassLayout = ViewBindings.findChildViewById(rootView, id);
      if (systemCompassLayout == null) {
        break missingId;
      }

      id = R.id.toolsTitle;
      TextView toolsTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolsTitle == null) {
        break missingId;
      }

      id = R.id.traveledDescription;
      CardView traveledDescription = ViewBindings.findChildViewById(rootView, id);
      if (traveledDescription == null) {
        break missingId;
      }

      id = R.id.traveledDistance;
      TextView traveledDistance = ViewBindings.findChildViewById(rootView, id);
      if (traveledDistance == null) {
        break missingId;
      }

      id = R.id.viewStub;
      // Expects the stub still in place; once the stub is inflated it is no longer in the tree, so
      // binding the same root again would not find a ViewStub here.
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      return new FragmentGpsToolsBinding((ConstraintLayout) rootView, all, body, compass, constVoiceCommands, csagreement, distance, gpsToolsFragmentBanner, locationAccuracy, myLocation, shimmerLayout, speed, binding_suggestions, systemCompassLayout, toolsTitle, traveledDescription, traveledDistance, viewStub);
    }
    // Converts the id left by the failed step into a resource name, such as package:id/viewStub,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
