/*
 * Waits 500 ms, then calls onBackPressed on the hosting activity if it is a MainActivity. Any
 * other activity type makes the call a no-op.
 */
package app.handlers

import com.torteren.locator.location.areacalculator.map.areacodes.ui.MainActivity
import com.torteren.locator.location.areacalculator.map.areacodes.ui.PhoneFinderByClapFragment
import kotlinx.coroutines.delay

suspend fun PhoneFinderByClapBackPressCoroutine(fragment: PhoneFinderByClapFragment) = with(fragment) {
    delay(500)
    (requireActivity() as? MainActivity)?.onBackPressed()
}
