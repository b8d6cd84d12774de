package app.alarm

import com.torteren.locator.location.areacalculator.map.areacodes.service.AntiTheftService
import com.torteren.locator.location.areacalculator.map.areacodes.service.WhistleDetectorService
import com.torteren.locator.location.areacalculator.map.areacodes.utils.turnOffFlashlight
import com.torteren.locator.location.areacalculator.map.areacodes.utils.turnOnFlashlight
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Flash pattern of the anti-theft alarm, launched by StartAntiTheftDetectJob. */
class AntiTheftFlashJob(
    private val startTimeMillis: Long,
    private val timeoutMillis: Int,
    private val pattern: String,
    private val service: AntiTheftService
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        antiTheftBlinkLoop(startTimeMillis, timeoutMillis, pattern, service)
    }
}

/**
 * Flash pattern of the whistle alarm, launched by StartWhistleDetectJob: each char is a 100 ms
 * step, '0' off and anything else on, until the timeout passes or the job is cancelled; the flash ends off.
 */
class WhistleFlashJob(
    private val startTimeMillis: Long,
    private val timeoutMillis: Int,
    private val pattern: String,
    private val service: WhistleDetectorService
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            while (System.currentTimeMillis() - startTimeMillis <= timeoutMillis) {
                for (char in pattern) {
                    if (System.currentTimeMillis() - startTimeMillis > timeoutMillis) break
                    if (char == '0') service.turnOffFlashlight() else service.turnOnFlashlight()
                    delay(100L)
                }
            }
        } finally {
            // also when the service cancels it (the alarm stopped): the flash ends off
            service.turnOffFlashlight()
        }
    }
}
