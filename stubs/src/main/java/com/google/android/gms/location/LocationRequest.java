// Stand-in for the fused location LocationRequest: the real one needs Google Play services on a
// device, which Robolectric does not have.
package com.google.android.gms.location;

/**
 * How often and how accurately locations are wanted. A new request has high accuracy and
 * intervals of 0 (as often as possible); the setters return this request.
 */
public final class LocationRequest {

    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private int priority = PRIORITY_HIGH_ACCURACY;
    private long interval;
    private long fastestInterval;

    public LocationRequest() {
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    /**
     * @param millis wanted time between fixes in milliseconds
     */
    public LocationRequest setInterval(long millis) {
        this.interval = millis;
        return this;
    }

    /**
     * @param millis shortest accepted time between fixes in milliseconds
     */
    public LocationRequest setFastestInterval(long millis) {
        this.fastestInterval = millis;
        return this;
    }

    public int getPriority() {
        return priority;
    }

    public long getInterval() {
        return interval;
    }

    public long getFastestInterval() {
        return fastestInterval;
    }
}
