/*
 * A click handler for the settings screen in which an integer action code chosen at construction
 * selects one behavior. The cases update the app through the fragment's update manager, navigate
 * or pass fixed action ids to CommonsKt.popIfPresent, share a text, build a rating dialog, or open
 * a web page in a browser. Every case reads its state from the one shared fragment, such as its
 * context, update manager and last accepted share click time.
 */
package app.handlers;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import app.ui.main.DismissClickListener;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.SettingsFragment;
import com.torteren.locator.location.areacalculator.map.areacodes.utils.CommonsKt;
import com.torteren.locator.location.areacalculator.map.areacodes.utils.EmoRatingBar;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import localization.LocaleHelper;
import rating.RatingSliderListener;

import java.util.Locale;
/* Library imports of the inlined completeUpdate below; kept as text, not built:
import appupdates.UpdateServiceClient;
import appupdates.UpdateTaskRunnable;
import installerrors.InstallException;
import logging.PlayLogger;
import playservice.ServiceConnector;
import taskcompletion.CompletionSource;
import tasks.TaskResults;
*/

public final class SettingsClickListener implements View.OnClickListener {

    public final SettingsFragment fragment;
    /**
     * Codes 0 to 6 each select their own case, and any other value falls to the default case,
     * which opens the web page.
     */
    public final int action;

    /**
     * @param f The fragment the click actions work on
     * @param a Selects which of the settings screen's click actions this listener performs
     */
    public SettingsClickListener(SettingsFragment f, int a) {
        this.fragment = f;
        this.action = a;
    }

    @Override
    public final void onClick(View view) {
        SettingsFragment fragment = this.fragment;
        switch (action) {
            case 0:
                fragment.checkForAppUpdate(true);
                return;
            case 1:
                CommonsKt.popIfPresent(NavHostFragment.findNavController(fragment), new ActionOnlyNavDirections(2131296440));
                return;
            case 2:
                // With no update manager the click does nothing.
                AppUpdateManager appUpdateManager = fragment.appUpdateManager;
                if (appUpdateManager != null) {
                    appUpdateManager.completeUpdate();
/* Library code (AppUpdateManager.completeUpdate inlined); kept as text, not built:
                    UpdateServiceClient storeTaskManager = appUpdateManager.updateService;
                    String packageName = appUpdateManager.context.getPackageName();

                    // Without a service connection the update cannot complete; fail with error code -9.
                    ServiceConnector connectedManager = storeTaskManager.connection;
                    if (connectedManager == null) {
                        PlayLogger storeLogger = UpdateServiceClient.logger;

                        Object[] errorCodeArgs = new Object[]{-9};
                        storeLogger.getClass();
                        if (Log.isLoggable("PlayCore", Log.ERROR)) {
                            String message = PlayLogger.format(storeLogger.tag, "onError(%d)", errorCodeArgs);
                            Log.e("PlayCore", message);
                        }

                        InstallException errorCode = new InstallException(-9);
                        TaskResults.forError(errorCode);

                    } else {
                        UpdateServiceClient.logger.info("completeUpdate(%s)", packageName);

                        // The same completion source is passed in both argument positions of each
                        // runnable.
                        CompletionSource finishSignal = new CompletionSource();

                        UpdateTaskRunnable handler = new UpdateTaskRunnable(storeTaskManager, finishSignal, finishSignal, packageName, 1);
                        UpdateTaskRunnable inferenceRunnable = new UpdateTaskRunnable(connectedManager, finishSignal, finishSignal, handler, 2);

                        // Posted to the connection's handler, so the work runs there and not on
                        // the click thread.
                        connectedManager.handler().post(inferenceRunnable);
                    }
*/
                }
                return;
            case 3:
                NavController navController = NavHostFragment.findNavController(fragment);

                // The current destination is null before a graph is set, and in that case
                // destination stays null and the failure toast is shown.
                NavDestination entry = navController.getCurrentDestination();
                try {
                    // The action is looked up on the current destination, so navigate runs only
                    // when the current screen defines this action id; otherwise the toast is
                    // shown.
                    Object destination = (entry != null ? entry.getAction(2131296439) : null);
                    if (destination != null) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("FromSettings", true);

                        navController.navigate(2131296439, bundle,null);

                    } else {
                        Context mContext = fragment.mContext;
                        if (mContext == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                        Toast.makeText(mContext, "Failed to navigate:", 0).show();
                    }
                } catch (IllegalArgumentException e) {
                    // navigate can still throw IllegalArgumentException, for example when the
                    // target cannot be found in the graph, and that case gets the same toast.
                    Context mContext2 = fragment.mContext;
                    if (mContext2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                    Toast.makeText(mContext2, "Failed to navigate:", 0).show();
                }

                return;
            case 4:
                CommonsKt.popIfPresent(NavHostFragment.findNavController(fragment), new ActionOnlyNavDirections(2131296438));
                return;
            case 5:
                // Share clicks within 1000 ms of the last accepted one are dropped. For example,
                // with a last click at 5000 ms, a click at 5800 gives 800 < 1000 and returns,
                // while one at 6000 goes through.
                long now = SystemClock.elapsedRealtime();

                if (now - fragment.lastClickTime < 1000L) {
                    return;
                }

                // The time is stored before the share is attempted, so a share that fails still
                // counts for the 1000 ms window.
                fragment.lastClickTime = SystemClock.elapsedRealtime();

                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");

                    String shareSub = fragment.getResources().getString(2131951662);

                    // The two parts are joined with no separator, so the link follows the sentence
                    // directly.
                    String identifier = "Locate mobile number & find lost phone by whistle and much more in this application";
                                identifier += "https://play.google.com/store/apps/details?id=com.example.app";

                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
                    shareIntent.putExtra(Intent.EXTRA_TEXT, StringsKt.trimIndent(identifier));

                    fragment.startActivity(Intent.createChooser(shareIntent,"choose one"));
                } catch (Exception e) {
                    Toast.makeText(fragment.getContext(), "Action Not supported", 0).show();
                }

                return;
            case 6:
                Context mContext3 = fragment.mContext;
                if (mContext3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }

                Dialog dialog = new Dialog(mContext3);

                // Feature 1 is FEATURE_NO_TITLE, and it has to be requested before setContentView.
                // A ColorDrawable(0) makes the window background transparent.
                dialog.requestWindowFeature(1);
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(0));
                }
                // Back presses and outside taps do not close the dialog, so only the handlers
                // attached to its views can end it.
                dialog.setCancelable(false);
                dialog.setContentView(2131493038);

