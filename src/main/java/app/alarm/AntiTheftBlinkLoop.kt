/*
 * Blinks the anti-theft flashlight through a character pattern until a timeout passes, then turns
 * the flash off and cancels the service's job.
 */
package app.alarm

import com.torteren.locator.location.areacalculator.map.areacodes.service.AntiTheftService
import com.torteren.locator.location.areacalculator.map.areacodes.utils.turnOffFlashlight
import com.torteren.locator.location.areacalculator.map.areacodes.utils.turnOnFlashlight

// Steps through the pattern ('0' = flash off, anything else = on, 100 ms per step) until the timeout elapses.
suspend fun antiTheftBlinkLoop(
    startTimeMillis: Long,
    timeoutMillis: Int,
    pattern: String,
    antiTheftService: AntiTheftService,
) {
    while (System.currentTimeMillis() - startTimeMillis <= timeoutMillis) {
        for (i in 0..<pattern.length) {
            val char = pattern[i]
            // This check runs before every step, so a pass can end partway through the pattern
            // once the timeout is exceeded.
            if (System.currentTimeMillis() - startTimeMillis > timeoutMillis) {
                break
            }
            if (char == '0') {
                turnOffFlashlight(antiTheftService)
            } else {
                turnOnFlashlight(antiTheftService)
            }
            kotlinx.coroutines.delay(100L)
        }
    }
    // Makes sure the flash ends off even if the last step turned it on.
    turnOffFlashlight(antiTheftService)
    antiTheftService.job?.cancel()
}
