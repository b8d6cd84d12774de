package compat

import android.app.Notification
import android.app.Service
import android.content.pm.ServiceInfo

/**
 * Puts an alarm service in the foreground with the type that its manifest entry declares, as
 * Android 10+ asks of a typed foreground service.
 */
object ForegroundCompat {
    /** Anti-theft (pocket): a special-use service. */
    fun start(service: Service, id: Int, notification: Notification) = startOnApi34(service, id, notification)

    /** Do-not-touch: a special-use service (the type that API 34 brings). */
    fun startOnApi34(service: Service, id: Int, notification: Notification) =
        service.startForeground(id, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE)

    /** Whistle / clap finder: it listens to the microphone. */
    fun startForeground(service: Service, id: Int, notification: Notification) =
        service.startForeground(id, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE)
}
