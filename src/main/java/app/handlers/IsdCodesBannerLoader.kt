/*
 * Loads an expandable banner ad into the ISD codes screen after a 500 ms wait. It loads only if
 * fragment.y() holds and the activity exists and is not destroyed. After the wait the activity is
 * read again, because the screen may have changed while suspended.
 */
package app.handlers

import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import com.torteren.locator.location.areacalculator.map.areacodes.ui.ISDCodesFragment
import com.torteren.locator.location.areacalculator.map.areacodes.utils.logToCrashlytics
import ads.AdHelper
import ads.CallbackDispatcher2
import kotlinx.coroutines.delay

class IsdCodesBannerLoader(private val fragment: ISDCodesFragment) {

    suspend fun execute() {
        if (!fragment.y()) return
        val activity = fragment.n() ?: return
        if (activity.isDestroyed) return

        delay(500)

        try {
            val activity = fragment.n()
            if (activity != null) {
                // The container and card are cast to FrameLayout and CardView. Only an
                // IllegalArgumentException from this call is caught, and it is logged.
                AdHelper.loadExpandableBannerAd(
                    fragment.binding.bannerContainer as FrameLayout,
                    fragment.binding.bannerCard as CardView,
                    activity,
                    CallbackDispatcher2(2)
                )
            }
        } catch (e: IllegalArgumentException) {
            logToCrashlytics(fragment.mContext, "Error with loadExpandableBannerAd")
        }

    }
}
