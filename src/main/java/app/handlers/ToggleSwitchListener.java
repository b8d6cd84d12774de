/*
 * Stores the on/off choice for flash alerts or for vibration when a switch changes, then calls
 * CommonsKt helpers and sets the mode radio buttons to match. Turning a feature on also marks its
 * default mode as set and checks the default radio. Turning it off unchecks every radio of that
 * group. The fragment supplies the Context used for preferences and helpers, and the binding
 * supplies the radio buttons.
 */
package app.handlers;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.torteren.locator.location.areacalculator.map.areacodes.ui.FlashLightSettingFragment;
import com.torteren.locator.location.areacalculator.map.areacodes.utils.CommonsKt;

import databinding.FlashLightSettingBinding;

public final class ToggleSwitchListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Fixed at construction; decides which preference files, helpers and radio buttons a change
     * touches.
     */
    public final int mode;
    /**
     * View binding whose radio buttons are updated after each change.
     */
    public final FlashLightSettingBinding binding;
    public final FlashLightSettingFragment fragment;
    public ToggleSwitchListener(FlashLightSettingFragment fragment, FlashLightSettingBinding binding, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.binding = binding;
    }

    /**
     * b is the switch's new checked state. compoundButton is used only by the null check, which
     * still throws if it is null.
     */
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // mode 0 handles the flash alert switch, any other mode the vibration switch
        switch (mode){
            case 0:
                Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
                FlashLightSettingFragment fragment;
                FlashLightSettingBinding binding;
                fragment=this.fragment;
                binding=this.binding;
                 if (b) {
                    // The 0 passed here is Context.MODE_PRIVATE. apply() updates the in-memory
                    // preferences at once and writes to disk in the background, so later reads
                    // through the same Context already see the value.
                    SharedPreferences flashPrefs = fragment.mContext.getSharedPreferences("FlashPref", 0);
                    Intrinsics.checkNotNull(flashPrefs);
                    flashPrefs.edit().putBoolean("isFlashEnabled", true).apply();
                    SharedPreferences flashDefaultPrefs = fragment.mContext.getSharedPreferences("FlashDefaultModePref", 0);
                    Intrinsics.checkNotNull(flashDefaultPrefs);
                    // isDefault lives in a separate file from the enabled flag, and is set so the
                    // stored mode agrees with the default radio checked below.
                    flashDefaultPrefs.edit().putBoolean("isDefault", true).apply();
                    // The helpers run only after both writes above, so any preference they read
                    // already holds the new values.
                    CommonsKt.syncFlashState(fragment.mContext);
                    CommonsKt.applyFlashState(fragment.mContext);
                    ((RadioButton) binding.flashDefaultRadio).setChecked(true);
                    ((RadioButton) binding.flashDiscoRadio).setChecked(false);
                    ((RadioButton) binding.flashSosRadio).setChecked(false);
                } else {
                    SharedPreferences flashPrefs = fragment.mContext.getSharedPreferences("FlashPref", 0);
                    Intrinsics.checkNotNull(flashPrefs);
                    flashPrefs.edit().putBoolean("isFlashEnabled", false).apply();
                    // Only isFlashEnabled is written directly here. clearFlashState runs before
                    // sync and apply, and all three radios are unchecked afterwards.
                    CommonsKt.clearFlashState(fragment.mContext);
                    CommonsKt.syncFlashState(fragment.mContext);
                    CommonsKt.applyFlashState(fragment.mContext);
                    ((RadioButton) binding.flashDefaultRadio).setChecked(false);
                    ((RadioButton) binding.flashDiscoRadio).setChecked(false);
                    ((RadioButton) binding.flashSosRadio).setChecked(false);
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");

                // fragment and binding were declared under case 0. A switch body is one scope, so
                // the same locals are used here, and they must be assigned again because case 0's
                // assignments do not run on this path.
                fragment=this.fragment;
                binding=this.binding;
                if (b) {
                    SharedPreferences vibrationPrefs = fragment.mContext.getSharedPreferences("VibrationPref", 0);
                    Intrinsics.checkNotNull(vibrationPrefs);
                    vibrationPrefs.edit().putBoolean("isVibrate", true).apply();
                    SharedPreferences vibrationDefaultPrefs = fragment.mContext.getSharedPreferences("VibrationDefaultPref", 0);
                    Intrinsics.checkNotNull(vibrationDefaultPrefs);
                    vibrationDefaultPrefs.edit().putBoolean("isDefault", true).apply();
                    // Vibration calls a third helper, refreshVibrationState, after sync and apply.
                    // The radio group here has four buttons instead of three.
                    CommonsKt.syncVibrationState(fragment.mContext);
                    CommonsKt.applyVibrationState(fragment.mContext);
                    CommonsKt.refreshVibrationState(fragment.mContext);
                    ((RadioButton) binding.vibrationDefaultRadio).setChecked(true);
                    ((RadioButton) binding.strongVibrationRadio).setChecked(false);
                    ((RadioButton) binding.heartbeatVibrationRadio).setChecked(false);
                    ((RadioButton) binding.ticktockVibrationRadio).setChecked(false);
                } else {
                    SharedPreferences vibrationPrefs = fragment.mContext.getSharedPreferences("VibrationPref", 0);
                    Intrinsics.checkNotNull(vibrationPrefs);
                    vibrationPrefs.edit().putBoolean("isVibrate", false).apply();
                    // As in the flash path, the clear helper runs first and the sync, apply and
                    // refresh helpers follow, using the stored flag written just above.
                    CommonsKt.clearVibrationState(fragment.mContext);
                    CommonsKt.syncVibrationState(fragment.mContext);
                    CommonsKt.applyVibrationState(fragment.mContext);
                    CommonsKt.refreshVibrationState(fragment.mContext);
                    ((RadioButton) binding.vibrationDefaultRadio).setChecked(false);
                    ((RadioButton) binding.strongVibrationRadio).setChecked(false);
                    ((RadioButton) binding.heartbeatVibrationRadio).setChecked(false);
                    ((RadioButton) binding.ticktockVibrationRadio).setChecked(false);
                }
                break;
        }
    }
}
