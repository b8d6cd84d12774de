/*
 * Keeps the TrackingService's ongoing notification showing elapsed time. Each new Long value, in
 * seconds, is converted to milliseconds, formatted into the cached builder's content text and
 * posted under notification id 1, which replaces the earlier notification with that id.
 */
package app.alarm;

import android.app.Notification;
import android.app.NotificationManager;

import androidx.lifecycle.Observer;

import androidx.core.app.NotificationCompat;

import com.torteren.locator.location.areacalculator.map.areacodes.utils.TimeFormats;
import com.torteren.locator.location.areacalculator.map.areacodes.service.TrackingService;

public final class ElapsedTimeObserver implements Observer {
    public final TrackingService service;
    public final NotificationManager notificationManager;

    public ElapsedTimeObserver(TrackingService trackingService, NotificationManager notificationManager) {
        this.service = trackingService;
        this.notificationManager = notificationManager;
    }

    @Override
    public final void onChanged(Object obj) {
        Long elapsedSeconds = (Long) obj;
        TrackingService trackingService = this.service;
        // Once stopRequested is set, new values are ignored, so the notification is no longer
        // posted.
        if (!trackingService.stopRequested) {
            Notification notification = null;
            NotificationCompat.Builder notificationBuilder = trackingService.cachedBuilder;
            if (notificationBuilder != null) {
                // A value of 90 seconds becomes 90000 ms here. The value must be a non-null Long,
                // or unboxing throws.
                notificationBuilder.setContentText(TimeFormats.formatElapsed(elapsedSeconds * 1000L, false));
            } else {
                notificationBuilder = null;
            }
            if (notificationBuilder != null) {
                notification = notificationBuilder.build();
            }
            this.notificationManager.notify(1, notification);
            return;
        }
    }
}
