package managers

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.torteren.locator.location.areacalculator.map.areacodes.service.TrackingService

/**
 * The tracker's source of fixes, one per process, on the fused-location client: while
 * TrackingService is tracking it receives a fix each second and hands it to locationListener.
 */
class LocationHelper private constructor(context: Context) {

    var locationListener: LocationListener? = null

    private val client: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
    private val request = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 1000L)
        .setMinUpdateIntervalMillis(500L)
        .build()
    private val callback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            result.locations.forEach { onNewLocation(it) }
        }
    }

    /** Asks for fixes while tracking and stops them otherwise. Needs a location permission. */
    @SuppressLint("MissingPermission")
    fun refreshLocationUpdates() {
        client.removeLocationUpdates(callback)
        if (TrackingService.stateLiveData.value == true && locationListener != null) {
            client.requestLocationUpdates(request, callback, Looper.getMainLooper())
        }
    }

    /** The last fix the client knows of when it answers at once, else null. */
    @SuppressLint("MissingPermission")
    fun lastKnownLocation(): Location? {
        val task = client.lastLocation
        return if (task.isComplete && task.isSuccessful) task.result else null
    }

    fun onNewLocation(location: Location) {
        locationListener?.onLocationChanged(location)
    }

    companion object {
        @Volatile
        private var instance: LocationHelper? = null

        fun getInstance(context: Context): LocationHelper? =
            instance ?: synchronized(this) {
                instance ?: LocationHelper(context.applicationContext).also { instance = it }
            }
    }
}
