package app.handlers

import ads.FragmentRunnable
import com.torteren.locator.location.areacalculator.map.areacodes.ui.RemoveAdsFragment
import kotlinx.coroutines.delay

internal suspend fun removeAdsDelayCoroutine(fragment: RemoveAdsFragment) {
    delay(500L)
    // Nothing is posted when n() is null after the 500 ms wait.
    fragment.n()?.runOnUiThread(FragmentRunnable(fragment, 8))
}
