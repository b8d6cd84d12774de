// View binding of res/layout/gps_tracker.xml, written by hand in the generated form; the constructor takes the views that GpsTrackerFragment passes and looks up the map, stats and map-type views its handlers use.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torteren.locator.location.areacalculator.map.areacodes.R;

/**
 * The fields are camelCase forms of the layout ids; for example, btnExit reads R.id.btn_exit and
 * tvSideText reads R.id.tv_sideText. Some fields arrive through the constructor's arguments, and
 * the rest are looked up by the constructor from rootView.
 */
public final class GpsTrackerBinding implements ViewBinding {
  /**
   * bind casts the inflated root to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as ImageView, so the view under R.id.textView must be an ImageView or a subclass of
   * it. Otherwise bind's generic lookup fails its cast.
   */
  @NonNull
  public final ImageView textView;

  @NonNull
  public final AppCompatButton btnStartOrPause;

  @NonNull
  public final AppCompatButton btnStop;

  @NonNull
  public final CardView cvBanner;

  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final ImageButton btnHistory;

  /**
   * Held as a plain View, so only View methods are available without a further cast. bind checks
   * that R.id.cardview_history exists but does not narrow its type.
   */
  @NonNull
  public final View cardviewHistory;

  @NonNull
  public final TextView txtHistory;

  @NonNull
  public final AppCompatImageView ivCross;

  @NonNull
  public final ImageButton btnTimer;

  @NonNull
  public final View cardviewTimer;

  @NonNull
  public final TextView txtTimer;

  @NonNull
  public final ImageButton btnSettings;

  @NonNull
  public final View cardviewSettings;

  @NonNull
  public final TextView txtSettings;

  /**
   * Read from R.id.fl_side_popup. It must be a ConstraintLayout for the assignment in bind to
   * succeed.
   */
  @NonNull
  public final ConstraintLayout flSidePopup;

  @NonNull
  public final ImageButton btnExit;

  @NonNull
  public final View viewExit;

  @NonNull
  public final TextView txtExit;

  @NonNull
  public final FrameLayout layoutNativeAd;

  @NonNull
  public final TextView txtAdLoading;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvInput2;

  @NonNull
  public final TextView tvInternetSpeed;

  @NonNull
  public final TextView tvHeightUnit;

  @NonNull
  public final TextView tvTrack;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvSideText;

  /**
   * bind checks R.id.map_view and R.id.mapView as two separate ids. This field is looked up by the
   * constructor under R.id.mapView only.
   */
  @NonNull
  public final FragmentContainerView mapView;

  /**
   * Filled by the constructor's own lookup. bind only checks that R.id.ll_interstitial_ad exists,
   * so through bind this lookup is known to find a view.
   */
  @NonNull
  public final ConstraintLayout llInterstitialAd;

  @NonNull
  public final ConstraintLayout statsLayout;

  /**
   * tvDistance, tvSpeed and tvAvgSpeed come from the constructor's lookups. Their ids are among
   * the presence checks in bind, so an instance built through bind has each of them set.
   */
  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvAvgSpeed;

  /**
   * Looked up by the constructor. Its id is checked for presence in bind.
   */
  @NonNull
  public final ImageView layersButton;

  @NonNull
  public final ConstraintLayout revealView;

  /**
   * The normal, hybrid, satellite and terrain groups each have a LinearLayout, an indicator View
   * and a TextView label. All twelve come from the constructor's lookups, and bind checks each id
   * for presence first.
   */
  @NonNull
  public final LinearLayout normalLayout;

  @NonNull
  public final View normalIndicator;

  @NonNull
  public final TextView normalLabel;

  @NonNull
  public final LinearLayout hybridLayout;

  @NonNull
  public final View hybridIndicator;

  @NonNull
  public final TextView hybridLabel;

  @NonNull
  public final LinearLayout satelliteLayout;

  @NonNull
  public final View satelliteIndicator;

  @NonNull
  public final TextView satelliteLabel;

  @NonNull
  public final LinearLayout terrainLayout;

  @NonNull
  public final View terrainIndicator;

  @NonNull
  public final TextView terrainLabel;

