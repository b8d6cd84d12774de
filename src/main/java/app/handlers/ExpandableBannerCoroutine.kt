/*
 * After a 500 ms pause, loads an expandable banner ad into the fragment's ad views. It returns
 * early if y() is false or if n() gives no activity or a destroyed one.
 */
package app.handlers

import ads.AdHelper
import ads.CallbackDispatcher2
import com.torteren.locator.location.areacalculator.map.areacodes.ui.DeviceInfoFragment
import com.torteren.locator.location.areacalculator.map.areacodes.utils.logToCrashlytics
import kotlinx.coroutines.delay

internal suspend fun expandableBannerCoroutine(fragment: DeviceInfoFragment) {
    if (!fragment.y()) return
    val activity = fragment.n()
    activity ?: return
    if (activity.isDestroyed) return
    delay(500L)
    try {
        // n() is read again after the delay, so a null result there skips loading. An
        // IllegalArgumentException is logged, not rethrown.
        fragment.n()?.let { activity ->
            with(fragment.binding) {
                AdHelper.loadExpandableBannerAd(adContainer, adCardView, activity, CallbackDispatcher2(2))
            }
        }
    }catch (e: IllegalArgumentException) {
        logToCrashlytics(fragment.mContext, "Error with loadExpandableBannerAd")
    }
}
