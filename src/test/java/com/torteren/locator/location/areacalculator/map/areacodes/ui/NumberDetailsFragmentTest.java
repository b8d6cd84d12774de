/*
 * Runs Robolectric tests of NumberDetailsFragment and NumberLocationFragment, each hosted in a
 * bare FragmentActivity and attached with commitNow. The details tests pass number and code
 * arguments to details(), which waits until the name text is filled and returns the binding;
 * assertDetails then compares four texts. The locate test fills the static PlacesGeocoder.PLACES
 * map, turns AppState.adsEnabled off, clicks, and polls the map's markers. The last test plays a
 * scripted session on a Device from the app's launch. Each test puts back the static state it
 * changed (PLACES, adsEnabled, showIntro).
 */
package com.torteren.locator.location.areacalculator.map.areacodes.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.location.Address;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.Locale;

import app.runner.Device;
import app.runner.PlacesGeocoder;

import holders.NumberDetailsHolder;
import state.AppState;

@RunWith(RobolectricTestRunner.class)
public class NumberDetailsFragmentTest {

    /** Contacts holding one person, whatever number is asked for. */
    public static class OneContact extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Uri, projection, selection and sort are all ignored: the cursor always has just the
         * display_name column and one row, so a caller asking for any other column gets index -1
         * from it.
         */
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(new String[] {"display_name"});
            cursor.addRow(new Object[] {"Ali Khan"});
            return cursor;
        }
        /**
         * Writes are not supported here: insert gives null, and delete and update report 0 rows
         * changed.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** Shows the details of number (as InputNumberFragment hands it on) once the loading is over. */
    private static NumberDetailsHolder details(String number, String code) throws InterruptedException {
        // setup() takes the activity through create, start and resume, so a fragment transaction
        // can be committed on it at once.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NumberDetailsFragment fragment = new NumberDetailsFragment();
        Bundle args = new Bundle();
        args.putString("number", number);
        args.putString("code", code);
        args.putString("country", "");
        fragment.setArguments(args);
        // commitNow attaches the fragment synchronously, so its binding exists before the loop
        // below reads it.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Waits at most 50 rounds of 20 ms, about one second, and stops as soon as the name text
        // is non-empty. The sleep gives work off the main thread time to finish, and idle() then
        // runs what it posted to the main looper. If the name never fills, the binding is returned
        // anyway and the assertions compare whatever is shown.
        for (int i = 0; i < 50 && fragment.binding.nameText.getText().length() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return fragment.binding;
    }

    /**
     * Checks run in the order country, carrier, place, name, so a failure reports the first field
     * that differs.
     */
    private static void assertDetails(NumberDetailsHolder b, String country, String carrier, String place, String name) {
        assertEquals(country, b.countryText.getText().toString());
        assertEquals(carrier, b.providerText.getText().toString());
        assertEquals(place, b.cityText.getText().toString());
        assertEquals(name, b.nameText.getText().toString());
    }

    @Test
    public void cityByDialingStartAndCarrierByPrefixWithContactName() throws Exception {
        // The permission and the contacts provider are both set up before details(), so the
        // fragment can read a contact name; the other tests set up neither and expect "Unknown".
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Robolectric.setupContentProvider(OneContact.class, "com.android.contacts");
        // As the test's name says, the city comes from how the number starts after the country
        // code and the carrier from its prefix.
        assertDetails(details("+924235761234", "PK"), "Pakistan", "PTCL", "Lahore", "Ali Khan");
    }

    @Test
    public void stateOnlyForListedCountriesElseNotAvailable() throws Exception {
        // No city of the US starts with 512, so the state is looked up by prefix.
        assertDetails(details("+15125550199", "US"), "United States", "Verizon", "Texas", "Unknown");
        // Pakistan is listed but no state prefix matches a mobile number.
        assertDetails(details("+923101234567", "PK"), "Pakistan", "Zong", "N/A", "Unknown");
        // The United Kingdom is not listed: no state look-up.
        assertDetails(details("+447400123456", "GB"), "United Kingdom", "EE", "N/A", "Unknown");
        // A country with no network or state details: its name, the rest N/A.
        assertDetails(details("+33612345678", "FR"), "France", "N/A", "N/A", "Unknown");
    }

    /**
     * With this shadow, geocoder lookups are answered from the PlacesGeocoder.PLACES map filled
     * below.
     */
    @Test
    @Config(shadows = PlacesGeocoder.class)
    public void locateMarksTheGeocodedCity() throws Exception {
        Address lahore = new Address(Locale.getDefault());
        lahore.setLatitude(31.5497);
        lahore.setLongitude(74.3436);
        PlacesGeocoder.PLACES.put("lahore", lahore);
        // Ads off: no rewarded ad is shown (its state would outlast the test).
        AppState.adsEnabled = false;
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NumberLocationFragment fragment = new NumberLocationFragment();
        Bundle args = new Bundle();
        args.putString("city", "Lahore");
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Runs the fragment's posted start-up work before the click, so the click acts on a fully
        // set-up view.
        shadowOf(Looper.getMainLooper()).idle();
        // The test uses a click on ivBannerAd as the locate action.
        fragment.binding.ivBannerAd.performClick();
        // The map is fetched once, and the loop reads the markers added to it later.
        GoogleMap map = fragment.binding.mapView.getStandInMap();
        boolean marked = false;
        // The coordinates are compared with ==, so a marker only counts if it holds exactly
        // 31.5497 and 74.3436; any rounding or offset leaves marked false.
        for (int i = 0; i < 50 && !marked; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            marked = map.getMarkers().stream().anyMatch(m -> m.getPosition().latitude == 31.5497 && m.getPosition().longitude == 74.3436);
        }
        // The reset comes before the assertion, so a failed check still leaves PLACES empty and
        // ads on.
        PlacesGeocoder.PLACES.clear();
        AppState.adsEnabled = true;
        assertTrue("Locate marks the geocoded city", marked);
    }

    /** From the app's start: no city is known for a German number, so its map opens at the country's point. */
    @Test
    @Config(shadows = PlacesGeocoder.class)
    public void aCityTheGeocoderCannotFindLeavesTheMapAtTheCountrysPoint() throws Exception {
        // The Device writes its log to a null stream, so the script runs silently.
        Device device = new Device(new PrintStream(OutputStream.nullOutputStream()));
        try {
            // The script sets the flag and grants permissions, launches, then goes to the locator.
            // It picks Germany as the country, types a number, taps track and expects "Germany" to
            // be shown, then opens the map. The waits give each screen time to load before the
            // next tap.
            device.play(List.of("adflag showIntro false", "grant READ_CONTACTS ACCESS_FINE_LOCATION ACCESS_COARSE_LOCATION",
                    "launch", "wait 4000", "tap offerOkButton", "wait 1000", "tap locatorFragment", "tap layout2", "wait 1000",
                    "tap rlClickConsumer", "type editText_search Germany", "pick recycler_countryDialog 0", "type editText 30 12345678",
                    "tap trackButton", "wait 4500", "expect Germany", "tap mapButton", "wait 2500"));
        } finally {
            // In a finally block, so showIntro is restored even when a script step throws.
            AppState.showIntro = true;
        }
        // LatLng equality compares both coordinates exactly, so the camera must rest on (51, 9)
        // itself.
        assertEquals(new LatLng(51, 9), ((MapView) device.findView("mapView", 0)).getStandInMap().getCameraPosition().target);
    }
}
