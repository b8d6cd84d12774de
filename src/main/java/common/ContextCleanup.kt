package common

import android.content.Context
import state.AppState

/** What a screen lets go of when its view goes away. */
object ContextCleanup {
    /** Stops and releases the shared media player, if one is held. */
    @JvmStatic
    fun release(context: Context) {
        AppState.mediaPlayer?.let { player ->
            try {
                if (player.isPlaying) player.stop()
                player.release()
            } catch (e: IllegalStateException) {
            }
        }
        AppState.mediaPlayer = null
    }
}
