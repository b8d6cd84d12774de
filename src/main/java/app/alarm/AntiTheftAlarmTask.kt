/*
 * Runs one anti-theft alarm cycle on the given service. Sound setup, vibration and flash each run
 * only when their setting is enabled, in that order, and each withContext block finishes before
 * the next one starts. The function then marks the service as playing and suspends for the
 * configured duration. Finally it stops and releases the media player, turns the flashlight off
 * and clears the triggered flag.
 */
package app.alarm

import android.content.Context
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager
import com.torteren.locator.location.areacalculator.map.areacodes.service.AntiTheftService
import com.torteren.locator.location.areacalculator.map.areacodes.utils.getDuration
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isFlashEnabled
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isHeartbeatVibration
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isSoundEnabled
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isStrongVibration
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isTicktockVibration
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isVibrateEnabled
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isVibrationDefault
import com.torteren.locator.location.areacalculator.map.areacodes.utils.turnOffFlashlight
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import state.AppState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

suspend fun antiTheftAlarmTask(antiTheftService: AntiTheftService) {
    if (isSoundEnabled(antiTheftService)) {
        withContext(Dispatchers.IO) {
            (AlarmSoundSetup(antiTheftService, null) as suspend CoroutineScope.() -> Any?).invoke(this)
        }
    }

    if (isVibrateEnabled(antiTheftService)) {
        withContext(Dispatchers.Default) {
            AppState.mediaPlayer
            // API 31 and later get the default vibrator through VibratorManager, while older
            // versions use VIBRATOR_SERVICE directly.
            AppState.vibrator =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    val vibratorManager =
                        antiTheftService.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
                    vibratorManager.defaultVibrator
                } else {
                    antiTheftService.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                }
            // The first enabled style wins. Default and strong share the same timings, and when
            // nothing matches the array stays empty, so nothing is posted.
            val jArr =
                if (isVibrationDefault(antiTheftService)) {
                    longArrayOf(200, 200, 200, 200, 200, 200, 200, 200)
                } else if (isStrongVibration(antiTheftService)) {
                    longArrayOf(200, 200, 200, 200, 200, 200, 200, 200)
                } else if (isHeartbeatVibration(antiTheftService)) {
                    longArrayOf(0, 100, 200, 300, 400, 100, 200, 300)
                } else if (isTicktockVibration(antiTheftService)) {
                    longArrayOf(0, 100, 200, 100, 200, 100, 200, 100)
                } else {
                    longArrayOf()
                }
            if (!jArr.isEmpty()) {
                val jArrSum = jArr.sum()
                // Integer division of the configured duration by the pattern total: the default
                // pattern sums to 1600, so 8000 gives 5 and 2500 gives 1, while anything under
                // 1600 gives 0.
                val duration = getDuration(antiTheftService) / jArrSum
                AppState.vibrationRunnable = VibrationTask(Ref.IntRef(), duration, jArr, jArrSum,0)
                // The task is stored in AppState before it is posted, so the same instance can be
                // reached from shared state.
                AppState.handler.post(AppState.vibrationRunnable as Runnable)
            }
        }
    }

    if (isFlashEnabled(antiTheftService)) {
        withContext(Dispatchers.Default) {
            (StartAntiTheftDetectJob(antiTheftService, null) as suspend CoroutineScope.() -> Any?).invoke(this)
        }
    }

    antiTheftService.soundPlaying = true

    // soundPlaying stays true for this whole wait, and the value is passed to delay as
    // milliseconds.
    kotlinx.coroutines.delay(getDuration(antiTheftService).toLong())

    antiTheftService.apply {
        soundPlaying = false
        try {
            mediaPlayer?.apply {
                // stop has its own catch, so release still runs when stop throws
                // IllegalStateException.
                try {
                    if (isPlaying) stop()
                } catch (e: IllegalStateException) {
                }
                release()
            }
            mediaPlayer = null
        } catch (e: IllegalStateException) {
        }
        turnOffFlashlight(antiTheftService)
        triggered = false
    }
}
