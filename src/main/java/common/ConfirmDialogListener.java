package common;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Buttons of the permission confirm dialog (CommonsKt.showConfirmDialog): kind 0 is Cancel and only
 * closes the dialog, kind 1 is OK and opens the app's settings page, where the permission can be
 * granted.
 */
public final class ConfirmDialogListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final int kind;

    public ConfirmDialogListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0:
                dialogInterface.dismiss();
                return;
            default:
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivity(intent);
                return;
        }
    }
}
