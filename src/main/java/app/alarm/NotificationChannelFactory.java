/*
 * Static helpers that build notification channels with fixed ids, names, importance levels and
 * descriptions, a one-shot vibration waveform, and broadcast-receiver registrations with a flags
 * argument. Channel creators return a new channel that is not yet registered, so callers set its
 * description and options and register it with NotificationManager themselves; getOfflineChannel
 * is the one helper that reads back an existing channel. The three empty methods do nothing when
 * called.
 */
package app.alarm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.VibrationEffect;

public abstract class NotificationChannelFactory {
    public static NotificationChannel createWhistleChannel(String str) {
        // The id comes from the caller; high importance lets the notification make sound and
        // appear as a heads-up.
        return new NotificationChannel(str, "Whistle Detector Channel", NotificationManager.IMPORTANCE_HIGH);
    }

    public static void setWhistleDescription(NotificationChannel notificationChannel) {
        notificationChannel.setDescription("Whistle Detector Service");
    }

    public static void hideBadge(NotificationChannel notificationChannel) {
        notificationChannel.setShowBadge(false);
    }

    public static void setAndroid14Description(NotificationChannel notificationChannel) {
        notificationChannel.setDescription("Channel for Android 14");
    }

    public static NotificationChannel createTrackingChannel() {
        return new NotificationChannel("tracking_channel", "Tracking", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static NotificationChannel createOfflineChannel(int i) {
        // Importance is the caller's int, while the other creators fix it; the id matches the one
        // getOfflineChannel looks up.
        return new NotificationChannel("offline_notification_channel", "AdMob Offline Notifications", i);
    }

    public static NotificationChannel getOfflineChannel(NotificationManager notificationManager) {
        // Returns null when no channel with that id has been created.
        return notificationManager.getNotificationChannel("offline_notification_channel");
    }

    public static NotificationChannel createAntiTheftChannel(String str) {
        return new NotificationChannel(str, "Anti Theft Channel", NotificationManager.IMPORTANCE_HIGH);
    }

    public static VibrationEffect createVibration(long[] jArr) {
        // Repeat index -1 plays the timing array once; the array alternates off and on durations
        // in milliseconds, starting with off.
        return VibrationEffect.createWaveform(jArr, -1);
    }

    /**
     * Empty body, so calling it has no effect.
     */
    public static void noop() {
    }

    /** Called by the alarm services before they create their channel; nothing needs preparing. */
    public static void prepare() {
    }

    /**
     * Empty like noop; no channel is created here.
     */
    public static void prepareChannels() {
    }

    public static void setAntiTheftDescription(NotificationChannel notificationChannel) {
        notificationChannel.setDescription("Anti Theft Service");
    }

    public static void registerScreenStateReceiver(Context context, ScreenStateReceiver screenStateReceiver, IntentFilter intentFilter) {
        // Uses the flags overload with the fixed value 4, the same value the other three-argument
        // register helpers pass, while registerReceiverWithFlags takes flags from the caller.
        context.registerReceiver(screenStateReceiver, intentFilter, 4);
    }

    public static void registerReceiverFlagged(Context context, EventReceiver vibrationReceiver, IntentFilter filter) {
        context.registerReceiver(vibrationReceiver, filter, 4);
    }

    public static void registerReceiverWithFlags(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        context.registerReceiver(receiver, filter, flags);
    }

    public static void registerBroadcastReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, 4);
    }

    public static NotificationChannel createTracking14Channel() {
        // Fixed id, unlike the caller-supplied ids of the whistle, anti-theft and do-not-touch
        // creators.
        return new NotificationChannel("channel_id_tracking", "Tracking14 Channel", NotificationManager.IMPORTANCE_HIGH);
    }

    public static NotificationChannel createDoNotTouchChannel(String str) {
        return new NotificationChannel(str, "Do Not Touch Channel", NotificationManager.IMPORTANCE_HIGH);
    }

    public static void setDoNotTouchDescription(NotificationChannel notificationChannel) {
        notificationChannel.setDescription("Don't touch my phone Service");
    }

    public static void registerReceiverCompat(Context context, EventReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, 4);
    }

    public static void registerReceiverWithPermission(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        // Only senders holding the given permission string reach the receiver; the null scheduler
        // makes onReceive run on the main thread.
        context.registerReceiver(receiver, filter, "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST", null, flags);
    }

    public static NotificationChannel createWhistle14Channel() {
        return new NotificationChannel("channel_id", "Whistle14 Channel", NotificationManager.IMPORTANCE_HIGH);
    }
}
