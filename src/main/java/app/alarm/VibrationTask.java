/*
 * Drives repeated vibration through an Android Handler. Each run checks the shared count against
 * maxRepeats, vibrates once, then reposts itself. On API 26 and later it vibrates with the object
 * built by NotificationChannelFactory.createVibration, and below that with the pattern call. Kinds
 * 0 to 2 post on AppState.handler. The whistle kind uses the same AppState.vibrator but posts on
 * its service's mainHandler.
 */
package app.alarm;

import android.os.Build;
import android.os.Handler;
import android.os.Vibrator;

import state.AppState;

import com.torteren.locator.location.areacalculator.map.areacodes.service.WhistleDetectorService;

import kotlin.jvm.internal.Ref;

/**
 * Self-rescheduling task: each run vibrates once, bumps the shared counter and posts itself again
 * after delayMillis, until the counter reaches maxRepeats. The counter is a shared Ref.IntRef, so
 * whoever holds it can read or reset the count. Kinds 0 to 2 behave the same; any other kind
 * expects a WhistleDetectorService payload.
 * That kind vibrates with the pattern given with it.
 */
public final class VibrationTask implements Runnable {
    public final int kind;
    public final Ref.IntRef counter;
    /**
     * Compared with the int counter after widening to long. A value of 0 or less means no run ever
     * vibrates or reposts.
     */
    public final long maxRepeats;
    public final Object payload;
    /**
     * Gap between one run and the next one it posts, in milliseconds as Handler.postDelayed takes
     * them.
     */
    public final long delayMillis;
    /** The whistle alarm's pattern (kind 3); kinds 0 to 2 keep theirs in payload. */
    public long[] pattern;

    /**
     * The pattern is stored in payload and the pattern field stays null. Only kinds 0 to 2 read
     * payload as the pattern.
     */
    public VibrationTask(Ref.IntRef counter, long maxRepeats, long[] pattern, long delayMillis, int kind) {
        this.kind = kind;
        this.counter = counter;
        this.maxRepeats = maxRepeats;
        this.payload = pattern;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        long delay = delayMillis;
        long maxRepeats = this.maxRepeats;
        Ref.IntRef counter = this.counter;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                long[] pattern = (long[]) payload;
                int i = counter.element;
                // With counter 0 and maxRepeats 3, runs vibrate at counts 0, 1 and 2. The fourth
                // run sees 3, does nothing and posts nothing, which ends the loop.
                if (i < maxRepeats) {
                    // API 26 added the single-argument vibrate overload used here. Earlier
                    // versions fall back to the long[] overload.
                    if (Build.VERSION.SDK_INT >= 26) {
                        Vibrator vibrator = AppState.vibrator;
                        if (vibrator != null) {
                            vibrator.vibrate(NotificationChannelFactory.createVibration(pattern));
                        }
                    } else {
                        Vibrator vibrator = AppState.vibrator;
                        if (vibrator != null) {
                            // A repeat index of -1 plays the pattern once, so repetition comes
                            // only from reposting.
                            vibrator.vibrate(pattern, -1);
                        }
                    }
                    // The count advances even when AppState.vibrator is null, so the loop still
                    // ends after maxRepeats runs.
                    counter.element = i + 1;
                    Handler handler = AppState.handler;
                    // The same instance is posted, so every run shares these fields and the
                    // counter.
                    handler.postDelayed(this, delay);
                }
                break;
            }
            case 1: {
                long[] pattern = (long[]) payload;
                int i = counter.element;
                if (i < maxRepeats) {
                    if (Build.VERSION.SDK_INT >= 26) {
                        Vibrator vibrator = AppState.vibrator;
                        if (vibrator != null) {
                            vibrator.vibrate(NotificationChannelFactory.createVibration(pattern));
                        }
                    } else {
                        Vibrator vibrator = AppState.vibrator;
                        if (vibrator != null) {
                            vibrator.vibrate(pattern, -1);
                        }
                    }
                    counter.element = i + 1;
                    Handler handler = AppState.handler;
                    handler.postDelayed(this, delay);
                }
                break;
            }
            case 2: {
                long[] pattern = (long[]) payload;
                int i = counter.element;
                if (i < maxRepeats) {
                    if (Build.VERSION.SDK_INT >= 26) {
                        Vibrator vibrator = AppState.vibrator;
                        if (vibrator != null) {
                            vibrator.vibrate(NotificationChannelFactory.createVibration(pattern));
                        }
                    } else {
                        Vibrator vibrator = AppState.vibrator;
                        if (vibrator != null) {
                            vibrator.vibrate(pattern, -1);
                        }
                    }
                    counter.element = i + 1;
                    Handler handler = AppState.handler;
                    handler.postDelayed(this, delay);
                }
                break;
            }
            default: {
                WhistleDetectorService service = (WhistleDetectorService) payload;
                int i = counter.element;
                if (i < maxRepeats) {
                    Vibrator vibrator = AppState.vibrator;
                    if (Build.VERSION.SDK_INT >= 26) {
                        if (vibrator != null) {
                            // Reads the pattern field, not payload, because payload holds the
                            // service in this branch.
                            vibrator.vibrate(NotificationChannelFactory.createVibration(pattern));
                        }
                    } else {
                        if (vibrator != null) {
                            vibrator.vibrate(pattern, -1);
                        }
                    }
                    counter.element = i + 1;
                    // Reposts on the service's mainHandler instead of AppState.handler.
                    Handler handler = service.mainHandler;
                    handler.postDelayed(this, delay);
                }
                break;
            }
        }
    }

    /**
     * Sets kind to 3, so run takes the default branch, with the service as payload and the pattern
     * kept in its own field.
     */
    public VibrationTask(Ref.IntRef counter, long maxRepeats,

                         WhistleDetectorService payload, long[] pattern, long delayMillis) {

        kind = 3;
        this.pattern = pattern;
        this.counter = counter;
        this.maxRepeats = maxRepeats;
        this.payload = payload;
        this.delayMillis = delayMillis;
    }

}
