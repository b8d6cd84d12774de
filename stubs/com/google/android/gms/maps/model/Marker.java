// Stand-in for Google Maps' Marker (the Maps SDK needs the Play services app, which the host lacks):
// a marker that the GoogleMap stand-in keeps until it is removed.
package com.google.android.gms.maps.model;

public final class Marker {
    private final String id;
    private final Runnable onRemove;
    private final LatLng position;
    private final String title;
    private final BitmapDescriptor icon;
    private boolean removed;

    /** Made by the GoogleMap stand-in's addMarker; onRemove takes the marker off that map. */
    public Marker(String id, MarkerOptions options, Runnable onRemove) {
        this.id = id;
        this.onRemove = onRemove;
        this.position = options.getPosition();
        this.title = options.getTitle();
        this.icon = options.getIcon();
    }

    public String getId() {
        return id;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public void remove() {
        if (!removed) {
            removed = true;
            onRemove.run();
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Marker && ((Marker) o).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return "Marker{" + id + ", position=" + position + ", title=" + title + ", icon=" + icon + "}";
    }
}
