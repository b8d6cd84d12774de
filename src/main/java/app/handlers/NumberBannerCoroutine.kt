/*
 * Waits half a second, then loads an expandable banner ad into the number location fragment's
 * layout. It returns early when the fragment is not added or its activity is missing or destroyed.
 */
package app.handlers

import ads.AdHelper
import ads.CallbackDispatcher2
import com.torteren.locator.location.areacalculator.map.areacodes.ui.NumberLocationFragment
import com.torteren.locator.location.areacalculator.map.areacodes.utils.logToCrashlytics
import kotlinx.coroutines.delay

suspend fun numberBannerCoroutine(fragment: NumberLocationFragment) {
        if (!fragment.isAdded) return
        val activity = fragment.activity
            ?: return
        if (activity.isDestroyed) return

        delay(500)
        try {
            // The activity is read again because the fragment may have detached during the delay,
            // and an IllegalArgumentException is reported instead of thrown.
            val safeActivity = fragment.activity
            if (safeActivity != null) {
                AdHelper.loadExpandableBannerAd(
                    fragment.binding.adContainer,
                    fragment.binding.bannerCard,
                    safeActivity,
                    CallbackDispatcher2(2)
                )
            }
        } catch (e: IllegalArgumentException) {
            logToCrashlytics(
                fragment.mContext,
                "Error with loadExpandableBannerAd"
            )
        }
        return
    }
