/*
 * Delegates directly to the fragment's geocodeAddress with both strings and adds no threading or
 * error handling.
 */
package app.handlers

import com.google.android.gms.maps.model.LatLng
import com.torteren.locator.location.areacalculator.map.areacodes.ui.NumberLocationFragment

suspend fun numberLookupCoroutine(fragment: NumberLocationFragment, primary: String, secondary: String): LatLng = fragment.geocodeAddress(primary,secondary)
