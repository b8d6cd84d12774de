/*
 * Handles a click in one of three ways chosen by actionType, and what the three untyped values
 * hold depends on that type. Type 1 takes a tracks fragment, a Track and an open dialog; it starts
 * the deletion, refreshes the list, shows a toast and closes the dialog. Type 0 takes a
 * saved-locations fragment, a LocationEntity and the list adapter, then shows a yes/no dialog
 * whose Yes button passes control to LocationActionListener. Any other type takes a country
 * string, a NumberDetailsHolder and a NumberDetailsFragment, and opens the map with that row's
 * details.
 */
package app.ui.main;

import ads.AdHelper;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;

import com.torteren.locator.location.areacalculator.map.areacodes.R;
import com.torteren.locator.location.areacalculator.map.areacodes.models.Track;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.GpsTracksHistoryFragment;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.NumberDetailsFragment;
import com.torteren.locator.location.areacalculator.map.areacodes.utils.AppClass;
import com.torteren.locator.location.areacalculator.map.areacodes.utils.CommonsKt;

import state.AppState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import app.locations.database.LocationEntity;

import app.handlers.NumberDetailsAdDelayCoroutineKt;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;

import holders.NumberDetailsHolder;

import com.torteren.locator.location.areacalculator.map.areacodes.ui.SavedLocationsFragment;


import kotlinx.coroutines.CoroutineScope;

import tracks.DeleteTrackCoroutine;
import tracks.TracksViewModel;

public final class ActionClickListener implements android.view.View.OnClickListener {
   /**
    * Picks the branch in onClick: 1 and 0 have their own cases, and every other value takes the
    * map path.
    */
   public final int actionType;
   /**
    * Each branch casts these values to different classes, so a value that does not match
    * actionType throws ClassCastException on click, not here.
    */
   public final Object valueA;
   public final Object valueB;
   public final Object valueC;
   public ActionClickListener(Object valueA, Object valueB, Object valueC, int actionType) {
      this.actionType = actionType;
      this.valueA = valueA;
      this.valueB = valueB;
      this.valueC = valueC;
   }

   @Override
   public void onClick(View v) {
      int actionType = this.actionType;
      Object localObject = valueC;
      Object locationEntity = valueB;
      Object dialogContext = valueA;
      switch (actionType) {
         case 1: {
            GpsTracksHistoryFragment tracksFragment = (GpsTracksHistoryFragment) dialogContext;
            Track track = (Track) locationEntity;
            Dialog activityIndicatorDialog = (Dialog) localObject;
            TracksViewModel tracksViewModel = tracksFragment.getViewModel();
            if (tracksViewModel == null) {
               // This call always throws, so the throw null after it never runs.
               Intrinsics.throwUninitializedPropertyAccessException("mTracksViewModel");
               throw null;
            }
            CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(tracksViewModel);
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            // launch returns at once, so the refresh, toast and dismissal below run before the
            // deletion finishes. viewModelScope cancels the job if the view model is cleared.
            BuildersKt.launch(viewModelScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeleteTrackCoroutine(tracksViewModel, track, null));
            TrackHistoryAdapter adapter = tracksFragment.adapter;
            if (adapter != null) {
               adapter.notifyDataSetChanged();
            }

            Context context = tracksFragment.mContext;
            if (context == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mContext");
               throw null;
            }
            CommonsKt.showToast(context, "Item successfully removed!");
            activityIndicatorDialog.dismiss();

            break;
         }
         case 0: {
            SavedLocationsFragment activity = (SavedLocationsFragment) dialogContext;
            LocationEntity locationEntityVal = (LocationEntity) locationEntity;
            // The item count is read when this click happens and handed to the Yes handler. It is
            // not read again when Yes is pressed.
            int currentCount = ((SavedLocationsAdapter) localObject).getItemCount();
            final Dialog activityIndicatorDialog = new Dialog(activity.mContext);
            activityIndicatorDialog.requestWindowFeature(1); // Window.FEATURE_NO_TITLE
            Window window = activityIndicatorDialog.getWindow();
            if (window != null) {
               // Color 0 is fully transparent, so only the layout's own background shows.
               window.setBackgroundDrawable((new ColorDrawable(0)));
            }

            // Back presses and outside taps do not close the dialog; only its buttons do.
            activityIndicatorDialog.setCancelable(false);
            // The content view must be set before the findViewById calls below, or they return
            // null and setOnClickListener throws.
            activityIndicatorDialog.setContentView(R.layout.dialog_delete_layout);
            window = activityIndicatorDialog.getWindow();
            if (window != null) {
               // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
               window.setLayout(-1, -2);
            }

            final TextView noButton = (TextView)activityIndicatorDialog.findViewById(R.id.btnNo);
            final TextView yesButton = (TextView)activityIndicatorDialog.findViewById(R.id.btnYes);
            noButton.setOnClickListener((new DismissClickListener(activityIndicatorDialog, 0)));
            // No only dismisses the dialog. Yes passes the count, fragment, entity and dialog to
            // LocationActionListener.
            yesButton.setOnClickListener((new LocationActionListener(currentCount, activity, locationEntityVal, activityIndicatorDialog)));
            activityIndicatorDialog.show();

            break;
         }

         default: {
            String country = (String) dialogContext;
            NumberDetailsHolder holder = (NumberDetailsHolder) locationEntity;
            NumberDetailsFragment fragment = (NumberDetailsFragment) localObject;
            boolean isInForeground = AppClass.isInForeground;
            com.google.firebase.analytics.ktx.AnalyticsKt.getAnalytics(com.google.firebase.ktx.Firebase.INSTANCE).logEvent("show_on_map", new Bundle());
            // Throws NullPointerException on a null view before the view is disabled.
            kotlin.jvm.internal.Intrinsics.checkNotNull(v);
            CommonsKt.disableTemporarily(v);
            Bundle bundle = new Bundle();
            bundle.putString("country", country);
            // Each value is read from the row's text views at click time, so it matches what the
            // row shows now.
            bundle.putString("phone", ((TextView)holder.numberText).getText().toString());
            bundle.putString("name", ((TextView)holder.nameText).getText().toString());
            bundle.putString("city", ((TextView)holder.cityText).getText().toString());
            fragment.putCountryPoint(bundle);
            // When resetCounter is set, the count goes back to defaultShowCount; otherwise it
            // rises by one, e.g. 2 becomes 3.
            if (AppState.resetCounter) {
               AdHelper.interstitialShowCount = AppState.defaultShowCount;
            } else {
               ++AdHelper.interstitialShowCount;
            }

            // Runs in the fragment's lifecycle scope, so it is cancelled when that lifecycle is
            // destroyed. The navigation below does not wait for it.
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                  kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> NumberDetailsAdDelayCoroutineKt.numberDetailsAdDelayCoroutine(fragment, continuation));
            androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(R.id.action_number_details_to_map, bundle, null);
         }
      }
   }
}
