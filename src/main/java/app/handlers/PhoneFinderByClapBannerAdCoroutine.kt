/*
 * Loads an expandable banner into PhoneFinderByClapFragment's ad container and ad card. This
 * happens after a 500 ms pause and only when the fragment is added and its activity is not
 * destroyed.
 */
package app.handlers

import ads.AdHelper
import ads.CallbackDispatcher2
import com.torteren.locator.location.areacalculator.map.areacodes.ui.PhoneFinderByClapFragment
import com.torteren.locator.location.areacalculator.map.areacodes.utils.logToCrashlytics
import kotlinx.coroutines.delay

suspend fun PhoneFinderByClapBannerAdCoroutine(fragment: PhoneFinderByClapFragment) = with(fragment) {
    if (this.isAdded) {
        activity?.let {
            if (!it.isDestroyed) {
                delay(500)
                try {
                    // Because of the delay above, the activity is fetched again. A null result
                    // skips the load silently.
                    activity?.let {
                        AdHelper.loadExpandableBannerAd(
                            binding.adContainer,
                            binding.adCard,
                            it,
                            CallbackDispatcher2(2)
                        )
                    }
                } catch (_: IllegalArgumentException) {
                    // An IllegalArgumentException from loadExpandableBannerAd is logged with
                    // mContext rather than rethrown. Any other exception propagates.
                    logToCrashlytics(mContext,"Error with loadExpandableBannerAd")
                }
            }
        }
    }
}
