/*
 * Starts alarm playback once a MediaPlayer finishes asynchronous preparation. kind picks the
 * owning service: 0 is AntiTheftService, 1 DoNotTouchService, 2 UnplugCableService, and any other
 * value WhistleDetectorService. Each branch calls the volume helper setVolumeTo95Percent with the
 * service's application context, then starts the player held in that service's mediaPlayer field.
 */
package app.alarm;

import android.app.Service;
import android.content.Context;
import android.media.MediaPlayer;

import com.torteren.locator.location.areacalculator.map.areacodes.service.AntiTheftService;
import com.torteren.locator.location.areacalculator.map.areacodes.service.DoNotTouchService;
import com.torteren.locator.location.areacalculator.map.areacodes.service.UnplugCableService;
import com.torteren.locator.location.areacalculator.map.areacodes.service.WhistleDetectorService;
import com.torteren.locator.location.areacalculator.map.areacodes.utils.CommonsKt;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackPreparedListener implements MediaPlayer.OnPreparedListener {
    public final int kind;
    public final Service service;

    public PlaybackPreparedListener(Service service, int kind) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        // The player started is the service's current field, not the mediaPlayer argument. If the
        // field was nulled after preparation began nothing starts, and if it was replaced the
        // player it then holds is the one started.
        switch (kind) {
            case 0:
                // The service must match kind, or this cast throws ClassCastException.
                // AlarmSoundSetup passes an AntiTheftService with kind 0.
                AntiTheftService antiTheftService = (AntiTheftService) service;
                Context applicationContext = antiTheftService.getApplicationContext();
                // Throws if the service has no application context, so the volume change and start
                // run only with a real context.
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                // Volume is set before start, so the first sound already plays at the new level.
                CommonsKt.setVolumeTo95Percent(applicationContext);
                MediaPlayer mediaPlayer2 = antiTheftService.mediaPlayer;
                if (mediaPlayer2 != null) {
                    mediaPlayer2.start();
                }
                break;
            case 1:
                DoNotTouchService doNotTouchService = (DoNotTouchService) service;
                Context applicationContext1 = doNotTouchService.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext1, "getApplicationContext(...)");
                CommonsKt.setVolumeTo95Percent(applicationContext1);
                MediaPlayer mediaPlayer3 = doNotTouchService.mediaPlayer;
                if (mediaPlayer3 != null) {
                    mediaPlayer3.start();
                }
                break;
            case 2:
                UnplugCableService unplugCableService = (UnplugCableService) service;
                Context applicationContext2 = unplugCableService.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
                CommonsKt.setVolumeTo95Percent(applicationContext2);
                MediaPlayer mediaPlayer4 = unplugCableService.mediaPlayer;
                if (mediaPlayer4 != null) {
                    mediaPlayer4.start();
                }
                break;
            default:
                WhistleDetectorService whistleDetectorService = (WhistleDetectorService) service;
                Context applicationContext3 = whistleDetectorService.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext3, "getApplicationContext(...)");
                CommonsKt.setVolumeTo95Percent(applicationContext3);
                MediaPlayer mediaPlayer5 = whistleDetectorService.mediaPlayer;
                if (mediaPlayer5 != null) {
                    mediaPlayer5.start();
                }
                break;
        }
    }
}
