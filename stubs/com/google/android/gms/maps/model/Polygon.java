// Stand-in for Google Maps' Polygon (the Maps SDK needs the Play services app, which the host
// lacks): a polygon that the GoogleMap stand-in keeps until it is removed.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polygon {
    private final String id;
    private final Runnable onRemove;
    private final List<LatLng> points;
    private final int fillColor;
    private boolean removed;

    /** Made by the GoogleMap stand-in's addPolygon; onRemove takes the polygon off that map. */
    public Polygon(String id, PolygonOptions options, Runnable onRemove) {
        this.id = id;
        this.onRemove = onRemove;
        this.points = new ArrayList<>(options.getPoints());
        this.fillColor = options.getFillColor();
    }

    public String getId() {
        return id;
    }

    /** A copy of the outline, as the SDK returns it. */
    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public int getFillColor() {
        return fillColor;
    }

    public void remove() {
        if (!removed) {
            removed = true;
            onRemove.run();
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Polygon && ((Polygon) o).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return "Polygon{" + id + ", points=" + points + "}";
    }
}
