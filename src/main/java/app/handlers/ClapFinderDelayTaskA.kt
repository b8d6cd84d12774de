/*
 * After a 500 ms pause, adds the back-press callback to the host activity's dispatcher, tied to
 * the fragment's lifecycle; if the fragment has no activity, nothing is added.
 */
package app.handlers

import com.torteren.locator.location.areacalculator.map.areacodes.ui.PhoneFinderByClapFragment
import kotlinx.coroutines.delay

suspend fun ClapFinderDelayTaskA(fragment: PhoneFinderByClapFragment, callback: BackPressCallback) {
    delay(500)
    fragment.activity?.onBackPressedDispatcher?.addCallback(fragment, callback)
}
