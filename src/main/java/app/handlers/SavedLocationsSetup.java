/*
 * Fills the saved-locations screen of SavedLocationsFragment as a coroutine body. With no saved
 * locations it only shows the empty-state text and leaves the recycler view untouched. Otherwise
 * it may start a separate banner-loading coroutine, hides the empty text, builds a
 * SavedLocationsAdapter over the fragment's locations and keeps it in fragment.adapter. It then
 * attaches that adapter to the recycler view with a linear layout. The fragment's mContext must be
 * set whenever the list is non-empty, or an uninitialized-property error is thrown.
 */
package app.handlers;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import state.AppState;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import layouts.LayoutBannerBinding;
import app.ui.main.SavedLocationsAdapter;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.SavedLocationsFragment;
import com.torteren.locator.location.areacalculator.map.areacodes.utils.CommonsKt;

public final class SavedLocationsSetup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SavedLocationsFragment fragment;
    public final LayoutBannerBinding binding;

    public SavedLocationsSetup(SavedLocationsFragment savedLocationsFragment, LayoutBannerBinding layoutBannerBinding, Continuation continuation) {
        super(2, continuation);
        this.fragment = savedLocationsFragment;
        this.binding = layoutBannerBinding;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SavedLocationsSetup(this.fragment, this.binding, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SavedLocationsSetup) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // With an empty list no adapter is created, so fragment.adapter keeps whatever it held
        // before.
        if (this.fragment.locations.isEmpty()) {
            ((TextView) this.binding.emptyText).setVisibility(0);
        } else {
            // isPurchased is consulted only when ads are enabled app-wide, and the banner needs
            // all three conditions: ads on, not purchased, native ads on.
            if (AppState.adsEnabled) {
                Context context = this.fragment.mContext;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                if (!CommonsKt.isPurchased(context) && AppState.nativeAdEnabled) {
                    // Launched separately in the fragment's lifecycle scope, so the banner loads
                    // alongside the list setup below and is cancelled with that lifecycle.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SavedLocationsBannerLoader.INSTANCE.loadSavedLocationsBanner(this.fragment, continuation));
                }
            }
            TextView textView2 = (TextView) this.binding.emptyText;
            RecyclerView recyclerView = (RecyclerView) this.binding.recyclerView;
            textView2.setVisibility(8);
            SavedLocationsFragment savedLocationsFragment = this.fragment;
            Context context2 = savedLocationsFragment.mContext;
            if (context2 != null) {
                // The adapter receives the fragment itself as its third argument, and the copy
                // kept in fragment.adapter is the one attached below.
                savedLocationsFragment.adapter = new SavedLocationsAdapter(context2, savedLocationsFragment.locations, savedLocationsFragment);
                SavedLocationsFragment savedLocationsFragment2 = this.fragment;
                if (savedLocationsFragment2.mContext != null) {
                    // LinearLayoutManager built from a context alone lays items out vertically.
                    recyclerView.setLayoutManager(new LinearLayoutManager(context2));
                    recyclerView.setAdapter(savedLocationsFragment2.adapter);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
