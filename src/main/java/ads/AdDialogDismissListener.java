/*
 * Tears down the native ad dialog when any dialog is dismissed. It hides AdHelper.nativeAdDialog
 * if it is still showing, then clears it and AppState.nativeAd. Nothing happens when no dialog is
 * stored.
 */
package ads;

import android.app.Dialog;
import android.content.DialogInterface;
import android.util.Log;

import state.AppState;

public final class AdDialogDismissListener implements DialogInterface.OnDismissListener {
    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        Dialog nativeAdDialog = AdHelper.nativeAdDialog;
        if (nativeAdDialog != null) {
            if (nativeAdDialog.isShowing()) {
                nativeAdDialog.dismiss();
            }
            AdHelper.nativeAdDialog = null;
            AppState.nativeAd = null;
            Log.d("NativeAdDialogs", "aDialog dismissed");
        }
    }
}
