/*
 * Saves the entered place as a LocationEntity through Room and then navigates on the main thread.
 * Missing coordinates or an existing title stop the save and run a main-thread handler instead.
 * Every other path ends in saveLocationNavigateCoroutine, even when locationDao is null and
 * nothing is inserted.
 */
package app.handlers

import android.util.Log
import androidx.room.util.performSuspending
import app.locations.database.DelegatingAction
import app.locations.database.LocationEntity
import com.torteren.locator.location.areacalculator.map.areacodes.ui.AddNewLocationFragment
import databinding.AddNewLocationBinding
import queries.TitleExistsQuery
import state.AppState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AddNewLocationFragment.saveLocationCoroutine(binding: AddNewLocationBinding) {
    // The properties are copied into locals so that the null check below smart-casts them and the
    // saved values cannot change during the save.
    val currentLatitude = latitude
    val currentLongitude = longitude

    if (currentLatitude == null || currentLongitude == null) {
        Log.e("AddNewLocationFragment", "Latitude or longitude is null, cannot save location")
        withContext(Dispatchers.Main) {
            AddLocationCoordinatesSuspend(this@saveLocationCoroutine, null).invoke(this, null)
        }
        return
    }

    val isDuplicate = AppState.locationDao?.let { dao ->
        performSuspending(dao.db, true, false, TitleExistsQuery(binding.etLocationName.text.toString(), 1))
    }
    if (isDuplicate!!) {
        withContext(Dispatchers.Main) {
            AddLocationSavedSuspend(this@saveLocationCoroutine, null).invoke(this, null)
        }
        return
    }

    val locationDao = AppState.locationDao
    if (locationDao != null) {
        val location = LocationEntity(
            0L,
            currentLatitude,
            currentLongitude,
            binding.seekbar.progress,
            binding.etLocationName.text.toString(),
            mapReady,
            locationRequested
        )

        // The insert runs writable inside a transaction, while the title lookup above runs
        // read-only outside one.
        performSuspending(locationDao.db, false, true, DelegatingAction(locationDao, location, 0))
    }

    withContext(Dispatchers.Main) {
        saveLocationNavigateCoroutine()
    }
}
