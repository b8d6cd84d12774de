package app.runner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;

import com.torteren.locator.location.areacalculator.map.areacodes.utils.CommonsKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.OutputStream;
import java.io.PrintStream;

import state.AppState;

/**
 * The whistle and clap finder and its notification as scripts/finder_whistle.txt plays them, the
 * do-not-touch alarm as scripts/finder_do_not_touch.txt does, the charger unplug alarm (with the
 * notification permission refused) as scripts/finder_unplug.txt does, and the alarm settings:
 * those chosen on the screens are what the whistle alarm then plays.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneFinderJobsTest {

    /** Made in the test: Robolectric resets the media player's set-up after the test class is made. */
    private Device device;

    @After
    public void restoreFlags() {
        AppState.adsEnabled = true;
    }

    private void steps(String... lines) throws Exception {
        if (device == null) {
            device = new Device(new PrintStream(OutputStream.nullOutputStream()));
        }
        for (String line : lines) {
            device.step(line);
        }
    }

    private void script(String name) throws Exception {
        steps(DeviceRunner.read(name).stream()
                .filter(line -> !line.isBlank() && !line.startsWith("#")).toArray(String[]::new));
    }

    @Test
    public void whistleAndClapSoundTheAlarmAndTheNotificationOpensAndStops() throws Exception {
        script("scripts/finder_whistle.txt");
    }

    @Test
    public void doNotTouchSoundsOnAShakeAndEndsWithItsService() throws Exception {
        script("scripts/finder_do_not_touch.txt");
    }

    /** Its expect steps: the refusal's toast and dialog; the no-charger sheet closes once a charger is plugged. */
    @Test
    public void chargerUnplug() throws Exception {
        script("scripts/finder_unplug.txt");
    }

    @Test
    public void alarmSettingsAreWhatTheAlarmPlays() throws Exception {
        steps("adflag adsEnabled false", "adflag showIntro false", "grant RECORD_AUDIO POST_NOTIFICATIONS",
                "launch", "wait 4000", "tap offerOkButton", "wait 1000", "tap allFeaturesLayout", "wait 1000",
                // horn, 15 s; then the flash and vibration screen: SOS flash, tick-tock vibration
                "tap iconHorn", "wait-real 300", "tap duration1", "tap contentFrame", "wait 1000",
                "expect fragment FlashLightSettingFragment", "tap sosModeButton", "tap sosModeCard",
                "back", "wait 1000", "expect fragment PhoneFinderByClapFragment",
                "tap animationView", "wait 3000", "mic whistle 1500", "expect sound playing: horn (looping)");
        Context app = device.app;
        assertTrue(CommonsKt.isFlashSOSMode(app));
        assertFalse(CommonsKt.isFlashDefaultMode(app));
        Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
        assertArrayEquals(new long[]{0, 100, 200, 100, 200, 100, 200, 100}, shadowOf(vibrator).getPattern());
        // 15 s, not the default 30 s: the alarm has ended by then
        steps("wait 12000", "expect sound playing: horn", "wait 4000", "expect no sound playing");
    }
}
