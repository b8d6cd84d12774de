/*
 * Loads an expandable banner into STDDetailsFragment's frame and card after 500 ms. It returns
 * early if the fragment is not added or its activity is missing or destroyed, and logs an
 * IllegalArgumentException from the load to Crashlytics.
 */
package app.handlers

import ads.AdHelper
import ads.CallbackDispatcher2
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import com.torteren.locator.location.areacalculator.map.areacodes.ui.STDDetailsFragment
import com.torteren.locator.location.areacalculator.map.areacodes.utils.logToCrashlytics
import kotlinx.coroutines.delay

suspend fun stdDetailsBannerCoroutine(fragment: STDDetailsFragment) {
    if (!fragment.isAdded) return
    if (fragment.activity == null || fragment.activity?.isDestroyed == true) return
    // The activity is fetched again after this wait because the fragment may have detached during
    // it.
    delay(500)
    try {
        // A null activity at this point ends the call without loading anything or logging.
        val activity = fragment.activity ?: return
        AdHelper.loadExpandableBannerAd(
            fragment.binding.frame as FrameLayout,
            fragment.binding.card as CardView,
            activity,
            CallbackDispatcher2(2)
        )
    } catch (e: IllegalArgumentException) {
        // Other exception types are not caught and reach the caller.
        logToCrashlytics(fragment.mContext, "Error with loadExpandableBannerAd")
    }
}
