package app.locations.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.room.Room;
import androidx.room.util.DBUtil;

import com.google.android.gms.maps.model.LatLng;
import com.torteren.locator.location.areacalculator.map.areacodes.models.Track;
import com.torteren.locator.location.areacalculator.map.areacodes.room.AppDatabase;
import com.torteren.locator.location.areacalculator.map.areacodes.room.LocationsDatabase;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import queries.TitleExistsQuery;

/** Both Room databases through their given schema, adapters and queries (Room finds the *_Impl). */
@RunWith(RobolectricTestRunner.class)
public class RoomDaoTest {

    private static <T> T await(Function1<Continuation<? super T>, Object> call) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke((Continuation<? super T>) continuation));
    }

    /** The LiveData's value once it has the expected size (Room computes it off the main thread). */
    private static List<Track> valueOf(LiveData<List<Track>> live, int size) throws InterruptedException {
        live.observeForever(list -> { });
        for (int i = 0; i < 500 && (live.getValue() == null || live.getValue().size() != size); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return live.getValue();
    }

    @Test
    public void tracksAreSavedListedNewestFirstAndDeleted() throws Exception {
        TrackDao dao = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class).build().getDao();
        // id 0 is "not saved yet": the insert lets SQLite number the rows 1, 2.
        await(c -> dao.insertTrack(new Track(0, "Walk", "00:10:05", "1.20", "7.14", 1000L, new LatLng(51.5, -0.12), new LatLng(51.51, -0.1)), c));
        await(c -> dao.insertTrack(new Track(0, "Run", "00:05:00", "1.00", "12.00", 2000L, new LatLng(48.85, 2.35), new LatLng(48.86, 2.36)), c));

        List<Track> tracks = valueOf(dao.getAllTracks(), 2);
        assertEquals("Run", tracks.get(0).getTitle());
        assertEquals(2, tracks.get(0).getId());
        assertEquals(new Track(1, "Walk", "00:10:05", "1.20", "7.14", 1000L, new LatLng(51.5, -0.12), new LatLng(51.51, -0.1)), tracks.get(1));

        await(c -> dao.deleteTrack(tracks.get(0), c));
        List<Track> left = valueOf(dao.getAllTracks(), 1);
        assertEquals("Walk", left.get(0).getTitle());
    }

    @Test
    public void savedLocationsTitleCheckFindsAUsedNameAndRowsGoByName() throws Exception {
        LocationDao dao = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), LocationsDatabase.class).build().getLocationDao();
        LocationEntity home = new LocationEntity(0L, 51.5, -0.12, 2, "Home", true, false);
        await(c -> dao.insertToDatabase(home, c));
        await(c -> dao.insertToDatabase(new LocationEntity(0L, 48.85, 2.35, 5, "Office", false, true), c));

        assertTrue(await(c -> DBUtil.performSuspending(dao.db, true, false, new TitleExistsQuery("Home", 1), c)));
        assertFalse(await(c -> DBUtil.performSuspending(dao.db, true, false, new TitleExistsQuery("Gym", 1), c)));
        List<LocationEntity> all = RoomDaoTest.<List<LocationEntity>>await(dao::getAllLocations);
        assertEquals(2, all.size());
        assertTrue(all.contains(home));

        // The name is the key: saving "Home" again replaces its row, and delete goes by name.
        await(c -> dao.insertToDatabase(new LocationEntity(0L, 40.0, 3.0, 9, "Home", false, false), c));
        assertEquals(2, RoomDaoTest.<List<LocationEntity>>await(dao::getAllLocations).size());
        await(c -> dao.deleteFromDatabase(home, c));
        assertFalse(await(c -> DBUtil.performSuspending(dao.db, true, false, new TitleExistsQuery("Home", 1), c)));
        assertEquals(1, RoomDaoTest.<List<LocationEntity>>await(dao::getAllLocations).size());
    }
}
