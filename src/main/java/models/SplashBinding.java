/*
 * Holds typed references to the splash layout's root and its four required views. Both inflate
 * methods inflate the layout and pass its root to bind. bind looks up each view by id in a fixed
 * order, and either builds the binding or throws for the first id it cannot find.
 */
package models;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBinding;
import com.torteren.locator.location.areacalculator.map.areacodes.R;

/**
 * View binding of layout/splash (the splash screen).
 */
public final class SplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final LottieAnimationView splashAnimation;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  public SplashBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView loadingAnimation, @NonNull LottieAnimationView splashAnimation, @NonNull TextView textView, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.loadingAnimation = loadingAnimation;
    this.splashAnimation = splashAnimation;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater builds no layout params for the root from its layout_
   * attributes.
   */
  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent goes to the inflater only so it can build the root's layout params. Attaching is
    // done separately below, so attachToParent true needs a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being tried, so a break leaves it on the first missing view. For
    // example, if splashAnimation is absent, loadingAnimation is found, id becomes
    // R.id.splashAnimation, and the exception names that resource. Only the first missing view is
    // reported.
    missingId: {
      id = R.id.loadingAnimation;
      LottieAnimationView loadingAnimation = rootView.findViewById(id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.splashAnimation;
      LottieAnimationView splashAnimation = rootView.findViewById(id);
      if (splashAnimation == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new SplashBinding((ConstraintLayout) rootView, loadingAnimation, splashAnimation, textView, textView2);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
