package app.runner;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The network and the ad switches, as script steps: {@code offline}, {@code online}, and
 * {@code adflag NAME true|false}, which sets the boolean field NAME of state.AppState (for example
 * adsEnabled, interstitialEnabled, bannerEnabled, nativeAdEnabled) as the remote config would.
 */
final class AdInputs {
    private final Device device;
    /** The network that the device starts with, given back by {@code online}. */
    private final NetworkInfo network;

    AdInputs(Device device) {
        this.device = device;
        network = connectivity().getActiveNetworkInfo();
        device.steps.put("offline", args -> network(false));
        device.steps.put("online", args -> network(true));
        device.steps.put("adflag", args -> Class.forName("state.AppState").getField(args[0]).setBoolean(null, Boolean.parseBoolean(args[1])));
    }

    private ConnectivityManager connectivity() {
        return (ConnectivityManager) device.app.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    private void network(boolean connected) {
        shadowOf(connectivity()).setDefaultNetworkActive(connected);
        shadowOf(connectivity()).setActiveNetworkInfo(connected ? network : null);
    }
}
