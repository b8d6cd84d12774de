/*
 * Passes seek bar progress straight to the music stream's volume index. Every progress change,
 * whether it comes from the user or from code, sets STREAM_MUSIC to the new value and shows the
 * system volume UI. Progress is not scaled, so the bar's range has to match the stream's volume
 * range.
 */
package app.handlers;

import kotlin.jvm.internal.Intrinsics;

import android.media.AudioManager;
import android.widget.SeekBar;

import com.torteren.locator.location.areacalculator.map.areacodes.ui.PhoneFinderByClapFragment;

public final class VolumeSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final PhoneFinderByClapFragment fragment;

    public VolumeSeekBarListener(PhoneFinderByClapFragment f) {
        this.fragment = f;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        PhoneFinderByClapFragment fragment = this.fragment;

        AudioManager audioManager = fragment.audioManager;
        // audioManager is late-initialized, so a change before it is set throws.
        if (audioManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("audioManager");
            throw null;
        }

        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, i, AudioManager.FLAG_SHOW_UI);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
