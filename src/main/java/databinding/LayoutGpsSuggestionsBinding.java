// View binding of res/layout/layout_gps_suggestions.xml, written by hand in the generated form.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torteren.locator.location.areacalculator.map.areacodes.R;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds the root LinearLayout, four numbered LinearLayouts and eight numbered TextViews, every one
 * required by bind, so a returned binding has no null field.
 */
public final class LayoutGpsSuggestionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView: bind takes it by casting the root, so this public field and
   * getRoot return one view.
   */
  @NonNull
  public final LinearLayout layoutSuggestions;

  @NonNull
  public final LinearLayout suggestion1;

  @NonNull
  public final LinearLayout suggestion2;

  @NonNull
  public final LinearLayout suggestion3;

  @NonNull
  public final LinearLayout suggestion4;

  @NonNull
  public final TextView suggestionText1;

  @NonNull
  public final TextView suggestionText2;

  @NonNull
  public final TextView suggestionText3;

  @NonNull
  public final TextView suggestionText4;

  @NonNull
  public final TextView suggestionTitle1;

  @NonNull
  public final TextView suggestionTitle2;

  @NonNull
  public final TextView suggestionTitle3;

  @NonNull
  public final TextView suggestionTitle4;

  /**
   * Private, so bind, reached directly or through inflate, is the only way to build one. Arguments
   * run rows, then texts, then titles, each numbered 1 to 4.
   */
  private LayoutGpsSuggestionsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutSuggestions, @NonNull LinearLayout suggestion1, @NonNull LinearLayout suggestion2, @NonNull LinearLayout suggestion3, @NonNull LinearLayout suggestion4, @NonNull TextView suggestionText1, @NonNull TextView suggestionText2, @NonNull TextView suggestionText3, @NonNull TextView suggestionText4, @NonNull TextView suggestionTitle1, @NonNull TextView suggestionTitle2, @NonNull TextView suggestionTitle3, @NonNull TextView suggestionTitle4) {
    this.rootView = rootView;
    this.layoutSuggestions = layoutSuggestions;
    this.suggestion1 = suggestion1;
    this.suggestion2 = suggestion2;
    this.suggestion3 = suggestion3;
    this.suggestion4 = suggestion4;
    this.suggestionText1 = suggestionText1;
    this.suggestionText2 = suggestionText2;
    this.suggestionText3 = suggestionText3;
    this.suggestionText4 = suggestionText4;
    this.suggestionTitle1 = suggestionTitle1;
    this.suggestionTitle2 = suggestionTitle2;
    this.suggestionTitle3 = suggestionTitle3;
    this.suggestionTitle4 = suggestionTitle4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no container to be resolved against; pass
   * the intended parent to the three-argument form to keep them.
   */
  @NonNull
  public static LayoutGpsSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGpsSuggestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is off here and done below, so bind receives the inflated root rather than the
    // parent that inflate returns when it attaches. parent must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_gps_suggestions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGpsSuggestionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Taken by cast, not lookup, since findChildViewById searches only beneath the root. A root
      // that is not a LinearLayout throws ClassCastException here, before any id is checked.
      LinearLayout layoutSuggestions = (LinearLayout) rootView;

      // Each failed lookup breaks out with id still set to the id just tried, so the error names
      // the first absent view in this order. For example, if suggestion3 is absent, suggestion1
      // and suggestion2 are found and the message names suggestion3.
      id = R.id.suggestion1;
      LinearLayout suggestion1 = ViewBindings.findChildViewById(rootView, id);
      if (suggestion1 == null) {
        break missingId;
      }

      id = R.id.suggestion2;
      LinearLayout suggestion2 = ViewBindings.findChildViewById(rootView, id);
      if (suggestion2 == null) {
        break missingId;
      }

      id = R.id.suggestion3;
      LinearLayout suggestion3 = ViewBindings.findChildViewById(rootView, id);
      if (suggestion3 == null) {
        break missingId;
      }

      id = R.id.suggestion4;
      LinearLayout suggestion4 = ViewBindings.findChildViewById(rootView, id);
      if (suggestion4 == null) {
        break missingId;
      }

      id = R.id.suggestionText1;
      // The result is cast to TextView on assignment, so a view with this id of another type
      // throws ClassCastException instead of the missing-view error.
      TextView suggestionText1 = ViewBindings.findChildViewById(rootView, id);
      if (suggestionText1 == null) {
        break missingId;
      }

      id = R.id.suggestionText2;
      TextView suggestionText2 = ViewBindings.findChildViewById(rootView, id);
      if (suggestionText2 == null) {
        break missingId;
      }

      id = R.id.suggestionText3;
      TextView suggestionText3 = ViewBindings.findChildViewById(rootView, id);
      if (suggestionText3 == null) {
        break missingId;
      }

      id = R.id.suggestionText4;
      TextView suggestionText4 = ViewBindings.findChildViewById(rootView, id);
      if (suggestionText4 == null) {
        break missingId;
      }

      id = R.id.suggestionTitle1;
      TextView suggestionTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (suggestionTitle1 == null) {
        break missingId;
      }

      id = R.id.suggestionTitle2;
      TextView suggestionTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (suggestionTitle2 == null) {
        break missingId;
      }

      id = R.id.suggestionTitle3;
      TextView suggestionTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (suggestionTitle3 == null) {
        break missingId;
      }

      id = R.id.suggestionTitle4;
      TextView suggestionTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (suggestionTitle4 == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as layoutSuggestions.
      return new LayoutGpsSuggestionsBinding((LinearLayout) rootView, layoutSuggestions, suggestion1, suggestion2, suggestion3, suggestion4, suggestionText1, suggestionText2, suggestionText3, suggestionText4, suggestionTitle1, suggestionTitle2, suggestionTitle3, suggestionTitle4);
    }
    // Reached only by a break; the numeric id becomes its package:type/name resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
