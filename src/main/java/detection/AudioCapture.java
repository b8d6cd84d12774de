package detection;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

/**
 * Microphone capture for the detectors: mono 16-bit PCM at 44.1 kHz, read in frames of 1024
 * samples (the FFT size that musicg's WhistleApi works on).
 */
public final class AudioCapture {
    public static final int SAMPLE_RATE = 44100;
    public static final int FRAME_BYTES = 2048;

    public final AudioRecord audioRecord;
    private final byte[] buffer = new byte[FRAME_BYTES];

    public AudioCapture() {
        int minBuffer = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, Math.max(minBuffer, FRAME_BYTES));
    }

    /**
     * Reads one frame. Returns null when nothing was read or the frame is near silence (mean
     * amplitude below 30), which the detector counts as "no sound".
     */
    public byte[] getFrameBytes() {
        int read = audioRecord.read(buffer, 0, FRAME_BYTES);
        if (read < FRAME_BYTES) {
            return null;
        }
        long total = 0;
        for (int i = 0; i < FRAME_BYTES; i += 2) {
            short sample = (short) ((buffer[i] & 0xff) | (buffer[i + 1] << 8));
            total += Math.abs(sample);
        }
        if (total / (FRAME_BYTES / 2) < 30) {
            return null;
        }
        return buffer;
    }
}
