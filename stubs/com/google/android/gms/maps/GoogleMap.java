// Stand-in for Google Maps' GoogleMap (the Maps SDK needs the Play services app, which the host
// lacks). It draws nothing: it keeps what the app puts on the map (markers, circles, polygons,
// polylines, the camera, the map type and settings) and calls the app's listeners as the SDK does
// (a camera animation ends on the main looper after its duration with onFinish, or with onCancel
// when another camera change interrupts it; then onCameraIdle).
// For the host (the runner and tests), not in the SDK: getMarkers(), getPolygons(), getPolylines()
// read what is on the map, performClick(LatLng) taps a point (the app's OnMapClickListener runs).
package com.google.android.gms.maps;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the map's state in plain fields and lists on the main looper. A camera animation is one
 * delayed post that jumps straight to its target, unlike the SDK's frame-by-frame motion, so
 * getCameraPosition returns the old camera until the animation ends.
 */
public final class GoogleMap {
    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    /**
     * These fixed bounds clamp every camera update, whereas the SDK's real zoom limits vary with
     * map type and place.
     */
    static final float MIN_ZOOM = 2.0f;
    static final float MAX_ZOOM = 21.0f;
    private static final int DEFAULT_ANIMATION_MS = 300;

    private final View view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private final List<Polygon> polygons = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private int nextId;
    private CameraPosition camera = new CameraPosition(new LatLng(0.0, 0.0), MIN_ZOOM, 0.0f, 0.0f);
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    private boolean buildingsEnabled = true;
    private OnMapClickListener onMapClickListener;
    /**
     * This listener is stored but never called, since the stub has no marker tap; the SDK calls it
     * when a marker is tapped.
     */
    private OnMarkerClickListener onMarkerClickListener;
    private OnCameraIdleListener onCameraIdleListener;
    private Runnable runningAnimation;
    private CancelableCallback runningCallback;

    GoogleMap(View view) {
        this.view = view;
    }

    public Marker addMarker(MarkerOptions options) {
        if (options.getPosition() == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        Marker[] holder = new Marker[1];
        holder[0] = new Marker("m" + nextId++, options, () -> markers.remove(holder[0]));
        markers.add(holder[0]);
        return holder[0];
    }

    public Circle addCircle(CircleOptions options) {
        if (options.getCenter() == null) {
            throw new NullPointerException("center must not be null.");
        }
        Circle[] holder = new Circle[1];
        holder[0] = new Circle("c" + nextId++, options, () -> circles.remove(holder[0]));
        circles.add(holder[0]);
        return holder[0];
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon[] holder = new Polygon[1];
        holder[0] = new Polygon("pg" + nextId++, options, () -> polygons.remove(holder[0]));
        polygons.add(holder[0]);
        return holder[0];
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline[] holder = new Polyline[1];
        holder[0] = new Polyline("pl" + nextId++, options, () -> polylines.remove(holder[0]));
        polylines.add(holder[0]);
        return holder[0];
    }

    /** Removes every marker, circle, polygon and polyline. */
    public void clear() {
        markers.clear();
        circles.clear();
        polygons.clear();
        polylines.clear();
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        CameraPosition target = resolve(update);
        cancelRunningAnimation();
        camera = target;
        handler.post(this::notifyIdle);
    }

    public void animateCamera(CameraUpdate update) {
        animateCamera(update, DEFAULT_ANIMATION_MS, null);
    }

    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        animateCamera(update, DEFAULT_ANIMATION_MS, callback);
    }

    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        if (durationMs <= 0) {
            throw new IllegalArgumentException("durationMs must be positive");
        }
        CameraPosition target = resolve(update);
        cancelRunningAnimation();
        Runnable[] holder = new Runnable[1];
        holder[0] = () -> {
            if (runningAnimation != holder[0]) {
                return;
            }
            CancelableCallback finished = runningCallback;
            runningAnimation = null;
            runningCallback = null;
            camera = target;
            if (finished != null) {
                finished.onFinish();
            }
            notifyIdle();
        };
        runningAnimation = holder[0];
        runningCallback = callback;
        handler.postDelayed(holder[0], durationMs);
    }

    void cancelRunningAnimation() {
        Runnable animation = runningAnimation;
        if (animation != null) {
            CancelableCallback cancelled = runningCallback;
            runningAnimation = null;
            runningCallback = null;
            handler.removeCallbacks(animation);
            if (cancelled != null) {
                cancelled.onCancel();
            }
        }
    }

    private CameraPosition resolve(CameraUpdate update) {
        CameraPosition p = update.resolver.resolve(camera);
        float zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, p.zoom));
        return new CameraPosition(p.target, zoom, p.tilt, p.bearing);
    }

    private void notifyIdle() {
        OnCameraIdleListener listener = onCameraIdleListener;
        if (listener != null) {
            listener.onCameraIdle();
        }
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int type) {
        this.mapType = type;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        if (enabled) {
            Context context = view.getContext();
            if (context.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED
                    && context.checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
                throw new SecurityException("my location requires permission ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION");
            }
        }
        this.myLocationEnabled = enabled;
    }

    public boolean isBuildingsEnabled() {
        return buildingsEnabled;
    }

    public void setBuildingsEnabled(boolean enabled) {
        this.buildingsEnabled = enabled;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        this.onMapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.onMarkerClickListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        this.onCameraIdleListener = listener;
    }

    // ---- for the host (runner and tests); not in the SDK ----

    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    public List<Polygon> getPolygons() {
        return new ArrayList<>(polygons);
    }

    public List<Polyline> getPolylines() {
        return new ArrayList<>(polylines);
    }

    /** A tap on the map at point: the app's OnMapClickListener runs, if it set one. */
    public void performClick(LatLng point) {
        OnMapClickListener listener = onMapClickListener;
        if (listener != null) {
            listener.onMapClick(point);
        }
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }
}
