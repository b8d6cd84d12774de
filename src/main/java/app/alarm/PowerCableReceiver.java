/*
 * A broadcast receiver bound to one UnplugCableService, whose mode picks one of two handlers. Mode
 * 0 reads the battery plug state and keeps an arm-then-fire state in the service's volumeLevel and
 * isForeground fields, launching UnplugCableRoutine in the service scope once per plug and unplug
 * cycle. Any other mode resets the volume to 95% on each broadcast while the service's alarm is
 * active.
 */
package app.alarm;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.torteren.locator.location.areacalculator.map.areacodes.service.UnplugCableService;
import com.torteren.locator.location.areacalculator.map.areacodes.utils.CommonsKt;

public final class PowerCableReceiver extends BroadcastReceiver {
    public final int mode;
    public final UnplugCableService service;

    public PowerCableReceiver(UnplugCableService unplugCableService, int i) {
        super();
        this.mode = i;
        service = unplugCableService;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        int i = mode;
        UnplugCableService unplugCableService = service;
        switch (i) {
            case 0:
                if (intent != null) {
                    // -1 is the fallback when the intent has no plugged extra; it and any value
                    // other than 0, 1 or 2 leave the state unchanged.
                    int intExtra = intent.getIntExtra("plugged", -1);

                    if (intExtra != 0) {
                        // Plugging in (1 or 2) stops playback and arms the alarm by setting
                        // volumeLevel 1 and isForeground false.
                        if (intExtra == 1 || intExtra == 2) {
                            int i3 = UnplugCableService.DEFAULT_FLAG;
                            unplugCableService.stopPlayback();
                            unplugCableService.volumeLevel = 1;
                            unplugCableService.isForeground = false;
                        }

                    } else {
                        // cable was pulled after having been plugged in: start the alarm once
                        int i2 = UnplugCableService.DEFAULT_FLAG;
                        // Example: plugging in sets (1, false); unplugging launches the routine
                        // and sets (0, true); a repeated unplugged broadcast fails this test and
                        // launches nothing until the cable is plugged in again.
                        if (unplugCableService.volumeLevel == 1 && !unplugCableService.isForeground) {
                            BuildersKt.launch(unplugCableService.serviceScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UnplugCableRoutine(unplugCableService));

                            unplugCableService.volumeLevel = 0;
                            unplugCableService.isForeground = true;
                        }

                    }
                }

                break;


            default:
                if (unplugCableService.isAlarmActive) {
                    // A null context falls back to the service's application context, so the
                    // volume call gets a non-null one.
                    if (context == null) {
                        context = unplugCableService.getApplicationContext();
                    }
                    Intrinsics.checkNotNull(context);
                    CommonsKt.setVolumeTo95Percent(context);
                    Log.d("VolumeReceiver", "Volume changed, resetting to 95%");
                }
                break;

        }

    }
}
