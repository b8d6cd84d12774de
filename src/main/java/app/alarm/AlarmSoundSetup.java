/*
 * Builds and starts the looping alarm sound of an AntiTheftService as a two-argument suspend
 * lambda. invoke makes a fresh copy bound to the same service through create and runs
 * invokeSuspend. invokeSuspend releases any player the service already holds, stores a new
 * MediaPlayer in service.mediaPlayer and points it at a packaged sound chosen by the service's
 * selected voice. Preparation is asynchronous, and a PlaybackPreparedListener of kind 0 starts
 * that field's player once it is ready.
 */
package app.alarm;

import android.media.MediaPlayer;
import android.net.Uri;

import com.torteren.locator.location.areacalculator.map.areacodes.service.AntiTheftService;
import com.torteren.locator.location.areacalculator.map.areacodes.utils.CommonsKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AlarmSoundSetup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AntiTheftService service;

    public AlarmSoundSetup(AntiTheftService service, Continuation continuation) {
        super(2, continuation);
        this.service = service;
    }

    @Override
    public final Continuation create(
            Object obj,
            Continuation continuation
    ) {
        // Each run gets its own instance with the given continuation. The scope argument is not
        // kept; only the service carries over.
        return new AlarmSoundSetup(this.service, continuation);
    }

    @Override
    public final Object invoke(
            Object obj,
            Object obj2
    ) {
        return ((AlarmSoundSetup) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(
            Object obj
    ) {
        Unit obj2;
        AntiTheftService service;
        obj2 = Unit.INSTANCE;
        // Rethrows at once if the coroutine was resumed with a failure, so nothing below runs on
        // an error result.
        ResultKt.throwOnFailure(obj);
        service = this.service;
        try {
            if (service.mediaPlayer != null) {
                MediaPlayer mediaPlayer = service.mediaPlayer;
                if (mediaPlayer != null) {
                    // Only a playing player is stopped, but any old player is released and dropped
                    // from the field, so the service never keeps two players.
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.stop();
                    }
                    mediaPlayer.release();
                }
                service.mediaPlayer = null;
            }
            // The new player is stored before the voice is checked, so even a null or unknown
            // voice leaves a fresh, unprepared player in the field.
            service.mediaPlayer = new MediaPlayer();
            Uri parse = null;
            String selectedVoice = CommonsKt.getSelectedVoice(service);
            if (selectedVoice != null) {
                switch (selectedVoice) {
                    case "cat": {
                        StringBuilder sb = new StringBuilder("android.resource://");
                        sb.append(service.getPackageName());
                        sb.append("/");
                        sb.append(2131886084);
                        parse = Uri.parse(sb.toString());
                        break;
                    }
                    case "dog": {
                        StringBuilder sb2 = new StringBuilder("android.resource://");
                        sb2.append(service.getPackageName());
                        sb2.append("/");
                        sb2.append(2131886134);
                        parse = Uri.parse(sb2.toString());
                        break;
                    }
                    case "bell": {
                        StringBuilder sb3 = new StringBuilder("android.resource://");
                        sb3.append(service.getPackageName());
                        sb3.append("/");
                        sb3.append(2131886082);
                        parse = Uri.parse(sb3.toString());
                        break;
                    }
                    case "horn": {
                        StringBuilder sb4 = new StringBuilder("android.resource://");
                        sb4.append(service.getPackageName());
                        sb4.append("/");
                        sb4.append(2131886137);
                        parse = Uri.parse(sb4.toString());
                        break;
                    }
                    case "siren": {
                        StringBuilder sb5 = new StringBuilder("android.resource://");
                        sb5.append(service.getPackageName());
                        sb5.append("/");
                        sb5.append(2131886150);
                        parse = Uri.parse(sb5.toString());
                        break;
                    }
                    case "whistle": {
                        StringBuilder sb6 = new StringBuilder("android.resource://");
                        sb6.append(service.getPackageName());
                        sb6.append("/");
                        sb6.append(2131886153);
                        parse = Uri.parse(sb6.toString());
                        break;
                    }
                    default:
                        break;
                }
            }
            if (parse != null) {
                MediaPlayer mediaPlayer2 = service.mediaPlayer;
                if (mediaPlayer2 != null) {
                    // The data source must be set before prepareAsync, since MediaPlayer throws
                    // IllegalStateException when preparing a player that has none, and that would
                    // land in the catch below.
                    mediaPlayer2.setDataSource(service.getApplicationContext(), parse);
                }
                MediaPlayer mediaPlayer3 = service.mediaPlayer;
                if (mediaPlayer3 != null) {
                    mediaPlayer3.setLooping(true);
                }

                MediaPlayer mediaPlayer4 = service.mediaPlayer;
                if (mediaPlayer4 != null) {
                    PlaybackPreparedListener playbackPreparedListener = new PlaybackPreparedListener(this.service, 0);
                    mediaPlayer4.setOnPreparedListener(playbackPreparedListener);
                }

                MediaPlayer mediaPlayer5 = service.mediaPlayer;
                if (mediaPlayer5 != null) {
                    // prepareAsync returns at once and playback begins only when the listener
                    // runs, so Unit here means setup was started, not that sound is playing.
                    mediaPlayer5.prepareAsync();
                    return obj2;
                }
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return obj2;
        }
    }
}
