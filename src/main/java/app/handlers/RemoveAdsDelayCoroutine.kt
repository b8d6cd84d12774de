/*
 * After 500 ms, posts FragmentRunnable(fragment, 8) to the UI thread of the fragment's activity.
 * RemoveAdsDelayCoroutine wraps that step as a CoroutineScope block and ignores its continuation.
 */
package app.handlers

import ads.FragmentRunnable
import com.torteren.locator.location.areacalculator.map.areacodes.ui.RemoveAdsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

internal suspend fun removeAdsDelayCoroutine(fragment: RemoveAdsFragment) {
    delay(500L)
    // If the fragment has no activity at this point, nothing is posted.
    fragment.activity?.runOnUiThread(FragmentRunnable(fragment, 8))
}

/** The coroutine body that RemoveAdsFragment launches once its products have loaded. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun RemoveAdsDelayCoroutine(fragment: RemoveAdsFragment, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { removeAdsDelayCoroutine(fragment) }
