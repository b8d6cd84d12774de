package app.ui.main;

import android.media.MediaPlayer;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.collection.LongSparseArray;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.torteren.locator.location.areacalculator.map.areacodes.ui.intro.LanguagesFragment;

import state.AppState;

import app.intro.FeatureFragment;
import app.intro.GuideFragment;
import app.intro.NativeAdFragment;
import app.intro.WelcomeFragment;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.ViewParent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Pager adapter holding one fragment per page, keyed by item id. The item id always equals the
 * position. It tracks live fragments, saved states per id, and which container view each id is
 * bound to.
 */
public final class PagerFragmentAdapter extends FragmentStateAdapter {

   /**
    * Live fragments by item id. An entry can outlive its view until removeFragment or gcFragments
    * drops it.
    */
   public final LongSparseArray fragments;
   /**
    * State captured by removeFragment for in-range ids. onBindViewHolder restores it when that
    * id's fragment is created again.
    */
   public final LongSparseArray savedStates;

   /**
    * Item id to the id of the FrameLayout bound to it. A view id may appear under at most one item
    * id, and findItemIdForViewId throws otherwise.
    */
   public final LongSparseArray viewIdToItemId;
   /**
    * While true, gcFragments drops only out-of-range ids and leaves unbound fragments alone.
    */
   public boolean isInGracePeriod;
   /**
    * Set when a removal was deferred because state was saved. gcFragments does nothing until it is
    * set.
    */
   public boolean hasStaleItems;
   public final FragmentManager fragmentManager;
   public final Lifecycle lifecycle;
   public final SparseArray fragmentsByType;

   public PagerFragmentAdapter(final FragmentManager fragmentManager, final Lifecycle lifecycle) {
      super(fragmentManager, lifecycle);

      savedStates = new LongSparseArray();
      viewIdToItemId = new LongSparseArray();
      isInGracePeriod = false;
      hasStaleItems = false;
      Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
      fragments = new LongSparseArray();
      this.fragmentManager = fragmentManager;
      this.lifecycle = lifecycle;
      fragmentsByType = new SparseArray<>();
   }

   /**
    * Makes view the only child of container. Container must hold at most one child. The view is
    * detached from any old parent first, because addView rejects a view that already has a parent.
    */
   public static void attachViewToLayout(final View view, final FrameLayout container) {
      if (container.getChildCount() > 1) {
         throw new IllegalStateException("Design assumption violated.");
      }

      if (view.getParent() != container) {
         if (container.getChildCount() > 0) {
            container.removeAllViews();
         }

         if (view.getParent() != null) {
            ViewGroup oldParent = (ViewGroup) view.getParent();
            oldParent.removeView(view);
         }

         container.addView(view);
      }
   }

   @Override
   public int getItemCount() {
      MediaPlayer mediaPlayer = AppState.mediaPlayer;
      // 5 pages when the native ad is shown and the user is not premium or is on trial, otherwise
      // 4. Case 3 in onBindViewHolder tests the same condition, so keep the two in sync.
      return AppState.showNativeAd && (!AppState.isPremium || AppState.isTrial) ? 5 : 4;
   }

   @Override
   public long getItemId(int position) {
      // Ids run from 0 to getItemCount() - 1, so isValidItemId is a plain range check.
      return (long) position;
   }

   @Override
   public Fragment createFragment(final int position) {
         Fragment newFragment = switch (position) {
            case 0 -> {
               Fragment langFragment = new LanguagesFragment();
               this.fragmentsByType.put(position, langFragment);
               yield langFragment;
            }
            case 1 -> {
               Fragment introFragment = new WelcomeFragment();
               this.fragmentsByType.put(position, introFragment);
               yield introFragment;
            }
            case 2 -> {
               Fragment nextIntroFragment = new GuideFragment();
               this.fragmentsByType.put(position, nextIntroFragment);
               yield nextIntroFragment;
            }
            // Same flags as getItemCount. With 5 pages this is the ad page, with 4 it is the last,
            // feature page.
            case 3 -> {
               if (AppState.showNativeAd && (!AppState.isPremium || AppState.isTrial)) {
                  Fragment newNativeAdFragment = new NativeAdFragment();
                  this.fragmentsByType.put(position, newNativeAdFragment);
                  yield newNativeAdFragment;
               } else {
                  Fragment newFeatureFragment = new FeatureFragment();
                  this.fragmentsByType.put(position, newFeatureFragment);
                  yield newFeatureFragment;
               }
            }
            default -> {
               Fragment defaultFragment = new FeatureFragment();
               this.fragmentsByType.put(position, defaultFragment);
               yield defaultFragment;
            }
         };
         return newFragment;
   }

   /**
    * Example: with 4 pages, ids 0 to 3 are valid and 4 is not.
    */
   public final boolean isValidItemId(long itemId) {
      return itemId >= 0L && itemId < getItemCount();
   }

   /**
    * Linear reverse lookup. Returns null when no item is bound to viewId.
    */
   public final Long findItemIdForViewId(int viewId) {
      Long boundItemId = null;
      int count = this.viewIdToItemId.size();

      for (int index = 0; index < count; ++index) {
         if (((Integer) this.viewIdToItemId.valueAt(index)).intValue() == viewId) {
            if (boundItemId != null) {
               throw new IllegalStateException("Design assumption violated: a ViewHolder can only be bound to one item at a time.");
            }

            boundItemId = this.viewIdToItemId.keyAt(index);
         }
      }

      return boundItemId;
   }
}
