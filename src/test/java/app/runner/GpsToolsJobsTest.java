package app.runner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.OutputStream;
import java.io.PrintStream;

/**
 * Jobs 11 (area calculator) and 18 (speedometer) from the app's start, as the scripts play them;
 * their expect steps are the checks.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = PlacesGeocoder.class)
public class GpsToolsJobsTest {

    private static void play(String script) throws Exception {
        new Device(new PrintStream(OutputStream.nullOutputStream())).play(DeviceRunner.read(script));
    }

    @Test
    public void areaCalculator() throws Exception {
        play("scripts/area.txt");
    }

    @Test
    public void speedometer() throws Exception {
        play("scripts/speedometer.txt");
    }
}
