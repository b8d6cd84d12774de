/*
 * Handles clicks on the vibration and flashlight mode radios of a settings screen, with one mode
 * per kind value. Kinds 0 to 2 and the default pick a vibration mode (strong, heartbeat, ticktock,
 * default), and kinds 3 to 5 pick a flash mode (default, disco, SOS). Each branch checks its own
 * radio and unchecks the others in its group. It then writes true under its own key in its own
 * SharedPreferences file and calls the CommonsKt clear helpers for every other mode of that group.
 * The checked radio and the stored flag are therefore set together in a single click.
 */
package app.handlers;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.RadioButton;

import databinding.FlashLightSettingBinding;

import com.torteren.locator.location.areacalculator.map.areacodes.ui.FlashLightSettingFragment;
import com.torteren.locator.location.areacalculator.map.areacodes.utils.CommonsKt;

public final class ModeSelectListener implements View.OnClickListener {

    public final int kind;
    public final FlashLightSettingFragment fragment;
    public final FlashLightSettingBinding settingsBinding;

    public ModeSelectListener(FlashLightSettingFragment flashFragment, FlashLightSettingBinding binding, int i) {
        this.kind = i;
        this.fragment = flashFragment;
        this.settingsBinding = binding;
    }

    @Override
    public final void onClick(View view) {

        // Flash branches are gated on isFlashEnabled, vibration ones on isVibrateEnabled. When a gate returns
        // false, nothing is checked or stored and only a toast is shown.
        switch (kind) {
            case 0:
                // Kind 0 selects strong vibration: all four vibration radios are set before any
                // preference is touched, with only strong left checked.
                if (CommonsKt.isVibrateEnabled(fragment.mContext)) {
                    ((RadioButton) settingsBinding.vibrationDefaultRadio).setChecked(false);
                    ((RadioButton) settingsBinding.strongVibrationRadio).setChecked(true);
                    ((RadioButton) settingsBinding.heartbeatVibrationRadio).setChecked(false);
                    ((RadioButton) settingsBinding.ticktockVibrationRadio).setChecked(false);
                    // Every vibration branch clears the three other vibration modes; only where
                    // its own write falls among those clears differs from branch to branch.
                    CommonsKt.clearVibrationDefault(fragment.mContext);
                    // Mode 0 is Context.MODE_PRIVATE. Each mode keeps its flag in a separate file,
                    // here isStrongVibration inside VibrationStrongPref.
                    SharedPreferences prefs = fragment.mContext.getSharedPreferences("VibrationStrongPref", 0);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putBoolean("isStrongVibration", true);
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background, so a read in the same process right after sees true.
                    editor.apply();
                    CommonsKt.clearHeartbeatVibration(fragment.mContext);
                    CommonsKt.clearTicktockVibration(fragment.mContext);
                } else {
                    CommonsKt.showToast(fragment.mContext, "Please enable Vibration");
                }
                break;
            case 1:
                // Kind 1 selects heartbeat vibration, storing isHeartbeatVibration in
                // VibrationHeartbeatPref between the clears of default/strong and ticktock.
                if (CommonsKt.isVibrateEnabled(fragment.mContext)) {
                    ((RadioButton) settingsBinding.vibrationDefaultRadio).setChecked(false);
                    ((RadioButton) settingsBinding.strongVibrationRadio).setChecked(false);
                    ((RadioButton) settingsBinding.heartbeatVibrationRadio).setChecked(true);
                    ((RadioButton) settingsBinding.ticktockVibrationRadio).setChecked(false);
                    CommonsKt.clearVibrationDefault(fragment.mContext);
                    CommonsKt.clearStrongVibration(fragment.mContext);
                    SharedPreferences prefs = fragment.mContext.getSharedPreferences("VibrationHeartbeatPref", 0);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putBoolean("isHeartbeatVibration", true);
                    editor.apply();
                    CommonsKt.clearTicktockVibration(fragment.mContext);
                } else {
                    CommonsKt.showToast(fragment.mContext, "Please enable Vibration");
                }
                break;
            case 2:
                // Kind 2 selects ticktock vibration; the three other modes are cleared first and
                // the flag is written last.
                if (CommonsKt.isVibrateEnabled(fragment.mContext)) {
                    ((RadioButton) settingsBinding.vibrationDefaultRadio).setChecked(false);
                    ((RadioButton) settingsBinding.strongVibrationRadio).setChecked(false);
                    ((RadioButton) settingsBinding.heartbeatVibrationRadio).setChecked(false);
                    ((RadioButton) settingsBinding.ticktockVibrationRadio).setChecked(true);
                    CommonsKt.clearVibrationDefault(fragment.mContext);
                    CommonsKt.clearStrongVibration(fragment.mContext);
                    CommonsKt.clearHeartbeatVibration(fragment.mContext);
                    SharedPreferences prefs = fragment.mContext.getSharedPreferences("VibrationTicktockPref", 0);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putBoolean("isTicktockVibration", true);
                    editor.apply();
                } else {
                    CommonsKt.showToast(fragment.mContext, "Please enable Vibration");
                }
                break;
            case 3:
                // Kind 3 selects the default flash mode. Its key isDefault has the same name as
                // the default vibration key but lives in FlashDefaultModePref, so the two do not
                // overwrite each other.
                if (CommonsKt.isFlashEnabled(fragment.mContext)) {
                    ((RadioButton) settingsBinding.flashDefaultRadio).setChecked(true);
                    ((RadioButton) settingsBinding.flashDiscoRadio).setChecked(false);
                    ((RadioButton) settingsBinding.flashSosRadio).setChecked(false);
                    SharedPreferences prefs = fragment.mContext.getSharedPreferences("FlashDefaultModePref", 0);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putBoolean("isDefault", true);
                    editor.apply();
                    CommonsKt.clearFlashDiscoMode(fragment.mContext);
                    CommonsKt.clearFlashSOSMode(fragment.mContext);
                } else {
                    CommonsKt.showToast(fragment.mContext, "Please enable Flash Light");
                }
                break;
            case 4:
                // Kind 4 selects disco flash, storing isDisco in FlashDiscoModePref after clearing
                // the default flash mode and before clearing SOS.
                if (CommonsKt.isFlashEnabled(fragment.mContext)) {
                    ((RadioButton) settingsBinding.flashDefaultRadio).setChecked(false);
                    ((RadioButton) settingsBinding.flashDiscoRadio).setChecked(true);
                    ((RadioButton) settingsBinding.flashSosRadio).setChecked(false);
                    CommonsKt.clearFlashDefaultMode(fragment.mContext);
                    SharedPreferences prefs = fragment.mContext.getSharedPreferences("FlashDiscoModePref", 0);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putBoolean("isDisco", true);
                    editor.apply();
                    CommonsKt.clearFlashSOSMode(fragment.mContext);
                } else {
                    CommonsKt.showToast(fragment.mContext, "Please enable Flash Light");
                }
                break;
            case 5:
                // Kind 5 selects SOS flash; default and disco are cleared before isSOS is written
                // to FlashSOSModePref.
                if (CommonsKt.isFlashEnabled(fragment.mContext)) {
                    ((RadioButton) settingsBinding.flashDefaultRadio).setChecked(false);
                    ((RadioButton) settingsBinding.flashDiscoRadio).setChecked(false);
                    ((RadioButton) settingsBinding.flashSosRadio).setChecked(true);
                    CommonsKt.clearFlashDefaultMode(fragment.mContext);
                    CommonsKt.clearFlashDiscoMode(fragment.mContext);
                    SharedPreferences prefs = fragment.mContext.getSharedPreferences("FlashSOSModePref", 0);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putBoolean("isSOS", true);
                    editor.apply();
                } else {
                    CommonsKt.showToast(fragment.mContext, "Please enable Flash Light");
                }
                break;
            default:
                // Every kind not matched above, including negative values and values above 5,
                // selects default vibration and stores isDefault in VibrationDefaultPref.
                if (CommonsKt.isVibrateEnabled(fragment.mContext)) {
                    ((RadioButton) settingsBinding.vibrationDefaultRadio).setChecked(true);
                    ((RadioButton) settingsBinding.strongVibrationRadio).setChecked(false);
                    ((RadioButton) settingsBinding.heartbeatVibrationRadio).setChecked(false);
                    ((RadioButton) settingsBinding.ticktockVibrationRadio).setChecked(false);
                    SharedPreferences prefs = fragment.mContext.getSharedPreferences("VibrationDefaultPref", 0);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putBoolean("isDefault", true);
                    editor.apply();
                    CommonsKt.clearStrongVibration(fragment.mContext);
                    CommonsKt.clearHeartbeatVibration(fragment.mContext);
                    CommonsKt.clearTicktockVibration(fragment.mContext);
                } else {
                    CommonsKt.showToast(fragment.mContext, "Please enable Vibration");
                }
                break;
        }
    }
}
