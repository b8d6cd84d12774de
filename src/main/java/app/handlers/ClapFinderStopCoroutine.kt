/*
 * Runs a PlayerStartTask under the clap finder fragment's playback lock and logs an
 * IllegalStateException; any other exception still reaches the caller.
 */
package app.handlers

import android.util.Log
import com.torteren.locator.location.areacalculator.map.areacodes.ui.PhoneFinderByClapFragment

suspend fun ClapFinderStopCoroutine(fragment: PhoneFinderByClapFragment) {
    try {
        PhoneFinderByClapFragment.collectWithPlaybackLock(fragment, PlayerStartTask(1, null) as suspend () -> Unit)
    } catch (e: IllegalStateException) {
        Log.e("MediaPlayerRelease", "IllegalStateException releasing MediaPlayer", e)
    }
}
