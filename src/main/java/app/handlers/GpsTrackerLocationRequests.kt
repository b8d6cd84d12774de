package app.handlers

import android.annotation.SuppressLint
import android.content.Context
import android.location.Geocoder
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.model.LatLng
import com.torteren.locator.location.areacalculator.map.areacodes.ui.GpsTrackerFragment
import java.io.IOException
import java.util.Locale

/**
 * Asks the fused-location client for a fresh fix and centres the tracker's map on it
 * (GpsTrackerCallback2 type 0).
 */
@SuppressLint("MissingPermission")
fun requestCurrentLocation(fragment: GpsTrackerFragment) {
    LocationServices.getFusedLocationProviderClient(fragment.requireContext())
        .getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, null)
        .addOnSuccessListener { location -> GpsTrackerCallback2(fragment, 0).invoke(location) }
}

/**
 * The first address line the geocoder gives for the point, or "" when it has none.
 */
@Suppress("DEPRECATION")
fun lookupAddress(context: Context, latLng: LatLng): String =
    try {
        Geocoder(context, Locale.getDefault()).getFromLocation(latLng.latitude, latLng.longitude, 1)
            ?.firstOrNull()?.getAddressLine(0) ?: ""
    } catch (e: IOException) {
        ""
    }
