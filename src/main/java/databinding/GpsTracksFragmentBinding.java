// View binding of res/layout/gps_tracks_fragment.xml (GpsTracksHistoryFragment), written by hand in the generated form.
package databinding;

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
 * Unlike GpsTrackerBinding, every field here arrives through the constructor; none is looked up
 * afterwards.
 */
public final class GpsTracksFragmentBinding implements ViewBinding {
  /**
   * bind casts the inflated root to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvBanner;

  @NonNull
  public final FrameLayout layoutNativeAd;

  /**
   * Here this view is a checked constructor argument, not a later lookup.
   */
  @NonNull
  public final ConstraintLayout llInterstitialAd;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final ImageView textView;

  @NonNull
  public final TextView tvNoTrack;

  @NonNull
  public final TextView txtAdLoading;

  /**
   * Stores the arguments exactly as given. Because it is public, a caller can build an instance
   * without bind, and then nothing checks the views.
   */
  public GpsTracksFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvBanner, @NonNull FrameLayout layoutNativeAd, @NonNull ConstraintLayout llInterstitialAd, @NonNull RecyclerView rvHistory, @NonNull ImageView textView, @NonNull TextView tvNoTrack, @NonNull TextView txtAdLoading) {
    this.rootView = rootView;
    this.cvBanner = cvBanner;
    this.layoutNativeAd = layoutNativeAd;
    this.llInterstitialAd = llInterstitialAd;
    this.rvHistory = rvHistory;
    this.textView = textView;
    this.tvNoTrack = tvNoTrack;
    this.txtAdLoading = txtAdLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GpsTracksFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpsTracksFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout's own root. parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.gps_tracks_fragment, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the seven ids in this order, starting with cv_banner, and reports the first one
   * missing. For example, a layout with no R.id.rvHistory passes the three checks before it and
   * fails at the fourth.
   */
  @NonNull
  public static GpsTracksFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.cv_banner;
      CardView cvBanner = ViewBindings.findChildViewById(rootView, id);
      if (cvBanner == null) {
        break missingId;
      }

      id = R.id.layout_native_ad;
      FrameLayout layoutNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutNativeAd == null) {
        break missingId;
      }

      id = R.id.ll_interstitial_ad;
      ConstraintLayout llInterstitialAd = ViewBindings.findChildViewById(rootView, id);
      if (llInterstitialAd == null) {
        break missingId;
      }

      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.textView;
      ImageView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_no_track;
      TextView tvNoTrack = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTrack == null) {
        break missingId;
      }

      id = R.id.txtAdLoading;
      TextView txtAdLoading = ViewBindings.findChildViewById(rootView, id);
      if (txtAdLoading == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new GpsTracksFragmentBinding((ConstraintLayout) rootView, cvBanner, layoutNativeAd, llInterstitialAd, rvHistory, textView, tvNoTrack, txtAdLoading);
    }
    // Converts the id left by the failing check into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
