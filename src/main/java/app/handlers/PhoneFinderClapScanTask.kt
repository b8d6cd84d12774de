/*
 * Runs the fragment's clapStateCollector through collectWithServiceLock. Any Exception is printed
 * and swallowed rather than rethrown.
 */
package app.handlers

import com.torteren.locator.location.areacalculator.map.areacodes.ui.PhoneFinderByClapFragment

object PhoneFinderClapScanTask {
    suspend fun scanPhoneFinderClap(clapFragment: PhoneFinderByClapFragment) {
        try {
            clapFragment.collectWithServiceLock(clapFragment.clapStateCollector())
        } catch (e: Exception) { e.printStackTrace() }
    }
}
