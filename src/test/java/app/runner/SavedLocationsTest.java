/*
 * Drives MainActivity's add-location screen through device steps and checks the outcome in toast
 * text and in the saved-location DAO. Each test turns ads off, opens the activity itself and
 * navigates straight to the add screen; restoreFlags turns ads back on. saved() blocks the test
 * thread on the DAO's suspend call so the stored rows can be compared with what the screen showed.
 */
package app.runner;

import static org.junit.Assert.assertEquals;

import androidx.navigation.Navigation;

import app.locations.database.LocationEntity;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.torteren.locator.location.areacalculator.map.areacodes.R;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.MainActivity;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.List;

import state.AppState;

/** Saved locations from the add screen: the map point saved, a used name refused, slide to delete; a refused permission. */
@RunWith(RobolectricTestRunner.class)
public class SavedLocationsTest {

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

    @SuppressWarnings("unchecked")
    private static List<LocationEntity> saved() throws InterruptedException {
        // getAllLocations is a suspend function, so it is called with runBlocking's continuation
        // and the test thread waits for the rows; runBlocking returns Object, hence the cast.
        return (List<LocationEntity>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> AppState.locationDao.getAllLocations(continuation));
    }

    @Test
    public void aNameAlreadyUsedIsRefusedAndSlidingDeletes() throws Exception {
        AppState.adsEnabled = false;
        device.step("grant ACCESS_FINE_LOCATION ACCESS_COARSE_LOCATION POST_NOTIFICATIONS");
        // The GPS fix is set before the screen opens, so the device's position is 48.8584, 2.2945.
        device.step("gps 48.8584 2.2945");
        // Added to the device's activity list so that device.activity() and findView reach it.
        device.activities.add(Robolectric.buildActivity(MainActivity.class).setup());
        Navigation.findNavController(device.activity(), R.id.nav_host_fragment).navigate(R.id.addNewLocationFragment);
        // a tap on the map brings the camera back to the device
        steps("wait 500", "map-center 48.8606 2.3376", "map-tap 48.8606 2.3376", "wait 2500");
        // After the tap the camera target is the GPS fix, not the tapped point 48.8606, 2.3376.
        assertEquals(new LatLng(48.8584, 2.2945), ((MapView) device.findView("mapView", 0)).getStandInMap().getCameraPosition().target);
        // The first save succeeds and opens the list; back on the add screen, the same name again
        // is refused, so one row stays stored.
        steps("type etLocationName Eiffel Tower", "seek seekbar 1500", "tap btnAdd", "wait-real 300", "wait 1000",
                "expect fragment SavedLocationsFragment", "back", "map-center 48.8606 2.3376", "wait 500",
                "type etLocationName Eiffel Tower", "tap btnAdd", "wait-real 300", "wait 1000");
        assertEquals("Location Already Saved!", ShadowToast.getTextOfLatestToast());
        assertEquals(1, saved().size());

        // Row 0 is the Eiffel Tower entry: after the slide only Louvre is left, at the map
        // centre's latitude 48.8606.
        steps("type etLocationName Louvre", "tap btnAdd", "wait-real 300", "wait 1000", "expect Louvre",
                "slide recyclerView 0 left", "wait-real 300", "wait 500");
        assertEquals("Location Deleted!", ShadowToast.getTextOfLatestToast());
        assertEquals("Louvre", saved().get(0).locationName);
        assertEquals(48.8606, saved().get(0).latitude, 1e-9);
        // The last row goes too and the list's empty text shows.
        steps("slide recyclerView 0 left", "wait-real 300", "wait 500", "expect No saved locations yet");
        assertEquals(0, saved().size());
    }

    @Test
    public void aRefusedPermissionIsExplainedAndAMapTapSaysItIsMissing() throws Exception {
        // No grant step here, so the permission request is answered by the deny step.
        AppState.adsEnabled = false;
        device.activities.add(Robolectric.buildActivity(MainActivity.class).setup());
        Navigation.findNavController(device.activity(), R.id.nav_host_fragment).navigate(R.id.addNewLocationFragment);
        steps("wait 500", "deny", "expect-toast Location permission denied", "expect Confirm",
                "map-tap 48.8606 2.3376", "expect-toast Location permissions not granted");
    }
}
