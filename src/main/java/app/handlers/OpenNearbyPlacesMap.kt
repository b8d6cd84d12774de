/*
 * Opens Google Maps at the number's looked-up coordinates with a nearby-places query. The location
 * is loaded on Dispatchers.IO first. The intent is pinned to the Maps package, and if starting it
 * throws, the Play Store page for Maps is opened instead.
 */
package app.handlers

import android.content.Intent
import android.net.Uri
import com.torteren.locator.location.areacalculator.map.areacodes.ui.NumberLocationFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OpenNearbyPlacesMap(
    private val fragment: NumberLocationFragment,
    private val number: String,
    private val region: String
) {

    suspend fun execute() {

        val locationData = withContext(Dispatchers.IO) {
            NumberLocationLoad(fragment, number, region).invoke()
        }
        val uri: Uri = Uri.parse("geo:${locationData.latitude},${locationData.longitude}?q=nearby places")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.setPackage("com.google.android.apps.maps")
        try {
            fragment.mContext.startActivity(intent)
        } catch (ex: Exception) {
            val uri2 = Uri.parse("market://details?id=com.google.android.apps.maps")
            val playStoreIntent = Intent(Intent.ACTION_VIEW, uri2)
            fragment.mContext.startActivity(playStoreIntent)
        }
    }
}
