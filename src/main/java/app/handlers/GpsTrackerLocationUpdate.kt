/*
 * Converts a device Location to a LatLng and runs lookupAddress with it on the IO dispatcher.
 * Whatever that returns is stored in the shared resultRef, and the caller reads it after this
 * suspend call returns.
 */
package app.handlers

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.torteren.locator.location.areacalculator.map.areacodes.ui.GpsTrackerFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GpsTrackerLocationUpdate(
    private val resultRef: Ref.ObjectRef<Any?>,
    private val fragment: GpsTrackerFragment,
    private val location: Location,
) {
    suspend operator fun invoke() {
        // The context is taken before leaving the caller's thread; requireContext throws
        // IllegalStateException if the fragment is not attached.
        val context = fragment.requireContext()

        val latLng = LatLng(location.latitude, location.longitude)
        // The assignment runs after withContext resumes, so resultRef.element is written on the
        // caller's dispatcher, not on IO.
        resultRef.element = withContext(Dispatchers.IO) {
            lookupAddress(context, latLng)
        }

        // Switches back to the main thread once the lookup is done.
        withContext(Dispatchers.Main) {
        }
    }
}
