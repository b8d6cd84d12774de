/*
 * Binds the Locator layout so callers reach its root, fourteen child views and a nested
 * CardsBinding through typed fields. inflate builds the view tree and passes its root to bind.
 * bind looks up each id beneath the root in a fixed order and throws on the first absent one;
 * otherwise it passes every result to the constructor. Several fields are named apart from their
 * ids, such as stub for bannerStub and imageView for premiumButton.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.torteren.locator.location.areacalculator.map.areacodes.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding of layout/locator (the Locator tab).
 */
public final class LocatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.bannerStub. An inflated ViewStub takes itself out of its parent, so this field
   * keeps referring to the stub object, not to what replaced it.
   */
  @NonNull
  public final ViewStub stub;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ConstraintLayout layout1;

  /**
   * A nested binding rather than a view. bind finds the child with id cards and hands it to
   * CardsBinding.bind, and whatever that binding exposes is reached through this field.
   */
  @NonNull
  public final CardsBinding cards;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final ConstraintLayout layout4;

  /**
   * Bound from R.id.textView, which has no digit, while textView2 to textView7 use ids with
   * matching digits.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  public LocatorBinding(@NonNull ConstraintLayout rootView, @NonNull ViewStub stub,
          @NonNull ConstraintLayout layout, @NonNull ConstraintLayout layout1,
          @NonNull CardsBinding cards, @NonNull ConstraintLayout layout2,
          @NonNull ImageView imageView, @NonNull ShimmerFrameLayout shimmer,
          @NonNull ConstraintLayout layout4, @NonNull TextView textView1,
          @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
          @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7) {
    this.rootView = rootView;
    this.stub = stub;
    this.layout = layout;
    this.layout1 = layout1;
    this.cards = cards;
    this.layout2 = layout2;
    this.imageView = imageView;
    this.shimmer = shimmer;
    this.layout4 = layout4;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is off here and done below, so bind gets the inflated root and not the parent.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.locator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // An inflated ViewStub is removed from its parent, so binding a tree whose stub was already
      // inflated fails at this lookup unless what replaced it carries this id.
      id = R.id.bannerStub;
      ViewStub stub = ViewBindings.findChildViewById(rootView, id);
      if (stub == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout1;
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.cards;
      View cardsView = ViewBindings.findChildViewById(rootView, id);
      if (cardsView == null) {
        break missingId;
      }
      // Runs before the lookups below, so anything CardsBinding.bind throws surfaces before a
      // missing id further down would be reported.
      CardsBinding cards = CardsBinding.bind(cardsView);

      id = R.id.layout2;
      ConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      // The view with id premiumButton is stored in the field imageView.
      id = R.id.premiumButton;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.layout4;
      ConstraintLayout layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. With seven TextView and five
      // ConstraintLayout parameters, a swap compiles without complaint.
      return new LocatorBinding((ConstraintLayout) rootView, stub, layout, layout1, cards, layout2,
          imageView, shimmer, layout4, textView1, textView2, textView3, textView4, textView5,
          textView6, textView7);
    }
    // Reached only by a break, with id holding the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
