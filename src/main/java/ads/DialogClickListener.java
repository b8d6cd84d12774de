/*
 * Click handler whose kind picks the action: kind 0 closes the shared native ad dialog and clears
 * AppState.nativeAd, while every other kind does nothing.
 */
package ads;

import android.app.Dialog;
import android.util.Log;
import android.view.View;

import state.AppState;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;

    public DialogClickListener(int kind) {
        this.kind = kind;
    }

    private final void a(View view) {
    }

    private final void b(View view) {
        Dialog nativeAdDialog = AdHelper.nativeAdDialog;
        if (nativeAdDialog != null) {
            if (nativeAdDialog.isShowing()) {
                nativeAdDialog.dismiss();
            }
            AdHelper.nativeAdDialog = null;
            AppState.nativeAd = null;
        }
        // Logged on every kind 0 click, even when no dialog was stored.
        Log.d("NativeAdDialogs", "alertIcon dismiss");
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                b(view);
                return;
            default:
                a(view);
                return;
        }
    }
}
