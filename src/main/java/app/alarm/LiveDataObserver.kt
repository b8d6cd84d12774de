/*
 * Observes a LiveData for one of two targets, chosen by `kind`. With kind 0 the target is a
 * TrackingService and the value is a Boolean. A true value wires a LocationUpdateListener into
 * LocationHelper, refreshes updates and passes the last known location to `onNewLocation`; a false
 * value only refreshes updates. In both cases the tracking notification is rebuilt with a Pause or
 * Resume action. Any other kind treats the target as a GpsTracksHistoryFragment and the value as
 * its new track list.
 */
package app.alarm

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.core.app.NotificationCompat
import androidx.lifecycle.Observer
import com.torteren.locator.location.areacalculator.map.areacodes.R
import com.torteren.locator.location.areacalculator.map.areacodes.service.TrackingService
import com.torteren.locator.location.areacalculator.map.areacodes.ui.GpsTracksHistoryFragment
import managers.LocationHelper
import tracking.LocationUpdateListener

class LiveDataObserver(private val target: Any, private val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val returnState = target as TrackingService
                // The casts sit outside both try blocks, so a mismatched target or value type is
                // not caught here.
                val boolValue = value as Boolean

                try {
                    if (boolValue) {
                        LocationHelper.getInstance(returnState)?.let { provider ->
                            provider.locationListener = LocationUpdateListener(returnState)
                            provider.refreshLocationUpdates()

                            try {
                                // A SecurityException from reading the last location is caught at
                                // this level, so the notification update below still runs.
                                provider.lastKnownLocation()?.let { location ->
                                    val latitude = location.latitude
                                    val longitude = location.longitude
                                    provider.onNewLocation(location)
                                }
                            } catch (e: SecurityException) {
                                e.printStackTrace()
                            }
                        }
                    } else LocationHelper.getInstance(returnState)?.refreshLocationUpdates()
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                }

                val buttonText = if (boolValue) "Pause" else "Resume"
                try {
                    var pendingIntent: PendingIntent? = null
                    // When the value is true the action sends ACTION_PAUSE_SERVICE with the label
                    // Pause; when it is false the action sends ACTION_START_OR_RESUME_SERVICE with
                    // the label Resume. Both use request code 1 and FLAG_IMMUTABLE.
                    if (boolValue) {
                        val resumeIntent = Intent(returnState, TrackingService::class.java).apply {
                            action = "ACTION_PAUSE_SERVICE"
                        }
                        pendingIntent = PendingIntent.getService(
                            returnState, 1, resumeIntent, PendingIntent.FLAG_IMMUTABLE
                        )
                    } else {
                        val startIntent =
                            Intent(returnState, TrackingService::class.java).apply {
                                action = "ACTION_START_OR_RESUME_SERVICE"
                            }
                        pendingIntent = PendingIntent.getService(
                            returnState, 1, startIntent, PendingIntent.FLAG_IMMUTABLE
                        )
                    }

                    val notificationManager =
                        returnState.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    var builder = returnState.notificationBuilder?.apply {
                        if (Build.VERSION.SDK_INT >= 31) {
                            // From API 31 the builder's existing actions are cleared first, so
                            // only the new action remains. On older versions the action is added
                            // to those the builder already holds.
                            mActions.clear()
                        }
                        addAction(NotificationCompat.Action(R.drawable.ic_pause, buttonText, pendingIntent))
                    }
                    // The updated builder is cached on the service even when `stopRequested`
                    // suppresses the notify call.
                    returnState.cachedBuilder = builder
                    if (!returnState.stopRequested) {
                        // Posting with id 1 replaces any notification already shown under id 1.
                        notificationManager.notify(1, builder?.build())
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }

            else -> {
                val returnState = target as GpsTracksHistoryFragment

                // List<Nothing> is assignable to the fragment's typed track list
                returnState.items = value as List<Nothing>
                if (returnState.items.isEmpty()) {
                    returnState.binding.tvNoTrack.visibility = View.VISIBLE
                } else {
                    returnState.binding.tvNoTrack.visibility = View.GONE
                }
                // If the adapter is still null, the items and the empty-state visibility are
                // updated anyway and only the adapter refresh is skipped.
                returnState.adapter?.apply {
                    tracks = returnState.items
                    notifyDataSetChanged()
                }
            }
        }
    }
}
