/*
 * One Function1 class acts as several observers for a GPS tracking screen, with type choosing the
 * branch. Type 0 recentres the camera on a new location, and 1 applies the tracking flag to the
 * start/stop button. Type 2 takes the recorded polylines, draws the newest segment and updates the
 * distance and speed labels, 3 shows the elapsed time, and any other value launches a coroutine
 * for a location. Branches 2 and 3 share fragment.startTime: branch 3 stores the elapsed value
 * there and branch 2 divides by it, so speed uses the most recent elapsed update.
 */
package app.handlers;

import android.content.res.ColorStateList;
import android.location.Location;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.gms.common.internal.Preconditions;
import com.torteren.locator.location.areacalculator.map.areacodes.utils.TimeFormats;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.GpsTrackerFragment;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.CameraUpdate;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import databinding.GpsTrackerBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.GoogleMap;
import kotlin.Unit;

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
                // A null location leaves the camera as it is.
                if (it != null) {
                    LatLng latLng = new LatLng(it.getLatitude(), it.getLongitude());
                    GoogleMap activityMainBinding = fragment.mapHelper;
                    f = null;
                    if (activityMainBinding != null) {
                        CameraPosition mCameraPosition = activityMainBinding.getCameraPosition();
                        if (mCameraPosition != null) {
                            f = mCameraPosition.zoom;
                        }
                    }
                    // f stays null when the map or its camera position is missing, and then no
                    // camera move happens.
                    if (f != null) {
                        // The camera never zooms out here: a current zoom of 12 is raised to 16.5,
                        // while 18 is kept and only the centre moves to the new point.
                        if (f.floatValue() < 16.5f) {
                            CameraUpdate zoom = CameraUpdateFactory.newLatLngZoom(latLng, 16.5F);
                            GoogleMap activityMainBinding2 = fragment.mapHelper;
                            if (activityMainBinding2 != null) {
                                activityMainBinding2.moveCamera(zoom);
                            }
                        } else {
                            CameraUpdate zoom = CameraUpdateFactory.newLatLngZoom(latLng, f.floatValue());
                            GoogleMap activityMainBinding3 = fragment.mapHelper;
                            if (activityMainBinding3 != null) {
                                activityMainBinding3.moveCamera(zoom);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;

            case 1:
                Boolean trackingValue = (Boolean) data1;
                // A null value throws instead of being read as false.
                Intrinsics.checkNotNull(trackingValue);
                boolean tracking = trackingValue;
                fragment.isTracking = tracking;
                // Stopping only resets the button text and tint, and the stats layout keeps
                // whatever visibility it had. Starting also makes that layout visible, since 0 is
                // View.VISIBLE.
                if (!tracking) {
                    GpsTrackerBinding gpsTrackerBinding = fragment.binding;
                    if (gpsTrackerBinding == null) {
                        // binding is a late-initialised property. Reading it before it is set
                        // throws UninitializedPropertyAccessException, so the following throw null
                        // is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    gpsTrackerBinding.btnStartOrPause.setText("Start");
                    gpsTrackerBinding.btnStartOrPause.setBackgroundTintList(ColorStateList.valueOf(fragment.requireContext().getColor(2131034146)));
                } else {
                    GpsTrackerBinding gpsTrackerBinding2 = fragment.binding;
                    if (gpsTrackerBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    gpsTrackerBinding2.btnStartOrPause.setText("Stop");
                    ColorStateList colorStateList = ColorStateList.valueOf(fragment.requireContext().getColor(2131034146));
                    gpsTrackerBinding2.btnStartOrPause.setBackgroundTintList(colorStateList);
                    gpsTrackerBinding2.statsLayout.setVisibility(0);
                }
                return Unit.INSTANCE;

            case 2:
                // Each element is one polyline, itself a list of LatLng points, and the whole list
                // replaces fragment.locations.
                List list = (List) data1;
                Intrinsics.checkNotNull(list);
                fragment.locations = list;
                // Only the newest segment, between the last two points of the last polyline, is
                // added, so the map gains at most one segment per call. A last polyline of one
                // point draws nothing.
                if (!list.isEmpty() && ((List) CollectionsKt.last(fragment.locations)).size() > 1) {
                    LatLng from = (LatLng) ((List) CollectionsKt.last(fragment.locations)).get(((List) CollectionsKt.last(fragment.locations)).size() - 2);
                    LatLng to = (LatLng) CollectionsKt.last((List) CollectionsKt.last(fragment.locations));
                    PolylineOptions polylineOptions = new PolylineOptions();
                    polylineOptions.color(-65536);
                    polylineOptions.width(8.0F);
                    List points = polylineOptions.getPoints();
                    Preconditions.checkNotNull(points, "point must not be null.");
                    points.add(from);
                    Preconditions.checkNotNull(points, "point must not be null.");
                    points.add(to);
                    GoogleMap activityMainBinding4 = fragment.mapHelper;
                    if (activityMainBinding4 != null) {
                        activityMainBinding4.addPolyline(polylineOptions);
                    }
                }
                // The camera follows the newest point at zoom 15. This is skipped when there are
                // no polylines or the last one is empty.
                if (!fragment.locations.isEmpty() && !((Collection) CollectionsKt.last(fragment.locations)).isEmpty()) {
                    GoogleMap activityMainBinding5 = fragment.mapHelper;
                    if (activityMainBinding5 != null) {
                        activityMainBinding5.moveCamera(
                                CameraUpdateFactory.newLatLngZoom((LatLng) CollectionsKt.last((List) CollectionsKt.last(fragment.locations)), 15.0F)
                        );
                    }
                }
                // Running total in metres across all polylines, built in whole-metre steps.
                float floatValue = 0.0F;

                Iterator iterator2 = list.iterator();
                while (iterator2.hasNext()) {
                    List polyline = (List) iterator2.next();
                    Intrinsics.checkNotNullParameter(polyline, "polyline");
                    float distance = 0.0F;
                    // Index of the last segment start: a polyline of 3 points gives 1, covering
                    // segments 0 to 1 and 1 to 2. Fewer than 2 points make it negative and skip
                    // the loop.
                    int segmentSize = polyline.size() - 2;
                    if (segmentSize >= 0) {
                        int segmentStart = 0;
                        while (true) {
                            LatLng startPoint = (LatLng) polyline.get(segmentStart);
                            LatLng endPoint = (LatLng) polyline.get(segmentStart + 1);
                            float[] distanceResults = new float[1];
                            // Location.distanceBetween writes the distance in metres between the
                            // two points into the first array slot.
                            Location.distanceBetween(startPoint.latitude, startPoint.longitude, endPoint.latitude, endPoint.longitude, distanceResults);
                            distance += distanceResults[0];
                            if (segmentStart == segmentSize) {
                                break;
                            } else {
                                segmentStart++;
                            }
                        }

                    }

                    // Each polyline's length is cut to whole metres before it joins the total, so
                    // 120.7 m adds 120.
                    floatValue += (float) ((int) distance);
                    // The labels are refreshed inside the loop with the running total, so after
                    // the last polyline they show the full distance.
                    float distanceInKm = floatValue / 1000.0F;
                    // startTime holds the elapsed value set by branch 3, which this formula treats
                    // as milliseconds. For example, 600000 becomes 600 seconds, then 1/6 hour, so
                    // 1500 m gives 1.5 km / (1/6 h) = 9.0.
                    float elapsedTimeInSeconds = (float) fragment.startTime / 1000.0F;
                    // Kilometres per hour, rounded to one decimal place
                    float speed = distanceInKm / (elapsedTimeInSeconds / (float) 60 / (float) 60);

                    // For example, 9.46 times 10 is 94.6, rint gives 95, and dividing by 10 gives
                    // 9.5. With a zero startTime the float division gives Infinity, or NaN when
                    // the distance is also 0, and that text is shown.
                    speed = (float) Math.rint(speed * 10) / 10.0F;


                    GpsTrackerBinding gpsTrackerBinding3 = fragment.binding;
                    if (gpsTrackerBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    gpsTrackerBinding3.tvDistance.setText(TimeFormats.formatDistance(floatValue));
                    gpsTrackerBinding3.tvSpeed.setText(speed + " " + fragment.getString(2131951794));
                    TextView textView = gpsTrackerBinding3.tvAvgSpeed;
                    // The average-speed label gets the same value as the speed label.
                    textView.setText(speed + " " + fragment.getString(2131951794));
                }

                return Unit.INSTANCE;

            case 3:
                Long elapsed = (Long) data1;
                Intrinsics.checkNotNull(elapsed);
                long startTime = elapsed;
                // Stored so that the speed calculation in branch 2 can divide by it.
                fragment.startTime = startTime;
                String time1 = TimeFormats.formatElapsed(startTime, true);
                GpsTrackerBinding gpsTrackerBinding1 = fragment.binding;
                if (gpsTrackerBinding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                gpsTrackerBinding1.txtTimer.setText(time1);
                return Unit.INSTANCE;

            default:
                Location location = (Location) data1;
                Ref.ObjectRef textRef = new Ref.ObjectRef();
                textRef.element = "";

                // Runs a GpsTrackerLocationUpdate in the fragment's lifecycle scope, so it is
                // cancelled with that lifecycle. textRef is a mutable holder, starting empty, that
                // the coroutine shares.
                BuildersKt.launch(
                        LifecycleOwnerKt.getLifecycleScope(this.fragment),
                        EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT,
                        (scope, continuation) -> new GpsTrackerLocationUpdate(textRef, this.fragment, location).invoke(continuation)
                );
                return Unit.INSTANCE;
        }
    }
}
