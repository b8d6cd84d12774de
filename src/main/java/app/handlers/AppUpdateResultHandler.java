package app.handlers;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.IntentSender;
import android.util.Log;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import kotlin.jvm.internal.Intrinsics;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.SettingsFragment;
import com.torteren.locator.location.areacalculator.map.areacodes.utils.CommonsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Handles an update-check result. showMessage decides whether a toast appears when no downloaded
 * update is pending.
 */
public final class AppUpdateResultHandler implements Function1 {

    public final SettingsFragment fragment;
    public final boolean showMessage;

    public AppUpdateResultHandler(SettingsFragment f, boolean meSh) {
        this.fragment = f;
        this.showMessage = meSh;
    }

    @Override
    public final Object invoke(Object obj) {
        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) obj;

        int status = appUpdateInfo.updateAvailability();

/* Library code (AppUpdateManager.startUpdateFlowForResult inlined: its options, update intent and used flag); kept as text, not built:
        PendingIntent pendingIntent = appUpdateInfo.updateIntent;
*/

        Log.e("appUpdateInfo", "checkUpdate: " + status);

        SettingsFragment fragment = this.fragment;

        // 2: an update is available
        if (status == 2) {
            // The library's public call does what its inlined internals below did.
            if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))) {
                try {
                    Activity activity = fragment.getActivity();
                    if (activity != null && fragment.appUpdateManager != null) {
                        fragment.appUpdateManager.startUpdateFlowForResult(appUpdateInfo, activity, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE), fragment.updateRequestCode);
                    }
                    return Unit.INSTANCE;
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                    return Unit.INSTANCE;
                }
            }
/* Library code (AppUpdateManager.startUpdateFlowForResult inlined: its options, update intent and used flag); kept as text, not built:
            UpdateOptions.createDefault();
            if (pendingIntent != null) {
                try {

                    Activity activity = fragment.getActivity();
                    if (activity != null && fragment.appUpdateManager != null) {
                        int reqCode = fragment.updateRequestCode;

                        UpdateOptions.createDefault();

                        // intentUsed lets the update flow start at most once per UpdateInfo, even
                        // if the same object is handled again.
                        if (pendingIntent != null && !appUpdateInfo.intentUsed) {
                            appUpdateInfo.intentUsed = true;
                            activity.startIntentSenderForResult(pendingIntent.getIntentSender(),reqCode,null,0,0,0,null);
                        }
                    }

                    // When an update is available and has an intent, this returns before the
                    // install-status check. That holds even when no flow started because the
                    // activity or manager is null.
                    return UnitResult.INSTANCE;
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                    return UnitResult.INSTANCE;
                }
            }
*/
        }

        // 11: the update has been downloaded
        if (appUpdateInfo.installStatus() == 11) {
            fragment.popupSnackBarForCompleteUpdate();
        } else if (showMessage) {
            Context mContext = fragment.mContext;
            if (mContext == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            CommonsKt.showToast(mContext, "Your App is Already Updated");
        }

        return Unit.INSTANCE;
    }
}
