/*
 * Loads an expandable banner into STDCodesFragment's adLayout and adCard after waiting 500 ms. It
 * first requires the fragment to be added and its activity to exist and not be destroyed. An
 * IllegalArgumentException from the load is logged to Crashlytics.
 */
package app.handlers

import ads.AdHelper
import ads.CallbackDispatcher2
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import com.torteren.locator.location.areacalculator.map.areacodes.ui.STDCodesFragment
import com.torteren.locator.location.areacalculator.map.areacodes.utils.logToCrashlytics
import kotlinx.coroutines.delay

suspend fun stdCodesBannerCoroutine(fragment: STDCodesFragment) {
    if (!fragment.isAdded) return
    if (fragment.activity == null || fragment.activity?.isDestroyed == true) return
    // The fragment can detach or lose its activity during this wait, which is why the activity is
    // read again below.
    delay(500)
    try {
        // Returns quietly if the activity has gone null after the delay. The destroyed state is
        // not re-checked here.
        val activity = fragment.activity ?: return
        AdHelper.loadExpandableBannerAd(
            fragment.binding.adLayout as FrameLayout,
            fragment.binding.adCard as CardView,
            activity,
            CallbackDispatcher2(2)
        )
    } catch (e: IllegalArgumentException) {
        // Only IllegalArgumentException is caught; any other exception propagates to the caller.
        logToCrashlytics(fragment.mContext, "Error with loadExpandableBannerAd")
    }
}
