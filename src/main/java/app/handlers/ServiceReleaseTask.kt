package app.handlers

import state.AppState

/**
 * Collector run under the detector screen's service lock (kind 1): stops and releases the voice
 * preview player. The caller clears AppState.mediaPlayer afterwards.
 */
class ServiceReleaseTask(kind: Int) : suspend () -> Unit {
    override suspend fun invoke() {
        AppState.mediaPlayer?.let {
            if (it.isPlaying) {
                it.stop()
            }
            it.release()
        }
    }
}
