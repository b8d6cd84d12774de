/*
 * Chooses a flashlight blink pattern from the do-not-touch flash settings. When a pattern applies,
 * it launches a background coroutine that steps through it until the configured duration has
 * passed. The launched job is stored on the service, and this function returns without waiting for
 * it. At the end the loop turns the flash off and cancels that same job.
 */
package app.alarm

import android.content.Context
import android.hardware.camera2.CameraManager
import com.torteren.locator.location.areacalculator.map.areacodes.service.DoNotTouchService
import com.torteren.locator.location.areacalculator.map.areacodes.utils.getDuration
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isFlashDefaultMode
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isFlashDiscoMode
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isFlashSOSMode
import com.torteren.locator.location.areacalculator.map.areacodes.utils.turnOffFlashlight
import com.torteren.locator.location.areacalculator.map.areacodes.utils.turnOnFlashlight
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import state.AppState

fun doNotTouchFlashSetupTask(doNotTouchService: DoNotTouchService) {
    AppState.mediaPlayer
    AppState.cameraManager = doNotTouchService.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    // The first matching mode wins. At 100 ms per character, default gives 500 ms on and 100 ms
    // off per 600 ms pass, disco takes 1 s per pass, and SOS toggles every 100 ms. No matching
    // mode means no job is started.
    val flashlightPatternPattern =
        if (isFlashDefaultMode(doNotTouchService)) {
            "111110"
        } else if (isFlashDiscoMode(doNotTouchService)) {
            "1110110110"
        } else if (isFlashSOSMode(doNotTouchService)) {
            "101010"
        } else {
            ""
        }

    if (flashlightPatternPattern.isNotEmpty()) {
        // The start time is taken before launching, so the timeout counts from setup and not from
        // when the coroutine first runs.
        val startTimeMillis = System.currentTimeMillis()
        val timeoutMillis = getDuration(doNotTouchService)
        doNotTouchService.job =
            CoroutineScope(Dispatchers.Default).launch {
                // '0' turns the flash off, anything else turns it on; one step every 100 ms until the timeout
                while (System.currentTimeMillis() - startTimeMillis <= timeoutMillis) {
                    for (i in 0..<flashlightPatternPattern.length) {
                        val char = flashlightPatternPattern[i]
                        if (System.currentTimeMillis() - startTimeMillis > timeoutMillis) {
                            break
                        }
                        if (char == '0') {
                            turnOffFlashlight(doNotTouchService)
                        } else {
                            turnOnFlashlight(doNotTouchService)
                        }
                        kotlinx.coroutines.delay(100L)
                    }
                }
                // Leaves the flash off even when the timeout struck during an on step.
                turnOffFlashlight(doNotTouchService)
                doNotTouchService.job?.cancel()
            }
    }
}
