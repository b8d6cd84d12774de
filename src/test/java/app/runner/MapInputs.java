package app.runner;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;

import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Locale;

/**
 * The device's map screen, GPS and geocoder, as script steps: {@code map-tap LAT LNG} taps the
 * shown map at a point, {@code gps LAT LNG [KMH]} sends a GPS fix moving at that speed,
 * {@code place NAME... LAT LNG} makes the geocoder find a place by name, {@code map} prints what
 * the shown map holds (camera, type, markers, polygons, polylines), {@code wait-real MS} lets
 * real time pass too (for java.util.Timer threads) and {@code expect-toast TEXT} fails unless the
 * latest toast says that (it may have shown during an earlier step, as work ends off the main thread).
 */
final class MapInputs {
    private final Device device;

    MapInputs(Device device) {
        this.device = device;
        LocationManager lm = (LocationManager) device.app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The device is online over Wi-Fi (place search and the map need the network).
        ConnectivityManager cm = (ConnectivityManager) device.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);
        device.steps.put("map-tap", args -> map().performClick(new LatLng(Double.parseDouble(args[0]), Double.parseDouble(args[1]))));
        device.steps.put("map", args -> device.out.println("  map: camera " + map().getCameraPosition() + ", type "
                + map().getMapType() + ", markers " + map().getMarkers().size() + ", polygons " + map().getPolygons().size()
                + ", polylines " + map().getPolylines().size()));
        device.steps.put("gps", this::gps);
        device.steps.put("place", this::place);
        device.steps.put("wait-real", args -> waitReal(Long.parseLong(args[0])));
        device.steps.put("expect-toast", args -> {
            String text = String.join(" ", args);
            if (!text.equals(ShadowToast.getTextOfLatestToast())) {
                throw new AssertionError("Expected the latest toast: " + text + ", was: " + ShadowToast.getTextOfLatestToast());
            }
            device.out.println("  ok: toast " + text);
        });
    }

    private GoogleMap map() {
        View view = device.findView("mapView", 0);
        // On the GPS tracker's screen mapView holds a SupportMapFragment, whose view is the map.
        while (!(view instanceof MapView) && view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0) {
            view = ((ViewGroup) view).getChildAt(0);
        }
        return ((MapView) view).getStandInMap();
    }

    void gps(String[] args) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(Double.parseDouble(args[0]));
        fix.setLongitude(Double.parseDouble(args[1]));
        fix.setSpeed(args.length > 2 ? Float.parseFloat(args[2]) / 3.6f : 0f);
        fix.setAccuracy(5f);
        fix.setTime(System.currentTimeMillis());
        LocationManager lm = (LocationManager) device.app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).simulateLocation(fix);
    }

    void place(String[] args) {
        int n = args.length;
        Address address = new Address(Locale.getDefault());
        address.setFeatureName(String.join(" ", java.util.Arrays.copyOf(args, n - 2)));
        address.setLatitude(Double.parseDouble(args[n - 2]));
        address.setLongitude(Double.parseDouble(args[n - 1]));
        PlacesGeocoder.PLACES.put(address.getFeatureName().toLowerCase(Locale.ROOT), address);
    }

    void waitReal(long ms) throws Exception {
        for (long done = 0; done < ms; done += 100) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            device.settle();
        }
    }
}
