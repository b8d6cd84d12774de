/*
 * Runs collectWithServiceLock for this fragment with an empty block, without catching anything,
 * then reads AppState.mediaPlayer.
 */
package app.handlers

import state.AppState
import com.torteren.locator.location.areacalculator.map.areacodes.ui.PhoneFinderByClapFragment

suspend fun PhoneFinderByClapFragment.phoneFinderByClapSoundCoroutine() {
    PhoneFinderByClapFragment.collectWithServiceLock(this) {

    }
    // Reached only after collectWithServiceLock returns normally.
    val mediaPlayer = AppState.mediaPlayer
}
