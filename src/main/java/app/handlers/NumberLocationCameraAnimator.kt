/*
 * Plays an intro on the map that spins and zooms the camera: one 100 ms animateCamera step per
 * frame, raising zoom toward 19 and turning the bearing through a full circle. A final one-second
 * move to zoom 19, tilt 90 and bearing 0 follows, with a LongBitSet built from the fragment and
 * start time as its callback. The loop stops early once the fragment or its view is no longer
 * showing.
 */
package app.handlers

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.torteren.locator.location.areacalculator.map.areacodes.ui.NumberLocationFragment
import kotlinx.coroutines.delay

class NumberLocationCameraAnimator(
    private val durationMillis: Long,
    private val initialZoom: Float,
    private val centerLatLng: LatLng?,
    private val mapRef: GoogleMap,
    private val fragmentArg: NumberLocationFragment
) {

   suspend fun execute() {
        val maxZoom = 19f
        val startTime = System.currentTimeMillis()
        val frameInterval = 100L

        // For example, a durationMillis of 3000 with initialZoom 10 gives 30 frames, 12 degrees
        // and 0.3 zoom per frame, so frame 10 is at zoom 13 and bearing 120. Under 100 ms,
        // frameCount is 0, so only the final move runs.
        val frameCount = (durationMillis / frameInterval).toInt()
        val rotationIncrement = 360f / frameCount
        val zoomIncrement = (maxZoom - initialZoom) / frameCount

        repeat(frameCount) { frame ->
            // Cancel if fragment is not active
            if (!fragmentArg.isAdded || !fragmentArg.isAdded || fragmentArg.isHidden) return

            // Cancel if the fragment's view is not visible
            val isVisible = fragmentArg.view?.let { it.windowToken != null && it.visibility == View.VISIBLE }
                ?: return
            if (!isVisible) return

            // Caps zoom at 19, so an initialZoom above 19 is clamped instead of used as is.
            val currentZoom = (initialZoom + (frame * zoomIncrement)).coerceAtMost(maxZoom)
            val currentBearing = (frame * rotationIncrement) % 360

            // centerLatLng must be non-null whenever a frame runs; a null here throws outside the
            // try and ends execute.
            val target = Preconditions.checkNotNull(centerLatLng!!, "location must not be null.")
            val newPosition = CameraPosition(target, currentZoom, 60f, currentBearing)

            try {
                mapRef.animateCamera(
                    CameraUpdateFactory.newCameraPosition(newPosition),
                    100,
                    null
                )
            } catch (e: Exception) {
                // A failed step is logged, and the rest of the animation is skipped, including the
                // final move.
                fragmentArg.logError("Camera animation error", e)
                return
            }
            delay(frameInterval)
        }

        // Final camera position and callback
        try {
            mapRef.animateCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition(
                        centerLatLng!!, 19.0f, 90f, 0f
                    )
                ), 1000, LongBitSet(fragmentArg, startTime, 0)
            )
        } catch (e: Exception) {
            // If the final move fails, ivBannerAd is cast to AppCompatButton and re-enabled after
            // logging.
            fragmentArg.logError("Final camera position error", e)
            (fragmentArg.binding.ivBannerAd as AppCompatButton).isEnabled = true
        }
    }
}
