/*
 * Holds typed references to the banner AdView and the BottomNavigationView of the main layout,
 * whose root must be a LinearLayout. inflate inflates R.layout.activity_main and hands the root to
 * bind, which looks up both IDs with findViewById and throws a NullPointerException naming the
 * first one not found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.LinearLayout;
import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import androidx.viewbinding.ViewBinding;
import com.torteren.locator.location.areacalculator.map.areacodes.R;

/**
 * View binding of layout/activity_main (the main screen).
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView bannerAdView;

  @NonNull
  public final BottomNavigationView bottomNav;

  public ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull AdView bannerAdView, @NonNull BottomNavigationView bottomNav) {
    this.rootView = rootView;
    this.bannerAdView = bannerAdView;
    this.bottomNav = bottomNav;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so the inflater only derives layout params from parent;
    // attaching is done by hand below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still names the failing view
      // for the message below.
      id = R.id.bannerAdView;
      AdView bannerAdView = rootView.findViewById(id);
      if (bannerAdView == null) {
        break missingId;
      }

      id = R.id.bottomNav;
      BottomNavigationView bottomNav = rootView.findViewById(id);
      if (bottomNav == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, bannerAdView, bottomNav);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
