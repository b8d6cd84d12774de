/*
 * After a two-second pause, stops the splash animation and either launches SplashBillingTask in
 * the lifecycle scope or calls navigateNext.
 */
package app.handlers

import androidx.lifecycle.lifecycleScope
import state.AppState
import com.torteren.locator.location.areacalculator.map.areacodes.ui.SplashActivity
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isPurchased
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun splashDelayCoroutine(activity: SplashActivity) {
        delay(2000)
        activity.binding.splashAnimation.cancelAnimation()
        // The billing route needs ads enabled, no purchase and showAds set, and failing any one
        // check goes straight to navigation.
        if (AppState.adsEnabled && !isPurchased(activity) && AppState.showAds) {
            activity.lifecycleScope.launch(block = SplashBillingTask(activity, null) as suspend CoroutineScope.() -> Unit)
        } else {
            SplashActivity.navigateNext(activity)
        }
        return
    }
