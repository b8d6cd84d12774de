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
/* Imports of the placeholder names that the code now calls by their real names; kept as text.
import androidx.lifecycle.y_2;
import callbacks.ProductDetailsResult;
import checks.FragmentGuards;
import collection.ItemIterator;
import collection.LongList;
import collection.LongSparseArray;
import config.AppState;
import core.ViewCompat;
import data.FragmentStore;
import fragment.DetailsHost;
import fragment.FragmentManager;
import fragment.FragmentStateManager;
import fragment.FragmentTransaction;
import fragment.PendingCallback;
import fragment.SavedState;
import observers.MaxLifecycleObserver;
import pager.FragmentViewHolder;
import pager.LayoutChangeListener;
import pager.MaxLifecycleEnforcer;
import pager.PageChangeCallback;
import recycler.AdapterDataObserver;
import recycler.RecyclerAdapter;
import recycler.RecyclerHolder;
import request.Strings;
*/

/**
 * Pager adapter holding one fragment per page, keyed by item id. The item id always equals the
 * position. It tracks live fragments, saved states per id, and which container view each id is
 * bound to.
 */
public final class PagerFragmentAdapter extends FragmentStateAdapter {

   /* FragmentStateAdapter's own code, inlined by the build; this class extends FragmentStateAdapter, which does it, so it is kept as text.
   public MaxLifecycleEnforcer maxLifecycleEnforcer;
   */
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
      /* FragmentStateAdapter's own code, inlined by the build; this class extends FragmentStateAdapter, which does it, so it is kept as text.

      // Stable ids can only be switched on before any observer registers, so this must run in the
      // constructor.
      if (this.dataObservable.hasObservers()) {
         throw new IllegalStateException("Cannot change whether this adapter has stable IDs while the adapter has registered observers.");
      }

      this.hasStableIds = true;
      */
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
   /* FragmentStateAdapter's own code, inlined by the build; this class extends FragmentStateAdapter, which does it, so it is kept as text.
   public void onAttachedToRecyclerView(RecyclerView recyclerView) {
      // Only one RecyclerView at a time: a second attach before detach throws.
      if (maxLifecycleEnforcer != null) {
         throw new IllegalArgumentException();
      }

      // Wires the page callback, data observer and lifecycle observer. onDetachedFromRecyclerView
      // undoes each of them.
      MaxLifecycleEnforcer enforcer = new MaxLifecycleEnforcer();
      enforcer.adapter = this;
      enforcer.primaryItemId = -1L;
      this.maxLifecycleEnforcer = enforcer;
      ViewPager2 viewPager = MaxLifecycleEnforcer.inferViewPager(recyclerView);
      enforcer.viewPager = viewPager;
      PageChangeCallback pageChangeCallback = new PageChangeCallback(enforcer);
      enforcer.pageChangeCallback = pageChangeCallback;
      ((ArrayList) viewPager.y.b).add(pageChangeCallback);
      AdapterDataObserver dataObserver = new AdapterDataObserver(enforcer, 2);
      enforcer.dataObserver = dataObserver;
      this.dataObservable.registerObserver(dataObserver);
      MaxLifecycleObserver lifecycleObserver = new MaxLifecycleObserver(enforcer, 1);
      enforcer.lifecycleObserver = lifecycleObserver;
      this.lifecycle.a(lifecycleObserver);
   }

   public void onBindViewHolder(RecyclerHolder viewHolder, final int position) {
      FragmentViewHolder holder = (FragmentViewHolder) viewHolder;
      long itemId = holder.itemId;
      int viewId = ((FrameLayout) holder.itemView).getId();
      // If this container was bound to a different item, that item's fragment is dropped first, so
      // one view never serves two items.
      Long boundItemId = this.findItemIdForViewId(viewId);
      if (boundItemId != null && boundItemId != itemId) {
         this.removeFragment(boundItemId);
         this.viewIdToItemId.remove(boundItemId);
      }

      this.viewIdToItemId.put(itemId, viewId);
      long pos = position;
      // A fragment is created only once per id. Later binds reuse it.
      if (this.fragments.indexOfKey(pos) < 0) {
         DetailsHost newFragment = switch (position) {
   */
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
         /* FragmentStateAdapter's own code, inlined by the build; this class extends FragmentStateAdapter, which does it, so it is kept as text.

         SavedState savedState = (SavedState) this.savedStates.get(pos);
         // A fragment instance can be added only once. A set fragmentManager means it already
         // belongs to one.
         if (newFragment.fragmentManager != null) {
            throw new IllegalStateException("Fragment already added");
         }

         // Null when no state was saved for this id, so the fragment starts fresh.
         Bundle initialState = savedState != null ? savedState.state : null;
         newFragment.savedFragmentState = initialState;
         this.fragments.put(pos, newFragment);
      }

      FrameLayout container = (FrameLayout) holder.itemView;
      WeakHashMap viewMap = ViewCompat.viewMap;
      if (container.isAttachedToWindow()) {
         if (container.getParent() != null) {
            throw new IllegalStateException("Design assumption violated.");
         }

         container.addOnLayoutChangeListener(new LayoutChangeListener(this, container, holder));
      }

      // Every bind is a chance to clear fragments whose ids fell out of range.
      this.gcFragments();
   }

   public RecyclerHolder onCreateViewHolder(ViewGroup parent) {
      int holderId = FragmentViewHolder.holderId;
      View container = new FrameLayout(parent.getContext());
      container.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
      WeakHashMap viewMap = ViewCompat.viewMap;
      // The generated id is the key findItemIdForViewId uses to find which item a holder shows.
      container.setId(View.generateViewId());
      // The container saves no view state itself. Fragment state is kept in savedStates instead.
      container.setSaveEnabled(false);
      return new FragmentViewHolder(container);
   }

   public void onDetachedFromRecyclerView(final RecyclerView recyclerView) {
      MaxLifecycleEnforcer enforcer = this.maxLifecycleEnforcer;
      // getClass() throws NullPointerException here if detach runs without a prior attach.
      enforcer.getClass();
      ViewPager2 viewPager = MaxLifecycleEnforcer.inferViewPager(recyclerView);
      PageChangeCallback pageChangeCallback = (PageChangeCallback) enforcer.pageChangeCallback;
      ((ArrayList) viewPager.y.b).remove(pageChangeCallback);
      PagerFragmentAdapter adapter = (PagerFragmentAdapter) enforcer.adapter;
      AdapterDataObserver dataObserver = (AdapterDataObserver) enforcer.dataObserver;
      adapter.dataObservable.unregisterObserver(dataObserver);
      adapter.lifecycle.f((MaxLifecycleObserver) enforcer.lifecycleObserver);
      enforcer.viewPager = null;
      this.maxLifecycleEnforcer = null;
   }

   public boolean onFailedToRecycleView(final RecyclerHolder holder) {
      FragmentViewHolder viewHolder = (FragmentViewHolder) holder;
      // true lets RecyclerView recycle the holder even while it has transient state.
      return true;
   }

   public void onViewAttachedToWindow(final RecyclerHolder holder) {
      this.bindFragmentToHolder((FragmentViewHolder) holder);
      this.gcFragments();
   }

   public void onViewRecycled(final RecyclerHolder holder) {
      FragmentViewHolder viewHolder = (FragmentViewHolder) holder;
      // Recycling removes the bound fragment. State is kept only if its id is still in range.
      int viewId = ((FrameLayout) viewHolder.itemView).getId();
      Long boundItemId = this.findItemIdForViewId(viewId);
      if (boundItemId != null) {
         this.removeFragment(boundItemId);
         this.viewIdToItemId.remove(boundItemId);
      }

         */

