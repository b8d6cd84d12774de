package app.locations.database

import androidx.lifecycle.LiveData
import com.torteren.locator.location.areacalculator.map.areacodes.models.Track

/**
 * The tracks DAO that AppDatabase hands out. FragmentStateRegistry, built by AppDatabase_Impl,
 * implements it on the given insert and delete adapters and the tracks query.
 */
interface TrackDao {

    suspend fun insertTrack(track: Track)

    suspend fun deleteTrack(track: Track)

    /**
     * All tracks, newest first. The LiveData runs the query again whenever tracks_table changes.
     */
    fun getAllTracks(): LiveData<List<Track>>
}
