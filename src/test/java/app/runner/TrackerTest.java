/*
 * Plays the GPS tracker through device steps, pausing and resuming a route, then reads the
 * fragment's fields directly to check distance and map lines. Stopping saves the route and opens
 * the history, which is checked for newest-first order, the stored distance and average speed, and
 * delete. shown() finds whichever fragment the navigation host shows, so the casts after each step
 * depend on the screen the steps reached.
 */
package app.runner;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.Navigation;

import com.torteren.locator.location.areacalculator.map.areacodes.R;
import com.torteren.locator.location.areacalculator.map.areacodes.models.Track;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.GpsTrackerFragment;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.GpsTracksHistoryFragment;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.io.PrintStream;

import state.AppState;

/** GPS tracker and history: a paused route's statistics as shown and saved, history order, delete. */
@RunWith(RobolectricTestRunner.class)
public class TrackerTest {

    /**
     * JUnit makes a new instance per test, so each test gets its own device.
     */
    private final Device device = new Device(new PrintStream(OutputStream.nullOutputStream()));

    @After
    public void restoreFlags() {
        AppState.adsEnabled = true;
    }

    private void steps(String... lines) throws Exception {
        for (String line : lines) {
            device.step(line);
        }
    }

    private Fragment shown() {
        // The nav host's primary navigation fragment is the destination now on screen.
        Fragment host = ((FragmentActivity) device.activity()).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void aPausedRouteCountsEachSegmentAndTheHistoryListsNewestFirst() throws Exception {
        AppState.adsEnabled = false;
        device.step("grant POST_NOTIFICATIONS");
        device.activities.add(Robolectric.buildActivity(MainActivity.class).setup());
        Navigation.findNavController(device.activity(), R.id.nav_host_fragment).navigate(R.id.gpsTrackerFragment);
        // Start asks for the location permission first; allowed, it starts
        steps("wait 500", "gps 52.5200 13.4050", "tap btnStartOrPause", "allow", "gps 52.5209 13.4050", "gps 52.5218 13.4050",
                "wait-real 300", "tap btnStartOrPause", "wait-real 200", "tap btnStartOrPause", "gps 52.5227 13.4050",
                "wait-real 300", "tap btnStartOrPause");
        GpsTrackerFragment tracker = (GpsTrackerFragment) shown();
        // two segments around the pause, ~200 m and ~100 m, each cut to whole metres; the gap is not walked
        assertEquals(2, tracker.locations.size());
        // 200 m plus 100 m, shown with two decimals.
        assertEquals("300.00 m", tracker.binding.tvDistance.getText().toString());
        assertEquals(3, tracker.mapHelper.getPolylines().size());
        // Read before stopping; the expected average speed below treats it as elapsed
        // milliseconds.
        long elapsed = tracker.startTime;

        // A second route of one 0.0009-degree step, about 100 m, is recorded after going back from
        // the history.
        steps("tap btnStop", "wait 1000", "wait-real 300", "expect fragment GpsTracksHistoryFragment",
                "back", "wait 500", "gps 52.5300 13.4100", "tap btnStartOrPause", "gps 52.5309 13.4100", "wait-real 300",
                "tap btnStop", "wait 1000", "wait-real 300", "expect fragment GpsTracksHistoryFragment");
        GpsTracksHistoryFragment history = (GpsTracksHistoryFragment) shown();
        // Newest first: index 0 is the 100 m route, index 1 the earlier 300 m one.
        assertEquals(2, history.getItems().size());
        Track older = (Track) history.getItems().get(1);
        assertEquals("300.00 m", older.getDistance());
        // Kilometres per hour to one decimal: 0.3 km over 900000 ms (0.25 h) is 1.2, shown as
        // "1.2".
        assertEquals(String.valueOf(Math.round(0.3f / (elapsed / 1000f / 60 / 60) * 10) / 10f), older.getAvgSpeed());
        assertEquals("100.00 m", ((Track) history.getItems().get(0)).getDistance());

        // The item_icon1 at index 1 is in the older route's row, as only the 100 m route remains
        // afterwards.
        steps("tap item_icon1 1", "tap dialogDelete", "wait-real 300", "wait 500");
        assertEquals("Item successfully removed!", ShadowToast.getTextOfLatestToast());
        assertEquals(1, history.getItems().size());
        assertEquals("100.00 m", ((Track) history.getItems().get(0)).getDistance());
    }
}
