package app.runner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.torteren.locator.location.areacalculator.map.areacodes.R;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.SpeedoMeterFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.Locale;

/**
 * The area calculator and the speedometer from the app's start, as the scripts play them;
 * their expect steps are the checks, with the map's camera and the speedometer's figures checked
 * after the steps named here.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = PlacesGeocoder.class)
public class GpsToolsJobsTest {

    private interface Check {
        void run(Device device) throws Exception;
    }

    /** Plays the script; each check runs after the next step that is its line, in order. */
    private static void play(String script, Object... linesAndChecks) throws Exception {
        Device device = new Device(new PrintStream(OutputStream.nullOutputStream()));
        int next = 0;
        for (String raw : DeviceRunner.read(script)) {
            String line = raw.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            device.step(line);
            if (next < linesAndChecks.length && line.equals(linesAndChecks[next])) {
                ((Check) linesAndChecks[next + 1]).run(device);
                next += 2;
            }
        }
        assertEquals("every check ran", linesAndChecks.length, next);
    }

    private static GoogleMap map(Device device) {
        return ((MapView) device.findView("mapView", 0)).getStandInMap();
    }

    private static String text(Device device, String id) {
        return ((TextView) device.findView(id, 0)).getText().toString();
    }

    private static int locationListeners() {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        return shadowOf(manager).getLocationUpdateListeners().size();
    }

    /**
     * The map opens at the device's fix; clear takes the markers off; a search moves the camera to the place at zoom 15, and the back
     * arrow brings it back to the device.
     */
    @Test
    public void areaCalculator() throws Exception {
        play("scripts/area.txt",
                "expect fragment AreaCalculateFragment", (Check) d -> assertEquals(new LatLng(1.5, 2.5), map(d).getCameraPosition().target),
                "tap undoButton", (Check) d -> assertEquals(0, map(d).getMarkers().size()),
                "expect-toast No results found for : Atlantis", (Check) d -> {
                    assertEquals(new LatLng(48.8584, 2.2945), map(d).getCameraPosition().target);
                    assertEquals(15f, map(d).getCameraPosition().zoom, 0f);
                },
                "expect #searchButton", (Check) d -> assertEquals(new LatLng(1.5, 2.5), map(d).getCameraPosition().target));
    }

    /**
     * The average is the distance over the time shown; stop halts the time, and a restart adds no
     * distance from before it; stop and leaving the screen end the location updates; a double tap
     * on the speedometer's suggestion opens it once.
     */
    @Test
    public void speedometer() throws Exception {
        String[] stopped = new String[1];
        play("scripts/speedometer.txt",
                "screenshot speedo_running", (Check) d -> {
                    SpeedoMeterFragment fragment = (SpeedoMeterFragment) ((FragmentActivity) d.activity()).getSupportFragmentManager()
                            .findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getFragments().get(0);
                    String[] hms = text(d, "timeText").split(":");
                    int seconds = Integer.parseInt(hms[0]) * 3600 + Integer.parseInt(hms[1]) * 60 + Integer.parseInt(hms[2]);
                    assertEquals(String.format(Locale.US, "%.1f", fragment.getTotalDistance() * 3600 / seconds), text(d, "averageSpeedText"));
                },
                "tap turnOffButton", (Check) d -> {
                    stopped[0] = text(d, "timeText");
                    assertEquals(0, locationListeners());
                },
                "expect 0.08", (Check) d -> {
                    assertEquals(stopped[0], text(d, "timeText"));
                    // a restart measures from its own first fix, not from the last one before the stop
                    for (String step : new String[] {"tap turnOffButton", "gps 0 0.0011 36", "wait-real 1000", "gps 0 0.0012 36", "wait-real 1000", "tap turnOffButton"}) {
                        d.step(step);
                    }
                    assertEquals("0.09", text(d, "distanceText"));
                },
                "expect fragment GpsToolsFragment", (Check) d -> {
                    // a quick double tap on a suggestion opens the speedometer once
                    View suggestion = d.findView("suggestion4", 0);
                    suggestion.performClick();
                    suggestion.performClick();
                    d.step("wait 1000");
                    d.step("expect fragment SpeedoMeterFragment");
                    // leaving while it measures ends the location updates too
                    d.step("tap turnOffButton");
                    d.step("tap backButton");
                    d.step("expect fragment GpsToolsFragment");
                    assertEquals(0, locationListeners());
                });
    }
}
