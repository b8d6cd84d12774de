package tracks

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.locations.database.TrackDao
import com.torteren.locator.location.areacalculator.map.areacodes.models.Track
import com.torteren.locator.location.areacalculator.map.areacodes.room.AppDatabase

/**
 * The saved tracks of AppDatabase for the tracker and history screens: listData follows
 * tracks_table, newest first; insertTrack and deleteTrack change it.
 */
class TracksViewModel : ViewModel() {

    private val dao: TrackDao = AppDatabase.instance!!.getDao()

    val listData: LiveData<List<Track>> = dao.getAllTracks()

    suspend fun insertTrack(track: Track) = dao.insertTrack(track)

    suspend fun deleteTrack(track: Track) = dao.deleteTrack(track)
}
