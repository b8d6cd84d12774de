// View binding of res/layout/speedo_meter.xml, written by hand in the generated form; the constructor takes the views that SpeedoMeterFragment passes.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torteren.locator.location.areacalculator.map.areacodes.R;

/**
 * Exposes eighteen views of the speedometer layout as final fields. bind also demands seven more
 * ids that it checks but does not store, so all twenty-five must exist beneath the root for
 * binding to succeed.
 */
public final class SpeedoMeterBinding implements ViewBinding {
  /**
   * The root, returned by getRoot; bind casts the given root to ConstraintLayout, so another root
   * type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton speedometerOneButton;

  @NonNull
  public final TextView averageSpeedLabel;

  @NonNull
  public final ImageView backButton;

  /**
   * adCard and adContainer are required like every other field; a layout without them makes bind
   * throw rather than leave them null.
   */
  @NonNull
  public final CardView adCard;

  @NonNull
  public final ImageButton speedometerTwoButton;

  @NonNull
  public final TextView averageSpeedText;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView distanceUnitLabel;

  @NonNull
  public final TextView maxSpeedText;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView analogDialImage;

  @NonNull
  public final ImageView analogNeedleImage;

  @NonNull
  public final TextView speedText;

  @NonNull
  public final AppCompatButton turnOffButton;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView speedUnitLabel;

  /**
   * A ConstraintLayout found by id beneath the root, a different object from rootView.
   */
  @NonNull
  public final ConstraintLayout digitalLayout;

  /**
   * Public and positional: nine parameters are TextView and three are ImageView, so swapped
   * arguments still compile. The order here is not the lookup order in bind, so match by name, not
   * position, when adding a view.
   */
  public SpeedoMeterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton speedometerOneButton, @NonNull TextView averageSpeedLabel, @NonNull ImageView backButton, @NonNull CardView adCard, @NonNull ImageButton speedometerTwoButton, @NonNull TextView averageSpeedText, @NonNull TextView distanceText, @NonNull TextView distanceUnitLabel, @NonNull TextView maxSpeedText, @NonNull TextView timeLabel, @NonNull FrameLayout adContainer, @NonNull ImageView analogDialImage, @NonNull ImageView analogNeedleImage, @NonNull TextView speedText, @NonNull AppCompatButton turnOffButton, @NonNull TextView timeText, @NonNull TextView speedUnitLabel, @NonNull ConstraintLayout digitalLayout) {
    this.rootView = rootView;
    this.speedometerOneButton = speedometerOneButton;
    this.averageSpeedLabel = averageSpeedLabel;
    this.backButton = backButton;
    this.adCard = adCard;
    this.speedometerTwoButton = speedometerTwoButton;
    this.averageSpeedText = averageSpeedText;
    this.distanceText = distanceText;
    this.distanceUnitLabel = distanceUnitLabel;
    this.maxSpeedText = maxSpeedText;
    this.timeLabel = timeLabel;
    this.adContainer = adContainer;
    this.analogDialImage = analogDialImage;
    this.analogNeedleImage = analogNeedleImage;
    this.speedText = speedText;
    this.turnOffButton = turnOffButton;
    this.timeText = timeText;
    this.speedUnitLabel = speedUnitLabel;
    this.digitalLayout = digitalLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not applied; use the three-argument form
   * when a parent is known.
   */
  @NonNull
  public static SpeedoMeterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeedoMeterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below so bind receives the new root rather than the parent; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.speedo_meter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeedoMeterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup that returns null breaks out with id still set to the id just tried, so the
    // message names the first absent view in this order. For example, if backButton is absent,
    // adCard through averageSpeedText are found and the error names backButton.
    missingId: {
      id = R.id.adCard;
      // The lookup searches beneath rootView only and casts on assignment, so an id held by a view
      // of another type throws ClassCastException instead.
      CardView adCard = ViewBindings.findChildViewById(rootView, id);
      if (adCard == null) {
        break missingId;
      }

      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.analogDialImage;
      ImageView analogDialImage = ViewBindings.findChildViewById(rootView, id);
      if (analogDialImage == null) {
        break missingId;
      }

      id = R.id.analogNeedleImage;
      ImageView analogNeedleImage = ViewBindings.findChildViewById(rootView, id);
      if (analogNeedleImage == null) {
        break missingId;
      }

      id = R.id.averageSpeedLabel;
      TextView averageSpeedLabel = ViewBindings.findChildViewById(rootView, id);
      if (averageSpeedLabel == null) {
        break missingId;
      }

      id = R.id.averageSpeedText;
      TextView averageSpeedText = ViewBindings.findChildViewById(rootView, id);
      if (averageSpeedText == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.digitalLayout;
      ConstraintLayout digitalLayout = ViewBindings.findChildViewById(rootView, id);
      if (digitalLayout == null) {
        break missingId;
      }

      id = R.id.distanceText;
      TextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.distanceUnitLabel;
      TextView distanceUnitLabel = ViewBindings.findChildViewById(rootView, id);
      if (distanceUnitLabel == null) {
        break missingId;
      }

      id = R.id.maxSpeedText;
      TextView maxSpeedText = ViewBindings.findChildViewById(rootView, id);
      if (maxSpeedText == null) {
        break missingId;
      }

      // Checked for presence only: no variable keeps the result and the constructor has no
      // parameter for it, yet removing this view from the layout makes bind throw. No cast is
      // applied, so any View with this id passes.
      id = R.id.speedoDialCard;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // speedoLabelA, speedoLabelB and speedoLabelC are likewise checked for presence and then
      // dropped.
      id = R.id.speedoLabelA;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.speedoLabelB;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.speedoLabelC;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.speedometerOneButton;
      ImageButton speedometerOneButton = ViewBindings.findChildViewById(rootView, id);
      if (speedometerOneButton == null) {
        break missingId;
      }

      id = R.id.speedometerTwoButton;
      ImageButton speedometerTwoButton = ViewBindings.findChildViewById(rootView, id);
      if (speedometerTwoButton == null) {
        break missingId;
      }

      // speedoPanelA and speedoPanelB are also presence-only. They come after the two speedometer
      // buttons, so a missing button is reported ahead of them.
      id = R.id.speedoPanelA;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.speedoPanelB;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.speedText;
      TextView speedText = ViewBindings.findChildViewById(rootView, id);
      if (speedText == null) {
        break missingId;
      }

      id = R.id.speedUnitLabel;
      TextView speedUnitLabel = ViewBindings.findChildViewById(rootView, id);
      if (speedUnitLabel == null) {
        break missingId;
      }

      id = R.id.timeLabel;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The last presence-only check; a layout without toolbar fails here even though no field
      // exposes it.
      id = R.id.toolbar;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.turnOffButton;
      // Must be an AppCompatButton or a subclass, or the assignment throws ClassCastException.
      AppCompatButton turnOffButton = ViewBindings.findChildViewById(rootView, id);
      if (turnOffButton == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, which starts with speedometerOneButton, while
      // the lookups began with adCard.
      return new SpeedoMeterBinding((ConstraintLayout) rootView, speedometerOneButton, averageSpeedLabel, backButton, adCard, speedometerTwoButton, averageSpeedText, distanceText, distanceUnitLabel, maxSpeedText, timeLabel, adContainer, analogDialImage, analogNeedleImage, speedText, turnOffButton, timeText, speedUnitLabel, digitalLayout);
    }
    // Reached only by a break; getResourceName renders the id as package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