   /**
    * Example: with 4 pages, ids 0 to 3 are valid and 4 is not.
    */
   public final boolean isValidItemId(long itemId) {
      return itemId >= 0L && itemId < getItemCount();
   }
   /* FragmentStateAdapter's own code, inlined by the build; this class extends FragmentStateAdapter, which does it, so it is kept as text.

   public final void gcFragments() {
      // Transactions cannot commit after state is saved. hasStaleItems stays set so a later call
      // retries.
      if (this.hasStaleItems && !this.fragmentManager.isStateSaved()) {
         LongList toRemove = new LongList(0);

         int count = this.fragments.size();

         // First pass: out-of-range ids are removed even during the grace period.
         for (int index = 0; index < count; ++index) {
            long itemId = this.fragments.keyAt(index);
            if (!this.isValidItemId(itemId)) {
               toRemove.add(itemId);
               this.viewIdToItemId.remove(itemId);
            }
         }

         // Second pass: fragments with no bound view whose view is missing or detached. Ids are
         // collected first and removed only after both loops, so the arrays are not changed while
         // being indexed.
         if (!this.isInGracePeriod) {
            this.hasStaleItems = false;
            count = this.fragments.size();

            for (int index = 0; index < count; ++index) {
               long itemId = this.fragments.keyAt(index);
               if (this.viewIdToItemId.indexOfKey(itemId) < 0) {
                  DetailsHost fragment = (DetailsHost) this.fragments.get(itemId);
                  boolean shouldRemove = false;

                  if (fragment == null || fragment.view == null) {
                     shouldRemove = true;
                  } else if (fragment.view.getParent() == null) {
                     shouldRemove = true;
                  }

                  if (shouldRemove) {
                     toRemove.add(itemId);
                  }
               }
            }
         }

         for (ItemIterator it = new ItemIterator(toRemove); it.hasNext(); ) {
            Long itemId = (Long) it.next();
            this.removeFragment(itemId);
         }
      }
   }

   */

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

