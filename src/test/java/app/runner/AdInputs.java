package app.runner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.startup.InitializationProvider;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

/**
 * The network, the ad switches and the app's trips to the background, as script steps:
 * {@code offline}, {@code online}, {@code adflag NAME true|false}, which sets the boolean field NAME
 * of state.AppState (for example adsEnabled, interstitialEnabled, bannerEnabled, nativeAdEnabled)
 * as the remote config would, and {@code background [MS]}, the home key and a return to the app
 * after MS ms (default 2000).
 */
final class AdInputs {
    /** The purchase state: not an ad switch, so no run may set it (only the billing code does). */
    private static final List<String> PURCHASE_STATE = Arrays.asList("purchased", "isPremium", "isTrial", "testMode");

    private final Device device;
    /** The network that the device starts with, given back by {@code online}. */
    private final NetworkInfo network;

    AdInputs(Device device) {
        this.device = device;
        network = connectivity().getActiveNetworkInfo();
        // As on a device, androidx.startup's provider (the manifest's) starts the process lifecycle
        // that the app-open ad follows; Robolectric creates no providers by itself.
        Robolectric.setupContentProvider(InitializationProvider.class);
        device.steps.put("offline", args -> network(false));
        device.steps.put("online", args -> network(true));
        device.steps.put("adflag", args -> {
            if (PURCHASE_STATE.contains(args[0])) {
                throw new IllegalArgumentException("adflag " + args[0] + ": the purchase state is not an ad switch; only the billing code sets it");
            }
            Class.forName("state.AppState").getField(args[0]).setBoolean(null, Boolean.parseBoolean(args[1]));
        });
        device.steps.put("background", args -> background(args.length > 0 ? Long.parseLong(args[0]) : 2000));
    }

    private ConnectivityManager connectivity() {
        return (ConnectivityManager) device.app.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    private void network(boolean connected) {
        shadowOf(connectivity()).setDefaultNetworkActive(connected);
        shadowOf(connectivity()).setActiveNetworkInfo(connected ? network : null);
    }

    /** The home key: the top activity stops; after ms the user comes back to it. */
    private void background(long ms) throws Exception {
        ActivityController<? extends Activity> top = device.top();
        top.pause().stop();
        device.out.println("  > in the background");
        device.waitFor(ms);
        top.restart().resume();
        device.out.println("  > back in " + top.get().getClass().getSimpleName());
    }
}
