/*
 * Starts the flash alarm for UnplugCableService. It stores the camera manager in AppState and
 * picks a pattern string from the service's flash mode. When a pattern applies, it launches a
 * FlashPatternTask on a new Default-dispatcher scope and keeps the job in `playbackJob`.
 */
package app.alarm

import android.content.Context
import android.hardware.camera2.CameraManager
import com.torteren.locator.location.areacalculator.map.areacodes.service.UnplugCableService
import com.torteren.locator.location.areacalculator.map.areacodes.utils.getDuration
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isFlashDefaultMode
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isFlashDiscoMode
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isFlashSOSMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import state.AppState

class UnplugCableStartTask(
    private val service: UnplugCableService
) {
    suspend fun run() {
        AppState.cameraManager = service.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        // The modes are tested in the order default, disco, SOS, so the first enabled one wins.
        // With none enabled the pattern is empty and no flashing starts. In FlashPatternTask's
        // timing, "111110" gives 500 ms on and 100 ms off per pass.
        val pattern = when {
            service.isFlashDefaultMode() -> "111110"
            service.isFlashDiscoMode() -> "1110110110"
            service.isFlashSOSMode() -> "101010"
            else -> ""
        }

        if (pattern.isNotEmpty()) {
            val startTime = System.currentTimeMillis()
            var duration = service.getDuration()

            // `run` returns right after launching, and the flashing continues in this background
            // job.
            service.playbackJob = CoroutineScope(Dispatchers.Default).launch {
                FlashPatternTask(
                    startTime, duration, pattern, service
                ).run()
            }
        }
    }
}
