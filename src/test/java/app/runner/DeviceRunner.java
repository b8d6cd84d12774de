package app.runner;

import static org.junit.Assume.assumeTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

/**
 * The README's start command: plays a script on the app under Robolectric.
 *
 * <pre>mvn -B test -Dtest=DeviceRunner -Dscript=scripts/start.txt</pre>
 *
 * The script is a file path, or a path under src/test/resources. Without -Dscript the runner is
 * skipped, so a plain {@code mvn -B test} stays fast.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = PlacesGeocoder.class)
public class DeviceRunner {

    @Test
    public void play() throws Exception {
        String script = System.getProperty("script");
        assumeTrue("plays a script only when -Dscript=... is given", script != null && !script.isEmpty());
        new Device(System.out).play(read(script));
    }

    static List<String> read(String script) throws Exception {
        File file = new File(script);
        if (file.isFile()) {
            return Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
        }
        try (InputStream in = DeviceRunner.class.getClassLoader().getResourceAsStream(script)) {
            if (in == null) {
                throw new IllegalArgumentException("No script " + script);
            }
            return Arrays.asList(new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\n"));
        }
    }
}
