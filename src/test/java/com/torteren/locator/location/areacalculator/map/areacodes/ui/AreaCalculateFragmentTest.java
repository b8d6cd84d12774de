package com.torteren.locator.location.areacalculator.map.areacodes.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.model.LatLng;
import com.torteren.locator.location.areacalculator.map.areacodes.R;

import app.runner.PlacesGeocoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Locale;

/** Job 11 (its path from the app's start is GpsToolsJobsTest): units after a new tap, clear, place search. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlacesGeocoder.class)
public class AreaCalculateFragmentTest {

    private AreaCalculateFragment open() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AreaCalculateFragment fragment = new AreaCalculateFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    /** A 0.001 degree square at the equator: 12364.35 m². */
    private AreaCalculateFragment square() {
        AreaCalculateFragment fragment = open();
        for (double[] p : new double[][] {{0, 0}, {0, 0.001}, {0.001, 0.001}, {0.001, 0}}) {
            fragment.googleMap.performClick(new LatLng(p[0], p[1]));
        }
        return fragment;
    }

    private void pick(AreaCalculateFragment fragment, int card, int row) {
        fragment.requireView().findViewById(card).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(row).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aNewTapAfterAConversionStartsAgainFromSquareMeters() {
        AreaCalculateFragment fragment = square();
        pick(fragment, R.id.adCard, R.id.ll_area_ac);
        fragment.googleMap.performClick(new LatLng(0.0005, -0.0005));
        pick(fragment, R.id.adCard, R.id.ll_area_ha);
        assertEquals(String.format(Locale.US, "%.2f ha", fragment.getArea()), fragment.binding.areaText.getText().toString());
        fragment.requireView().findViewById(R.id.undoButton).performClick();
        assertEquals("0.0 m²", fragment.binding.areaText.getText().toString());
        assertEquals(0, fragment.googleMap.getMarkers().size());
    }

    private void search(AreaCalculateFragment fragment, String name) throws InterruptedException {
        fragment.binding.searchEditText.setText(name);
        fragment.binding.clearButton.performClick();
        // the lookup runs on an IO thread and answers on the main one
        for (int i = 0; i < 200 && fragment.binding.loadingAnimation.getVisibility() == android.view.View.VISIBLE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // the camera's animation
    }

    /** Back (the mode card) after a search clears it and brings the camera back to the device. */
    @Test
    public void aSearchMovesTheCameraOrSaysNoResults() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(1.5);
        here.setLongitude(2.5);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        Address paris = new Address(Locale.FRANCE);
        paris.setLatitude(48.8566);
        paris.setLongitude(2.3522);
        PlacesGeocoder.PLACES.put("paris", paris);
        AreaCalculateFragment fragment = open();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000)); // the camera goes to the device
        assertEquals(new LatLng(1.5, 2.5), fragment.googleMap.getCameraPosition().target);
        search(fragment, "Paris");
        assertEquals(new LatLng(48.8566, 2.3522), fragment.googleMap.getCameraPosition().target);
        assertEquals(15f, fragment.googleMap.getCameraPosition().zoom, 0f);
        search(fragment, "Atlantis");
        assertEquals("No results found for : Atlantis", ShadowToast.getTextOfLatestToast());
        assertEquals(new LatLng(48.8566, 2.3522), fragment.googleMap.getCameraPosition().target);
        fragment.binding.modeCard.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("", fragment.binding.searchEditText.getText().toString());
        assertEquals(new LatLng(1.5, 2.5), fragment.googleMap.getCameraPosition().target);
    }
}
