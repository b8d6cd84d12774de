/*
 * Checks that ClapDetector tells a short loud burst from silence and from a steady tone, and that
 * it ignores a second clap inside its quiet window. The helpers build 1024-sample frames of 16-bit
 * PCM in the form the detector reads.
 */
package app.alarm;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClapDetectorTest {

    /** 16-bit little-endian PCM frame of the given samples. */
    private static byte[] frame(short[] samples) {
        byte[] bytes = new byte[samples.length * 2];
        for (int i = 0; i < samples.length; i++) {
            // Low byte first; each cast keeps only the low 8 bits of its half.
            bytes[i * 2] = (byte) samples[i];
            bytes[i * 2 + 1] = (byte) (samples[i] >> 8);
        }
        return bytes;
    }

    /** A sharp burst, loud and changing sign, then quiet. */
    private static byte[] clap() {
        short[] s = new short[1024];
        // 100 samples alternating between 20000 and -20000, then 924 zero samples.
        for (int i = 0; i < 100; i++) {
            s[i] = (short) (i % 2 == 0 ? 20000 : -20000);
        }
        return frame(s);
    }

    private static byte[] tone() {
        short[] s = new short[1024];
        for (int i = 0; i < s.length; i++) {
            // A 1000 Hz sine at a 44100 Hz rate with amplitude 10000, about 23 cycles in 1024
            // samples.
            s[i] = (short) (10000 * Math.sin(2 * Math.PI * 1000 * i / 44100.0));
        }
        return frame(s);
    }

    @Test
    public void clapIsDetectedButSilenceAndToneAreNot() {
        assertFalse(new ClapDetector().detect(frame(new short[1024])));
        ClapDetector steady = new ClapDetector();
        // Five frames go to one detector, so repeated tone never counts as a clap.
        for (int i = 0; i < 5; i++) {
            assertFalse(steady.detect(tone()));
        }
        assertTrue(new ClapDetector().detect(clap()));
    }

    @Test
    public void secondClapInside150msIsIgnored() {
        ClapDetector detector = new ClapDetector();
        assertTrue(detector.detect(clap()));
        assertFalse(detector.detect(clap()));
        // Moves the last clap 200 ms into the past without waiting, beyond the 150 ms window.
        detector.lastClapTime -= 200;
        assertTrue(detector.detect(clap()));
    }
}