  /**
   * Public, so code other than bind can build an instance from views it already holds. The passed
   * views are stored as given. The remaining fields are then found under rootView, so they reflect
   * whatever that tree holds under those ids, and they are null where an id is absent.
   */
  public GpsTrackerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView textView, @NonNull AppCompatButton btnStartOrPause, @NonNull AppCompatButton btnStop, @NonNull CardView cvBanner, @NonNull AppCompatImageView ivMenu, @NonNull ImageButton btnHistory, @NonNull View cardviewHistory, @NonNull TextView txtHistory, @NonNull AppCompatImageView ivCross, @NonNull ImageButton btnTimer, @NonNull View cardviewTimer, @NonNull TextView txtTimer, @NonNull ImageButton btnSettings, @NonNull View cardviewSettings, @NonNull TextView txtSettings, @NonNull ConstraintLayout flSidePopup, @NonNull ImageButton btnExit, @NonNull View viewExit, @NonNull TextView txtExit, @NonNull FrameLayout layoutNativeAd, @NonNull TextView txtAdLoading, @NonNull TextView tvTitle, @NonNull TextView tvDescription, @NonNull TextView tvInput2, @NonNull TextView tvInternetSpeed, @NonNull TextView tvHeightUnit, @NonNull TextView tvTrack, @NonNull TextView tvRecord, @NonNull TextView tvSideText) {
    this.rootView = rootView;
    this.textView = textView;
    this.btnStartOrPause = btnStartOrPause;
    this.btnStop = btnStop;
    this.cvBanner = cvBanner;
    this.ivMenu = ivMenu;
    this.btnHistory = btnHistory;
    this.cardviewHistory = cardviewHistory;
    this.txtHistory = txtHistory;
    this.ivCross = ivCross;
    this.btnTimer = btnTimer;
    this.cardviewTimer = cardviewTimer;
    this.txtTimer = txtTimer;
    this.btnSettings = btnSettings;
    this.cardviewSettings = cardviewSettings;
    this.txtSettings = txtSettings;
    this.flSidePopup = flSidePopup;
    this.btnExit = btnExit;
    this.viewExit = viewExit;
    this.txtExit = txtExit;
    this.layoutNativeAd = layoutNativeAd;
    this.txtAdLoading = txtAdLoading;
    this.tvTitle = tvTitle;
    this.tvDescription = tvDescription;
    this.tvInput2 = tvInput2;
    this.tvInternetSpeed = tvInternetSpeed;
    this.tvHeightUnit = tvHeightUnit;
    this.tvTrack = tvTrack;
    this.tvRecord = tvRecord;
    this.tvSideText = tvSideText;
    // Views the caller of this constructor does not pass.
    this.mapView = rootView.findViewById(R.id.mapView);
    // findViewById is generic, so each result is cast to its field's declared type, and a view of
    // another type under one of these ids throws ClassCastException. The search covers rootView
    // and everything below it.
    this.llInterstitialAd = rootView.findViewById(R.id.ll_interstitial_ad);
    this.statsLayout = rootView.findViewById(R.id.statsLayout);
    this.tvDistance = rootView.findViewById(R.id.tvDistance);
    this.tvSpeed = rootView.findViewById(R.id.tvSpeed);
    this.tvAvgSpeed = rootView.findViewById(R.id.tvAvgSpeed);
    this.layersButton = rootView.findViewById(R.id.layersButton);
    this.revealView = rootView.findViewById(R.id.revealView);
    this.normalLayout = rootView.findViewById(R.id.normalLayout);
    this.normalIndicator = rootView.findViewById(R.id.normalIndicator);
    this.normalLabel = rootView.findViewById(R.id.normalLabel);
    this.hybridLayout = rootView.findViewById(R.id.hybridLayout);
    this.hybridIndicator = rootView.findViewById(R.id.hybridIndicator);
    this.hybridLabel = rootView.findViewById(R.id.hybridLabel);
    this.satelliteLayout = rootView.findViewById(R.id.satelliteLayout);
    this.satelliteIndicator = rootView.findViewById(R.id.satelliteIndicator);
    this.satelliteLabel = rootView.findViewById(R.id.satelliteLabel);
    this.terrainLayout = rootView.findViewById(R.id.terrainLayout);
    this.terrainIndicator = rootView.findViewById(R.id.terrainIndicator);
    this.terrainLabel = rootView.findViewById(R.id.terrainLabel);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Implements ViewBinding by returning the root given to the constructor.
    return rootView;
  }

  @NonNull
  public static GpsTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing. The caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpsTrackerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, which is what bind must receive.
    // parent only contributes LayoutParams.
    View root = inflater.inflate(R.layout.gps_tracker, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Two kinds of check run in one sequence. Some lookups keep their result and pass it to the
   * constructor. Others only test presence and drop the result, because the constructor finds
   * those views again itself. Either kind ends the block at the first id it cannot find.
   */
  @NonNull
  public static GpsTrackerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // For example, if btn_exit exists but btn_history does not, the second check breaks out with
    // id equal to R.id.btn_history, and that id is named in the exception below. When several ids
    // are missing, only the first one in this sequence is reported.
    missingId: {
      id = R.id.btn_exit;
      ImageButton btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btn_history;
      ImageButton btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.btn_settings;
      ImageButton btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.btn_timer;
      ImageButton btnTimer = ViewBindings.findChildViewById(rootView, id);
      if (btnTimer == null) {
        break missingId;
      }

      id = R.id.btnStartOrPause;
      AppCompatButton btnStartOrPause = ViewBindings.findChildViewById(rootView, id);
      if (btnStartOrPause == null) {
        break missingId;
      }

      id = R.id.btnStop;
      AppCompatButton btnStop = ViewBindings.findChildViewById(rootView, id);
      if (btnStop == null) {
        break missingId;
      }

      id = R.id.cardview_history;
      View cardviewHistory = ViewBindings.findChildViewById(rootView, id);
      if (cardviewHistory == null) {
        break missingId;
      }

      id = R.id.cardview_settings;
      View cardviewSettings = ViewBindings.findChildViewById(rootView, id);
      if (cardviewSettings == null) {
        break missingId;
      }

      id = R.id.cardview_timer;
      View cardviewTimer = ViewBindings.findChildViewById(rootView, id);
      if (cardviewTimer == null) {
        break missingId;
      }

      id = R.id.cv_banner;
      CardView cvBanner = ViewBindings.findChildViewById(rootView, id);
      if (cvBanner == null) {
        break missingId;
      }

      id = R.id.fl_side_popup;
      ConstraintLayout flSidePopup = ViewBindings.findChildViewById(rootView, id);
      if (flSidePopup == null) {
        break missingId;
      }

      // Presence-only check; the constructor looks this view up again under the same id. A missing
      // view here still fails the whole bind.
      id = R.id.hybridIndicator;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.hybridLabel;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.hybridLayout;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.iv_cross;
      AppCompatImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      AppCompatImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.layersButton;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.layout_native_ad;
      FrameLayout layoutNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutNativeAd == null) {
        break missingId;
      }

      id = R.id.ll_interstitial_ad;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // R.id.map_view and R.id.mapView are distinct ids, and both must exist for bind to succeed.
      id = R.id.map_view;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.mapView;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.normalIndicator;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.normalLabel;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.normalLayout;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.revealView;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.satelliteIndicator;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.satelliteLabel;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.satelliteLayout;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.statsLayout;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.terrainIndicator;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.terrainLabel;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.terrainLayout;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.textView;
      // Cast to ImageView because of the field's declared type, not because of the id's name.
      ImageView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_height_unit;
      TextView tvHeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightUnit == null) {
        break missingId;
      }

      id = R.id.tv_input2;
      TextView tvInput2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInput2 == null) {
        break missingId;
      }

      id = R.id.tv_internet_speed;
      TextView tvInternetSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvInternetSpeed == null) {
        break missingId;
      }

      id = R.id.tv_sideText;
      TextView tvSideText = ViewBindings.findChildViewById(rootView, id);
      if (tvSideText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvAvgSpeed;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvRecord;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvTrack;
      TextView tvTrack = ViewBindings.findChildViewById(rootView, id);
      if (tvTrack == null) {
        break missingId;
      }

      id = R.id.txt_exit;
      TextView txtExit = ViewBindings.findChildViewById(rootView, id);
      if (txtExit == null) {
        break missingId;
      }

      id = R.id.txt_history;
      TextView txtHistory = ViewBindings.findChildViewById(rootView, id);
      if (txtHistory == null) {
        break missingId;
      }

      id = R.id.txt_settings;
      TextView txtSettings = ViewBindings.findChildViewById(rootView, id);
      if (txtSettings == null) {
        break missingId;
      }

      id = R.id.txt_timer;
      TextView txtTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtTimer == null) {
        break missingId;
      }

      id = R.id.txtAdLoading;
      TextView txtAdLoading = ViewBindings.findChildViewById(rootView, id);
      if (txtAdLoading == null) {
        break missingId;
      }

      id = R.id.view_exit;
      View viewExit = ViewBindings.findChildViewById(rootView, id);
      if (viewExit == null) {
        break missingId;
      }

      // Reached only when every check above passed. The arguments follow the constructor's
      // parameter order, not the lookup order. The root cast needs a ConstraintLayout at the top
      // of the tree.
      return new GpsTrackerBinding((ConstraintLayout) rootView, textView, btnStartOrPause, btnStop, cvBanner, ivMenu, btnHistory, cardviewHistory, txtHistory, ivCross, btnTimer, cardviewTimer, txtTimer, btnSettings, cardviewSettings, txtSettings, flSidePopup, btnExit, viewExit, txtExit, layoutNativeAd, txtAdLoading, tvTitle, tvDescription, tvInput2, tvInternetSpeed, tvHeightUnit, tvTrack, tvRecord, tvSideText);
    }
    // getResourceName turns the saved id into its full resource name, so the message names the
    // view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any instance exists, so callers never receive a partly filled binding from
    // bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
