/*
 * A mode-switched broadcast receiver: modes 0, 1 and 2 log screen-off, screen-on and user-unlock
 * actions, mode 3 ignores every broadcast, and any other mode reacts to battery-changed
 * broadcasts. For those it launches BatteryChangedJob with the receiver, context and intent on the
 * IO dispatcher. A static registered flag, shared by all instances, guards unregister.
 */
package app.alarm;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.battery.BatteryChangedJob;


public final class ScreenStateReceiver extends BroadcastReceiver {
    /**
     * Shared by all instances; unregister acts only when it is true and clears it afterwards.
     */
    public static boolean registered;
    public final int mode;

    public ScreenStateReceiver(int i) {
        super();
        this.mode = i;
    }

    /**
     * An IllegalArgumentException from unregisterReceiver (raised when the receiver is not
     * registered) is swallowed, and finally resets the flag either way, so a second call does
     * nothing.
     */
    public static void unregister(Context context) {
        if (registered) {
            try {
                context.unregisterReceiver(new ScreenStateReceiver(4));
            } catch (IllegalArgumentException unused) {
            } finally {
                registered = false;
            }
        }
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        int i = this.mode;
        if (i == 0) {
            // A null intent or null action ends the call with nothing logged.
            String action = intent != null ? intent.getAction() : null;
            if (action != null) {
                // The hash comparison is a quick pre-check and equals confirms the action, so
                // another string with the same hash is not mistaken for it; unmatched actions
                // return silently.
                int iHashCode = action.hashCode();
                if (iHashCode == -2128145023) {
                    if (action.equals("android.intent.action.SCREEN_OFF")) {
                        Log.d("ScreenStateReceiver", "Screen OFF");
                        return;
                    }
                    return;
                }
                if (iHashCode == -1454123155) {
                    if (action.equals("android.intent.action.SCREEN_ON")) {
                        Log.d("ScreenStateReceiver", "Screen ON");
                        return;
                    }
                    return;
                } else {
                    if (iHashCode == 823795052 && action.equals("android.intent.action.USER_PRESENT")) {
                        Log.d("ScreenStateReceiver", "User unlocked the device");
                        return;
                    }
                    return;
                }
            }
            return;
        }

        // Mode 3 fails this test and falls to the end of the method, doing nothing.
        if (i != 3) {
            if (i != 1) {
                if (i != 2) {
                    // Modes outside 0 to 3 need both a BATTERY_CHANGED action and a non-null
                    // context; areEqual treats a null action as unequal.
                    if (!Intrinsics.areEqual(intent != null ? intent.getAction() : null, "android.intent.action.BATTERY_CHANGED") || context == null) {
                        return;
                    }
                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    // A new scope on the IO dispatcher is built for each broadcast; the job runs
                    // asynchronously, so onReceive returns without waiting for it.
                    CoroutineScope coroutineScopeScopeOf = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
                    BuildersKt.launch(coroutineScopeScopeOf, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BatteryChangedJob(this, context, intent));
                    return;
                }
                // Mode 2 repeats the mode 0 logging exactly.
                String action2 = intent != null ? intent.getAction() : null;
                if (action2 != null) {
                    int iHashCode2 = action2.hashCode();
                    if (iHashCode2 == -2128145023) {
                        if (action2.equals("android.intent.action.SCREEN_OFF")) {
                            Log.d("ScreenStateReceiver", "Screen OFF");
                            return;
                        }
                        return;
                    }
                    if (iHashCode2 == -1454123155) {
                        if (action2.equals("android.intent.action.SCREEN_ON")) {
                            Log.d("ScreenStateReceiver", "Screen ON");
                            return;
                        }
                        return;
                    } else {
                        if (iHashCode2 == 823795052 && action2.equals("android.intent.action.USER_PRESENT")) {
                            Log.d("ScreenStateReceiver", "User unlocked the device");
                            return;
                        }
                        return;
                    }
                }
                return;
            }
            // Mode 1 likewise repeats the mode 0 logging.
            String action3 = intent != null ? intent.getAction() : null;
            if (action3 != null) {
                int iHashCode3 = action3.hashCode();
                if (iHashCode3 == -2128145023) {
                    if (action3.equals("android.intent.action.SCREEN_OFF")) {
                        Log.d("ScreenStateReceiver", "Screen OFF");
                        return;
                    }
                    return;
                }
                if (iHashCode3 == -1454123155) {
                    if (action3.equals("android.intent.action.SCREEN_ON")) {
                        Log.d("ScreenStateReceiver", "Screen ON");
                        return;
                    }
                    return;
                } else {
                    if (iHashCode3 == 823795052 && action3.equals("android.intent.action.USER_PRESENT")) {
                        Log.d("ScreenStateReceiver", "User unlocked the device");
                        return;
                    }
                    return;
                }
            }
            return;
        }
    }
}
