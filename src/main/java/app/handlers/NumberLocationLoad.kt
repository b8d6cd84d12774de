/*
 * Wraps a single call to the fragment's geocodeAddress with a fixed address and country, and
 * returns its result unchanged.
 */
package app.handlers

import com.torteren.locator.location.areacalculator.map.areacodes.ui.NumberLocationFragment

class NumberLocationLoad(
    private val fragment: NumberLocationFragment,
    private val address: String,
    private val country: String,
) {
    suspend operator fun invoke() = fragment.geocodeAddress(address, country)
}
