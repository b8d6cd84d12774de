/*
 * Geocodes two strings on the IO dispatcher and, for a usable result, opens navigation in the
 * Google Maps app. If that launch throws, it opens the Play Store page for Maps instead.
 */
package app.handlers

import android.content.Intent
import android.net.Uri
import com.torteren.locator.location.areacalculator.map.areacodes.ui.NumberLocationFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun navigateToLocationCoroutine(fragment: NumberLocationFragment, primary: String, secondary: String) {
        val location = withContext(Dispatchers.IO) {
            numberLookupCoroutine(fragment, primary, secondary)
        }
        val latitude = location.latitude
        val longitude = location.longitude

        // A zero in either coordinate counts as a failed lookup
        if (!(latitude == 0.0 || longitude == 0.0)) {
            val context = fragment.mContext
            // For the coordinates 12.5, -3.1, the URI becomes google.navigation:q=12.5,-3.1.
            val gmmIntentUri = Uri.parse("google.navigation:q=$latitude,$longitude")

            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri).apply {
                setPackage("com.google.android.apps.maps")
            }

            try {
                context.startActivity(mapIntent)
            } catch (e: Exception) {
                val marketIntent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.apps.maps"))
                context.startActivity(marketIntent)
            }
        } else {
            println("Could not get coordinates")
        }

        return
    }
