/*
 * Passes the service straight to DoNotTouchService.stopPlayback, with no other work done here.
 */
package app.alarm

import com.torteren.locator.location.areacalculator.map.areacodes.service.DoNotTouchService

suspend fun doNotTouchAlertTask(doNotTouchService: DoNotTouchService) {
    DoNotTouchService.stopPlayback(doNotTouchService)
}
