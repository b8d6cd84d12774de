// View binding of res/layout/item_track_history.xml (a TrackHistoryAdapter row), written by hand in the generated form.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torteren.locator.location.areacalculator.map.areacodes.R;

/**
 * Holds a typed reference to each required child of the row layout, looked up once in bind so
 * callers can set texts and images without searching the tree again. Every field is final and set
 * only in the constructor, so a binding stays tied to the one view tree it was built from.
 */
public final class ItemTrackHistoryBinding implements ViewBinding {
  /**
   * The row's top-level view, returned by getRoot; bind casts the given root to ConstraintLayout,
   * so the layout's top element must be one or bind throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four history labels and historyDivider are typed as plain View, so only View methods can
   * be called on them without a cast.
   */
  @NonNull
  public final View historyLabel1;

  @NonNull
  public final View historyLabel2;

  @NonNull
  public final View historyLabel3;

  @NonNull
  public final View historyLabel4;

  @NonNull
  public final View historyDivider;

  @NonNull
  public final TextView itemAvg;

  @NonNull
  public final TextView itemDate;

  @NonNull
  public final TextView itemDistance;

  @NonNull
  public final TextView itemDuration;

  @NonNull
  public final ImageView itemIcon1;

  @NonNull
  public final ImageView itemIcon2;

  @NonNull
  public final TextView itemMax;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * Takes the views by position. Five parameters are View and nine are TextView, so two swapped
   * arguments still compile and only show up as the wrong view being updated.
   */
  public ItemTrackHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull View historyLabel1, @NonNull View historyLabel2, @NonNull View historyLabel3, @NonNull View historyLabel4, @NonNull View historyDivider, @NonNull TextView itemAvg, @NonNull TextView itemDate, @NonNull TextView itemDistance, @NonNull TextView itemDuration, @NonNull ImageView itemIcon1, @NonNull ImageView itemIcon2, @NonNull TextView itemMax, @NonNull TextView itemTitle, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.historyLabel1 = historyLabel1;
    this.historyLabel2 = historyLabel2;
    this.historyLabel3 = historyLabel3;
    this.historyLabel4 = historyLabel4;
    this.historyDivider = historyDivider;
    this.itemAvg = itemAvg;
    this.itemDate = itemDate;
    this.itemDistance = itemDistance;
    this.itemDuration = itemDuration;
    this.itemIcon1 = itemIcon1;
    this.itemIcon2 = itemIcon2;
    this.itemMax = itemMax;
    this.itemTitle = itemTitle;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no container to be resolved against; inside
   * a list, use the three-argument form with the list as parent.
   */
  @NonNull
  public static ItemTrackHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrackHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so matching layout params are built, with attaching off. Attaching
    // is done below instead, because inflate would otherwise return the parent and bind would then
    // search the wrong tree; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_track_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches below rootView but not rootView itself, and finds
   * nothing when rootView is not a ViewGroup, so such a root fails on the first id.
   */
  @NonNull
  public static ItemTrackHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id just tried, so
    // the error names the first absent view in lookup order. For example, if history_label2 is
    // absent, the divider and history_label1 are found first and the message names history_label2.
    missingId: {
      id = R.id.history_divider;
      View historyDivider = ViewBindings.findChildViewById(rootView, id);
      if (historyDivider == null) {
        break missingId;
      }

      id = R.id.history_label1;
      View historyLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (historyLabel1 == null) {
        break missingId;
      }

      id = R.id.history_label2;
      View historyLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (historyLabel2 == null) {
        break missingId;
      }

      id = R.id.history_label3;
      View historyLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (historyLabel3 == null) {
        break missingId;
      }

      id = R.id.history_label4;
      View historyLabel4 = ViewBindings.findChildViewById(rootView, id);
      if (historyLabel4 == null) {
        break missingId;
      }

      id = R.id.item_avg;
      // The generic lookup casts on assignment, so a view with this id that is not a TextView
      // throws ClassCastException rather than the missing-view error.
      TextView itemAvg = ViewBindings.findChildViewById(rootView, id);
      if (itemAvg == null) {
        break missingId;
      }

      id = R.id.item_date;
      TextView itemDate = ViewBindings.findChildViewById(rootView, id);
      if (itemDate == null) {
        break missingId;
      }

      id = R.id.item_distance;
      TextView itemDistance = ViewBindings.findChildViewById(rootView, id);
      if (itemDistance == null) {
        break missingId;
      }

      id = R.id.item_duration;
      TextView itemDuration = ViewBindings.findChildViewById(rootView, id);
      if (itemDuration == null) {
        break missingId;
      }

      id = R.id.item_icon1;
      ImageView itemIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon1 == null) {
        break missingId;
      }

      id = R.id.item_icon2;
      ImageView itemIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon2 == null) {
        break missingId;
      }

      id = R.id.item_max;
      TextView itemMax = ViewBindings.findChildViewById(rootView, id);
      if (itemMax == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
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

      // Arguments follow the constructor's order, which differs from the lookup order above:
      // historyDivider is looked up first but passed sixth.
      return new ItemTrackHistoryBinding((ConstraintLayout) rootView, historyLabel1, historyLabel2, historyLabel3, historyLabel4, historyDivider, itemAvg, itemDate, itemDistance, itemDuration, itemIcon1, itemIcon2, itemMax, itemTitle, textView, textView2, textView3, textView4);
    }
    // Reached only through a break; getResourceName gives the id in package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
