package com.torteren.locator.location.areacalculator.map.areacodes.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import app.handlers.SpeedoMeterTimerTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 18 (its path from the app's start is GpsToolsJobsTest): the figures a route gives, to the tenth; stop. */
@RunWith(RobolectricTestRunner.class)
public class SpeedoMeterFragmentTest {

    private static void fix(double lat, double lng, float metersPerSecond) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setSpeed(metersPerSecond);
        location.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).simulateLocation(location);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tick(SpeedoMeterFragment fragment) {
        new SpeedoMeterTimerTask(fragment).run();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void fixesGiveSpeedsAndDistanceUntilStopped() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SpeedoMeterFragment fragment = new SpeedoMeterFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.binding.turnOffButton.performClick();
        assertEquals("Stop", fragment.binding.turnOffButton.getText().toString());
        // The timer's first tick comes at once (it shows 0 s); after it the ticks are run by hand.
        while (fragment.getElapsedSeconds() < 1) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        fragment.speedTimer.cancel();
        fix(0, 0, 10f);
        fix(0, 0.001, 20f);
        fix(0, 0.002, 15f);
        for (int i = 0; i < 10; i++) {
            tick(fragment);
        }
        assertEquals("54.0", fragment.binding.speedText.getText().toString());
        assertEquals("72.0", fragment.binding.maxSpeedText.getText().toString());
        assertEquals("0.22", fragment.binding.distanceText.getText().toString());
        assertEquals("00:00:10", fragment.binding.timeText.getText().toString());
        assertEquals("80.2", fragment.binding.averageSpeedText.getText().toString());

        fragment.binding.turnOffButton.performClick();
        assertEquals("Start", fragment.binding.turnOffButton.getText().toString());
        fix(0, 0.003, 30f);
        tick(fragment);
        assertEquals("54.0", fragment.binding.speedText.getText().toString());
        assertEquals("00:00:10", fragment.binding.timeText.getText().toString());
    }
}
