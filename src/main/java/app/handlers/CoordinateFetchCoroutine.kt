/*
 * Geocodes two strings into a LatLng off the main thread, then either animates the fragment's
 * hybrid map toward it or re-enables the banner image view. Every exception from the lookup is
 * logged and also re-enables that view, so all failure paths end in the same state. A successful
 * result cancels any earlier camera animation job before starting a new one.
 */
package app.handlers

import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.GoogleMap
import com.torteren.locator.location.areacalculator.map.areacodes.ui.NumberLocationFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException

suspend fun coordinateFetchCoroutine(fragment: NumberLocationFragment, primary: String, secondary: String) {
        val startTime = System.currentTimeMillis()
        val location = try {
            // Only the lookup runs on the IO dispatcher; the catch blocks and the map update
            // resume on the caller's context.
            withContext(Dispatchers.IO) {
                numberLookupFallbackCoroutine(fragment, primary, secondary)
            }
        } catch (e: IOException) {
            NumberLocationFragment.logLocalizedError(fragment, "IOException during coordinate fetch", e)
            fragment.binding.ivBannerAd.isEnabled = true
            return
        } catch (e: IllegalArgumentException) {
            NumberLocationFragment.logLocalizedError(fragment, "IllegalArgumentException during coordinate fetch", e)
            fragment.binding.ivBannerAd.isEnabled = true
            return
        } catch (e: Exception) {
            NumberLocationFragment.logLocalizedError(fragment, "Unexpected error during coordinate fetch", e)
            fragment.binding.ivBannerAd.isEnabled = true
            return
        }
        println("Coordinate fetch took ${System.currentTimeMillis() - startTime} ms")

        // Only both coordinates at zero count as a failed lookup
        if (location.latitude != 0.0 || location.longitude != 0.0) {
            // A result such as (0.0, 12.5) passes the check and is animated to.
            fragment.googleMap.apply {
                mapType = GoogleMap.MAP_TYPE_HYBRID
                isBuildingsEnabled = true

                // The zoom is read before launching, so the animation starts from the camera's
                // current level.
                val startZoom = cameraPosition.zoom
                println("Starting zoom from $startZoom to 19f")
                // Cancelling first keeps an older animation from competing with the new one.
                fragment.geocodeJob?.cancel()
                fragment.geocodeJob = fragment.lifecycleScope.launch {
                    CameraAnimationSuspend(
                        this@apply,
                        location,
                        startZoom,
                        fragment, null
                    ).invoke(this, null)
                }
            }
        } else {
            println("Invalid coordinates for $primary, $secondary")
            fragment.binding.ivBannerAd.isEnabled = true
        }
        return
    }
