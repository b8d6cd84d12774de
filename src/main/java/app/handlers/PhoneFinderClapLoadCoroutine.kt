/*
 * Passes a WhistleSoundLoader, cast to a suspend () -> Unit, to the fragment's
 * collectWithServiceLock. Any Exception is printed rather than rethrown.
 */
package app.handlers

import com.torteren.locator.location.areacalculator.map.areacodes.ui.PhoneFinderByClapFragment

suspend fun phoneFinderClapLoadCoroutine(fragment: PhoneFinderByClapFragment) {
    try {
        PhoneFinderByClapFragment.collectWithServiceLock(fragment, WhistleSoundLoader(fragment, null) as suspend () -> Unit)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
