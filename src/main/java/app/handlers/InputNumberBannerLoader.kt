/*
 * Loads an expandable banner ad into the input-number screen after a half-second delay, but only
 * while the fragment is attached and its activity is not destroyed. The activity is read again
 * after the delay because it may be gone by then. An IllegalArgumentException from the ad load is
 * logged to Crashlytics instead of being thrown.
 */
package app.handlers

import ads.AdHelper
import ads.CallbackDispatcher2
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import com.torteren.locator.location.areacalculator.map.areacodes.ui.InputNumberFragment
import com.torteren.locator.location.areacalculator.map.areacodes.utils.logToCrashlytics
import kotlinx.coroutines.delay

suspend fun InputNumberBannerLoader(fragment: InputNumberFragment) {
    if (!fragment.isAdded) return

    val activity = fragment.activity
    if (activity == null || activity.isDestroyed) return

    delay(500L)
    try {
        val activity = fragment.activity
        if (activity != null) {
            val adCardView = fragment.binding.cardView as CardView
            AdHelper.loadExpandableBannerAd(
                fragment.binding.frameLayout as FrameLayout,
                adCardView,
                activity,
                CallbackDispatcher2(2)
            )
        }
    } catch (e: IllegalArgumentException) {
        fragment.mContext.logToCrashlytics("Error with loadExpandableBannerAd")
    }
}
