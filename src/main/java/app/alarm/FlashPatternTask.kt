/*
 * Plays a flash pattern on UnplugCableService's flashlight. Each character is a 100 ms step, with
 * '0' meaning off and any other character meaning on. The pattern repeats until `duration`
 * milliseconds have passed since `startTime`, and then the light is turned off and `playbackJob`
 * is cancelled.
 */
package app.alarm

import com.torteren.locator.location.areacalculator.map.areacodes.service.UnplugCableService
import com.torteren.locator.location.areacalculator.map.areacodes.utils.turnOffFlashlight
import com.torteren.locator.location.areacalculator.map.areacodes.utils.turnOnFlashlight

class FlashPatternTask(
    private val startTime: Long,
    private val duration: Int,
    private val pattern: String,
    private val service: UnplugCableService
) {
    suspend fun run() {
        while (System.currentTimeMillis() - startTime <= duration) {
            for (char in pattern) {
                // Check if the duration has been exceeded
                if (System.currentTimeMillis() - startTime > duration) break

                if (char == '0')
                    service.turnOffFlashlight()
                else
                    service.turnOnFlashlight()

                // Delay for desired time
                kotlinx.coroutines.delay(100L)
            }
        }
        service.turnOffFlashlight()
        service.playbackJob?.cancel()
    }
}
