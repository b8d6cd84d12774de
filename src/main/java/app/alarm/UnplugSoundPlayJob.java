/*
 * A coroutine body that restarts the unplug-cable alarm sound. It releases the MediaPlayer held by
 * the UnplugCableService, puts a new one in its place, loads the bundled sound for the selected
 * voice with looping on, and prepares it asynchronously with a PlaybackPreparedListener built from
 * the service and 2. The service's mediaPlayer field is the state each run replaces.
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

import com.torteren.locator.location.areacalculator.map.areacodes.service.UnplugCableService;
import com.torteren.locator.location.areacalculator.map.areacodes.utils.CommonsKt;

public final class UnplugSoundPlayJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UnplugCableService service;

    public UnplugSoundPlayJob(UnplugCableService unplugCableService, Continuation continuation) {
        super(2, continuation);
        this.service = unplugCableService;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UnplugSoundPlayJob(service, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument must be a CoroutineScope; the cast throws otherwise.
        return ((UnplugSoundPlayJob) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unitResult = Unit.INSTANCE;
        ResultKt.throwOnFailure(obj);
        try {
            final UnplugCableService unplugCableService = service;
            MediaPlayer mediaPlayer = unplugCableService.mediaPlayer;
            if (mediaPlayer != null) {
                // The old player is stopped only while playing and released in every case, so its
                // native resources are freed before the new one is made.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.release();
            }
            // Cleared before the new player is assigned, so if construction throws the service
            // holds no released player.
            unplugCableService.mediaPlayer = null;
            final UnplugCableService unplugCableService2 = service;
            unplugCableService2.mediaPlayer = new MediaPlayer();
            String selectedVoice = CommonsKt.getSelectedVoice(service);
            // Six voice names map to fixed resource ids in this package; a null or other name
            // gives null, and the new player is then left without a data source.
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
                    // A failure here, such as an IOException for an unreadable resource, lands in
                    // the catch, which logs it and returns Unit.
                    mediaPlayer2.setDataSource(service.getApplicationContext(), uriParse);
                }
                MediaPlayer mediaPlayer3 = service.mediaPlayer;
                if (mediaPlayer3 != null) {
                    // Looping is set before preparation, so once playing the sound repeats until
                    // stopped.
                    mediaPlayer3.setLooping(true);
                }
                MediaPlayer mediaPlayer4 = service.mediaPlayer;
                if (mediaPlayer4 != null) {
                    // Attaching the listener before prepareAsync ensures the prepared event
                    // reaches it.
                    mediaPlayer4.setOnPreparedListener(new PlaybackPreparedListener(service, 2));
                }
                MediaPlayer mediaPlayer5 = service.mediaPlayer;
                if (mediaPlayer5 != null) {
                    // prepareAsync returns immediately; Unit is returned while preparation
                    // continues in the background.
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
