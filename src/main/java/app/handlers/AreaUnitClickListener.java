/*
 * Handles a click on one row of the area-unit dialog. The instance's fixed selectedUnit picks a
 * branch that converts the fragment's area from its current unit into that target through
 * AreaCalculateFragment.convertAreaUnits. That call gets the target label and a factor chosen by
 * matching the fragment's areaUnit string. The branch then sets all nine radio buttons so only the
 * target is checked. Last, it launches a coroutine in the fragment's lifecycle scope that hands
 * the dialog to a helper specific to that unit. The listener keeps only final references, and the
 * unit state lives in the fragment.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;

import com.torteren.locator.location.areacalculator.map.areacodes.ui.AreaCalculateFragment;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import logging.LogHelper;

public final class AreaUnitClickListener implements View.OnClickListener {
    // Index of the target unit: 0 km², 1 m², 2 ft², 3 mr, 4 kl, 5 yd², 6 mi², 7 ha, otherwise ac
    public final int selectedUnit;

    /**
     * Supplies the current unit through areaUnit, receives every convertAreaUnits call, and owns
     * the lifecycle scope that each branch launches its coroutine in.
     */
    public final AreaCalculateFragment fragment;

    /**
     * Checked only by the selectedUnit 0 branch; every other branch unchecks it.
     */
    public final RadioButton squareKilometerButton;

    /**
     * Checked when selectedUnit is 1, cleared by the other eight branches.
     */
    public final RadioButton squareMeterButton;

    /**
     * Set to checked by branch 2 alone; cleared on every other click.
     */
    public final RadioButton squareFootButton;

    /**
     * Checked by branch 3; each other branch sets it false.
     */
    public final RadioButton marlaButton;

    /**
     * Checked by branch 4 only; the remaining branches clear it.
     */
    public final RadioButton kanalButton;

    /**
     * Checked when selectedUnit is 5, otherwise cleared.
     */
    public final RadioButton squareYardButton;

    /**
     * Checked when selectedUnit is 6, otherwise cleared.
     */
    public final RadioButton squareMileButton;

    /**
     * Checked by branch 7 only, cleared by all others.
     */
    public final RadioButton hectareButton;

    /**
     * Checked by the default branch, which serves 8 and every index outside 0 to 7, negatives
     * included.
     */
    public final RadioButton acreButton;

    /**
     * Never touched directly here; each branch passes it to its suspending helper inside the
     * launched coroutine, after the conversion and button updates have already run.
     */
    public final Dialog dialog;

    /**
     * Stores every argument as given, with no null checks. Since selectedUnit is final, an
     * instance always takes the same branch of onClick and so stands for one fixed target unit.
     */
    public AreaUnitClickListener(
            AreaCalculateFragment areaCalculateFragment,
            RadioButton squareKilometerButton,
            RadioButton squareMeterButton,
            RadioButton squareFootButton,
            RadioButton marlaButton,
            RadioButton kanalButton,
            RadioButton squareYardButton,
            RadioButton squareMileButton,
            RadioButton hectareButton,
            RadioButton acreButton,
            Dialog dialog,
            int selectedUnit
    ) {
        this.selectedUnit = selectedUnit;
        this.fragment = areaCalculateFragment;
        this.squareKilometerButton = squareKilometerButton;
        this.squareMeterButton = squareMeterButton;
        this.squareFootButton = squareFootButton;
        this.marlaButton = marlaButton;
        this.kanalButton = kanalButton;
        this.squareYardButton = squareYardButton;
        this.squareMileButton = squareMileButton;
        this.hectareButton = hectareButton;
        this.acreButton = acreButton;
        this.dialog = dialog;
    }

    /**
     * Ignores the clicked view and dispatches on selectedUnit alone. Every branch runs the same
     * steps in order: log and convert from fragment.areaUnit, set the nine buttons, then launch
     * the dialog coroutine. fragment.areaUnit must be non-null, because a switch on a null String
     * throws NullPointerException.
     */
    @Override
    public final void onClick(View view) {
        switch (this.selectedUnit) {
            case 0: {
                AreaCalculateFragment fragment = this.fragment;
                // The unit is logged before convertAreaUnits is called, so the entry shows the
                // unit being converted from.
                LogHelper.logJoined(
                        "showAreaUnitsDialog: ",
                        fragment.areaUnit,
                        "areaUnit"
                );
                // Each factor is how many km² make one source unit: 1 ha = 0.01 km², 1 m² = 1e-06
                // km² and 1 mi² = 2.59000259 km². A source of "ha" therefore leads to
                // convertAreaUnits("km²", 0.01). There is no "km²" case, so an area already in km²
                // falls to default and is not converted, though the button and dialog steps still
                // run.
                switch (fragment.areaUnit) {
                    case "ac":
                        fragment.convertAreaUnits("km²", 0.004046856422);
                        break;
                    case "ha":
                        fragment.convertAreaUnits("km²", 0.01);
                        break;
                    case "kl":
                        fragment.convertAreaUnits("km²", 0.0005058570526);
                        break;
                    case "mr":
                        fragment.convertAreaUnits("km²", 2.529285263e-05);
                        break;
                    case "m²":
                        fragment.convertAreaUnits("km²", 1e-06);
                        break;
                    case "ft²":
                        fragment.convertAreaUnits("km²", 9.290303997e-08);
                        break;
                    case "mi²":
                        fragment.convertAreaUnits("km²", 2.59000259);
                        break;
                    case "yd²":
                        fragment.convertAreaUnits("km²", 8.361274413e-07);
                        break;
                    default:
                        break;
                }
                // Every button is set on each click, so the outcome does not depend on which one
                // was checked before; only the km² button ends true.
                this.squareKilometerButton.setChecked(true);
                this.squareMeterButton.setChecked(false);
                this.squareFootButton.setChecked(false);
                this.marlaButton.setChecked(false);
                this.kanalButton.setChecked(false);
                this.squareYardButton.setChecked(false);
                this.squareMileButton.setChecked(false);
                this.hectareButton.setChecked(false);
                this.acreButton.setChecked(false);
                // lifecycleScope ties the coroutine to the fragment's lifecycle, so it is
                // cancelled if the fragment is destroyed first. Here the coroutine wraps the
                // dialog in a DismissDialogAfterDelay and calls its execute with the continuation.
                // The lambda returns the helper's result to the coroutine machinery, so the helper
                // may suspend without blocking the caller.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new DismissDialogAfterDelay(this.dialog).execute(continuation));
                return;
            }
            case 1: {
                AreaCalculateFragment fragment = this.fragment;
                LogHelper.logJoined(
                        "showAreaUnitsDialog: ",
                        fragment.areaUnit,
                        "areaUnit"
                );
                // Factors are square metres per source unit: 1 ha = 10000 m², 1 km² = 1E06 m², 1
                // ac = 4046.856422 m². A source of "km²" therefore produces convertAreaUnits("m²",
                // 1E06), while a source already in "m²" matches nothing and is left as is.
                switch (fragment.areaUnit) {
                    case "ac":
                        fragment.convertAreaUnits("m²", 4046.856422);
                        break;
                    case "ha":
                        fragment.convertAreaUnits("m²", 10000.0);
                        break;
                    case "kl":
                        fragment.convertAreaUnits("m²", 505.8570526);
                        break;
                    case "mr":
                        fragment.convertAreaUnits("m²", 25.29285263);
                        break;
                    case "ft²":
                        fragment.convertAreaUnits("m²", 0.09290303997);
                        break;
                    case "km²":
                        fragment.convertAreaUnits("m²", 1E06);
                        break;
                    case "mi²":
                        fragment.convertAreaUnits("m²", 2.59000259E06);
                        break;
                    case "yd²":
                        fragment.convertAreaUnits("m²", 0.8361274413);
                        break;
                    default:
                        break;
                }
                // Only squareMeterButton ends checked.
                this.squareKilometerButton.setChecked(false);
                this.squareMeterButton.setChecked(true);
                this.squareFootButton.setChecked(false);
                this.marlaButton.setChecked(false);
                this.kanalButton.setChecked(false);
                this.squareYardButton.setChecked(false);
                this.squareMileButton.setChecked(false);
                this.hectareButton.setChecked(false);
                this.acreButton.setChecked(false);
                // Same lifecycle-scoped launch, here running CancelDialogAfterDelay's execute on
                // the dialog.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new CancelDialogAfterDelay(this.dialog).execute(continuation));
                return;
            }
            case 2: {
                AreaCalculateFragment fragment = this.fragment;
                LogHelper.logJoined(
                        "showAreaUnitsDialog: ",
                        fragment.areaUnit,
                        "areaUnit"
                );
                // Square feet per source unit. Kanal and marla are exact at 5445.0 and 272.25, and
                // 5445.0 / 272.25 = 20, the same kanal-to-marla ratio as branch 3's factor of 20.
                // The yd² factor 9.000000878 is 9 to eight digits. Example: a source of "m²"
                // passes ("ft²", 10.76391042).
                switch (fragment.areaUnit) {
                    case "ac":
                        fragment.convertAreaUnits("ft²", 43560.00001);
                        break;
                    case "ha":
                        fragment.convertAreaUnits("ft²", 107639.1042);
                        break;
                    case "kl":
                        fragment.convertAreaUnits("ft²", 5445.0);
                        break;
                    case "mr":
                        fragment.convertAreaUnits("ft²", 272.25);
                        break;
                    case "m²":
                        fragment.convertAreaUnits("ft²", 10.76391042);
                        break;
                    case "km²":
                        fragment.convertAreaUnits("ft²", 1.076391042E07);
                        break;
                    case "mi²":
                        fragment.convertAreaUnits("ft²", 2.787855587E07);
                        break;
                    case "yd²":
                        fragment.convertAreaUnits("ft²", 9.000000878);
                        break;
                    default:
                        break;
                }
                // Only squareFootButton ends checked.
                this.squareKilometerButton.setChecked(false);
                this.squareMeterButton.setChecked(false);
                this.squareFootButton.setChecked(true);
                this.marlaButton.setChecked(false);
                this.kanalButton.setChecked(false);
                this.squareYardButton.setChecked(false);
                this.squareMileButton.setChecked(false);
                this.hectareButton.setChecked(false);
                this.acreButton.setChecked(false);
                // This branch calls the static DialogCancelTaskKt.DialogCancelTask with the dialog
                // and continuation rather than building an object first.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> DialogCancelTaskKt.DialogCancelTask(this.dialog, continuation));
                return;
            }
            case 3: {
                AreaCalculateFragment fragment = this.fragment;
                LogHelper.logJoined(
                        "showAreaUnitsDialog: ",
                        fragment.areaUnit,
                        "areaUnit"
                );
                // Marla per source unit: 1 ac = 160 mr and 1 kl = 20 mr. A source of "kl" passes
                // ("mr", 20.0), so an area of 2 kanal corresponds to 2 × 20 = 40 marla. The kl
                // factor is the reciprocal of branch 4's 0.05 (1 / 20).
                switch (fragment.areaUnit) {
                    case "ac":
                        fragment.convertAreaUnits("mr", 160.0);
                        break;
                    case "ha":
                        fragment.convertAreaUnits("mr", 395.3686105);
                        break;
                    case "kl":
                        fragment.convertAreaUnits("mr", 20.0);
                        break;
                    case "m²":
                        fragment.convertAreaUnits("mr", 0.03953686105);
                        break;
                    case "ft²":
                        fragment.convertAreaUnits("mr", 0.003673094582);
                        break;
                    case "km²":
                        fragment.convertAreaUnits("mr", 39536.86105);
                        break;
                    case "mi²":
                        fragment.convertAreaUnits("mr", 102400.5725);
                        break;
                    case "yd²":
                        fragment.convertAreaUnits("mr", 0.03305785446);
                        break;
                    default:
                        break;
                }
                // Only marlaButton ends checked.
                this.squareKilometerButton.setChecked(false);
                this.squareMeterButton.setChecked(false);
                this.squareFootButton.setChecked(false);
                this.marlaButton.setChecked(true);
                this.kanalButton.setChecked(false);
                this.squareYardButton.setChecked(false);
                this.squareMileButton.setChecked(false);
                this.hectareButton.setChecked(false);
                this.acreButton.setChecked(false);
                // Helper for this branch: DialogCancelJobKt.DialogCancelJob.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> DialogCancelJobKt.DialogCancelJob(this.dialog, continuation));
                return;
            }
            case 4: {
                AreaCalculateFragment fragment = this.fragment;
                LogHelper.logJoined(
                        "showAreaUnitsDialog: ",
                        fragment.areaUnit,
                        "areaUnit"
                );
                // Kanal per source unit. A source of "ac" passes 8.000000002, so one acre is 8
                // kanal to nine digits. That agrees with branch 3, where 160 marla per acre
                // divided by 20 marla per kanal gives 8.
                switch (fragment.areaUnit) {
                    case "ac":
                        fragment.convertAreaUnits("kl", 8.000000002);
                        break;
                    case "ha":
                        fragment.convertAreaUnits("kl", 19.76843052);
                        break;
                    case "mr":
                        fragment.convertAreaUnits("kl", 0.05);
                        break;
                    case "m²":
                        fragment.convertAreaUnits("kl", 0.001976843052);
                        break;
                    case "ft²":
                        fragment.convertAreaUnits("kl", 0.0001836547291);
                        break;
                    case "km²":
                        fragment.convertAreaUnits("kl", 1976.843052);
                        break;
                    case "mi²":
                        fragment.convertAreaUnits("kl", 5120.028626);
                        break;
                    case "yd²":
                        fragment.convertAreaUnits("kl", 0.001652892723);
                        break;
                    default:
                        break;
                }
                // Only kanalButton ends checked.
                this.squareKilometerButton.setChecked(false);
                this.squareMeterButton.setChecked(false);
                this.squareFootButton.setChecked(false);
                this.marlaButton.setChecked(false);
                this.kanalButton.setChecked(true);
                this.squareYardButton.setChecked(false);
                this.squareMileButton.setChecked(false);
                this.hectareButton.setChecked(false);
                this.acreButton.setChecked(false);
                // Helper for this branch: DialogCancelWorkerKt.DialogCancelWorker.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> DialogCancelWorkerKt.DialogCancelWorker(this.dialog, continuation));
                return;
            }
            case 5: {
                AreaCalculateFragment fragment = this.fragment;
                LogHelper.logJoined(
                        "showAreaUnitsDialog: ",
                        fragment.areaUnit,
                        "areaUnit"
                );
                // Square yards per source unit. A source of "m²" passes 1.19598993, and "km²"
                // passes the same figure times 1E06, matching 1 km² = 1E06 m². The ac factor
                // 4839.999529 is about 4840, and the kl factor 604.999941 is about 605, which is
                // 4840 / 8.
                switch (fragment.areaUnit) {
                    case "ac":
                        fragment.convertAreaUnits("yd²", 4839.999529);
                        break;
                    case "ha":
                        fragment.convertAreaUnits("yd²", 11959.8993);
                        break;
                    case "kl":
                        fragment.convertAreaUnits("yd²", 604.999941);
                        break;
                    case "mr":
                        fragment.convertAreaUnits("yd²", 30.24999705);
                        break;
                    case "m²":
                        fragment.convertAreaUnits("yd²", 1.19598993);
                        break;
                    case "ft²":
                        fragment.convertAreaUnits("yd²", 0.1111111003);
                        break;
                    case "km²":
                        fragment.convertAreaUnits("yd²", 1.19598993E06);
                        break;
                    case "mi²":
                        fragment.convertAreaUnits("yd²", 3.097617016E06);
                        break;
                    default:
                        break;
                }
                // Only squareYardButton ends checked.
                this.squareKilometerButton.setChecked(false);
                this.squareMeterButton.setChecked(false);
                this.squareFootButton.setChecked(false);
                this.marlaButton.setChecked(false);
                this.kanalButton.setChecked(false);
                this.squareYardButton.setChecked(true);
                this.squareMileButton.setChecked(false);
                this.hectareButton.setChecked(false);
                this.acreButton.setChecked(false);
                // Helper for this branch: YardDialogCloseTaskKt.YardDialogCloseTask.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> YardDialogCloseTaskKt.YardDialogCloseTask(this.dialog, continuation));
                return;
            }
            case 6: {
                AreaCalculateFragment fragment = this.fragment;
                LogHelper.logJoined(
                        "showAreaUnitsDialog: ",
                        fragment.areaUnit,
                        "areaUnit"
                );
                // Square miles per source unit. The km² factor 0.3861 is the reciprocal of the
                // 2.59000259 that branch 0 uses for mi² to km² (1 / 0.3861 ≈ 2.590003). The m²
                // factor is 0.3861 times 1e-06, and the ha factor 0.003861 is 0.3861 / 100.
                switch (fragment.areaUnit) {
                    case "ac":
                        fragment.convertAreaUnits("mi²", 0.001562491265);
                        break;
                    case "ha":
                        fragment.convertAreaUnits("mi²", 0.003861);
                        break;
                    case "kl":
                        fragment.convertAreaUnits("mi²", 0.000195311408);
                        break;
                    case "mr":
                        fragment.convertAreaUnits("mi²", 9.765570401e-06);
                        break;
                    case "m²":
                        fragment.convertAreaUnits("mi²", 3.861e-07);
                        break;
                    case "ft²":
                        fragment.convertAreaUnits("mi²", 3.586986373e-08);
                        break;
                    case "km²":
                        fragment.convertAreaUnits("mi²", 0.3861);
                        break;
                    case "yd²":
                        fragment.convertAreaUnits("mi²", 3.228288051e-07);
                        break;
                    default:
                        break;
                }
                // Only squareMileButton ends checked.
                this.squareKilometerButton.setChecked(false);
                this.squareMeterButton.setChecked(false);
                this.squareFootButton.setChecked(false);
                this.marlaButton.setChecked(false);
                this.kanalButton.setChecked(false);
                this.squareYardButton.setChecked(false);
                this.squareMileButton.setChecked(true);
                this.hectareButton.setChecked(false);
                this.acreButton.setChecked(false);
                // Helper for this branch: MileDialogCloseTaskKt.MileDialogCloseTask.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> MileDialogCloseTaskKt.MileDialogCloseTask(this.dialog, continuation));
                return;
            }
            case 7: {
                AreaCalculateFragment fragment = this.fragment;
                LogHelper.logJoined(
                        "showAreaUnitsDialog: ",
                        fragment.areaUnit,
                        "areaUnit"
                );
                // Hectares per source unit: 1 km² = 100 ha and 1 m² = 0.0001 ha. A source of "ac"
                // passes 0.4046856422, which is branch 1's 4046.856422 m² per acre times 0.0001.
                switch (fragment.areaUnit) {
                    case "ac":
                        fragment.convertAreaUnits("ha", 0.4046856422);
                        break;
                    case "kl":
                        fragment.convertAreaUnits("ha", 0.05058570526);
                        break;
                    case "mr":
                        fragment.convertAreaUnits("ha", 0.002529285263);
                        break;
                    case "m²":
                        fragment.convertAreaUnits("ha", 0.0001);
                        break;
                    case "ft²":
                        fragment.convertAreaUnits("ha", 9.290303997e-06);
                        break;
                    case "km²":
                        fragment.convertAreaUnits("ha", 100.0);
                        break;
                    case "mi²":
                        fragment.convertAreaUnits("ha", 259.000259);
                        break;
                    case "yd²":
                        fragment.convertAreaUnits("ha", 8.361274413e-05);
                        break;
                    default:
                        break;
                }
                // Only hectareButton ends checked.
                this.squareKilometerButton.setChecked(false);
                this.squareMeterButton.setChecked(false);
                this.squareFootButton.setChecked(false);
                this.marlaButton.setChecked(false);
                this.kanalButton.setChecked(false);
                this.squareYardButton.setChecked(false);
                this.squareMileButton.setChecked(false);
                this.hectareButton.setChecked(true);
                this.acreButton.setChecked(false);
                // Helper for this branch: HectareDialogCloseTaskKt.HectareDialogCloseTask.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> HectareDialogCloseTaskKt.HectareDialogCloseTask(this.dialog, continuation));
                return;
            }
            // Because this is the default label, an out-of-range index such as 9 or -1 still
            // performs a full acre conversion and button update instead of being ignored.
            default: {
                AreaCalculateFragment fragment = this.fragment;
                LogHelper.logJoined(
                        "showAreaUnitsDialog: ",
                        fragment.areaUnit,
                        "areaUnit"
                );
                // Acres per source unit: 1 kl = 0.125 ac (1 / 8), 1 ha = 2.471053815 ac and 1 mi²
                // is about 640 ac. "ac" itself has no case, so an area already in acres is not
                // converted.
                switch (fragment.areaUnit) {
                    case "ha":
                        fragment.convertAreaUnits("ac", 2.471053815);
                        break;
                    case "kl":
                        fragment.convertAreaUnits("ac", 0.125);
                        break;
                    case "mr":
                        fragment.convertAreaUnits("ac", 0.006249999998);
                        break;
                    case "m²":
                        fragment.convertAreaUnits("ac", 0.0002471053815);
                        break;
                    case "ft²":
                        fragment.convertAreaUnits("ac", 2.295684113e-05);
                        break;
                    case "km²":
                        fragment.convertAreaUnits("ac", 247.1053815);
                        break;
                    case "mi²":
                        fragment.convertAreaUnits("ac", 640.003578);
                        break;
                    case "yd²":
                        fragment.convertAreaUnits("ac", 0.0002066115903);
                        break;
                    default:
                        break;
                }
                // Only acreButton ends checked.
                this.squareKilometerButton.setChecked(false);
                this.squareMeterButton.setChecked(false);
                this.squareFootButton.setChecked(false);
                this.marlaButton.setChecked(false);
                this.kanalButton.setChecked(false);
                this.squareYardButton.setChecked(false);
                this.squareMileButton.setChecked(false);
                this.hectareButton.setChecked(false);
                this.acreButton.setChecked(true);
                // Helper for this branch: AcreDialogCloseTaskKt.AcreDialogCloseTask.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> AcreDialogCloseTaskKt.AcreDialogCloseTask(this.dialog, continuation));
                return;
            }
        }
    }
}
