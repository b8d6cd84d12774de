/*
 * Starts do-not-touch vibration. It picks the system vibrator, selects a timing pattern from the
 * vibration settings, divides the configured duration by the pattern's total and posts a
 * VibrationTask to the shared handler. Nothing is posted when no style matches, and the function
 * returns without waiting for the task.
 */
package app.alarm

import android.content.Context
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager
import com.torteren.locator.location.areacalculator.map.areacodes.service.DoNotTouchService
import com.torteren.locator.location.areacalculator.map.areacodes.utils.getDuration
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isHeartbeatVibration
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isStrongVibration
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isTicktockVibration
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isVibrationDefault
import state.AppState
import kotlin.jvm.internal.Ref

fun doNotTouchVibrateTask(doNotTouchService: DoNotTouchService) {
    AppState.mediaPlayer
    AppState.vibrator =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager =
                doNotTouchService.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibratorManager.defaultVibrator
        } else {
            doNotTouchService.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
    // Heartbeat sums to 1600 and ticktock to 1000, the same 1600 as default for heartbeat. Default
    // and strong are identical.
    val jArr =
        if (isVibrationDefault(doNotTouchService)) {
            longArrayOf(200, 200, 200, 200, 200, 200, 200, 200)
        } else if (isStrongVibration(doNotTouchService)) {
            longArrayOf(200, 200, 200, 200, 200, 200, 200, 200)
        } else if (isHeartbeatVibration(doNotTouchService)) {
            longArrayOf(0, 100, 200, 300, 400, 100, 200, 300)
        } else if (isTicktockVibration(doNotTouchService)) {
            longArrayOf(0, 100, 200, 100, 200, 100, 200, 100)
        } else {
            longArrayOf()
        }
    if (!jArr.isEmpty()) {
        val jArrSum = jArr.sum()
        // Integer division: a duration of 5000 gives 5 with ticktock (sum 1000) and 3 with the
        // default pattern (sum 1600).
        val duration = getDuration(doNotTouchService) / jArrSum
        AppState.vibrationRunnable = VibrationTask(Ref.IntRef(), duration, jArr, jArrSum,1)
        AppState.handler.post(AppState.vibrationRunnable as Runnable)
    }
}
