/*
 * Runs the unplug alarm step by step. The sound job is awaited on the IO dispatcher, then
 * vibration is posted to AppState.handler, then the flash task is awaited on the Default
 * dispatcher. Only after these does the service count as active, wait out the set duration and
 * call stopPlayback.
 */
package app.alarm

import android.os.Vibrator
import androidx.core.content.ContextCompat
import com.torteren.locator.location.areacalculator.map.areacodes.service.UnplugCableService
import com.torteren.locator.location.areacalculator.map.areacodes.utils.getDuration
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isFlashEnabled
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isHeartbeatVibration
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isSoundEnabled
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isStrongVibration
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isTicktockVibration
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isVibrateEnabled
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isVibrationDefault
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import state.AppState

/**
 * The unplug alarm, launched by PowerCableReceiver when an armed charger is pulled: sound, vibration
 * and flash as set, for the set duration, then silence.
 */
class UnplugCableRoutine(private val service: UnplugCableService) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        if (service.isSoundEnabled()) {
            withContext(Dispatchers.IO) {
                (UnplugSoundPlayJob(service, null) as suspend CoroutineScope.() -> Any?).invoke(this)
            }
        }
        if (service.isVibrateEnabled()) {
            AppState.vibrator = ContextCompat.getSystemService(service, Vibrator::class.java)
            // Each pattern is a list of millisecond steps; a style that none of these checks
            // matches leaves the list empty, and then no vibration is posted.
            val jArr = if (isVibrationDefault(service) || isStrongVibration(service)) {
                longArrayOf(200, 200, 200, 200, 200, 200, 200, 200)
            } else if (isHeartbeatVibration(service)) {
                longArrayOf(0, 100, 200, 300, 400, 100, 200, 300)
            } else if (isTicktockVibration(service)) {
                longArrayOf(0, 100, 200, 100, 200, 100, 200, 100)
            } else {
                longArrayOf()
            }
            if (jArr.isNotEmpty()) {
                // The second value is the duration divided by one pattern's total, with
                // whole-number division: the default and heartbeat patterns sum to 1600 ms and
                // ticktock to 1000 ms, so a 10000 ms duration gives 6 or 10.
                AppState.vibrationRunnable = VibrationTask(Ref.IntRef(), service.getDuration() / jArr.sum(), jArr, jArr.sum(), 2)
                AppState.handler.post(AppState.vibrationRunnable as Runnable)
            }
        }
        if (service.isFlashEnabled()) {
            withContext(Dispatchers.Default) {
                UnplugCableStartTask(service).run()
            }
        }
        service.isAlarmActive = true
        // Cancelling the job during this wait skips stopPlayback, since delay throws on
        // cancellation.
        delay(service.getDuration().toLong())
        service.stopPlayback()
    }
}
