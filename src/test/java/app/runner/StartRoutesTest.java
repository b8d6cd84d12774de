package app.runner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.torteren.locator.location.areacalculator.map.areacodes.ui.MainActivity;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.io.PrintStream;

import state.AppState;

/** Splash routes: the intro on a first run, the main screen later, notification extras kept. */
@RunWith(RobolectricTestRunner.class)
public class StartRoutesTest {

    private final Device device = new Device(new PrintStream(OutputStream.nullOutputStream()));

    @After
    public void restoreFlags() {
        AppState.adsEnabled = true;
        AppState.showIntro = true;
    }

    /**
     * Jobs 1 to 4 as scripts/start.txt plays them: the splash, the intro on a first run with a
     * language picked there (the next screens speak it), the four tabs, a later run straight to the
     * main screen, a language picked from Settings, and the exit dialog once the store was opened.
     */
    @Test
    public void firstRunGoesThroughTheIntroInThePickedLanguageLaterRunsGoToMain() throws Exception {
        device.play(DeviceRunner.read("scripts/start.txt"));
        // once the store was opened from the rating dialog, back on the home tab asks to close the app
        RuntimeEnvironment.getApplication().getSharedPreferences("PlayStorePreferences", 0).edit().putBoolean("isOpen", true).commit();
        device.step("tap phoneLocatorHomeFragment");
        // the first two close the ads that the tab shows
        device.step("back");
        device.step("back");
        device.step("back");
        device.step("expect Möchtest du die App schließen?");
        device.step("tap btnNo");
        device.step("tap settingsFragment");
        // Arabic, picked from Settings this time, lays the next run out right to left
        device.step("tap secondCard");
        device.step("pick recyclerView 1");
        device.step("restart");
        device.step("wait 4000");
        device.step("expect layout: right to left");
    }

    @Test
    public void withAdsOffAndIntroOffTheNotificationExtraReachesMain() {
        AppState.adsEnabled = false;
        AppState.showIntro = false;
        Intent fromNotification = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("fromPendingIntentTracking", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, fromNotification).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("fromPendingIntentTracking", false));
        assertTrue(splash.isFinishing());
    }
}
