/*
 * Runs collectWithServiceLock with the block built by phoneFinderClapBlock. Any exception is
 * printed instead of propagating out of the coroutine.
 */
package app.handlers

import com.torteren.locator.location.areacalculator.map.areacodes.ui.PhoneFinderByClapFragment

internal suspend fun phoneFinderClapCoroutine(fragment: PhoneFinderByClapFragment) {
    try {
        PhoneFinderByClapFragment.collectWithServiceLock(fragment, phoneFinderClapBlock(fragment))
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
