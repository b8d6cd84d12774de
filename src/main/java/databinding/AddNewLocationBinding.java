// View binding of res/layout/add_new_location.xml (AddNewLocationFragment), written by hand in the generated form.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.gms.maps.MapView;
import com.torteren.locator.location.areacalculator.map.areacodes.R;

/**
 * Holds fourteen views of the add-location layout, whose root must be a ConstraintLayout;
 * instances come from the public constructor, from inflate, or from bind on an already inflated
 * view.
 */
public final class AddNewLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final EditText etLocationName;

  @NonNull
  public final FrameLayout flNativeadd;

  @NonNull
  public final ImageView ivBack;

  /**
   * MapView needs its host to forward lifecycle calls such as onCreate and onResume before it
   * draws a map; nothing in this class makes those calls.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView seekbarText;

  @NonNull
  public final SwitchCompat switchCurrentLocation;

  @NonNull
  public final SwitchCompat switchGoogleMaps;

  @NonNull
  public final TextView tvAreaControl;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvLocationName;

  @NonNull
  public final TextView tvOpenWithGoogleMaps;

  public AddNewLocationBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnAdd, @NonNull EditText etLocationName, @NonNull FrameLayout flNativeadd, @NonNull ImageView ivBack, @NonNull MapView mapView, @NonNull SeekBar seekbar, @NonNull TextView seekbarText, @NonNull SwitchCompat switchCurrentLocation, @NonNull SwitchCompat switchGoogleMaps, @NonNull TextView tvAreaControl, @NonNull TextView tvCancel, @NonNull TextView tvDone, @NonNull TextView tvLocationName, @NonNull TextView tvOpenWithGoogleMaps) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.etLocationName = etLocationName;
    this.flNativeadd = flNativeadd;
    this.ivBack = ivBack;
    this.mapView = mapView;
    this.seekbar = seekbar;
    this.seekbarText = seekbarText;
    this.switchCurrentLocation = switchCurrentLocation;
    this.switchGoogleMaps = switchGoogleMaps;
    this.tvAreaControl = tvAreaControl;
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
    this.tvLocationName = tvLocationName;
    this.tvOpenWithGoogleMaps = tvOpenWithGoogleMaps;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddNewLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddNewLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without adding the view;
    // the manual addView below then needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.add_new_location, parent, false);
    if (attachToParent) {
      // addView without an index appends root as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddNewLocationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btnAdd;
      // ViewBindings.findChildViewById searches the root's descendants but not the root itself and
      // returns null on no match; the typed assignment means a view of another class under this ID
      // throws ClassCastException instead of taking the break.
      AppCompatButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.etLocationName;
      EditText etLocationName = ViewBindings.findChildViewById(rootView, id);
      if (etLocationName == null) {
        break missingId;
      }

      id = R.id.flNativeadd;
      FrameLayout flNativeadd = ViewBindings.findChildViewById(rootView, id);
      if (flNativeadd == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mapView;
      // mapView is resolved like any other view; the binding creates no map and requests no map
      // data.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.seekbarText;
      TextView seekbarText = ViewBindings.findChildViewById(rootView, id);
      if (seekbarText == null) {
        break missingId;
      }

      id = R.id.switchCurrentLocation;
      SwitchCompat switchCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (switchCurrentLocation == null) {
        break missingId;
      }

      id = R.id.switchGoogleMaps;
      SwitchCompat switchGoogleMaps = ViewBindings.findChildViewById(rootView, id);
      if (switchGoogleMaps == null) {
        break missingId;
      }

      id = R.id.tvAreaControl;
      TextView tvAreaControl = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaControl == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first null, so if both tvCancel and tvDone are
      // absent only tvCancel is reported.
      id = R.id.tvDone;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvLocationName;
      TextView tvLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationName == null) {
        break missingId;
      }

      id = R.id.tvOpenWithGoogleMaps;
      TextView tvOpenWithGoogleMaps = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenWithGoogleMaps == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // the bound root is not a ConstraintLayout.
      return new AddNewLocationBinding((ConstraintLayout) rootView, btnAdd, etLocationName, flNativeadd, ivBack, mapView, seekbar, seekbarText, switchCurrentLocation, switchGoogleMaps, tvAreaControl, tvCancel, tvDone, tvLocationName, tvOpenWithGoogleMaps);
    }
    // getResourceName turns the failing id into its package:type/entry form, so a missing tvDone
    // gives a message ending in id/tvDone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
