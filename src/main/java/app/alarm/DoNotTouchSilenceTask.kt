/*
 * Delegates entirely to DoNotTouchService.awaitSignal for the given service.
 */
package app.alarm

import com.torteren.locator.location.areacalculator.map.areacodes.service.DoNotTouchService

suspend fun doNotTouchSilenceTask(doNotTouchService: DoNotTouchService) {
    DoNotTouchService.awaitSignal(doNotTouchService)
}
