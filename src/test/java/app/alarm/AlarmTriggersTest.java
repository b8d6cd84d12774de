/*
 * Drives three alarm services with fake sensor readings and battery broadcasts and checks when
 * each one fires. setUp registers accelerometer, proximity and light sensors with the shadow
 * sensor manager and gives every media source a known length, so the services can find their
 * sensors and play an alarm under Robolectric. sense sends one reading to every registered
 * listener and drains the main looper, so each assertion sees the effect of every reading sent
 * before it.
 */
package app.alarm;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;

import com.torteren.locator.location.areacalculator.map.areacodes.service.AntiTheftService;
import com.torteren.locator.location.areacalculator.map.areacodes.service.DoNotTouchService;
import com.torteren.locator.location.areacalculator.map.areacodes.service.UnplugCableService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;

/** The alarms' trigger rules: pocket, do-not-touch threshold, armed unplug. */
@RunWith(RobolectricTestRunner.class)
public class AlarmTriggersTest {
    /**
     * The application's sensor manager, used by the services each test starts.
     */
    private SensorManager sensors;

    @Before
    public void setUp() {
        Context app = RuntimeEnvironment.getApplication();
        sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        for (int type : new int[]{Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_PROXIMITY, Sensor.TYPE_LIGHT}) {
            shadowOf(sensors).addSensor(ShadowSensor.newInstance(type));
        }
        // MediaInfo(1000, 0): every source lasts 1000 ms and prepares without delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    private void sense(int type, float... values) {
        // Missing values stay 0; passing more than three values makes arraycopy throw.
        float[] v = new float[3];
        System.arraycopy(values, 0, v, 0, values.length);
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensors.getDefaultSensor(type)).setValues(v).setTimestamp(1).build());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pocketAlarmNeedsPocketThenOut() {
        // startCommand(0, 1) passes flags 0 and start id 1.
        AntiTheftService service = Robolectric.buildService(AntiTheftService.class).create().startCommand(0, 1).get();
        // lying flat in the dark: not a pocket, so taking it into the light does nothing
        sense(Sensor.TYPE_PROXIMITY, 0f);
        sense(Sensor.TYPE_LIGHT, 0f);
        // Gravity on z means lying flat.
        sense(Sensor.TYPE_ACCELEROMETER, 0f, 0f, 9.81f);
        sense(Sensor.TYPE_PROXIMITY, 5f);
        sense(Sensor.TYPE_LIGHT, 100f);
        assertFalse(service.triggered);
        // upright, covered and dark, then uncovered and lit: taken out of the pocket
        sense(Sensor.TYPE_PROXIMITY, 0f);
        sense(Sensor.TYPE_LIGHT, 0f);
        // Gravity on y means upright.
        sense(Sensor.TYPE_ACCELEROMETER, 0f, 9.81f, 0f);
        sense(Sensor.TYPE_PROXIMITY, 5f);
        sense(Sensor.TYPE_LIGHT, 100f);
        assertTrue(service.triggered);
    }

    @Test
    public void doNotTouchFiresOnlyAboveThreshold() {
        DoNotTouchService service = Robolectric.buildService(DoNotTouchService.class).create().startCommand(0, 1).get();
        // Magnitude about 9.61, close to gravity alone.
        sense(Sensor.TYPE_ACCELEROMETER, 0f, 0.5f, 9.6f);
        assertFalse(service.getMotionDetected());
        // Magnitude about 10.45, well above gravity.
        sense(Sensor.TYPE_ACCELEROMETER, 3f, 2f, 9.81f);
        assertTrue(service.getMotionDetected());
    }

    @Test
    public void unplugAlarmsOnlyWhenArmed() {
        Context app = RuntimeEnvironment.getApplication();
        // A sticky broadcast also reaches receivers registered later, so the service reads
        // unplugged when it starts.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("plugged", 0));
        UnplugCableService service = Robolectric.buildService(UnplugCableService.class).create().startCommand(0, 1).get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("never plugged: nothing to alarm", service.isForeground);
        // A non-zero plugged value means charging; dropping back to 0 is the pulled cable.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("plugged", 2));
        shadowOf(Looper.getMainLooper()).idle();
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("plugged", 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("pulled while armed", service.isForeground);
    }
}
