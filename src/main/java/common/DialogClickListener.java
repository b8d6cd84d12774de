package common;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * The Allow / OK button of the permission dialogs in CommonsKt: kind 0 (notifications) opens the
 * app's notification settings, kind 1 (location) and kind 2 (microphone) open the app's settings
 * page, where the permission can be granted.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final int kind;

    public DialogClickListener(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Intent intent;
        switch (this.kind) {
            case 0:
                intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
                break;
            default:
                intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", context.getPackageName(), null));
                break;
        }
        // A non-Activity context needs a new task to start the settings screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        dialogInterface.dismiss();
    }
}
