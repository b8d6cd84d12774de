/*
 * Looks up a place name with the platform Geocoder and passes the outcome to one of three
 * follow-up coroutines, always run on Dispatchers.Main. The blocking lookup itself runs on
 * whatever dispatcher calls execute.
 */
package app.handlers

import android.location.Address
import android.location.Geocoder
import com.torteren.locator.location.areacalculator.map.areacodes.ui.AreaCalculateFragment
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GeocodeAreaNameTask(private val fragment: AreaCalculateFragment, private val locationName: String) {

   suspend fun execute() {
        try {
            val geocoder = Geocoder(fragment.mContext, Locale.getDefault())
            // Asks for at most one match; the result may be null or empty, and it is passed on
            // unchanged.
            val addresses: List<Address?>? = geocoder.getFromLocationName(locationName, 1)
            withContext(Dispatchers.Main) {
                AreaCalculateSearchCoroutine(addresses, fragment, locationName, null).invokeSuspend(Unit)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            withContext(Dispatchers.Main) {
                AreaSearchIoErrorCoroutine(fragment, null).invokeSuspend(Unit)
            }
        } catch (e: NullPointerException) {
            withContext(Dispatchers.Main) {
                AreaSearchLocationErrorCoroutine(fragment, null).invokeSuspend(Unit)
            }
        }
    }
}
