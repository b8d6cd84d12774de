/*
 * Routes clicks on the clap-finder screen through a single onClick whose behaviour is fixed by the
 * int mode given at construction. Modes 0 and 1 switch between clap and whistle detection. Each
 * stores the choice as isEnabled in the ClapPref preferences and calls resetToActivate while
 * detection is running. Modes 2 to 5 store one of four durations and highlight the matching label,
 * and mode 6 toggles protection for the fragment's current mode string, possibly starting one of
 * four services. Modes 7 to 11, and every other value, pick an alert voice and start or stop its
 * preview. State is shared through the fragment, the binding's views, static AppState fields and
 * CommonsKt helpers, and most branches throw if the fragment's mContext was never set.
 */
package app.handlers;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import com.airbnb.lottie.LottieAnimationView;
import com.torteren.locator.location.areacalculator.map.areacodes.R;
import com.torteren.locator.location.areacalculator.map.areacodes.service.AntiTheftService;
import com.torteren.locator.location.areacalculator.map.areacodes.service.DoNotTouchService;
import com.torteren.locator.location.areacalculator.map.areacodes.service.UnplugCableService;
import com.torteren.locator.location.areacalculator.map.areacodes.service.WhistleDetectorService;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.PhoneFinderByClapFragment;
import com.torteren.locator.location.areacalculator.map.areacodes.utils.CommonsKt;

import databinding.ClapFragmentBinding;
import kotlin.jvm.internal.Intrinsics;
import state.AppState;

/**
 * Each instance is tied to one mode for its whole life, so one class serves the detector radios,
 * the four duration labels, the protection toggle and the six voice icons. It keeps references to
 * the fragment and the binding, and every click acts on those same objects.
 */
public final class ClapModeClickListener implements View.OnClickListener {

    /**
     * Binding whose widgets the branches read and restyle. It is captured once at construction and
     * never replaced, so every click changes these exact view instances.
     */
    public final ClapFragmentBinding binding;
    /**
     * Branch selector for onClick. 0 and 1 toggle the detector choice, 2 to 5 pick a duration, 6
     * toggles protection, and 7 to 11 choose cat, dog, whistle, horn and siren. Any other value,
     * including negatives and 12 or more, falls to the bell branch.
     */
    public final int mode;

    /**
     * Supplies mContext, the mode string read by branch 6 and the lifecycle scope for every
     * coroutine launched here. It also owns the helpers the branches call, such as
     * resetToActivate, stopStateMonitor, startSelectedService and updateModeIcons.
     */
    public final PhoneFinderByClapFragment fragment;

    /**
     * Stores the three arguments as given, with no range check on mode. An unexpected mode is
     * therefore accepted and later handled by the default bell branch.
     */
    public ClapModeClickListener(PhoneFinderByClapFragment fragment, ClapFragmentBinding binding, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.binding = binding;
    }

    /**
     * Builds the same listener as the other constructor with the first two parameters swapped. The
     * two parameter types differ, so the compiler picks the overload by argument order, and both
     * give identical field values.
     */
    public ClapModeClickListener(ClapFragmentBinding binding, PhoneFinderByClapFragment fragment, int mode) {
        this.mode = mode;
        this.binding = binding;
        this.fragment = fragment;
    }


