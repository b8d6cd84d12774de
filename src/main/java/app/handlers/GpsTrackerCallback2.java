package app.handlers;

import android.content.res.ColorStateList;
import android.location.Location;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.E1_2;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.GpsTrackerFragment;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.encoding.CameraUpdates;
import camera.CameraUpdate;
import collections.CollectionUtils;
import coroutinescope.CoroutineLauncher;
import databinding.GpsTrackerBinding;
import functions.Function1;
import intrinsics.FragmentGuards;
import intrinsics.ObjectRef;
import mapmodel.PolylineOptions;
import maps.ActivityMainBinding;
import runtime.UnitResult;

/**
 * Map and tracking callback. The type chosen at construction picks the branch: 0 moves the camera,
 * 1 sets the tracking state, 2 sets the path, 3 sets the elapsed time, and any other value starts
 * a location update.
 */
public final class GpsTrackerCallback2 implements Function1 {
    public final int type;

    public final GpsTrackerFragment fragment;

    public GpsTrackerCallback2(GpsTrackerFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object data1) {
        Float f;
        switch (type) {
            case 0:
                Location it = (Location) data1;
                // A null location is ignored.
                if (it != null) {
                    LatLng latLng = new LatLng(it.getLatitude(), it.getLongitude());
                    ActivityMainBinding activityMainBinding = fragment.mapHelper;
                    f = null;
                    if (activityMainBinding != null) {
                        CameraPosition mCameraPosition = activityMainBinding.getCameraPosition();
                        if (mCameraPosition != null) {
                            f = mCameraPosition.zoom;
                        }
                    }
                    // If there is no map or camera position, the camera stays where it is.
                    if (f != null) {
                        // The camera never zooms out below 16.5. If the user zoomed in further,
                        // the current zoom is kept and only the centre moves.
                        if (f.floatValue() < 16.5f) {
                            CameraUpdate zoom = CameraUpdates.newLatLngZoom(latLng, 16.5F);
                            ActivityMainBinding activityMainBinding2 = fragment.mapHelper;
                            if (activityMainBinding2 != null) {
                                activityMainBinding2.moveCamera(zoom);
                            }
                        } else {
                            CameraUpdate zoom = CameraUpdates.newLatLngZoom(latLng, f.floatValue());
                            ActivityMainBinding activityMainBinding3 = fragment.mapHelper;
                            if (activityMainBinding3 != null) {
                                activityMainBinding3.moveCamera(zoom);
                            }
                        }
                    }
                }
                return UnitResult.INSTANCE;

            case 1:
                Boolean trackingValue = (Boolean) data1;
                FragmentGuards.checkNotNull(trackingValue);
                boolean tracking = trackingValue;
                fragment.isTracking = tracking;
                // Both states use the same tint. Only starting shows the tracking panel, and
                // stopping leaves it visible.
                if (!tracking) {
                    GpsTrackerBinding gpsTrackerBinding = fragment.binding;
                    if (gpsTrackerBinding == null) {
                        // A null binding means the view is gone. This call throws, so the
                        // following throw is never reached.
                        FragmentGuards.throwUninitializedProperty("binding");
                        throw null;
                    }
                    gpsTrackerBinding.startButton.setText("Start");
                    gpsTrackerBinding.startButton.setBackgroundTintList(ColorStateList.valueOf(fragment.requireContext().getColor(2131034146)));
                } else {
                    GpsTrackerBinding gpsTrackerBinding2 = fragment.binding;
                    if (gpsTrackerBinding2 == null) {
                        FragmentGuards.throwUninitializedProperty("binding");
                        throw null;
                    }
                    gpsTrackerBinding2.startButton.setText("Stop");
                    ColorStateList colorStateList = ColorStateList.valueOf(fragment.requireContext().getColor(2131034146));
                    gpsTrackerBinding2.startButton.setBackgroundTintList(colorStateList);
                    gpsTrackerBinding2.trackingPanel.setVisibility(0);
                }
                return UnitResult.INSTANCE;

            case 2:
                List list = (List) data1;
                FragmentGuards.checkNotNull(list);
                fragment.locations = list;
                // Only the newest segment is drawn, from the second-to-last point to the last
                // point of the last path. Earlier segments are assumed to be on the map already.
                if (!list.isEmpty() && ((List) CollectionUtils.last(fragment.locations)).size() > 1) {
                    LatLng from = (LatLng) ((List) CollectionUtils.last(fragment.locations)).get(((List) CollectionUtils.last(fragment.locations)).size() - 2);
                    LatLng to = (LatLng) CollectionUtils.last((List) CollectionUtils.last(fragment.locations));
                    PolylineOptions polylineOptions = new PolylineOptions();
                    polylineOptions.color = -65536;
                    polylineOptions.width = 8.0F;
                    List points = polylineOptions.points;
                    Preconditions.checkNotNull(points, "point must not be null.");
                    points.add(from);
                    Preconditions.checkNotNull(points, "point must not be null.");
                    points.add(to);
                    ActivityMainBinding activityMainBinding4 = fragment.mapHelper;
                    if (activityMainBinding4 != null) {
                        activityMainBinding4.addPolyline(polylineOptions);
                    }
                }
                // The camera follows the latest point at a fixed zoom of 15. An empty list or an
                // empty last path skips this.
                if (!fragment.locations.isEmpty() && !((Collection) CollectionUtils.last(fragment.locations)).isEmpty()) {
                    ActivityMainBinding activityMainBinding5 = fragment.mapHelper;
                    if (activityMainBinding5 != null) {
                        activityMainBinding5.moveCamera(
                                CameraUpdates.newLatLngZoom((LatLng) CollectionUtils.last((List) CollectionUtils.last(fragment.locations)), 15.0F)
                        );
                    }
                }
                // Running total in metres over every path in the list.
                float floatValue = 0.0F;

                Iterator iterator2 = list.iterator();
                while (iterator2.hasNext()) {
                    List polyline = (List) iterator2.next();
                    FragmentGuards.checkNotNullParameter(polyline, "polyline");
                    float distance = 0.0F;
                    // A path with fewer than two points gives -1 or less here and adds 0 m.
                    int segmentSize = polyline.size() - 2;
                    if (segmentSize >= 0) {
                        int segmentStart = 0;
                        while (true) {
                            LatLng startPoint = (LatLng) polyline.get(segmentStart);
                            LatLng endPoint = (LatLng) polyline.get(segmentStart + 1);
                            float[] distanceResults = new float[1];
                            Location.distanceBetween(startPoint.latitude, startPoint.longitude, endPoint.latitude, endPoint.longitude, distanceResults);
                            distance += distanceResults[0];
                            // Stops after the segment that ends at the path's last point.
                            if (segmentStart == segmentSize) {
                                break;
                            } else {
                                segmentStart++;
                            }
                        }

                    }

                    // Each path's length is cut to whole metres before it is added.
                    floatValue += (float) ((int) distance);
                    float distanceInKm = floatValue / 1000.0F;
                    // startTime holds the elapsed milliseconds set in branch 3. Example: 1500 m
                    // over 600000 ms gives 1.5 km / (600 s / 3600) = 9.0 km/h.
                    float elapsedTimeInSeconds = (float) fragment.startTime / 1000.0F;
                    // Kilometres per hour, rounded to one decimal place
                    float speed = distanceInKm / (elapsedTimeInSeconds / (float) 60 / (float) 60);

                    speed = (float) Math.rint(speed * 10) / 10.0F;


                    // The texts are rewritten for each path. The values left shown come from the
                    // last path and include all earlier distance.
                    GpsTrackerBinding gpsTrackerBinding3 = fragment.binding;
                    if (gpsTrackerBinding3 == null) {
                        FragmentGuards.throwUninitializedProperty("binding");
                        throw null;
                    }
                    gpsTrackerBinding3.distanceText.setText(E1_2.k(floatValue));
                    gpsTrackerBinding3.speedText.setText(speed + " " + fragment.getString(2131951794));
                    TextView textView = gpsTrackerBinding3.averageSpeedText;
                    // Average speed and current speed show the same figure.
                    textView.setText(speed + " " + fragment.getString(2131951794));
                }

                return UnitResult.INSTANCE;

            case 3:
                // The value stored here is what the speed calculation in branch 2 divides by.
                Long elapsed = (Long) data1;
                FragmentGuards.checkNotNull(elapsed);
                long startTime = elapsed;
                fragment.startTime = startTime;
                String time1 = E1_2.n(startTime, true);
                GpsTrackerBinding gpsTrackerBinding1 = fragment.binding;
                if (gpsTrackerBinding1 == null) {
                    FragmentGuards.throwUninitializedProperty("binding");
                    throw null;
                }
                gpsTrackerBinding1.timeText.setText(time1);
                return UnitResult.INSTANCE;

            default:
                Location location = (Location) data1;
                ObjectRef textRef = new ObjectRef();
                // Holder that starts empty and is shared with the launched coroutine, which can
                // fill it in.
                textRef.element = "";

                CoroutineLauncher.launch(
                        LifecycleOwnerKt.getLifecycleScope(this.fragment),
                        null,
                        null,
                        new GpsTrackerLocationUpdate(textRef, this.fragment, location, null),
                        3
                );
                return UnitResult.INSTANCE;
        }
    }
}
