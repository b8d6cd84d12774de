/*
 * Runs a ServiceReleaseTask under the clap finder fragment's service lock and logs an
 * IllegalStateException instead of rethrowing it.
 */
package app.handlers

import android.util.Log
import state.AppState
import com.torteren.locator.location.areacalculator.map.areacodes.ui.PhoneFinderByClapFragment

suspend fun ClapFinderCleanupCoroutine(fragment: PhoneFinderByClapFragment) {
        try {
            PhoneFinderByClapFragment.collectWithServiceLock(fragment, ServiceReleaseTask(1))
        } catch (e: IllegalStateException) {
            Log.e("voicesPlayer", "IllegalStateException releasing MediaPlayer", e)
        } finally {
            // Runs even if the locked call throws, so the shared player reference and all queued
            // handler messages are always dropped.
            AppState.mediaPlayer = null
            fragment.handler?.removeCallbacksAndMessages(null)
        }
        return
    }
