// View binding of res/layout/layout_banner.xml (SavedLocationsFragment), written by hand in the generated form.
package layouts;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torteren.locator.location.areacalculator.map.areacodes.R;

/**
 * Gives final-field access to the layout's root and eight required children; both inflate
 * overloads end in bind, the only path here that checks the views exist.
 */
public final class LayoutBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView adCard;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView hint;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  /**
   * A nested ConstraintLayout distinct from rootView; the root itself is never looked up by id.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  public LayoutBannerBinding(@NonNull ConstraintLayout rootView, @NonNull CardView adCard, @NonNull FrameLayout adContainer, @NonNull ImageView backButton, @NonNull TextView emptyText, @NonNull TextView hint, @NonNull RecyclerView recyclerView, @NonNull TextView titleText, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.adCard = adCard;
    this.adContainer = adContainer;
    this.backButton = backButton;
    this.emptyText = emptyText;
    this.hint = hint;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; inflating with attach false keeps the
   * returned view as the layout root so bind can search from it.
   */
  @NonNull
  public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the ids up in alphabetical field order, adCard first, and throws NullPointerException
   * naming the first one missing; the ConstraintLayout cast of the root runs only after all eight
   * are found.
   */
  @NonNull
  public static LayoutBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.adCard;
      // Each lookup searches below the root, not the root view, so an id placed on the root itself
      // counts as missing.
      CardView adCard = ViewBindings.findChildViewById(rootView, id);
      if (adCard == null) {
        break missingId;
      }

      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new LayoutBannerBinding((ConstraintLayout) rootView, adCard, adContainer, backButton, emptyText, hint, recyclerView, titleText, toolbar);
    }
    // Example: with adCard present but adContainer absent, the break leaves id at
    // R.id.adContainer, and getResourceName turns it into the package-qualified name ending in
    // id/adContainer for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
