/*
 * Rebuilds the do-not-touch service's media player for the selected alarm sound and starts
 * looping, asynchronous preparation. The service's signal is locked for the whole swap and
 * unlocked in finally, so the lock is released even when loading throws. Any exception is then
 * printed rather than passed on.
 */
package app.alarm

import android.media.MediaPlayer
import android.net.Uri
import com.torteren.locator.location.areacalculator.map.areacodes.R
import com.torteren.locator.location.areacalculator.map.areacodes.service.DoNotTouchService
import com.torteren.locator.location.areacalculator.map.areacodes.utils.getSelectedVoice

suspend fun alarmSoundLoadTask(doNotTouchService: DoNotTouchService) {
    try {
        doNotTouchService.signal.lock()
        doNotTouchService.apply {
            try {
                // The previous player is stopped only if it is playing, then released, before a
                // new one replaces it.
                mediaPlayer?.apply {
                    if (isPlaying) stop()
                    release()
                }
                mediaPlayer = MediaPlayer()
                val uri =
                    when (getSelectedVoice(doNotTouchService)) {
                        "cat" -> Uri.parse("android.resource://$packageName/${R.raw.cat}")
                        "horn" -> Uri.parse("android.resource://$packageName/${R.raw.horn}")
                        "siren" -> Uri.parse("android.resource://$packageName/${R.raw.siren}")
                        "whistle" -> Uri.parse("android.resource://$packageName/${R.raw.whistle}")
                        "dog" -> Uri.parse("android.resource://$packageName/${R.raw.dog}")
                        "bell" -> Uri.parse("android.resource://$packageName/${R.raw.bell}")
                        else -> null
                    }
                // An unrecognised voice name gives a null URI, which leaves the new player
                // unconfigured and silent.
                if (uri != null) {
                    mediaPlayer?.setDataSource(applicationContext, uri)
                    mediaPlayer?.isLooping = true
                    mediaPlayer?.setOnPreparedListener(PlaybackPreparedListener(this@apply, 1))
                    // Preparation finishes in the background, and starting playback is left to the
                    // prepared listener.
                    mediaPlayer?.prepareAsync()
                }
            } finally {
                signal.unlock()
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
