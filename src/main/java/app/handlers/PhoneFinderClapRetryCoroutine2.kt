/*
 * Hands a HornSoundLoader, cast to a suspend lambda, to collectWithServiceLock for the fragment.
 * Any Exception from it is printed and not propagated.
 */
package app.handlers

import com.torteren.locator.location.areacalculator.map.areacodes.ui.PhoneFinderByClapFragment

suspend fun phoneFinderClapRetryCoroutine2(fragment: PhoneFinderByClapFragment) {
    try {
        PhoneFinderByClapFragment.collectWithServiceLock(fragment, HornSoundLoader(fragment, null) as suspend () -> Unit)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
