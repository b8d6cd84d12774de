package app.handlers

import android.util.Log
import com.torteren.locator.location.areacalculator.map.areacodes.ui.PhoneFinderByClapFragment

suspend fun clapFinderStopCoroutine(fragment: PhoneFinderByClapFragment) {
    try {
        // An IllegalStateException here is only logged; other exceptions still reach the caller.
        PhoneFinderByClapFragment.collectWithPlaybackLock(fragment, PlayerStartTask(1))
    } catch (e: IllegalStateException) {
        Log.e("MediaPlayerRelease", "IllegalStateException releasing MediaPlayer", e)
    }
}
