package app.runner;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The device's geocoder: a name lookup answers with the places that the run has set (step
 * {@code place}), matched by name without case, or with no address.
 */
@Implements(Geocoder.class)
public class PlacesGeocoder {
    public static final Map<String, Address> PLACES = new HashMap<>();

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected void getFromLocationName(String name, int maxResults, double lowerLeftLatitude, double lowerLeftLongitude,
            double upperRightLatitude, double upperRightLongitude, Geocoder.GeocodeListener listener) {
        List<Address> found = new ArrayList<>();
        Address address = PLACES.get(name.trim().toLowerCase(Locale.ROOT));
        if (address != null && maxResults > 0) {
            found.add(address);
        }
        listener.onGeocode(found);
    }
}
