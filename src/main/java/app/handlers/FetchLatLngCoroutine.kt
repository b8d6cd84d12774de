/*
 * Looks up a coordinate for the phone number with geocodeWithRetry, stores it in markerLatLng,
 * then runs LocationCoroutine on the main thread.
 */
package app.handlers

import com.torteren.locator.location.areacalculator.map.areacodes.ui.NumberLocationFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun NumberLocationFragment.fetchLatLngCoroutine(phoneNumber: String) {
    val localMarkerLatLng = geocodeWithRetry(phoneNumber, 0)
    markerLatLng = localMarkerLatLng

    withContext(Dispatchers.Main) {
        LocationCoroutine(this@fetchLatLngCoroutine, null).invoke(this, null)
    }
}
