// Part of the stand-in for Google Mobile Ads (play-services-ads is not served here): the shared
// behaviour of the placeholder ads. Loads never touch the network: they answer on the main looper
// as the SDK does, with a plain placeholder ad, or with the SDK's error when the request cannot be
// served (no ad unit id, no connectivity).
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

public final class StandInAds {
    static final String TAG = "Ads";
    public static final int PLACEHOLDER_COLOR = Color.rgb(255, 213, 79);
    public static final int PLACEHOLDER_TEXT_COLOR = Color.rgb(33, 33, 33);

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private StandInAds() {
    }

    /** Runs the callback on the main looper, after the caller returns, as the SDK's callbacks come. */
    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    /**
     * Answers a load request: null when the placeholder ad can be served, else the error that the
     * SDK gives for the same request.
     */
    public static LoadAdError checkRequest(Context context, String adUnitId) {
        if (adUnitId == null || adUnitId.trim().isEmpty()) {
            return new LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "Invalid request: missing ad unit ID.", MobileAds.ERROR_DOMAIN, null);
        }
        if (!isConnected(context)) {
            return new LoadAdError(AdRequest.ERROR_CODE_NETWORK_ERROR, "Network Error", MobileAds.ERROR_DOMAIN, null);
        }
        return null;
    }

    @SuppressWarnings("deprecation")
    private static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The plain placeholder that every ad shows: a coloured box with the text "Ad". */
    public static TextView placeholderView(Context context) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(PLACEHOLDER_COLOR);
        view.setTextColor(PLACEHOLDER_TEXT_COLOR);
        return view;
    }

    static void log(String message) {
        Log.i(TAG, message);
    }
}
