/*
 * Runs collectWithServiceLock for this fragment with an empty block, catching any Exception it
 * throws and printing its stack trace.
 */
package app.handlers

import com.torteren.locator.location.areacalculator.map.areacodes.ui.PhoneFinderByClapFragment

suspend fun PhoneFinderByClapFragment.phoneFinderByClapLoadCoroutine() {
    try {
        PhoneFinderByClapFragment.collectWithServiceLock(this) {

        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
