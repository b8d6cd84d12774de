/*
 * Makes the device's microphone, sensors, battery and notification shade into script steps
 * registered on the device's step table. The constructor adds three sensors to the shadow sensor
 * manager and installs one audio source that every AudioRecord read goes through; that source
 * synthesizes samples from the shared sound field, which mic switches for a span of time and then
 * sets back to silence. Sensor, battery and notification steps each act once and return. Reads run
 * on the app's recording threads while steps run on the test thread, so the two share only sound
 * and the running sample count.
 */
package app.runner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.BatteryManager;
import android.os.Looper;
import android.service.notification.StatusBarNotification;

import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

import java.time.Duration;

/**
 * The device's microphone, sensors, battery and notification shade, as script steps:
 * {@code mic whistle|clap|silence MS}, {@code sensor accelerometer|proximity|light V...},
 * {@code battery PLUGGED} (0 battery, 1 AC, 2 USB) and {@code notification tap|swipe}.
 */
final class PhoneInputs {
    private final Device device;
    /** What the microphone hears now; read by the app's AudioRecord on its own threads. */
    private volatile String sound = "silence";
    /**
     * Running sample index across every read, so a whistle's phase and the clap rhythm carry on
     * across buffer boundaries; it is never reset, so clap timing counts from the first sample
     * ever read.
     */
    private long sample;

    PhoneInputs(Device device) {
        this.device = device;
        SensorManager sm = (SensorManager) device.app.getSystemService(Context.SENSOR_SERVICE);
        for (int type : new int[]{Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_PROXIMITY, Sensor.TYPE_LIGHT}) {
            shadowOf(sm).addSensor(ShadowSensor.newInstance(type));
        }
        // A static setting: it serves every AudioRecord, and a later PhoneInputs replaces the
        // source.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                // size is in bytes and each sample takes two, so 4096 bytes become 2048 samples;
                // an odd last byte is left unwritten.
                short[] s = new short[size / 2];
                fill(s, s.length);
                for (int i = 0; i < s.length; i++) {
                    // Little-endian 16-bit PCM, low byte first: 20000 (0x4E20) is written as 0x20
                    // then 0x4E.
                    data[offset + 2 * i] = (byte) s[i];
                    data[offset + 2 * i + 1] = (byte) (s[i] >> 8);
                }
                return s.length * 2;
            }

            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                short[] s = new short[size];
                fill(s, size);
                System.arraycopy(s, 0, data, offset, size);
                return size;
            }
        });
        // Without a duration the sound lasts 2000 ms.
        device.steps.put("mic", args -> mic(args[0], args.length > 1 ? Long.parseLong(args[1]) : 2000));
        device.steps.put("sensor", this::sensor);
        device.steps.put("battery", args -> battery(Integer.parseInt(args[0])));
        device.steps.put("notification", args -> notification(args[0]));
    }

    /** 44.1 kHz mono samples of the current sound, paced like a real microphone. */
    private void fill(short[] s, int n) {
        try {
            // Sleeps as long as the samples would take to record: 2048 samples take 46 ms; at
            // least 1 ms so even an empty read yields.
            Thread.sleep(Math.max(1, n * 1000L / 44100));
        } catch (InterruptedException e) {
            // Keeps the interrupt flag set for the caller, since the read cannot throw it.
            Thread.currentThread().interrupt();
        }
        for (int i = 0; i < n; i++, sample++) {
            switch (sound) {
                case "whistle":
                    // A 2500 Hz sine at amplitude 12000 out of 32767.
                    s[i] = (short) (12000 * Math.sin(2 * Math.PI * 2500 * sample / 44100.0));
                    break;
                case "clap":
                    // a sharp burst every half second
                    long inClap = sample % 22050;
                    // 22050 samples is half of 44100; the first 100 of each period, about 2.3 ms,
                    // alternate between +20000 and -20000.
                    s[i] = inClap < 100 ? (short) (inClap % 2 == 0 ? 20000 : -20000) : 0;
                    break;
                default:
                    // Silence and any unknown name give zeros.
                    s[i] = 0;
            }
        }
    }

    /** The microphone hears the sound for ms of real time (and of the app's clock), then silence again. */
    void mic(String what, long ms) throws Exception {
        sound = what;
        // Time passes in 50 ms slices, rounded up: 1500 ms is 30 slices, 120 ms is three slices or
        // 150 ms.
        for (long done = 0; done < ms; done += 50) {
            // The real sleep lets the recording threads read the sound while idleFor moves the
            // app's main-thread clock by the same amount.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            device.follow();
        }
        sound = "silence";
    }

    void sensor(String[] args) {
        // Any name other than proximity or light is taken as the accelerometer.
        int type = args[0].equals("proximity") ? Sensor.TYPE_PROXIMITY
                : args[0].equals("light") ? Sensor.TYPE_LIGHT : Sensor.TYPE_ACCELEROMETER;
        SensorManager sm = (SensorManager) device.app.getSystemService(Context.SENSOR_SERVICE);
        float[] values = new float[3];
        // At most three values are read; missing ones stay 0, so "sensor light 5" sends [5, 0, 0].
        for (int i = 1; i < args.length && i <= 3; i++) {
            values[i - 1] = Float.parseFloat(args[i]);
        }
        SensorEvent event = SensorEventBuilder.newBuilder()
                .setSensor(sm.getDefaultSensor(type))
                .setValues(values)
                .setTimestamp(System.nanoTime())
                .build();
        shadowOf(sm).sendSensorEventToListeners(event);
    }

    void battery(int plugged) {
        // Battery level is always 80 of 100 and present; only the plug state varies.
        Intent intent = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_PLUGGED, plugged)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_PRESENT, true);
        // Sticky, so a receiver registered afterwards for ACTION_BATTERY_CHANGED still gets this
        // latest state.
        device.app.sendStickyBroadcast(intent);
    }

    /** Taps the latest notification (its content intent) or swipes it away (its delete intent). */
    void notification(String action) throws Exception {
        NotificationManager nm = (NotificationManager) device.app.getSystemService(Context.NOTIFICATION_SERVICE);
        StatusBarNotification[] shown = nm.getActiveNotifications();
        if (shown.length == 0) {
            throw new IllegalStateException("No notification is shown");
        }
        // Latest is taken as the last entry of the active list.
        StatusBarNotification latest = shown[shown.length - 1];
        Notification n = latest.getNotification();
        if (action.equals("swipe")) {
            // Removed from the shade before the delete intent runs; any action other than swipe
            // sends the content intent.
            nm.cancel(latest.getTag(), latest.getId());
            n.deleteIntent.send();
        } else {
            n.contentIntent.send();
        }
    }
}
