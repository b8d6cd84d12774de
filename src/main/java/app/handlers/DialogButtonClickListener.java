/*
 * Click listener for a dialog's buttons. Kind 0 calls the static MainActivity.confirmExitApp, and
 * any other kind calls dismissExitApp, each with the stored activity and dialog.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

import com.torteren.locator.location.areacalculator.map.areacodes.ui.MainActivity;

public final class DialogButtonClickListener implements View.OnClickListener {

    public final int kind;
    public final MainActivity activity;
    public final Dialog dialog;

    public DialogButtonClickListener(MainActivity mainActivity, Dialog dialog, int i) {
        this.kind = i;
        this.activity = mainActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        switch (kind) {
            case 0:
                MainActivity.confirmExitApp(activity, dialog);
                break;
            default:
                MainActivity.dismissExitApp(activity, dialog);
                break;
        }
    }
}
