// View binding of res/layout/item_saved_location.xml (a SavedLocationsAdapter row), written by hand in the generated form.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torteren.locator.location.areacalculator.map.areacodes.R;

/**
 * Holds the three text views of one R.layout.item_saved_location row, all passed in through the
 * constructor.
 */
public final class ItemSavedLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView locationName;

  @NonNull
  public final TextView locationCoordinates;

  @NonNull
  public final TextView locationRadius;

  /**
   * Parameters run name, coordinates, radius, while bind looks them up coordinates first. The
   * constructor stores them without checking.
   */
  public ItemSavedLocationBinding(@NonNull ConstraintLayout rootView, @NonNull TextView locationName, @NonNull TextView locationCoordinates, @NonNull TextView locationRadius) {
    this.rootView = rootView;
    this.locationName = locationName;
    this.locationCoordinates = locationCoordinates;
    this.locationRadius = locationRadius;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSavedLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies LayoutParams for the row root. If attachToParent is true, the row is
   * added at once, and parent must be non-null.
   */
  @NonNull
  public static ItemSavedLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_saved_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up locationCoordinates first, so when several ids are missing that one is reported. For
   * example, a row lacking only locationRadius passes the first two checks and reports
   * R.id.locationRadius.
   */
  @NonNull
  public static ItemSavedLocationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.locationCoordinates;
      TextView locationCoordinates = ViewBindings.findChildViewById(rootView, id);
      if (locationCoordinates == null) {
        break missingId;
      }

      id = R.id.locationName;
      TextView locationName = ViewBindings.findChildViewById(rootView, id);
      if (locationName == null) {
        break missingId;
      }

      id = R.id.locationRadius;
      TextView locationRadius = ViewBindings.findChildViewById(rootView, id);
      if (locationRadius == null) {
        break missingId;
      }

      // The argument order follows the constructor, not the lookup order. The root must be a
      // ConstraintLayout for the cast to succeed.
      return new ItemSavedLocationBinding((ConstraintLayout) rootView, locationName, locationCoordinates, locationRadius);
    }
    // id still holds the failing lookup's id, which getResourceName turns into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
