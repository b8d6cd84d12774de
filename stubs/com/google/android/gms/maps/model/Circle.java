// Stand-in for Google Maps' Circle (the Maps SDK needs the Play services app, which the host lacks):
// a circle that the GoogleMap stand-in keeps until it is removed.
package com.google.android.gms.maps.model;

public final class Circle {
    private final String id;
    private final Runnable onRemove;
    private final CircleOptions options;
    private double radius;
    private boolean removed;

    /** Made by the GoogleMap stand-in's addCircle; onRemove takes the circle off that map. */
    public Circle(String id, CircleOptions options, Runnable onRemove) {
        this.id = id;
        this.onRemove = onRemove;
        this.options = options;
        this.radius = options.getRadius();
    }

    public String getId() {
        return id;
    }

    public LatLng getCenter() {
        return options.getCenter();
    }

    public double getRadius() {
        return radius;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }

    public int getStrokeColor() {
        return options.getStrokeColor();
    }

    public int getFillColor() {
        return options.getFillColor();
    }

    public void remove() {
        if (!removed) {
            removed = true;
            onRemove.run();
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Circle && ((Circle) o).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return "Circle{" + id + ", center=" + getCenter() + ", radius=" + radius + "}";
    }
}
