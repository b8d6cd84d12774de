package tracking

import android.location.Location
import com.google.android.gms.location.LocationListener
import com.google.android.gms.maps.model.LatLng
import com.torteren.locator.location.areacalculator.map.areacodes.service.TrackingService

/**
 * Adds each fix to the tracking service's current path segment.
 */
class LocationUpdateListener(private val service: TrackingService) : LocationListener {

    override fun onLocationChanged(location: Location) {
        service.addPathPoint(LatLng(location.latitude, location.longitude))
    }
}
