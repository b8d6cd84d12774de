// Stand-in for fused location's LocationRequest (play-services-location needs the Play services app,
// which the host lacks): the priority and intervals of a location request, in the builder form and
// the older setter form.
package com.google.android.gms.location;

/**
 * Only priority and three intervals are kept, without the SDK request's duration, update count,
 * minimum distance or wait-for-accurate-location settings.
 */
public final class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = Priority.PRIORITY_HIGH_ACCURACY;

    private int priority;
    private long intervalMillis;
    private long minUpdateIntervalMillis;
    private long maxUpdateDelayMillis;

    private LocationRequest(int priority, long intervalMillis, long minUpdateIntervalMillis, long maxUpdateDelayMillis) {
        this.priority = priority;
        this.intervalMillis = intervalMillis;
        this.minUpdateIntervalMillis = minUpdateIntervalMillis;
        this.maxUpdateDelayMillis = maxUpdateDelayMillis;
    }

    /** The old defaults: balanced power, every hour, no faster than every 10 minutes. */
    @Deprecated
    public static LocationRequest create() {
        return new LocationRequest(Priority.PRIORITY_BALANCED_POWER_ACCURACY, 3600000L, 600000L, 0L);
    }

    public int getPriority() {
        return priority;
    }

    public long getIntervalMillis() {
        return intervalMillis;
    }

    public long getMinUpdateIntervalMillis() {
        return minUpdateIntervalMillis;
    }

    public long getMaxUpdateDelayMillis() {
        return maxUpdateDelayMillis;
    }

    @Deprecated
    public LocationRequest setPriority(int priority) {
        // Any int is accepted here, whereas the SDK rejects a value that is not one of its
        // priority constants.
        this.priority = priority;
        return this;
    }

    @Deprecated
    public LocationRequest setInterval(long millis) {
        if (millis < 0) {
            throw new IllegalArgumentException("intervalMillis must be greater than or equal to 0");
        }
        this.intervalMillis = millis;
        return this;
    }

    @Deprecated
    public LocationRequest setFastestInterval(long millis) {
        if (millis < 0) {
            throw new IllegalArgumentException("illegal fastest interval: " + millis);
        }
        this.minUpdateIntervalMillis = millis;
        return this;
    }

    @Override
    public String toString() {
        return "Request[priority=" + priority + ", interval=" + intervalMillis + "ms, minUpdateInterval=" + minUpdateIntervalMillis + "ms]";
    }

    public static final class Builder {
        private final int priority;
        private final long intervalMillis;
        private long minUpdateIntervalMillis = -1L;
        private long maxUpdateDelayMillis;

        public Builder(int priority, long intervalMillis) {
            if (intervalMillis < 0) {
                throw new IllegalArgumentException("intervalMillis must be greater than or equal to 0");
            }
            this.priority = priority;
            this.intervalMillis = intervalMillis;
        }

        public Builder setMinUpdateIntervalMillis(long minUpdateIntervalMillis) {
            if (minUpdateIntervalMillis < -1L) {
                throw new IllegalArgumentException("minUpdateIntervalMillis must be greater than or equal to 0, or IMPLICIT_MIN_UPDATE_INTERVAL");
            }
            this.minUpdateIntervalMillis = minUpdateIntervalMillis;
            return this;
        }

        public Builder setMaxUpdateDelayMillis(long maxUpdateDelayMillis) {
            this.maxUpdateDelayMillis = maxUpdateDelayMillis;
            return this;
        }

        public LocationRequest build() {
            long minInterval = minUpdateIntervalMillis == -1L ? intervalMillis : Math.min(minUpdateIntervalMillis, intervalMillis);
            return new LocationRequest(priority, intervalMillis, minInterval, Math.max(maxUpdateDelayMillis, intervalMillis));
        }
    }
}
