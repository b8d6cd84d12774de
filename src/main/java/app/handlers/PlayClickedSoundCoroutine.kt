/*
 * Plays the demo sound inside collectWithServiceLock. It returns early when the view is gone or
 * the player is missing or already playing; otherwise it prepares the player asynchronously and
 * starts it once ready. Errors from the whole block are logged, and resetPlaybackState is called.
 */
package app.handlers

import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.torteren.locator.location.areacalculator.map.areacodes.ui.PhoneFinderByClapFragment

internal suspend fun PhoneFinderByClapFragment.playClickedSoundCoroutine() {
    try {
        collectWithServiceLock {
            if (!isAdded || _binding == null) return@collectWithServiceLock

            // A null mediaPlayer turns the demo switch and isChecked off, so the UI does not show
            // playback that never happens.
            val mp = mediaPlayer ?: return@collectWithServiceLock run {
                if (isAdded && _binding != null) {
                    _binding?.swDemo?.isChecked = false
                    isChecked = false
                }
            }

            if (mp.isPlaying) return@collectWithServiceLock

        mp.setOnCompletionListener {
            clapGate = false
            isPlaying = false
            try {
                if (mp.isPlaying) mp.stop()
            } catch (_: Exception) {
            }
            stopStateMonitor()
        }

            // clapGate is raised before preparing, and the prepared listener starts playback only
            // if it is still true, so clearing it in between cancels the start.
            clapGate = true
            mp.setVolume(currentVolume, currentVolume)
            if (isVibrationOn) {
                safeHaptic(
                    operation = {
                        startHapticDrum()
                        startSoundVibration(stereoUrl!!)
                    },
                    errorMessage = "Error starting vibration"
                )
            }

            try {
                mp.prepareAsync()
                mp.setOnPreparedListener { player ->
                    if (!isAdded || _binding == null) return@setOnPreparedListener

                    // allow playback now that MediaPlayer is prepared
                    playbackEnabled = true
                    if (clapGate) player.start()

                    // isPlaying and the state monitor are set only once the lifecycle is at least
                    // STARTED.
                    lifecycleScope.launchWhenStarted {
                        isPlaying = true
                        startStateMonitor()
                    }
                }
            } catch (_: Exception) {
                Log.e("playClickedSound", "Error preparing media player")
                if (isAdded && _binding != null) {
                    _binding?.swDemo?.isChecked = false
                    isChecked = false
                }
            }
        }
    } catch (e: Exception) {
        Log.e("playClickedSound", "Exception during playback", e)
        resetPlaybackState()
    }
}
