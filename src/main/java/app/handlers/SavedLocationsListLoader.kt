/*
 * Appends every location from AppState.locationDao to the fragment's list without clearing it
 * first. It then sets up the adapter on the main dispatcher. With a null DAO, the adapter is still
 * built over the existing list.
 */
package app.handlers

import com.torteren.locator.location.areacalculator.map.areacodes.ui.SavedLocationsFragment
import layouts.LayoutBannerBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import state.AppState

object SavedLocationsListLoader {
    suspend fun loadSavedLocationsList(fragment: SavedLocationsFragment, binding: LayoutBannerBinding) {
        val locations = AppState.locationDao?.getAllLocations()
        if (locations != null) {
            fragment.locations.addAll(locations.toMutableList())
        }

        withContext(Dispatchers.Main) {
            fragment.setUpAdapter(binding)
        }
    }
}
