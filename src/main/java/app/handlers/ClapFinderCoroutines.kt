/*
 * Wraps each tap target of the detector screen in a suspend function object that ignores its scope
 * argument and hands the held fragment to one screen task. Most of them make a single call. The
 * dog and bell icons instead run a player loader through collectWithServiceLock and print any
 * exception. The cat loader at the end shows the load sequence in full: it releases and clears the
 * shared voicesPlayer, builds a MediaPlayer from a raw resource URI, attaches listeners, prepares
 * it asynchronously and only then publishes it.
 */
package app.handlers

import android.media.MediaPlayer
import android.net.Uri
import android.util.Log
import com.torteren.locator.location.areacalculator.map.areacodes.ui.PhoneFinderByClapFragment
import kotlinx.coroutines.CoroutineScope
import state.AppState
import java.io.IOException

/*
 * Coroutines that ClapModeClickListener launches on the detector screen. The protection and sound
 * ones offer the interstitial after a tap (each through one of the screen's ad tasks); the icon
 * ones load the chosen voice's preview under the service lock.
 */

class ProtectionToggleCoroutine(private val fragment: PhoneFinderByClapFragment) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is unused; the task suspends inside whichever coroutine launched this object.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        PhoneFinderClapAdTask.loadPhoneFinderClapAd(fragment)
    }
}

class CatSoundCoroutine(private val fragment: PhoneFinderByClapFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ClapFinderSetupTaskB(fragment)
    }
}

class DogSoundCoroutine(private val fragment: PhoneFinderByClapFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ClapFinderSetupTaskC(fragment)
    }
}

class WhistleSoundCoroutine(private val fragment: PhoneFinderByClapFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        phoneFinderClapAdCoroutine(fragment)
    }
}

class HornSoundCoroutine(private val fragment: PhoneFinderByClapFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        phoneFinderClapCheckCoroutine(fragment)
    }
}

class SirenSoundCoroutine(private val fragment: PhoneFinderByClapFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        phoneFinderClapStartCoroutine(fragment)
    }
}

class BellSoundCoroutine(private val fragment: PhoneFinderByClapFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Same ad task as the protection toggle, so tapping the bell sound leads to the same
        // interstitial offer as toggling protection.
        PhoneFinderClapAdTask.loadPhoneFinderClapAd(fragment)
    }
}

class CatIconCoroutine(private val fragment: PhoneFinderByClapFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        phoneFinderClapCoroutine(fragment)
    }
}

class DogIconCoroutine(private val fragment: PhoneFinderByClapFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The cast lets the player loader be passed to the lock helper as a plain suspend lambda.
        try {
            @Suppress("UNCHECKED_CAST")
            PhoneFinderByClapFragment.collectWithServiceLock(fragment, VoicePlayerPreparer(fragment, null) as suspend () -> Unit)
        } catch (e: Exception) {
            // A failure under the lock is printed and dropped here instead of reaching the scope
            // that launched this coroutine.
            e.printStackTrace()
        }
    }
}

class WhistleIconCoroutine(private val fragment: PhoneFinderByClapFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        phoneFinderClapLoadCoroutine(fragment)
    }
}

class HornIconCoroutine(private val fragment: PhoneFinderByClapFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        phoneFinderClapRetryCoroutine2(fragment)
    }
}

class SirenIconCoroutine(private val fragment: PhoneFinderByClapFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        phoneFinderClapRetryCoroutine(fragment)
    }
}

class BellIconCoroutine(private val fragment: PhoneFinderByClapFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Same pattern as the dog icon, with ClapBellPlayer as the collector run under the service
        // lock.
        try {
            @Suppress("UNCHECKED_CAST")
            PhoneFinderByClapFragment.collectWithServiceLock(fragment, ClapBellPlayer(fragment, null) as suspend () -> Unit)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/** Loader of the cat preview, the same steps as WhistleSoundLoader with the cat sound (kind 0). */
fun phoneFinderClapBlock(fragment: PhoneFinderByClapFragment): suspend () -> Unit = {
    AppState.voicesPlayer?.release()
    AppState.voicesPlayer = null
    val player = MediaPlayer()
    try {
        val context = fragment.mContext
        // The URI names a raw resource of this package by its numeric id; setDataSource can throw
        // IOException, which the handler below takes.
        player.setDataSource(context, Uri.parse("android.resource://" + context.packageName + "/" + 2131886084))
        // Both listeners get kind 0. The prepared listener starts playback once preparation ends,
        // and the error listener releases this same player and clears voicesPlayer.
        player.setOnPreparedListener(VoicePreparedListener(fragment, 0))
        player.setOnErrorListener(VoiceErrorListener(player, 0))
        // prepareAsync returns at once, so playback starts later from the prepared listener and
        // not on this line.
        player.prepareAsync()
        // The player is published only after prepareAsync has been accepted, so the next load
        // releases it at its own start.
        AppState.voicesPlayer = player
    } catch (e: IOException) {
        Log.e("catIcon", "IOException preparing voicesPlayer", e)
        // Either failure releases the half-built player and leaves voicesPlayer null, the same
        // state the load began with.
        player.release()
        AppState.voicesPlayer = null
    } catch (e: IllegalStateException) {
        Log.e("catIcon", "IllegalStateException preparing voicesPlayer", e)
        player.release()
        AppState.voicesPlayer = null
    }
}

/** Loader of the siren preview. */
@Suppress("UNCHECKED_CAST")
fun phoneFinderClapRetryBlock(fragment: PhoneFinderByClapFragment): suspend () -> Unit =
    SirenSoundLoader(fragment, null) as suspend () -> Unit
