package detection;

import com.musicg.api.WhistleApi;
import com.torteren.locator.location.areacalculator.map.areacodes.service.WhistleDetectorService;

import java.util.LinkedList;

/**
 * Whistle detection on its own thread. Each microphone frame goes through musicg's WhistleApi; the
 * last {@code lastLevel} results are kept in {@code buffer}, {@code bufferPos} counts the positive
 * ones, and when it reaches {@code level} the listener is told and the window starts again.
 * Clearing {@code callback} (the running thread) ends the loop.
 */
public final class DetectionThread implements Runnable {
    private LinkedList<Boolean> buffer;
    private int bufferPos;
    private int lastLevel;
    private int level;
    /** Detection mode the caller picked; 1 is the whistle. */
    private int mode;
    private AudioCapture audioCapture;
    private WhistleApi detectorSettings;
    private volatile WhistleDetectorService detectionListener;
    public volatile Thread callback;

    public void setBuffer(LinkedList<Boolean> buffer) {
        this.buffer = buffer;
    }

    public void setBufferPos(int bufferPos) {
        this.bufferPos = bufferPos;
    }

    public void setLastLevel(int lastLevel) {
        this.lastLevel = lastLevel;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setAudioCapture(AudioCapture audioCapture) {
        this.audioCapture = audioCapture;
    }

    public void setDetectorSettings(WhistleApi detectorSettings) {
        this.detectorSettings = detectorSettings;
    }

    public void setDetectionListener(WhistleDetectorService detectionListener) {
        this.detectionListener = detectionListener;
    }

    public void start() {
        callback = new Thread(this, "DetectionThread");
        callback.start();
    }

    private void initBuffer() {
        bufferPos = 0;
        buffer.clear();
        for (int i = 0; i < lastLevel; i++) {
            buffer.add(false);
        }
    }

    @Override
    public void run() {
        Thread thisThread = Thread.currentThread();
        initBuffer();
        while (callback == thisThread) {
            byte[] frame = audioCapture.getFrameBytes();
            boolean detected = frame != null && detectorSettings.isWhistle(frame);
            if (buffer.removeFirst()) {
                bufferPos--;
            }
            buffer.add(detected);
            if (detected) {
                bufferPos++;
            }
            if (bufferPos >= level) {
                initBuffer();
                WhistleDetectorService listener = detectionListener;
                if (listener != null && callback == thisThread) {
                    listener.onWhistleDetected();
                }
            }
        }
    }
}
