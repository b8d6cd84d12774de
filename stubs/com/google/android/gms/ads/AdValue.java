// Stand-in for Google Mobile Ads' AdValue (play-services-ads is not served here): the value of a
// paid impression. The placeholder ads are never paid, so no OnPaidEventListener is ever called.
package com.google.android.gms.ads;

public final class AdValue {
    private final long valueMicros;

    private AdValue(long valueMicros) {
        this.valueMicros = valueMicros;
    }

    public long getValueMicros() {
        return valueMicros;
    }
}