    /**
     * Runs exactly one branch per click, because every case ends in its own return. Only branch 6
     * and parts of the voice branches catch exceptions. Elsewhere a failure, such as a missing
     * mContext, leaves onClick through the view's click dispatch.
     */
    @Override
    public final void onClick(View view) {
        PhoneFinderByClapFragment fragment = this.fragment;
        ClapFragmentBinding binding = this.binding;
        int mode = this.mode;
        switch (mode) {
            // Click on radioOn. The two radios act as a pair: this branch reads radioOn and flips
            // both to the other state. The result depends on the current state, not on which radio
            // was tapped, so tapping an already checked radioOn still switches to whistle.
            case 0: {
                CompoundButton micSwitch = binding.radioOn;
                CompoundButton flashSwitch = binding.radioOff;

                // Worked cases: radioOn checked leads to whistle (isEnabled false, radioOff
                // checked), and radioOn unchecked leads to clap. If neither radio is checked, this
                // branch picks clap while branch 1 in the same state picks whistle. If both are
                // checked, this branch picks whistle and branch 1 picks clap.
                if (micSwitch.isChecked()) {
                    // mContext is read fresh before each use. When the fragment never set it,
                    // throwUninitializedPropertyAccessException always throws, so the throw null
                    // after it is never reached and nothing below runs. The stored choice and both
                    // radios then stay as they were.
                    Context context = fragment.mContext;
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                    // Mode 0 is Context.MODE_PRIVATE. The ClapPref file with key isEnabled holds
                    // the detector choice: false means whistle detection, as the toast below
                    // confirms. Branches 0 and 1 must keep using the same file and key, or the
                    // radios and the stored value drift apart.
                    SharedPreferences pref = context.getSharedPreferences("ClapPref", 0);
                    Intrinsics.checkNotNull(pref);
                    SharedPreferences.Editor edit = pref.edit();
                    edit.putBoolean("isEnabled", false);
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background. Any later read in this process, including one made from
                    // resetToActivate, therefore already sees false.
                    edit.apply();

                    // The radios are updated only after the value is stored, leaving radioOn off
                    // and radioOff on, which matches isEnabled false.
                    micSwitch.setChecked(false);
                    flashSwitch.setChecked(true);
                    Context context2 = fragment.mContext;
                    if (context2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                    CommonsKt.showToast(context2, "Whistle detector is selected");
                } else {
                    // Clap path: the same steps with isEnabled true, radioOff cleared and radioOn
                    // checked, followed by the clap toast.
                    Context context = fragment.mContext;
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                    // Writes true through the same file name and key as the whistle path, again
                    // with apply(), so the new value is visible in memory before the radios
                    // change.
                    SharedPreferences.Editor edit = context.getSharedPreferences("ClapPref", 0).edit();
                    edit.putBoolean("isEnabled", true);
                    edit.apply();

                    flashSwitch.setChecked(false);
                    micSwitch.setChecked(true);
                    Context context2 = fragment.mContext;
                    if (context2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                    CommonsKt.showToast(context2, "Clap detector is selected");
                }
                // Shared tail of both paths. resetToActivate is called only while isServiceRunning
                // reports true. When it reports false, the click only stores the choice, restyles
                // the radios and shows the toast.
                Context context = fragment.mContext;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                if (!CommonsKt.isServiceRunning(context)) {
                    return;
                }
                fragment.resetToActivate();
                return;
            }
            // Click on radioOff, the mirror of branch 0 that reads radioOff instead. With radioOff
            // checked it selects clap (isEnabled true); otherwise it selects whistle. As in branch
            // 0, the outcome depends on the current state rather than on which radio was tapped.
            case 1: {
                CompoundButton flashSwitch = binding.radioOff;
                CompoundButton micSwitch = binding.radioOn;
                // Example: radioOff checked means whistle is active, so this click stores true,
                // unchecks radioOff, checks radioOn and shows the clap toast.
                if (flashSwitch.isChecked()) {
                    Context context = fragment.mContext;
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                    SharedPreferences.Editor edit = context.getSharedPreferences("ClapPref", 0).edit();
                    edit.putBoolean("isEnabled", true);
                    edit.apply();

                    flashSwitch.setChecked(false);
                    micSwitch.setChecked(true);
                    Context context2 = fragment.mContext;
                    if (context2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                    CommonsKt.showToast(context2, "Clap detector is selected");
                } else {
                    // Whistle path: isEnabled false with radioOff checked. The preferences object
                    // passes checkNotNull first, and a null one would throw NullPointerException
                    // before anything is written.
                    Context context = fragment.mContext;
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                    SharedPreferences pref = context.getSharedPreferences("ClapPref", 0);
                    Intrinsics.checkNotNull(pref);
                    SharedPreferences.Editor edit = pref.edit();
                    edit.putBoolean("isEnabled", false);
                    edit.apply();

                    flashSwitch.setChecked(true);
                    micSwitch.setChecked(false);
                    Context context2 = fragment.mContext;
                    if (context2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                    CommonsKt.showToast(context2, "Whistle detector is selected");
                }
                // Same tail as branch 0: resetToActivate runs only while isServiceRunning reports
                // true.
                Context context = fragment.mContext;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                if (!CommonsKt.isServiceRunning(context)) {
                    return;
                }
                fragment.resetToActivate();
                return;
            }
            // First of four duration presets. Branches 2 to 5 differ only in the value passed to
            // setDuration (15000, 30000, 45000, 60000) and in which of duration1 to duration4 is
            // highlighted.
            case 2: {
                Context context = fragment.mContext;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                // The value is stored before any view changes. A missing mContext throws at the
                // check above, leaving both the stored duration and the labels untouched.
                CommonsKt.setDuration(context, 15000);

                // duration1 to duration4 correspond to branches 2 to 5 in order. The locals are
                // named after those presets.
                TextView tv15 = binding.duration1;
                TextView tv30 = binding.duration2;
                TextView tv45 = binding.duration3;
                TextView tv60 = binding.duration4;

                Context context2 = fragment.mContext;
                if (context2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                // The chosen label gets white text and every other label gets text_color. Each of
                // branches 2 to 5 sets all four labels, so after any duration click exactly one
                // label is highlighted whatever the earlier state was.
                tv15.setTextColor(context2.getColor(R.color.white));

                Context context3 = fragment.mContext;
                if (context3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                tv30.setTextColor(context3.getColor(R.color.text_color));

                Context context4 = fragment.mContext;
                if (context4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                tv45.setTextColor(context4.getColor(R.color.text_color));

                Context context5 = fragment.mContext;
                if (context5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                tv60.setTextColor(context5.getColor(R.color.text_color));

                // Backgrounds follow the same rule as the text colours: selected_background_clap
                // on the chosen label and unselected_background_clap on the other three.
                // binding.duration1 is the same view as tv15.
                binding.duration1.setBackgroundResource(R.drawable.selected_background_clap);
                tv30.setBackgroundResource(R.drawable.unselected_background_clap);
                tv45.setBackgroundResource(R.drawable.unselected_background_clap);
                tv60.setBackgroundResource(R.drawable.unselected_background_clap);
                return;
            }
            // Second preset: stores 30000 and highlights duration2.
            case 3: {
                Context context = fragment.mContext;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                CommonsKt.setDuration(context, 30000);

                TextView tv15 = binding.duration1;
                TextView tv30 = binding.duration2;
                TextView tv45 = binding.duration3;
                TextView tv60 = binding.duration4;

                Context context2 = fragment.mContext;
                if (context2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                // duration1 is reset to the plain colour because an earlier click in branch 2 may
                // have left it highlighted.
                tv15.setTextColor(context2.getColor(R.color.text_color));

                Context context3 = fragment.mContext;
                if (context3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                tv30.setTextColor(context3.getColor(R.color.white));

                Context context4 = fragment.mContext;
                if (context4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                tv45.setTextColor(context4.getColor(R.color.text_color));

                Context context5 = fragment.mContext;
                if (context5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                tv60.setTextColor(context5.getColor(R.color.text_color));

                // Same background rule, with only duration2 marked selected.
                binding.duration1.setBackgroundResource(R.drawable.unselected_background_clap);
                tv30.setBackgroundResource(R.drawable.selected_background_clap);
                tv45.setBackgroundResource(R.drawable.unselected_background_clap);
                tv60.setBackgroundResource(R.drawable.unselected_background_clap);
                return;
            }
            // Third preset: stores 45000 and highlights duration3.
            case 4: {
                Context context = fragment.mContext;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                CommonsKt.setDuration(context, 45000);

                TextView tv15 = binding.duration1;
                TextView tv30 = binding.duration2;
                TextView tv45 = binding.duration3;
                TextView tv60 = binding.duration4;

                Context context2 = fragment.mContext;
                if (context2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                tv15.setTextColor(context2.getColor(R.color.text_color));

                Context context3 = fragment.mContext;
                if (context3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                tv30.setTextColor(context3.getColor(R.color.text_color));

                Context context4 = fragment.mContext;
                if (context4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                // duration3 is the only label with white text after this branch.
                tv45.setTextColor(context4.getColor(R.color.white));

                Context context5 = fragment.mContext;
                if (context5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                tv60.setTextColor(context5.getColor(R.color.text_color));

                // Only duration3 keeps the selected background; the others are reset even if they
                // were already plain.
                binding.duration1.setBackgroundResource(R.drawable.unselected_background_clap);
                tv30.setBackgroundResource(R.drawable.unselected_background_clap);
                tv45.setBackgroundResource(R.drawable.selected_background_clap);
                tv60.setBackgroundResource(R.drawable.unselected_background_clap);
                return;
            }
            // Fourth and last preset: stores 60000 and highlights duration4.
            case 5: {
                Context context = fragment.mContext;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                CommonsKt.setDuration(context, 60000);

                TextView tv15 = binding.duration1;
                TextView tv30 = binding.duration2;
                TextView tv45 = binding.duration3;
                TextView tv60 = binding.duration4;

                Context context2 = fragment.mContext;
                if (context2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                tv15.setTextColor(context2.getColor(R.color.text_color));

                Context context3 = fragment.mContext;
                if (context3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                tv30.setTextColor(context3.getColor(R.color.text_color));

                Context context4 = fragment.mContext;
                if (context4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                tv45.setTextColor(context4.getColor(R.color.text_color));

                Context context5 = fragment.mContext;
                if (context5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                // duration4 alone gets white text.
                tv60.setTextColor(context5.getColor(R.color.white));

                // Only duration4 gets the selected background, so all four labels end in a known
                // state.
                binding.duration1.setBackgroundResource(R.drawable.unselected_background_clap);
                tv30.setBackgroundResource(R.drawable.unselected_background_clap);
                tv45.setBackgroundResource(R.drawable.unselected_background_clap);
                tv60.setBackgroundResource(R.drawable.selected_background_clap);
                return;
            }
            // Protection toggle. The clicked view is handled first, then ProtectionToggleCoroutine
            // is launched, then the branch acts on fragment.mode. Only four mode strings do
            // anything further. Any other string reaches the default case, so the click does no
            // more than the first two steps.
            case 6: {

                // A null view throws NullPointerException here. That is outside the try below, so
                // it leaves onClick and no coroutine is launched.
                Intrinsics.checkNotNull(view);
                // Acts on the clicked view before any other work in this branch, so it takes
                // effect even when the mode dispatch below fails and is caught.
                CommonsKt.disableTemporarily(view);

                // Launched in the fragment's lifecycle scope; EmptyCoroutineContext adds nothing,
                // so the scope's own dispatcher runs it, and it is cancelled when that lifecycle
                // is destroyed. It sits outside the try, so it is launched whatever happens in the
                // mode dispatch, and an exception inside it is not caught by that try.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProtectionToggleCoroutine(fragment));
                // The catch takes any Exception. That includes a null fragment.mode, a null
                // purchased-service name and UninitializedPropertyAccessException from a missing
                // mContext, which is a RuntimeException. Each is printed, and the click ends with
                // the earlier steps already done.
                try {
                    // Read once into a local, so the dispatch uses the value present when the
                    // branch began.
                    String mode2 = fragment.mode;
                    // String switch done by hash: each label is a hash value confirmed by equals.
                    // A different string with a matching hash fails equals and reaches that case's
                    // trailing return, doing nothing.
                    switch (mode2.hashCode()) {
                        case -601360104:
                            if (mode2.equals("WhistleDetector")) {
                                // WhistleDetector. All four protection modes stop the state
                                // monitor first and then split on isServiceRunning. The
                                // not-running path shows the activation overlay; the running path
                                // restarts the monitor and resets the screen to its idle look.
                                fragment.stopStateMonitor();
                                Context context2 = fragment.mContext;
                                if (context2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                    throw null;
                                }
                                // Not running: the branch returns after setting up the overlay, so
                                // no service is started and the state monitor stays stopped on
                                // this path.
                                if (!CommonsKt.isServiceRunning(context2)) {
                                    View lottieSection = binding.activationOverlay;
                                    LottieAnimationView lottieAnim = binding.activationAnimation;
                                    // 0 is View.VISIBLE.
                                    lottieSection.setVisibility(0);
                                    // A repeat count of 0 means the animation plays once rather
                                    // than looping.
                                    lottieAnim.setRepeatCount(0);
                                    // Tag 0 selects the WhistleDetector case of
                                    // ProtectionAnimationListener. The other modes pass 1 for
                                    // AntiTheft, 2 for DoNotTouchIt and 3 for UnplugCharger.
                                    lottieAnim.addAnimatorUpdateListener(new ProtectionAnimationListener(0, binding, fragment));
                                    return;
                                }
                                // Running: the monitor stopped above is started again before the
                                // flashlight, vibration and views are reset.
                                fragment.startStateMonitor();
                                Context context3 = fragment.mContext;
                                if (context3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                    throw null;
                                }
                                // Turns the flashlight off through the shared helper, using
                                // mContext.
                                CommonsKt.turnOffFlashlight(context3);
                                // AppState.vibrator is shared static state and may be null. cancel
                                // is called only on a non-null instance, so a missing vibrator is
                                // skipped silently.
                                Vibrator vibrator = AppState.vibrator;
                                if (vibrator != null) {
                                    vibrator.cancel();
                                }
                                // hintText becomes visible (0 is View.VISIBLE) and animationView
                                // is switched to the idle look.
                                ImageView binding2 = binding.hintText;
                                LottieAnimationView lottieAnim2 = binding.animationView;
                                binding2.setVisibility(0);
                                // Every protection mode loads this same raw animation and clears
                                // padding, so the idle look does not depend on which mode was
                                // active.
                                lottieAnim2.setAnimation(R.raw.editonailsfg_xml_android_mipmap);
                                lottieAnim2.playAnimation();
                                lottieAnim2.setPadding(0, 0, 0, 0);
                                // The status label text is fixed, not taken from a resource.
                                binding.statusText.setText("Tap to Activate");
                                Context context4 = fragment.mContext;
                                if (context4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                    throw null;
                                }
                                // The service started here comes from the stored purchase name
                                // returned by getPurchasedService, not from fragment.mode. For
                                // example, mode WhistleDetector with a stored AntiTheft purchase
                                // starts AntiTheftService. A null name makes the string switch
                                // throw NullPointerException, which the outer catch prints.
                                switch (CommonsKt.getPurchasedService(context4)) {
                                    // Each of the four known names starts its matching service.
                                    // startService runs on mContext, while the Intent's component
                                    // comes from the application context of the same app.
                                    case "AntiTheft":
                                        Context context7 = fragment.mContext;
                                        if (context7 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                            throw null;
                                        }
                                        Context context8 = fragment.mContext;
                                        if (context8 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                            throw null;
                                        }
                                        Context applicationContext3 = context8.getApplicationContext();
                                        context7.startService(new Intent(applicationContext3, AntiTheftService.class));
                                        return;
                                    case "DoNotTouchIt":
                                        Context context9 = fragment.mContext;
                                        if (context9 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                            throw null;
                                        }
                                        Context context10 = fragment.mContext;
                                        if (context10 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                            throw null;
                                        }
                                        Context applicationContext4 = context10.getApplicationContext();
                                        context9.startService(new Intent(applicationContext4, DoNotTouchService.class));
                                        return;
                                    case "UnplugCharger":
                                        Context context11 = fragment.mContext;
                                        if (context11 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                            throw null;
                                        }
                                        Context context12 = fragment.mContext;
                                        if (context12 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                            throw null;
                                        }
                                        Context applicationContext5 = context12.getApplicationContext();
                                        context11.startService(new Intent(applicationContext5, UnplugCableService.class));
                                        return;
                                    case "WhistleDetector":
                                        Context context13 = fragment.mContext;
                                        if (context13 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                            throw null;
                                        }
                                        Context context14 = fragment.mContext;
                                        if (context14 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                            throw null;
                                        }
                                        Context applicationContext6 = context14.getApplicationContext();
                                        context13.startService(new Intent(applicationContext6, WhistleDetectorService.class));
                                        return;
                                    // Unknown purchase name: nothing is started, but the monitor
                                    // restart and view reset above have already happened.
                                    default:
                                        return;
                                }
                            }
                            // Reached only when the hash matched but equals failed.
                            return;
                        // UnplugCharger, the only protection mode with a precondition. It is also
                        // the only one that shows a toast before checking whether the service is
                        // running.
                        case -788153737:
                            if (mode2.equals("UnplugCharger")) {
                                // Unplug protection goes on only when AppState.chargingState is
                                // exactly 1. Any other value opens the settings dialog and returns
                                // before the state monitor is stopped, so nothing else changes.
                                if (AppState.chargingState != 1) {
                                    fragment.showSettingsDialog();
                                    return;
                                }
                                // Reached only past the chargingState gate, so the monitor is left
                                // alone when the settings dialog is shown instead.
                                fragment.stopStateMonitor();
                                Context context15 = fragment.mContext;
                                if (context15 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                    throw null;
                                }
                                // This toast appears on both paths below, including the
                                // not-running path that only prepares the activation overlay.
                                CommonsKt.showToast(context15, "Charger Protection Mode On");
                                Context context16 = fragment.mContext;
                                if (context16 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                    throw null;
                                }
                                // Same split as WhistleDetector: the not-running path returns
                                // after the overlay, and the running path resets the screen and
                                // starts a service.
                                if (!CommonsKt.isServiceRunning(context16)) {
                                    View lottieSection2 = binding.activationOverlay;
                                    LottieAnimationView lottieAnim3 = binding.activationAnimation;
                                    lottieSection2.setVisibility(0);
                                    lottieAnim3.setRepeatCount(0);
                                    // Tag 3 marks the UnplugCharger case for
                                    // ProtectionAnimationListener.
                                    lottieAnim3.addAnimatorUpdateListener(new ProtectionAnimationListener(3, binding, fragment));
                                    return;
                                }
                                // The running path from here on matches WhistleDetector step for
                                // step.
                                fragment.startStateMonitor();
                                Context context17 = fragment.mContext;
                                if (context17 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                    throw null;
                                }
                                CommonsKt.turnOffFlashlight(context17);
                                Vibrator vibrator2 = AppState.vibrator;
                                if (vibrator2 != null) {
                                    vibrator2.cancel();
                                }
                                ImageView binding3 = binding.hintText;
                                LottieAnimationView lottieAnim4 = binding.animationView;
                                binding3.setVisibility(0);
                                lottieAnim4.setAnimation(R.raw.editonailsfg_xml_android_mipmap);
                                lottieAnim4.playAnimation();
                                lottieAnim4.setPadding(0, 0, 0, 0);
                                binding.statusText.setText("Tap to Activate");
                                Context context18 = fragment.mContext;
                                if (context18 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                    throw null;
                                }
                                // Same purchased-service dispatch as above; the stored purchase,
                                // not the charger mode, decides which service starts.
                                switch (CommonsKt.getPurchasedService(context18)) {
                                    case "AntiTheft":
                                        Context context19 = fragment.mContext;
                                        if (context19 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                            throw null;
                                        }
                                        Context context20 = fragment.mContext;
                                        if (context20 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                            throw null;
                                        }
                                        Context applicationContext7 = context20.getApplicationContext();
                                        context19.startService(new Intent(applicationContext7, AntiTheftService.class));
                                        return;
                                    case "DoNotTouchIt":
                                        Context context21 = fragment.mContext;
                                        if (context21 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                            throw null;
                                        }
                                        Context context22 = fragment.mContext;
                                        if (context22 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                            throw null;
                                        }
                                        Context applicationContext8 = context22.getApplicationContext();
                                        context21.startService(new Intent(applicationContext8, DoNotTouchService.class));
                                        return;
                                    case "UnplugCharger":
                                        Context context23 = fragment.mContext;
                                        if (context23 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                            throw null;
                                        }
                                        Context context24 = fragment.mContext;
                                        if (context24 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                            throw null;
                                        }
                                        Context applicationContext9 = context24.getApplicationContext();
                                        context23.startService(new Intent(applicationContext9, UnplugCableService.class));
                                        return;
                                    case "WhistleDetector":
                                        Context context25 = fragment.mContext;
                                        if (context25 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                            throw null;
                                        }
                                        Context context26 = fragment.mContext;
                                        if (context26 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                            throw null;
                                        }
                                        Context applicationContext10 = context26.getApplicationContext();
                                        context25.startService(new Intent(applicationContext10, WhistleDetectorService.class));
                                        return;
                                    default:
                                        return;
                                }
                            }
                            // Hash matched but the string was not UnplugCharger.
                            return;
                        case -126767459:
                            if (mode2.equals("AntiTheft")) {
                                // AntiTheft: the same sequence as WhistleDetector, with animation
                                // tag 1 and no precondition.
                                fragment.stopStateMonitor();
                                Context context27 = fragment.mContext;
                                if (context27 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                    throw null;
                                }
                                if (!CommonsKt.isServiceRunning(context27)) {
                                    View lottieSection3 = binding.activationOverlay;
                                    LottieAnimationView lottieAnim5 = binding.activationAnimation;
                                    lottieSection3.setVisibility(0);
                                    lottieAnim5.setRepeatCount(0);
                                    // Tag 1 marks the AntiTheft case.
                                    lottieAnim5.addAnimatorUpdateListener(new ProtectionAnimationListener(1, binding, fragment));
                                    return;
                                }
                                // Running path: monitor restart, flashlight off, vibration
                                // cancelled and idle views, as in the other modes.
                                fragment.startStateMonitor();
                                Context context28 = fragment.mContext;
                                if (context28 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                    throw null;
                                }
                                CommonsKt.turnOffFlashlight(context28);
                                Vibrator vibrator3 = AppState.vibrator;
                                if (vibrator3 != null) {
                                    vibrator3.cancel();
                                }
                                ImageView binding4 = binding.hintText;
                                LottieAnimationView lottieAnim6 = binding.animationView;
                                binding4.setVisibility(0);
                                lottieAnim6.setAnimation(R.raw.editonailsfg_xml_android_mipmap);
                                lottieAnim6.playAnimation();
                                lottieAnim6.setPadding(0, 0, 0, 0);
                                binding.statusText.setText("Tap to Activate");
                                Context context29 = fragment.mContext;
                                if (context29 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                    throw null;
                                }
                                // Same four-way dispatch on the stored purchase name; an unknown
                                // name starts nothing.
                                switch (CommonsKt.getPurchasedService(context29)) {
                                    case "AntiTheft":
                                        Context context30 = fragment.mContext;
                                        if (context30 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                            throw null;
                                        }
                                        Context context31 = fragment.mContext;
                                        if (context31 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                            throw null;
                                        }
                                        Context applicationContext11 = context31.getApplicationContext();
                                        context30.startService(new Intent(applicationContext11, AntiTheftService.class));
                                        return;
                                    case "DoNotTouchIt":
                                        Context context32 = fragment.mContext;
                                        if (context32 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                            throw null;
                                        }
                                        Context context33 = fragment.mContext;
                                        if (context33 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                            throw null;
                                        }
                                        Context applicationContext12 = context33.getApplicationContext();
                                        context32.startService(new Intent(applicationContext12, DoNotTouchService.class));
                                        return;
                                    case "UnplugCharger":
                                        Context context34 = fragment.mContext;
                                        if (context34 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                            throw null;
                                        }
                                        Context context35 = fragment.mContext;
                                        if (context35 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                            throw null;
                                        }
                                        Context applicationContext13 = context35.getApplicationContext();
                                        context34.startService(new Intent(applicationContext13, UnplugCableService.class));
                                        return;
                                    case "WhistleDetector":
                                        Context context36 = fragment.mContext;
                                        if (context36 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                            throw null;
                                        }
                                        Context context37 = fragment.mContext;
                                        if (context37 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                            throw null;
                                        }
                                        Context applicationContext14 = context37.getApplicationContext();
                                        context36.startService(new Intent(applicationContext14, WhistleDetectorService.class));
                                        return;
                                    default:
                                        return;
                                }
                            }
                            // Hash matched but the string was not AntiTheft.
                            return;
                        case -2080175742:
                            if (mode2.equals("DoNotTouchIt")) {
                                // DoNotTouchIt: the same sequence again, with animation tag 2.
                                fragment.stopStateMonitor();
                                Context context38 = fragment.mContext;
                                if (context38 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                    throw null;
                                }
                                if (!CommonsKt.isServiceRunning(context38)) {
                                    View lottieSection4 = binding.activationOverlay;
                                    LottieAnimationView lottieAnim7 = binding.activationAnimation;
                                    lottieSection4.setVisibility(0);
                                    lottieAnim7.setRepeatCount(0);
                                    // Tag 2 marks the DoNotTouchIt case.
                                    lottieAnim7.addAnimatorUpdateListener(new ProtectionAnimationListener(2, binding, fragment));
                                    return;
                                }
                                // Running path identical to the other three modes.
                                fragment.startStateMonitor();
                                Context context39 = fragment.mContext;
                                if (context39 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                    throw null;
                                }
                                CommonsKt.turnOffFlashlight(context39);
                                Vibrator vibrator4 = AppState.vibrator;
                                if (vibrator4 != null) {
                                    vibrator4.cancel();
                                }
                                ImageView binding5 = binding.hintText;
                                LottieAnimationView lottieAnim8 = binding.animationView;
                                binding5.setVisibility(0);
                                lottieAnim8.setAnimation(R.raw.editonailsfg_xml_android_mipmap);
                                lottieAnim8.playAnimation();
                                lottieAnim8.setPadding(0, 0, 0, 0);
                                binding.statusText.setText("Tap to Activate");
                                Context context40 = fragment.mContext;
                                if (context40 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                    throw null;
                                }
                                // Final copy of the purchased-service dispatch, with the same
                                // result for the same stored name.
                                switch (CommonsKt.getPurchasedService(context40)) {
                                    case "AntiTheft":
                                        Context context41 = fragment.mContext;
                                        if (context41 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                            throw null;
                                        }
                                        Context context42 = fragment.mContext;
                                        if (context42 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                            throw null;
                                        }
                                        Context applicationContext15 = context42.getApplicationContext();
                                        context41.startService(new Intent(applicationContext15, AntiTheftService.class));
                                        return;
                                    case "DoNotTouchIt":
                                        Context context43 = fragment.mContext;
                                        if (context43 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                            throw null;
                                        }
                                        Context context44 = fragment.mContext;
                                        if (context44 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                            throw null;
                                        }
                                        Context applicationContext16 = context44.getApplicationContext();
                                        context43.startService(new Intent(applicationContext16, DoNotTouchService.class));
                                        return;
                                    case "UnplugCharger":
                                        Context context45 = fragment.mContext;
                                        if (context45 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                            throw null;
                                        }
                                        Context context46 = fragment.mContext;
                                        if (context46 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                            throw null;
                                        }
                                        Context applicationContext17 = context46.getApplicationContext();
                                        context45.startService(new Intent(applicationContext17, UnplugCableService.class));
                                        return;
                                    case "WhistleDetector":
                                        Context context47 = fragment.mContext;
                                        if (context47 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                            throw null;
                                        }
                                        Context context48 = fragment.mContext;
                                        if (context48 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                            throw null;
                                        }
                                        Context applicationContext18 = context48.getApplicationContext();
                                        context47.startService(new Intent(applicationContext18, WhistleDetectorService.class));
                                        return;
                                    default:
                                        return;
                                }
                            }
                            return;
                        // fragment.mode is none of the four names, so nothing happens beyond
                        // handling the view and launching the coroutine above.
                        default:
                            return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            // Cat voice. The six voice branches (7 to 11 and default) share one sequence: launch
            // the voice's sound coroutine, store the voice name, refresh the mode icons and start
            // the selected service. They then show only this voice's play icon and toggle the
            // preview based on isPlayerPlaying.
            case 7: {
                // Launched in the lifecycle scope's own dispatcher and not awaited, so the steps
                // below do not wait for it to finish.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CatSoundCoroutine(fragment));

                Context context = fragment.mContext;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                // The name cat is stored before updateModeIcons and startSelectedService run, so
                // both are called after the new choice is in place. The other voice branches
                // overwrite it with dog, whistle, horn, siren or bell.
                CommonsKt.setSelectedVoice(context, "cat");
                fragment.updateModeIcons();

                // Starts the selected service before the preview check below, so isPlayerPlaying
                // is read after this call has returned.
                fragment.startSelectedService();

                // Icons in fixed order: cat, dog, whistle, horn, siren, bell. Each voice branch
                // changes only the visibility and image of these six.
                ImageView button0 = binding.catPlayIcon;
                ImageView button1 = binding.dogPlayIcon;
                ImageView button2 = binding.whistlePlayIcon;
                ImageView button3 = binding.hornPlayIcon;
                ImageView button4 = binding.sirenPlayIcon;
                ImageView button5 = binding.bellPlayIcon;

                // 0 is View.VISIBLE and 4 is View.INVISIBLE, which hides a view but keeps its
                // space, so the row does not shift when the choice changes. Exactly one play icon
                // is visible after any voice click.
                button0.setVisibility(0);
                button1.setVisibility(4);
                button2.setVisibility(4);
                button3.setVisibility(4);
                button4.setVisibility(4);
                button5.setVisibility(4);

                Context context2 = fragment.mContext;
                if (context2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                if (CommonsKt.isServiceRunning(context2)) {
                    MediaPlayer existingPlayer = AppState.mediaPlayer;
                }

                // Only the cat branch wraps the preview toggle in a try that logs under the
                // catIcon tag. In the other five voice branches, a failure in isPlayerPlaying or
                // stopStateMonitor leaves onClick.
                try {
                    // The preview toggle reads the static isPlayerPlaying. If a player is active,
                    // stopStateMonitor is called and the icon shows icon16. Otherwise the icon
                    // shows stop and CatIconCoroutine is launched on Dispatchers.IO.
                    if (PhoneFinderByClapFragment.isPlayerPlaying()) {
                        fragment.stopStateMonitor();
                        // Only the cat icon's image changes; the other five keep whatever image
                        // they had, but they are invisible after the step above.
                        button0.setImageResource(R.drawable.icon16);
                    } else {
                        // The stop image is set before the launch, so the icon changes at once on
                        // the calling thread while the coroutine runs on an IO thread.
                        button0.setImageResource(R.drawable.stop);
                        try {
                            // This catch covers only scheduling the launch. An exception thrown
                            // inside the running coroutine goes to the lifecycle scope's handling,
                            // not here.
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getIO(), CoroutineStart.DEFAULT, new CatIconCoroutine(fragment));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e2) {
                    // Logs with the stack trace; the icon keeps whatever image was set before the
                    // failure.
                    Log.e("catIcon", "Unexpected error in cat icon click", e2);
                }
                return;
            }
            // Dog voice: same sequence as cat, with dogPlayIcon as the visible icon and
            // DogIconCoroutine for the preview.
            case 8: {
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DogSoundCoroutine(fragment));

                Context context = fragment.mContext;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                // Stores dog before the icon refresh and service start that follow.
                CommonsKt.setSelectedVoice(context, "dog");
                fragment.updateModeIcons();

                // Called before the playing check, as in every voice branch.
                fragment.startSelectedService();

                ImageView button0 = binding.catPlayIcon;
                ImageView button1 = binding.dogPlayIcon;
                ImageView button2 = binding.whistlePlayIcon;
                ImageView button3 = binding.hornPlayIcon;
                ImageView button4 = binding.sirenPlayIcon;
                ImageView button5 = binding.bellPlayIcon;

                // Only button1, dogPlayIcon, stays visible; the other five are hidden but keep
                // their space.
                button0.setVisibility(4);
                button1.setVisibility(0);
                button2.setVisibility(4);
                button3.setVisibility(4);
                button4.setVisibility(4);
                button5.setVisibility(4);

                Context context2 = fragment.mContext;
                if (context2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                if (CommonsKt.isServiceRunning(context2)) {
                    MediaPlayer existingPlayer = AppState.mediaPlayer;
                }

                // No surrounding try here: a failure in the playing check or in stopStateMonitor
                // leaves onClick.
                if (PhoneFinderByClapFragment.isPlayerPlaying()) {
                    fragment.stopStateMonitor();
                    button1.setImageResource(R.drawable.icon16);
                } else {
                    // The stop image appears before DogIconCoroutine is scheduled.
                    button1.setImageResource(R.drawable.stop);
                    try {
                        // Runs on Dispatchers.IO; this catch covers scheduling only.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DogIconCoroutine(fragment));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
            // Whistle voice: visible icon whistlePlayIcon, preview WhistleIconCoroutine. It stores
            // the voice name whistle and does not touch fragment.mode, which branch 6 uses to pick
            // WhistleDetector protection.
            case 9: {
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WhistleSoundCoroutine(fragment));

                Context context = fragment.mContext;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                // Stores whistle as the selected voice.
                CommonsKt.setSelectedVoice(context, "whistle");
                fragment.updateModeIcons();

                fragment.startSelectedService();

                ImageView button0 = binding.catPlayIcon;
                ImageView button1 = binding.dogPlayIcon;
                ImageView button2 = binding.whistlePlayIcon;
                ImageView button3 = binding.hornPlayIcon;
                ImageView button4 = binding.sirenPlayIcon;
                ImageView button5 = binding.bellPlayIcon;

                button0.setVisibility(4);
                button1.setVisibility(4);
                // Only button2, whistlePlayIcon, stays visible.
                button2.setVisibility(0);
                button3.setVisibility(4);
                button4.setVisibility(4);
                button5.setVisibility(4);

                Context context2 = fragment.mContext;
                if (context2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                if (CommonsKt.isServiceRunning(context2)) {
                    MediaPlayer existingPlayer = AppState.mediaPlayer;
                }

                // Same preview toggle with button2: icon16 and stopStateMonitor when playing,
                // otherwise stop and WhistleIconCoroutine on Dispatchers.IO.
                if (PhoneFinderByClapFragment.isPlayerPlaying()) {
                    fragment.stopStateMonitor();
                    button2.setImageResource(R.drawable.icon16);
                } else {
                    button2.setImageResource(R.drawable.stop);
                    try {
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getIO(), CoroutineStart.DEFAULT, new WhistleIconCoroutine(fragment));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
            // Horn voice: visible icon hornPlayIcon, preview HornIconCoroutine, stored name horn.
            case 10: {
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HornSoundCoroutine(fragment));

                Context context = fragment.mContext;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                // Stores horn before updateModeIcons and startSelectedService.
                CommonsKt.setSelectedVoice(context, "horn");
                fragment.updateModeIcons();

                fragment.startSelectedService();

                ImageView button0 = binding.catPlayIcon;
                ImageView button1 = binding.dogPlayIcon;
                ImageView button2 = binding.whistlePlayIcon;
                ImageView button3 = binding.hornPlayIcon;
                ImageView button4 = binding.sirenPlayIcon;
                ImageView button5 = binding.bellPlayIcon;

                button0.setVisibility(4);
                button1.setVisibility(4);
                button2.setVisibility(4);
                // Only button3, hornPlayIcon, stays visible.
                button3.setVisibility(0);
                button4.setVisibility(4);
                button5.setVisibility(4);

                Context context2 = fragment.mContext;
                if (context2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                if (CommonsKt.isServiceRunning(context2)) {
                    MediaPlayer existingPlayer = AppState.mediaPlayer;
                }

                // Preview toggle for button3, with no surrounding try.
                if (PhoneFinderByClapFragment.isPlayerPlaying()) {
                    fragment.stopStateMonitor();
                    button3.setImageResource(R.drawable.icon16);
                } else {
                    button3.setImageResource(R.drawable.stop);
                    try {
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getIO(), CoroutineStart.DEFAULT, new HornIconCoroutine(fragment));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
            // Siren voice: visible icon sirenPlayIcon, preview SirenIconCoroutine, stored name
            // siren.
            case 11: {
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SirenSoundCoroutine(fragment));

                Context context = fragment.mContext;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                // Stores siren as the selected voice.
                CommonsKt.setSelectedVoice(context, "siren");
                fragment.updateModeIcons();

                fragment.startSelectedService();

                ImageView button0 = binding.catPlayIcon;
                ImageView button1 = binding.dogPlayIcon;
                ImageView button2 = binding.whistlePlayIcon;
                ImageView button3 = binding.hornPlayIcon;
                ImageView button4 = binding.sirenPlayIcon;
                ImageView button5 = binding.bellPlayIcon;

                button0.setVisibility(4);
                button1.setVisibility(4);
                button2.setVisibility(4);
                button3.setVisibility(4);
                // Only button4, sirenPlayIcon, stays visible.
                button4.setVisibility(0);
                button5.setVisibility(4);

                Context context2 = fragment.mContext;
                if (context2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                if (CommonsKt.isServiceRunning(context2)) {
                    MediaPlayer existingPlayer = AppState.mediaPlayer;
                }

                // Preview toggle for button4, following the same playing check as the other
                // voices.
                if (PhoneFinderByClapFragment.isPlayerPlaying()) {
                    fragment.stopStateMonitor();
                    button4.setImageResource(R.drawable.icon16);
                } else {
                    button4.setImageResource(R.drawable.stop);
                    try {
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SirenIconCoroutine(fragment));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
            // Bell voice, reached for mode 12 and for any value outside 0 to 11, negatives
            // included. For example, mode 42 behaves exactly like a bell click.
            default: {
                // Launched unawaited in the lifecycle scope, like the other sound coroutines.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BellSoundCoroutine(fragment));

                Context context = fragment.mContext;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                // Stores bell before the icon refresh and service start.
                CommonsKt.setSelectedVoice(context, "bell");
                fragment.updateModeIcons();

                fragment.startSelectedService();

                ImageView button0 = binding.catPlayIcon;
                ImageView button1 = binding.dogPlayIcon;
                ImageView button2 = binding.whistlePlayIcon;
                ImageView button3 = binding.hornPlayIcon;
                ImageView button4 = binding.sirenPlayIcon;
                ImageView button5 = binding.bellPlayIcon;

                button0.setVisibility(4);
                button1.setVisibility(4);
                button2.setVisibility(4);
                button3.setVisibility(4);
                button4.setVisibility(4);
                // Only button5, bellPlayIcon, stays visible.
                button5.setVisibility(0);

                Context context2 = fragment.mContext;
                if (context2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                if (CommonsKt.isServiceRunning(context2)) {
                    MediaPlayer existingPlayer = AppState.mediaPlayer;
                }

                // Preview toggle for button5: icon16 and stopStateMonitor when a player is active,
                // otherwise stop.
                if (PhoneFinderByClapFragment.isPlayerPlaying()) {
                    fragment.stopStateMonitor();
                    button5.setImageResource(R.drawable.icon16);
                } else {
                    button5.setImageResource(R.drawable.stop);
                    try {
                        // BellIconCoroutine runs on Dispatchers.IO; an exception inside it is not
                        // caught by this catch.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getIO(), CoroutineStart.DEFAULT, new BellIconCoroutine(fragment));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
        }
    }
}
