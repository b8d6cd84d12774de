package app.handlers;

import android.graphics.Color;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.GpsTrackerFragment;
import databinding.GpsTrackerBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

/**
 * Runs once the map is available. It replays the stored tracks, sets up location display and
 * map-type highlighting, and wires the map-type tabs.
 */
public final class GpsMapReadyCallback implements OnMapReadyCallback {
    public final GpsTrackerFragment gpsFragment;

    public GpsMapReadyCallback(GpsTrackerFragment gpsTrackerFragment) {
        this.gpsFragment = gpsTrackerFragment;
    }

    /**
     * The map is stored on the fragment first, so the drawing loop and later handlers read the
     * same instance through mapHelper.
     */
    @Override // s3.e_2
    public final void onMapReady(GoogleMap map) {
        // Inlined Maps SDK internals (its binder delegate); the public GoogleMap calls below do this work.
        /*
        com.google.android.gms.internal.measurement.x_2 mapDelegate = (t3.e_2) map.a;
        */
        GpsTrackerFragment gpsTrackerFragment = this.gpsFragment;
        gpsTrackerFragment.mapHelper = map;
        // Each entry in locations is its own list of points and becomes a separate polyline. An
        // empty list still adds a polyline with no points.
        Iterator it = gpsTrackerFragment.locations.iterator();
        while (it.hasNext()) {
            List points = (List) it.next();
            PolylineOptions polylineOptions = new PolylineOptions();
            polylineOptions.color(-65536);
            polylineOptions.width(8.0f);
            com.google.android.gms.common.internal.Preconditions.checkNotNull(points, "points must not be null.");
            // The points are copied one by one into the options' own list, so later changes to the
            // stored list do not affect this polyline.
            for (Object pointObject : (Iterable) points) {
                LatLng latLng = (LatLng) pointObject;
                polylineOptions.add(latLng);
            }
            GoogleMap mapHelper = gpsTrackerFragment.mapHelper;
            if (mapHelper != null) {
                mapHelper.addPolyline(polylineOptions);
            }
        }
        // The location layer is enabled only when the fine-location check returns 0. Otherwise it
        // is left off with no prompt.
        if (ContextCompat.checkSelfPermission(gpsTrackerFragment.requireContext(), "android.permission.ACCESS_FINE_LOCATION") == 0) {
            // enable the my-location layer
            map.setMyLocationEnabled(true);
            // Inlined Maps SDK internals (setMyLocationEnabled over the binder), done by the call above.
            /*
            try {
                Parcel parcel = mapDelegate.H();
                int ignored = o3.j.a;
                parcel.writeInt(1);
                mapDelegate.I(22, parcel);
            } catch (RemoteException e) {
                throw new F7.q_2(e);
            }
            */
        }
        GoogleMap mapHelper2 = gpsTrackerFragment.mapHelper;
        if (mapHelper2 != null) {
            UiSettings uiSettings = mapHelper2.getUiSettings();
            // Inlined Maps SDK internals (getUiSettings over the binder), done by the call above.
            /*
            h0.a_2 uiSettings;
            try {
                // lazily fetch and cache the UI settings delegate
                if ((h0.a_2) mapHelper2.b == null) {
                    com.google.android.gms.internal.measurement.x_2 helperDelegate = (t3.e_2) mapHelper2.a;
                    Parcel parcel = helperDelegate.F(25, helperDelegate.H());
                    IBinder strongBinder = parcel.readStrongBinder();
                    t3.c_2 uiSettingsDelegate;
                    // A null binder gives a null delegate, but it is still wrapped and cached, so
                    // the check below only skips when nothing was cached.
                    if (strongBinder == null) {
                        uiSettingsDelegate = null;
                    } else {
                        IInterface localInterface = strongBinder.queryLocalInterface("com.google.android.gms.maps.internal.IUiSettingsDelegate");
                        uiSettingsDelegate = localInterface instanceof t3.c_2 ? (t3.c_2) localInterface
                                : new t3.c_2(strongBinder, "com.google.android.gms.maps.internal.IUiSettingsDelegate", 5);
                    }
                    // The parcel is recycled only after the binder has been read from it.
                    parcel.recycle();
                    mapHelper2.b = new h0.a_2(uiSettingsDelegate, 14);
                }
                uiSettings = (h0.a_2) mapHelper2.b;
            } catch (RemoteException e) {
                throw new F7.q_2(e);
            }
            */
            if (uiSettings != null) {
                // disable the built-in my-location button
                uiSettings.setMyLocationButtonEnabled(false);
                // Inlined Maps SDK internals (setMyLocationButtonEnabled over the binder), done above.
                /*
                try {
                    com.google.android.gms.internal.measurement.x_2 settingsDelegate = (t3.c_2) uiSettings.x;
                    Parcel parcel = settingsDelegate.H();
                    int ignored = o3.j.a;
                    parcel.writeInt(0);
                    settingsDelegate.I(3, parcel);
                } catch (RemoteException e) {
                    throw new F7.q_2(e);
                }
                */
            }
        }
        int mapType = map.getMapType();
        // Inlined Maps SDK internals (getMapType over the binder), done by the call above.
        /*
        try {
            // The current map type is read back from the map rather than from fragment state, so
            // the highlight matches what is actually shown.
            Parcel parcel = mapDelegate.F(15, mapDelegate.H());
            mapType = parcel.readInt();
            parcel.recycle();
        } catch (RemoteException e) {
            throw new F7.q_2(e);
        }
        */
        // Types 2, 3 and 4 highlight the satellite, terrain and hybrid tabs. Any other value,
        // including 0 and 1, highlights normal. Only one tab is marked here.
        if (mapType == 2) {
            GpsTrackerBinding gpsTrackerBinding = gpsTrackerFragment.binding;
            if (gpsTrackerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            gpsTrackerBinding.satelliteIndicator.setVisibility(0);
            GpsTrackerBinding gpsTrackerBinding2 = gpsTrackerFragment.binding;
            if (gpsTrackerBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            gpsTrackerBinding2.satelliteLabel.setTextColor(Color.parseColor("#2196F3"));
        } else if (mapType == 3) {
            GpsTrackerBinding gpsTrackerBinding = gpsTrackerFragment.binding;
            if (gpsTrackerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            gpsTrackerBinding.terrainIndicator.setVisibility(0);
            GpsTrackerBinding gpsTrackerBinding2 = gpsTrackerFragment.binding;
            if (gpsTrackerBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            gpsTrackerBinding2.terrainLabel.setTextColor(Color.parseColor("#2196F3"));
        } else if (mapType == 4) {
            GpsTrackerBinding gpsTrackerBinding = gpsTrackerFragment.binding;
            if (gpsTrackerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            gpsTrackerBinding.hybridIndicator.setVisibility(0);
            GpsTrackerBinding gpsTrackerBinding2 = gpsTrackerFragment.binding;
            if (gpsTrackerBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            gpsTrackerBinding2.hybridLabel.setTextColor(Color.parseColor("#2196F3"));
        } else {
            GpsTrackerBinding gpsTrackerBinding = gpsTrackerFragment.binding;
            if (gpsTrackerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            gpsTrackerBinding.normalIndicator.setVisibility(0);
            GpsTrackerBinding gpsTrackerBinding2 = gpsTrackerFragment.binding;
            if (gpsTrackerBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            gpsTrackerBinding2.normalLabel.setTextColor(Color.parseColor("#2196F3"));
        }
        GpsTrackerBinding gpsTrackerBinding41 = gpsTrackerFragment.binding;
        if (gpsTrackerBinding41 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The listeners are attached after the initial highlight, so the highlight reflects the
        // state at load and not a click.
        gpsTrackerBinding41.layersButton.setOnClickListener(new GpsTrackerClickListener(gpsTrackerFragment, 3));
        map.setOnMapClickListener(new GpsTrackerCallback(gpsTrackerFragment, 2));
        GpsTrackerBinding gpsTrackerBinding42 = gpsTrackerFragment.binding;
        if (gpsTrackerBinding42 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The tab indices are 0 normal, 1 hybrid, 2 satellite, 3 terrain. This order differs from
        // the map type codes checked above.
        gpsTrackerBinding42.normalLayout.setOnClickListener(new GpsTrackerTabClickListener(gpsTrackerFragment, map, 0));
        GpsTrackerBinding gpsTrackerBinding43 = gpsTrackerFragment.binding;
        if (gpsTrackerBinding43 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        gpsTrackerBinding43.hybridLayout.setOnClickListener(new GpsTrackerTabClickListener(gpsTrackerFragment, map, 1));
        GpsTrackerBinding gpsTrackerBinding44 = gpsTrackerFragment.binding;
        if (gpsTrackerBinding44 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        gpsTrackerBinding44.satelliteLayout.setOnClickListener(new GpsTrackerTabClickListener(gpsTrackerFragment, map, 2));
        GpsTrackerBinding gpsTrackerBinding45 = gpsTrackerFragment.binding;
        if (gpsTrackerBinding45 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        gpsTrackerBinding45.terrainLayout.setOnClickListener(new GpsTrackerTabClickListener(gpsTrackerFragment, map, 3));
    }
}
