package app.handlers

import app.state.AppState
import com.torteren.locator.location.areacalculator.map.areacodes.ui.PhoneFinderByClapFragment

suspend fun PhoneFinderByClapFragment.phoneFinderByClapSoundCoroutine() {
    collectWithServiceLock {

    }
    // Read only after collectWithServiceLock has returned.
    val mediaPlayer = AppState.mediaPlayer
}
