/*
 * Handles a dialog button press according to a fixed mode. Mode 0 only reads
 * MainActivity.DEFAULT_SENTINEL and leaves the dialog open, while every other mode dismisses it.
 */
package app.handlers;

import android.content.DialogInterface;

import com.torteren.locator.location.areacalculator.map.areacodes.ui.MainActivity;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int mode;
    public DialogDismissListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int i) {
        // The index i of the pressed button plays no part; only mode decides.
        switch (mode){
            case 0:
                int sentinel = MainActivity.DEFAULT_SENTINEL;
                break;
            case 1:
                dialogInterface.dismiss();
                break;
            case 2:
                dialogInterface.dismiss();
                break;
            default:
                dialogInterface.dismiss();
                break;
        }
    }
}
