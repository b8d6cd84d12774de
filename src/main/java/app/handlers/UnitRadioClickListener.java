/*
 * Handles a click on one of the five distance-unit radio buttons in a unit picker dialog, with
 * unitIndex telling which button the listener belongs to. It converts the fragment's distances
 * from its current distanceUnit to the chosen unit through convertDistanceUnits, then checks the
 * chosen button and unchecks the other four, and finally launches a per-unit suspend helper on the
 * dialog in the fragment's lifecycle scope. Any conversion happens before the radio and dialog
 * updates.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;

import androidx.lifecycle.LifecycleOwnerKt;

import com.torteren.locator.location.areacalculator.map.areacodes.ui.AreaCalculateFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class UnitRadioClickListener implements View.OnClickListener {
    public final AreaCalculateFragment fragment;
    public final RadioButton kmRadio;
    public final RadioButton mRadio;
    public final RadioButton ftRadio;
    public final RadioButton ydRadio;
    public final RadioButton miRadio;
    public final Dialog dialog;
    /**
     * 0 is km, 1 m, 2 ft, 3 yd, and any other value mi, as the target units in the branches of
     * onClick show.
     */
    public final int unitIndex;

    public UnitRadioClickListener(AreaCalculateFragment fragment, RadioButton kmRadio, RadioButton mRadio, RadioButton ftRadio, RadioButton ydRadio, RadioButton miRadio, Dialog dialog, int unitIndex) {
        this.unitIndex = unitIndex;
        this.fragment = fragment;
        this.kmRadio = kmRadio;
        this.mRadio = mRadio;
        this.ftRadio = ftRadio;
        this.ydRadio = ydRadio;
        this.miRadio = miRadio;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The locals copy the fields once; the lambdas below capture dialog, which Java requires
        // to be effectively final.
        int i = this.unitIndex;
        AreaCalculateFragment fragment = this.fragment;
        Dialog dialog = this.dialog;

        switch (i) {
            case 0:
            {
                // kmRadio clicked
                String unit = fragment.distanceUnit;
                // The switch on hashCode followed by equals is how a Java string switch matches:
                // 109 is "m".hashCode(), 3278 is "ft" (102*31+116), 3426 "km", 3484 "mi" and 3851
                // "yd". A null distanceUnit throws NullPointerException here.
                switch (unit.hashCode()) {
                    // Each factor is the number of target units in one source unit, e.g. 1 ft =
                    // 0.3048 m = 0.0003048 km. If distanceUnit already equals the target or is any
                    // other string, no case matches and nothing is converted, but the radios and
                    // the dialog are still updated.
                    case 109: if (unit.equals("m")) fragment.convertDistanceUnits("km", 0.001); break;
                    case 3278: if (unit.equals("ft")) fragment.convertDistanceUnits("km", 0.0003048); break;
                    case 3484: if (unit.equals("mi")) fragment.convertDistanceUnits("km", 1.609); break;
                    case 3851: if (unit.equals("yd")) fragment.convertDistanceUnits("km", 0.0009144); break;
                }
                RadioButton kmRadio1 = this.kmRadio;
                // The five buttons are set by hand so that only the clicked unit ends up checked.
                kmRadio1.setChecked(true);
                RadioButton mRadio1 = this.mRadio;
                mRadio1.setChecked(false);
                RadioButton ftRadio1 = this.ftRadio;
                ftRadio1.setChecked(false);
                RadioButton ydRadio1 = this.ydRadio;
                ydRadio1.setChecked(false);
                RadioButton miRadio1 = this.miRadio;
                miRadio1.setChecked(false);
                // The helper runs inside the fragment's lifecycleScope, so it is cancelled
                // together with the fragment's lifecycle.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> DialogCancelKmTaskKt.DialogCancelKmTask(dialog, continuation));
                break;
            }
            case 1:
            {
                // mRadio clicked
                String unit = fragment.distanceUnit;
                // Metre targets: 1 km is 1000.0 m and 1 mi is 1609.34 m; a current unit of m
                // matches no case.
                switch (unit.hashCode()) {
                    case 3278: if (unit.equals("ft")) fragment.convertDistanceUnits("m", 0.3048); break;
                    case 3426: if (unit.equals("km")) fragment.convertDistanceUnits("m", 1000.0); break;
                    case 3484: if (unit.equals("mi")) fragment.convertDistanceUnits("m", 1609.34); break;
                    case 3851: if (unit.equals("yd")) fragment.convertDistanceUnits("m", 0.9144); break;
                }
                RadioButton kmRadio2 = this.kmRadio;
                kmRadio2.setChecked(false);
                RadioButton mRadio2 = this.mRadio;
                mRadio2.setChecked(true);
                RadioButton ftRadio2 = this.ftRadio;
                ftRadio2.setChecked(false);
                RadioButton ydRadio2 = this.ydRadio;
                ydRadio2.setChecked(false);
                RadioButton miRadio2 = this.miRadio;
                miRadio2.setChecked(false);
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> DialogCancelMeterTaskKt.DialogCancelMeterTask(dialog, continuation));
                break;
            }
            case 2:
            {
                // ftRadio clicked
                String unit = fragment.distanceUnit;
                // Feet targets: 1 yd is exactly 3.0 ft and 1 mi is 5280.0 ft; km uses 3280.84, a
                // thousand times the metre factor.
                switch (unit.hashCode()) {
                    case 109: if (unit.equals("m")) fragment.convertDistanceUnits("ft", 3.28084); break;
                    case 3426: if (unit.equals("km")) fragment.convertDistanceUnits("ft", 3280.84); break;
                    case 3484: if (unit.equals("mi")) fragment.convertDistanceUnits("ft", 5280.0); break;
                    case 3851: if (unit.equals("yd")) fragment.convertDistanceUnits("ft", 3.0); break;
                }
                RadioButton kmRadio3 = this.kmRadio;
                kmRadio3.setChecked(false);
                RadioButton mRadio3 = this.mRadio;
                mRadio3.setChecked(false);
                RadioButton ftRadio3 = this.ftRadio;
                ftRadio3.setChecked(true);
                RadioButton ydRadio3 = this.ydRadio;
                ydRadio3.setChecked(false);
                RadioButton miRadio3 = this.miRadio;
                miRadio3.setChecked(false);
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> DialogCancelFeetTaskKt.DialogCancelFeetTask(dialog, continuation));
                break;
            }
            case 3:
            {
                // ydRadio clicked
                String unit = fragment.distanceUnit;
                // Yard targets: 1 mi is 1760.0 yd, and ft uses 0.333333, a rounded third.
                switch (unit.hashCode()) {
                    case 109: if (unit.equals("m")) fragment.convertDistanceUnits("yd", 1.09361); break;
                    case 3278: if (unit.equals("ft")) fragment.convertDistanceUnits("yd", 0.333333); break;
                    case 3426: if (unit.equals("km")) fragment.convertDistanceUnits("yd", 1093.61); break;
                    case 3484: if (unit.equals("mi")) fragment.convertDistanceUnits("yd", 1760.0); break;
                }
                RadioButton kmRadio4 = this.kmRadio;
                kmRadio4.setChecked(false);
                RadioButton mRadio4 = this.mRadio;
                mRadio4.setChecked(false);
                RadioButton ftRadio4 = this.ftRadio;
                ftRadio4.setChecked(false);
                RadioButton ydRadio4 = this.ydRadio;
                ydRadio4.setChecked(true);
                RadioButton miRadio4 = this.miRadio;
                miRadio4.setChecked(false);
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> DialogCancelCoroutineKt.dialogCancelCoroutine(dialog, continuation));
                break;
            }
            default:
            {
                // miRadio clicked
                String unit = fragment.distanceUnit;
                // Mile targets are all below 1, e.g. 1 km is 0.621371 mi and 1 yd is 0.000568182
                // mi.
                switch (unit.hashCode()) {
                    case 109: if (unit.equals("m")) fragment.convertDistanceUnits("mi", 0.000621371); break;
                    case 3278: if (unit.equals("ft")) fragment.convertDistanceUnits("mi", 0.000189394); break;
                    case 3426: if (unit.equals("km")) fragment.convertDistanceUnits("mi", 0.621371); break;
                    case 3851: if (unit.equals("yd")) fragment.convertDistanceUnits("mi", 0.000568182); break;
                }
                RadioButton kmRadio5 = this.kmRadio;
                kmRadio5.setChecked(false);
                RadioButton mRadio5 = this.mRadio;
                mRadio5.setChecked(false);
                RadioButton ftRadio5 = this.ftRadio;
                ftRadio5.setChecked(false);
                RadioButton ydRadio5 = this.ydRadio;
                ydRadio5.setChecked(false);
                RadioButton miRadio5 = this.miRadio;
                miRadio5.setChecked(true);
                // The mile branch passes the dialog to dialogTimeoutCoroutine, not to one of the
                // DialogCancel helpers used by the km, m and ft branches.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> DialogTimeoutCoroutineKt.dialogTimeoutCoroutine(dialog, continuation));
                break;
            }
        }
    }
}
