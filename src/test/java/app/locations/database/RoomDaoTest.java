/*
 * Checks the tracks DAO against an in-memory Room database: inserts, the all-tracks query's order
 * and ids, and delete. await runs each suspending DAO call to completion on the test thread.
 * valueOf waits until the LiveData query reaches an expected size.
 */
package app.locations.database;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.room.Room;

import com.google.android.gms.maps.model.LatLng;
import com.torteren.locator.location.areacalculator.map.areacodes.models.Track;
import com.torteren.locator.location.areacalculator.map.areacodes.room.AppDatabase;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The tracks database through its given schema, adapters and queries (Room finds the *_Impl). */
@RunWith(RobolectricTestRunner.class)
public class RoomDaoTest {

    private static <T> T await(Function1<Continuation<? super T>, Object> call) throws InterruptedException {
        // runBlocking hands the coroutine's continuation to the DAO call and blocks until the call
        // returns; the cast is unchecked.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke((Continuation<? super T>) continuation));
    }

    /** The LiveData's value once it has the expected size (Room computes it off the main thread). */
    private static List<Track> valueOf(LiveData<List<Track>> live, int size) throws InterruptedException {
        // An observer makes the LiveData active, which Room needs before it runs the query.
        live.observeForever(list -> { });
        // Polls at most 500 times, about 5 seconds with the 10 ms sleeps. On timeout it returns
        // the last value, possibly null or the wrong size, and the assertions fail.
        for (int i = 0; i < 500 && (live.getValue() == null || live.getValue().size() != size); i++) {
            // Idling delivers values posted from Room's background thread.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return live.getValue();
    }

    @Test
    public void tracksAreSavedListedNewestFirstAndDeleted() throws Exception {
        // In memory, so nothing persists past the test.
        TrackDao dao = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class).build().getDao();
        // id 0 is "not saved yet": the insert lets SQLite number the rows 1, 2.
        await(c -> dao.insertTrack(new Track(0, "Walk", "00:10:05", "1.20", "7.14", 1000L, new LatLng(51.5, -0.12), new LatLng(51.51, -0.1)), c));
        await(c -> dao.insertTrack(new Track(0, "Run", "00:05:00", "1.00", "12.00", 2000L, new LatLng(48.85, 2.35), new LatLng(48.86, 2.36)), c));

        List<Track> tracks = valueOf(dao.getAllTracks(), 2);
        assertEquals("Run", tracks.get(0).getTitle());
        // Run has the larger 2000L value and is listed first; its id 2 shows it was numbered
        // second.
        assertEquals(2, tracks.get(0).getId());
        // Whole-object equality checks that every stored field, including both LatLng pairs,
        // survived the round trip.
        assertEquals(new Track(1, "Walk", "00:10:05", "1.20", "7.14", 1000L, new LatLng(51.5, -0.12), new LatLng(51.51, -0.1)), tracks.get(1));

        // Deleting the listed object removes the row with id 2.
        await(c -> dao.deleteTrack(tracks.get(0), c));
        List<Track> left = valueOf(dao.getAllTracks(), 1);
        assertEquals("Walk", left.get(0).getTitle());
    }
}