   /**
    * Joins the holder's fragment with its container. A fragment must already exist for
    * holder.itemId.
    */
   /* FragmentStateAdapter's own code, inlined by the build; this class extends FragmentStateAdapter, which does it, so it is kept as text.
   public final void bindFragmentToHolder(final FragmentViewHolder holder) {
      DetailsHost fragment = (DetailsHost) this.fragments.get(holder.itemId);
      if (fragment == null) {
         throw new IllegalStateException("Design assumption violated.");
      }

      FrameLayout container = (FrameLayout) holder.itemView;
      View view = fragment.view;
      // A fragment that is not added must not have a view yet.
      if (!fragment.isAdded() && view != null) {
         throw new IllegalStateException("Design assumption violated.");
      }

      PendingCallback cb;
      // Added but no view yet: a lifecycle callback gets the fragment and container to attach the
      // view once it exists.
      if (fragment.isAdded() && view == null) {
         cb = new PendingCallback(new ProductDetailsResult(this, fragment, container));
         ((CopyOnWriteArrayList) this.fragmentManager.lifecycleCallbacksDispatcher.callbacks).add(cb);
         return;
      }

      // View already placed: it is moved only if it sits in a different container.
      if (fragment.isAdded() && view.getParent() != null) {
         if (view.getParent() != container) {
            attachViewToLayout(view, container);
         }
         return;
      }

      if (fragment.isAdded()) {
         attachViewToLayout(view, container);
         return;
      }

      // Not added and state not saved: the callback is registered before the commit, so it is in
      // place whenever the view is created. The tag is "f" plus the id, e.g. "f2", and the
      // fragment is capped at STARTED.
      if (!this.fragmentManager.isStateSaved()) {
         cb = new PendingCallback(new ProductDetailsResult(this, fragment, container));
         ((CopyOnWriteArrayList) this.fragmentManager.lifecycleCallbacksDispatcher.callbacks).add(cb);
         FragmentTransaction transaction = new FragmentTransaction(this.fragmentManager);
         transaction.add(0, fragment, "f" + holder.itemId, 1);
         transaction.setMaxLifecycle(fragment, androidx.lifecycle.p_2.STARTED);
         transaction.commit();
         this.maxLifecycleEnforcer.updateFragmentMaxLifecycle(false);
         return;
      }

      // State is already saved: retry once the lifecycle allows it
      if (!this.fragmentManager.destroyed) {
         androidx.lifecycle.h_2 observer = new androidx.lifecycle.h_2(this, holder);
         this.lifecycle.a(observer);
      }
   }

   */
   /**
    * Detaches the item's view, saves state for in-range ids, and removes the fragment. If state is
    * already saved, the removal is deferred instead.
    */
   /* FragmentStateAdapter's own code, inlined by the build; this class extends FragmentStateAdapter, which does it, so it is kept as text.
   public final void removeFragment(long itemId) {
      DetailsHost currentFragment = (DetailsHost) this.fragments.get(itemId);
      if (currentFragment == null) {
         return;
      }

      View view = currentFragment.view;
      if (view != null) {
         ViewParent viewParent = view.getParent();
         // The parent is a container that holds only this view, per attachViewToLayout.
         if (viewParent != null) {
            ((FrameLayout) viewParent).removeAllViews();
         }
      }

      // Saved state is only kept for items that are still in range
      if (!this.isValidItemId(itemId)) {
         this.savedStates.remove(itemId);
      }

      // Never added: no transaction is needed, only the map entry goes.
      if (!currentFragment.isAdded()) {
         this.fragments.remove(itemId);
         return;
      }

      // The fragment stays in fragments. gcFragments retries once state is no longer saved.
      if (this.fragmentManager.isStateSaved()) {
         this.hasStaleItems = true;
         return;
      }

      // The fragment must be the active one registered under its who, or an exception is reported.
      if (currentFragment.isAdded() && this.isValidItemId(itemId)) {
         FragmentManager fragmentManager = this.fragmentManager;
         FragmentStore fragmentStore = fragmentManager.fragmentStore;
         String who = currentFragment.who;
         FragmentStateManager fragmentStateManager = (FragmentStateManager) ((HashMap) fragmentStore.activeFragments).get(who);
         DetailsHost storedFragment;
         if (fragmentStateManager == null || !(storedFragment = fragmentStateManager.fragment).equals(currentFragment)) {
            fragmentManager.reportException(new IllegalStateException(Strings.format("Fragment ", currentFragment, " is not currently in the FragmentManager")));
            // If reportException returns, throw null raises NullPointerException, so execution
            // never continues past here.
            throw null;
         }

         // A null entry is stored when the fragment state is -1 or less, so no state is restored
         // later.
         this.savedStates.put(itemId, storedFragment.state > -1 ? new SavedState(fragmentStateManager.getSavedState()) : null);
      }

      FragmentTransaction transaction = new FragmentTransaction(this.fragmentManager);
      transaction.remove(currentFragment);
      transaction.commit();
      this.fragments.remove(itemId);
   }

   */
}
