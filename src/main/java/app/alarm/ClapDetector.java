/*
 * Decides, one buffer of 16-bit PCM audio at a time, whether the buffer holds a clap. detect
 * high-pass filters the samples, measures peak, RMS and zero-crossing rate, adapts a noise floor,
 * and applies fixed ratio thresholds; the fields carry filter state, noise floor and last clap
 * time between calls, so one instance should see one continuous stream.
 */
package app.alarm;

import android.util.Log;

public final class ClapDetector {
    public double noiseFloor;
    public float previousSample;
    public float filterState;
    public long lastClapTime;

    public final boolean detect(byte[] bArr) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        // Within 150 ms of the last accepted clap each buffer is rejected without touching filter
        // or noise state.
        if (jCurrentTimeMillis - this.lastClapTime < 150) {
            return false;
        }
        // 16-bit little-endian PCM samples
        int length = bArr.length / 2;
        short[] sArr = new short[length];
        for (int i = 0; i < length; i++) {
            int i2 = i * 2;
            // The low byte is masked so it stays unsigned while the high byte keeps its sign; an
            // odd trailing byte is ignored.
            sArr[i] = (short) ((bArr[i2] & 255) | (bArr[i2 + 1] << 8));
        }
        double d = 0.0d;
        int i3 = 0;
        int i4 = 0;
        float fAbs = 0.0f;
        for (int i5 = 0; i5 < length; i5++) {
            float f2 = sArr[i5];
            // simple high-pass filter
            float f3 = (this.filterState + f2 - this.previousSample) * 0.95f;
            this.previousSample = f2;
            float fAbs2 = Math.abs(f3);
            if (fAbs2 > fAbs) {
                fAbs = fAbs2;
            }
            d += f3 * f3;
            // count zero crossings
            int i6 = f3 >= 0.0f ? 1 : -1;
            if (i4 != 0 && i6 != i4) {
                i3++;
            }
            this.filterState = f3;
            i4 = i6;
        }
        // An empty buffer makes length 0, so RMS and rate become NaN, each comparison below is
        // false and detect returns false.
        double dSqrt = Math.sqrt(d / length);
        double d2 = i3 / (double) length;
        double d3 = this.noiseFloor;
        // The floor learns only from quiet buffers (RMS under 1.5 times the floor), moving 1%
        // toward the RMS; the default 0.0 never passes this test and is lifted to 100 by the
        // clamp.
        if (dSqrt < d3 * 1.5d) {
            this.noiseFloor = (d3 * 0.99d) + (dSqrt * 0.01d);
        }
        if (this.noiseFloor < 100.0d) {
            this.noiseFloor = 100.0d;
        }
        if (this.noiseFloor > 1000.0d) {
            this.noiseFloor = 1000.0d;
        }
        double d4 = fAbs;
        double d5 = this.noiseFloor + 1.0d;
        // Example with floor 100: divisor 101, so a clap needs peak above 1515, RMS above 808
        // (which also clears 300), peak above twice RMS+1, and more than 2.5% of samples crossing
        // zero.
        boolean z = d4 / d5 > 15.0d && dSqrt / d5 > 8.0d && dSqrt > 300.0d && d2 > 0.025d && d4 / (dSqrt + 1.0d) > 2.0d;
        if (z) {
            this.lastClapTime = jCurrentTimeMillis;
            Log.d("ClapDetector", "👏 CLAP! Peak: " + fAbs + ", RMS: " + dSqrt + ", Noise: " + this.noiseFloor + ", Spike: " + (d4 / d5) + ", ZCR: " + d2);
        }
        return z;
    }
}
