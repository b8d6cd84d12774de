/*
 * Stops playback on the given service through DoNotTouchService.stopPlayback and does nothing
 * else.
 */
package app.alarm

import com.torteren.locator.location.areacalculator.map.areacodes.service.DoNotTouchService

suspend fun doNotTouchAlertRetryTask(doNotTouchService: DoNotTouchService) {
    DoNotTouchService.stopPlayback(doNotTouchService)
}
