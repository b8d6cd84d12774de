package app.handlers

import android.media.MediaPlayer
import android.util.Log
import state.AppState

/** A voice preview failed (kind as in VoicePreparedListener): the player is released. */
class VoiceErrorListener(private val player: MediaPlayer, private val kind: Int) : MediaPlayer.OnErrorListener {
    override fun onError(mediaPlayer: MediaPlayer, what: Int, extra: Int): Boolean {
        Log.e("voicesPlayer", "voice $kind failed: what=$what extra=$extra")
        player.release()
        AppState.voicesPlayer = null
        return true
    }
}