                Window window2 = dialog.getWindow();
                if (window2 != null) {
                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the full
                    // width and takes only the height it needs.
                    window2.setLayout(-1, -2);
                }
                // A mutable float holder shared with the slider listener, so a value it writes can
                // be seen by reference.
                Ref.FloatRef mrate = new Ref.FloatRef();

                View findViewById = dialog.findViewById(2131296840);
                Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                TextView txtLater = (TextView) findViewById;
                View findViewById2 = dialog.findViewById(2131297077);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
                TextView txtOk = (TextView) findViewById2;
                View findViewById3 = dialog.findViewById(2131296773);
                Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
                TextView txtTittle = (TextView) findViewById3;
                View findViewById4 = dialog.findViewById(2131296774);
                Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
                TextView txtMessage = (TextView) findViewById4;
                View findViewById5 = dialog.findViewById(2131297078);
                Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
                EmoRatingBar emoRatingBar = (EmoRatingBar) findViewById5;

                SharedPreferences sharedPreferences = mContext3.getSharedPreferences("LocalePref", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");

                // This reads the language saved in the "LocalePref" preferences, and "en" is used
                // when no language has been stored.
                String currentLanguage = sharedPreferences.getString("Locale.Helper.Selected.Language", "en");
                if (currentLanguage != null) {
                    Locale locale = LocaleHelper.localeFor(currentLanguage);
                    // The texts come from the Resources returned for the saved locale. The title
                    // and the OK button both use the same string id.
                    Resources resources = LocaleHelper.localizedResources(mContext3, "getConfiguration(...)", locale, locale, "getResources(...)");

                    txtTittle.setText(resources.getString(2131951966));
                    txtMessage.setText(resources.getString(2131951786));
                    txtLater.setText(resources.getString(2131951796));
                    txtOk.setText(resources.getString(2131951966));
                }

                emoRatingBar.setOnRatingSliderChangeListener(new RatingSliderListener(mrate, mContext3, dialog, 6));

                txtLater.setOnClickListener(new DismissClickListener(dialog, 4));

                txtOk.setOnClickListener(new ClickHandler(5, mContext3, dialog));

                dialog.show();
                return;
            default:
                SettingsFragment fragment2 = this.fragment;
                try {
                    // This opens the page through ACTION_VIEW. If no activity can handle the
                    // intent, or the start is refused, a toast is shown instead.
                    fragment2.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://docs.google.com/document/d/e/DOCUMENT_ID_PLACEHOLDER/pub")));
                    return;
                } catch (ActivityNotFoundException | SecurityException e2) {
                    Toast.makeText(fragment2.getContext(), "No browser app found.", 0).show();
                    return;
                }
        }
    }

}
