/*
 * Keeps the shared AppState.isConnected flag in step with network callbacks: onAvailable sets it
 * true and onLost sets it false. The activity and kind are only stored.
 */
package app.handlers;

import android.net.ConnectivityManager;
import android.net.Network;

import com.torteren.locator.location.areacalculator.map.areacodes.ui.MainActivity;

import state.AppState;

/**
 * MainActivity's watch on the default network: AppState.isConnected follows whether a network is
 * available.
 */
public final class ConnectivityCallback extends ConnectivityManager.NetworkCallback {
    public final MainActivity activity;
    public final int kind;

    public ConnectivityCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAvailable(Network network) {
        // The network argument is not inspected, so the most recent callback alone decides the
        // flag.
        AppState.isConnected = true;
    }

    @Override
    public void onLost(Network network) {
        AppState.isConnected = false;
    }
}
