package app.handlers;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import state.AppState;
import layouts.LayoutBannerBinding;
import app.ui.main.SavedLocationsAdapter;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.SavedLocationsFragment;
import com.torteren.locator.location.areacalculator.map.areacodes.utils.CommonsKt;

/**
 * Fills the saved-locations screen: an empty message when there are no locations, otherwise the
 * list and, when ads apply, a banner.
 */
public final class SavedLocationsSetup extends c6.i_2 implements k6.c_2 {
    public final SavedLocationsFragment fragment;
    public final LayoutBannerBinding binding;

    public SavedLocationsSetup(SavedLocationsFragment savedLocationsFragment, LayoutBannerBinding layoutBannerBinding, a6.c_2 continuation) {
        super(2, continuation);
        this.fragment = savedLocationsFragment;
        this.binding = layoutBannerBinding;
    }

    @Override
    public final a6.c_2 create(Object obj, a6.c_2 continuation) {
        return new SavedLocationsSetup(this.fragment, this.binding, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SavedLocationsSetup) create((F7.w_2) obj, (a6.c_2) obj2)).invokeSuspend(W5.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        W5.a_2.d(obj);
        // With no locations only the empty text is shown. No adapter is set and no ad is loaded.
        if (this.fragment.locations.isEmpty()) {
            ((TextView) this.binding.emptyText).setVisibility(0);
        } else {
            // The banner loads only when ads are enabled, the app is not purchased, and native ads
            // are enabled. The purchase check needs mContext, so a missing context stops here.
            if (AppState.adsEnabled) {
                Context context = this.fragment.mContext;
                if (context == null) {
                    l6.k.l("mContext");
                    throw null;
                }
                if (!CommonsKt.isPurchased(context) && AppState.nativeAdEnabled) {
                    F7.z_2.p(androidx.lifecycle.T_2.e(this.fragment), null, null, new SavedLocationsBannerLoader(this.fragment, null), 3);
                }
            }
            TextView textView2 = (TextView) this.binding.emptyText;
            RecyclerView recyclerView = (RecyclerView) this.binding.locationsRecycler;
            textView2.setVisibility(8);
            SavedLocationsFragment savedLocationsFragment = this.fragment;
            Context context2 = savedLocationsFragment.mContext;
            if (context2 != null) {
                // The adapter is kept on the fragment, and the recycler is given that same
                // instance below.
                savedLocationsFragment.adapter = new SavedLocationsAdapter(context2, savedLocationsFragment.locations, savedLocationsFragment);
                SavedLocationsFragment savedLocationsFragment2 = this.fragment;
                if (savedLocationsFragment2.mContext != null) {
                    recyclerView.setLayoutManager(new LinearLayoutManager(context2));
                    recyclerView.setAdapter(savedLocationsFragment2.adapter);
                } else {
                    l6.k.l("mContext");
                    throw null;
                }
            } else {
                l6.k.l("mContext");
                throw null;
            }
        }
        return W5.y_2.a;
    }
}
