/*
 * Delegates directly to geocodeAddress, and coordinateFetchCoroutine runs this lookup on the IO
 * dispatcher.
 */
package app.handlers

import com.google.android.gms.maps.model.LatLng
import com.torteren.locator.location.areacalculator.map.areacodes.ui.NumberLocationFragment

suspend fun numberLookupFallbackCoroutine(fragment: NumberLocationFragment, primary: String, secondary: String): LatLng = fragment.geocodeAddress(primary, secondary)
