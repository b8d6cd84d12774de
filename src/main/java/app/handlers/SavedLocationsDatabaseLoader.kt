/*
 * Inserts a location through AppState.locationDao in the calling context, then notifies the
 * fragment on the main dispatcher. A null DAO skips the insert, but the notification still runs.
 */
package app.handlers

import app.locations.database.LocationEntity
import com.torteren.locator.location.areacalculator.map.areacodes.ui.SavedLocationsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import state.AppState

object SavedLocationsDatabaseLoader {
    suspend fun loadSavedLocationsDatabase(database: LocationEntity, fragment: SavedLocationsFragment) {
        AppState.locationDao?.insertToDatabase(database)
        withContext(Dispatchers.Main) {
            fragment.handleDatabaseLocationSaved()
        }
    }
}
