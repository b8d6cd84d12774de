package app.handlers

import android.media.MediaPlayer
import androidx.lifecycle.lifecycleScope
import com.torteren.locator.location.areacalculator.map.areacodes.ui.PhoneFinderByClapFragment
import kotlinx.coroutines.launch
import state.AppState

/**
 * A voice preview is ready (kind: 0 cat, 1 dog, 2 whistle, 3 horn, 4 siren, 5 bell). The prepared
 * player becomes the screen's player, then PhoneFinderByClapSuspend starts it under the playback
 * lock and schedules its stop after the set duration.
 */
class VoicePreparedListener(private val fragment: PhoneFinderByClapFragment, private val kind: Int) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mediaPlayer: MediaPlayer) {
        AppState.mediaPlayer = mediaPlayer
        fragment.lifecycleScope.launch {
            @Suppress("UNCHECKED_CAST")
            PhoneFinderByClapFragment.collectWithPlaybackLock(fragment, PhoneFinderByClapSuspend(fragment, null) as suspend () -> Unit)
        }
    }
}
