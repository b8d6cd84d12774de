/*
 * Loads an expandable banner into NumberDetailsFragment's ad container, using its details card,
 * after a 500 ms pause. The load runs only while the fragment is added and its activity is not
 * destroyed.
 */
package app.handlers

import ads.AdHelper
import ads.CallbackDispatcher2
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import com.torteren.locator.location.areacalculator.map.areacodes.ui.NumberDetailsFragment
import com.torteren.locator.location.areacalculator.map.areacodes.utils.logToCrashlytics
import kotlinx.coroutines.delay

suspend fun NumberDetailsFragment.numberDetailsBannerAdCoroutine() {
    if (this.isAdded) {
        activity?.let {
            if (!it.isDestroyed) {
                delay(500)
                try {
                    // The activity is read again after the delay, so a fragment detached in the
                    // meantime skips the load. The earlier isDestroyed check is not repeated here.
                    activity?.let {
                        AdHelper.loadExpandableBannerAd(
                            binding.adContainer as FrameLayout,
                            binding.detailsCard as CardView,
                            it,
                             CallbackDispatcher2(2)
                        )
                    }
                } catch (_: IllegalArgumentException) {
                    // Only IllegalArgumentException is caught and logged. Other exceptions,
                    // including a failed cast of the binding views, still reach the caller.
                    logToCrashlytics(mContext,"Error with loadExpandableBannerAd")
                }
            }
        }
    }
}
