/*
 * Waits 300 ms, then runs the hosting activity's back-press handling.
 */
package app.handlers

import com.torteren.locator.location.areacalculator.map.areacodes.ui.RemoveAdsFragment
import kotlinx.coroutines.delay

suspend fun removeAdsBackPressCoroutine(fragment: RemoveAdsFragment) {
    delay(300)
    // Throws if the fragment is detached once the wait ends.
    fragment.requireActivity().onBackPressed()
}
