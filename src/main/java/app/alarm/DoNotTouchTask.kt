/*
 * Runs one DoNotTouchService alarm cycle. It starts whichever of the sound, vibration and flash
 * helpers the service's settings enable, then keeps `active` true for the configured duration.
 * After that it launches the alert helper and clears `motionDetected`.
 */
package app.alarm

import com.torteren.locator.location.areacalculator.map.areacodes.service.DoNotTouchService
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isFlashEnabled
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isSoundEnabled
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isVibrateEnabled
import com.torteren.locator.location.areacalculator.map.areacodes.utils.getDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DoNotTouchTask(private val service: DoNotTouchService) {
    suspend fun run() {
        if (service.isSoundEnabled()) {
            // Each `withContext` suspends `run` until its helper returns, so the enabled helpers
            // start one after another: sound, then vibration, then flash.
            withContext(Dispatchers.IO) {
                alarmSoundLoadTask(service)
            }
        }

        if (service.isVibrateEnabled()) {
            withContext(Dispatchers.Default) {
                doNotTouchVibrateTask(service)
            }
        }

        if (service.isFlashEnabled()) {
            withContext(Dispatchers.Default) {
                doNotTouchFlashSetupTask(service)
            }
        }

        service.active = true
        delay(service.getDuration().toLong())
        service.active = false
        // This is launched in the service's own scope and not awaited, so `motionDetected` is
        // reset without waiting for the alert helper.
        service.scope.launch {
            doNotTouchAlertTask(service)
        }

        service.motionDetected = false
    }
}
