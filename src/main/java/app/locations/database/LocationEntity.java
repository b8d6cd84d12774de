/*
 * Holds one row of NewAddedLocationsTable as an immutable value with the same seven columns.
 * Equality and hashing cover all seven fields, so two instances match only when every field does.
 */
package app.locations.database;

import kotlin.jvm.internal.Intrinsics;

public final class LocationEntity {
    public final long id;
    public final double latitude;
    public final double longitude;
    public final int radius;
    public final String locationName;
    public final boolean notifyOnEnter;
    public final boolean notifyOnExit;

    public LocationEntity(long id, double latitude, double longitude, int radius, String locationName, boolean notifyOnEnter, boolean notifyOnExit) {
        // A null locationName throws here, which fits the NOT NULL primary key column it is stored
        // in.
        Intrinsics.checkNotNullParameter(locationName, "locationName");
        this.id = id;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.locationName = locationName;
        this.notifyOnEnter = notifyOnEnter;
        this.notifyOnExit = notifyOnExit;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationEntity)) {
            return false;
        }
        LocationEntity locationEntity = (LocationEntity) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with the Double.hashCode calls in hashCode.
        return this.id == locationEntity.id && Double.compare(this.latitude, locationEntity.latitude) == 0 &&
                Double.compare(this.longitude, locationEntity.longitude) == 0 && this.radius == locationEntity.radius &&
                Intrinsics.areEqual(this.locationName, locationEntity.locationName) &&
                this.notifyOnEnter == locationEntity.notifyOnEnter && this.notifyOnExit == locationEntity.notifyOnExit;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order, each step adding the field's hash and then
        // multiplying by 31. The last field, notifyOnExit, is added without a final multiply: 1231
        // when true and 1237 when false.
        int hashCode = Long.hashCode(this.id) * 31;
        int iHashCode = (hashCode + Double.hashCode(this.latitude)) * 31;
        int iHashCode2 = (iHashCode + Double.hashCode(this.longitude)) * 31;
        return Boolean.hashCode(this.notifyOnExit) + hashStep(hashStep((Integer.hashCode(this.radius) +
                iHashCode2) * 31, 31, this.locationName), 31, this.notifyOnEnter);
    }

    // One step of the data-class hash: (hash + hashCode of the field) * multiplier.
    private static int hashStep(int hash, int multiplier, String field) {
        return (hash + field.hashCode()) * multiplier;
    }

    /**
     * Boolean overload of the step above, used only for notifyOnEnter.
     */
    private static int hashStep(int hash, int multiplier, boolean field) {
        return (hash + Boolean.hashCode(field)) * multiplier;
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order, in the data-class style.
        return "LocationEntity(id=" + this.id + ", latitude=" + this.latitude + ", longitude=" + this.longitude +
                ", radius=" + this.radius + ", locationName=" + this.locationName +
                ", notifyOnEnter=" + this.notifyOnEnter + ", notifyOnExit=" + this.notifyOnExit + ")";
    }
}
