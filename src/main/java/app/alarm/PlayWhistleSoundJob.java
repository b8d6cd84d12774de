/*
 * A coroutine body that restarts the whistle detector's alarm sound. It releases the MediaPlayer
 * held in the service, installs a new one, points it at the bundled sound for the selected voice
 * with looping on, attaches a PlaybackPreparedListener and prepares it asynchronously. The
 * service's mediaPlayer field is the shared state, and each run replaces whatever the previous run
 * left there.
 */
package app.alarm;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.media.MediaPlayer;
import android.net.Uri;

import com.torteren.locator.location.areacalculator.map.areacodes.service.WhistleDetectorService;
import com.torteren.locator.location.areacalculator.map.areacodes.utils.CommonsKt;

public final class PlayWhistleSoundJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WhistleDetectorService service;

    public PlayWhistleSoundJob(WhistleDetectorService whistleDetectorService, Continuation continuation) {
        // Arity 2 matches the (scope, continuation) shape of invoke.
        super(2, continuation);
        this.service = whistleDetectorService;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance that shares only the service reference.
        return new PlayWhistleSoundJob(service, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument must be a CoroutineScope or the cast throws; the body receives Unit
        // as its resume value.
        return ((PlayWhistleSoundJob) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unitResult = Unit.INSTANCE;
        // A failed resume result is rethrown before any player is touched.
        ResultKt.throwOnFailure(obj);

        try {
            final WhistleDetectorService whistleDetectorService = service;
            MediaPlayer mediaPlayer = whistleDetectorService.mediaPlayer;
            if (mediaPlayer != null) {
                // stop runs only while playing, but release runs in every case, so the old
                // player's native resources are freed before the replacement is made.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.release();
            }
            // Cleared before the new player is assigned, so if construction throws the service
            // holds no released player.
            whistleDetectorService.mediaPlayer = null;
            final WhistleDetectorService whistleDetectorService2 = service;
            whistleDetectorService2.mediaPlayer = new MediaPlayer();
            String selectedVoice = CommonsKt.getSelectedVoice(service);
            // A null or unrecognised voice yields no URI, leaving the new player without a data
            // source and skipping preparation.
            Uri uriParse = selectedVoice != null ? switch (selectedVoice) {
                case "cat" -> Uri.parse("android.resource://" + service.getPackageName() + "/2131886084");
                case "dog" -> Uri.parse("android.resource://" + service.getPackageName() + "/2131886134");
                case "bell" -> Uri.parse("android.resource://" + service.getPackageName() + "/2131886082");
                case "horn" -> Uri.parse("android.resource://" + service.getPackageName() + "/2131886137");
                case "siren" -> Uri.parse("android.resource://" + service.getPackageName() + "/2131886150");
                case "whistle" -> Uri.parse("android.resource://" + service.getPackageName() + "/2131886153");
                default -> null;
            } : null;
            if (uriParse != null) {
                MediaPlayer mediaPlayer2 = service.mediaPlayer;
                if (mediaPlayer2 != null) {
                    // setDataSource can throw IOException for an unreadable resource; the catch
                    // logs it and returns Unit, leaving the new unprepared player in the service.
                    mediaPlayer2.setDataSource(service.getApplicationContext(), uriParse);
                }
                MediaPlayer mediaPlayer3 = service.mediaPlayer;
                if (mediaPlayer3 != null) {
                    mediaPlayer3.setLooping(true);
                }
                MediaPlayer mediaPlayer4 = service.mediaPlayer;
                if (mediaPlayer4 != null) {
                    // The listener is attached before prepareAsync so the prepared event is
                    // delivered to it.
                    mediaPlayer4.setOnPreparedListener(new PlaybackPreparedListener(service, 3));
                }
                MediaPlayer mediaPlayer5 = service.mediaPlayer;
                if (mediaPlayer5 != null) {
                    // prepareAsync returns at once; preparation continues in the background and
                    // the listener is called when it completes.
                    mediaPlayer5.prepareAsync();
                    return unitResult;
                }
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return unitResult;
        }
    }
}
