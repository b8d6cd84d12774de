package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import androidx.viewbinding.ViewBinding;
import com.torteren.locator.location.areacalculator.map.areacodes.R;

/**
 * View binding of layout/activity_intro (the intro screen).
 */
public final class ActivityIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout nativeContainerB1;

  @NonNull
  public final FrameLayout nativeContainerB2;

  @NonNull
  public final FrameLayout nativeContainerC;

  @NonNull
  public final FrameLayout nativeContainerFallback;

  @NonNull
  public final AppCompatButton nextButton;

  @NonNull
  public final TextView selectLanguageTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ConstraintLayout toolbar;

  public ActivityIntroBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 viewPager, @NonNull ProgressBar progressBar, @NonNull FrameLayout adContainer, @NonNull FrameLayout nativeContainerB1, @NonNull FrameLayout nativeContainerB2, @NonNull FrameLayout nativeContainerC, @NonNull FrameLayout nativeContainerFallback, @NonNull AppCompatButton nextButton, @NonNull TextView selectLanguageTitle, @NonNull TabLayout tabLayout, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.progressBar = progressBar;
    this.adContainer = adContainer;
    this.nativeContainerB1 = nativeContainerB1;
    this.nativeContainerB2 = nativeContainerB2;
    this.nativeContainerC = nativeContainerC;
    this.nativeContainerFallback = nativeContainerFallback;
    this.nextButton = nextButton;
    this.selectLanguageTitle = selectLanguageTitle;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  /** The views as IntroActivity binds them; the toolbar is looked up in the root. */
  public ActivityIntroBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 viewPager,
      @NonNull ProgressBar progressBar, @NonNull FrameLayout adContainer,
      @NonNull FrameLayout nativeContainerB1, @NonNull FrameLayout nativeContainerB2,
      @NonNull FrameLayout nativeContainerC, @NonNull FrameLayout nativeContainerFallback,
      @NonNull AppCompatButton nextButton, @NonNull TextView selectLanguageTitle, @NonNull TabLayout tabLayout) {
    this(rootView, viewPager, progressBar, adContainer, nativeContainerB1, nativeContainerB2, nativeContainerC,
        nativeContainerFallback, nextButton, selectLanguageTitle, tabLayout, (ConstraintLayout) rootView.findViewById(R.id.toolbar));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.adContainer;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.nativeContainerB1;
      FrameLayout nativeContainerB1 = rootView.findViewById(id);
      if (nativeContainerB1 == null) {
        break missingId;
      }

      id = R.id.nativeContainerB2;
      FrameLayout nativeContainerB2 = rootView.findViewById(id);
      if (nativeContainerB2 == null) {
        break missingId;
      }

      id = R.id.nativeContainerC;
      FrameLayout nativeContainerC = rootView.findViewById(id);
      if (nativeContainerC == null) {
        break missingId;
      }

      id = R.id.nativeContainerFallback;
      FrameLayout nativeContainerFallback = rootView.findViewById(id);
      if (nativeContainerFallback == null) {
        break missingId;
      }

      id = R.id.nextButton;
      AppCompatButton nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.selectLanguageTitle;
      TextView selectLanguageTitle = rootView.findViewById(id);
      if (selectLanguageTitle == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityIntroBinding((ConstraintLayout) rootView, viewPager, progressBar, adContainer, nativeContainerB1, nativeContainerB2, nativeContainerC, nativeContainerFallback, nextButton, selectLanguageTitle, tabLayout, toolbar);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
