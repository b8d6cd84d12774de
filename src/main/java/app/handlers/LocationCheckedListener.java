/*
 * Copies a switch's checked state into an AddNewLocationFragment flag: kind 0 sets mapReady, and
 * any other kind sets locationRequested.
 */
package app.handlers;

import android.widget.CompoundButton;

import com.torteren.locator.location.areacalculator.map.areacodes.ui.AddNewLocationFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LocationCheckedListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Fixed at construction; it picks which fragment field receives the checked state.
     */
    public final int kind;
    public final AddNewLocationFragment fragment;

    public LocationCheckedListener(AddNewLocationFragment addNewLocationFragment, int i) {
        this.kind = i;
        this.fragment = addNewLocationFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.kind) {
            case 0:
                // The button is only checked for null; storing the value has no other effect here.
                Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
                this.fragment.mapReady = z;
                return;
            default:
                Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
                this.fragment.locationRequested = z;
                return;
        }
    }
}
