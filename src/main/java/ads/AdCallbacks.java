/*
 * Immutable pair of Function1 callbacks, success and failed, that AppOpenAdManager keeps as the
 * handlers for the outcome of one fetchAd call; equality and hashing use both fields.
 */
package ads;

public final class AdCallbacks {
    public final kotlin.jvm.functions.Function1 success;
    public final kotlin.jvm.functions.Function1 failed;

    public AdCallbacks(kotlin.jvm.functions.Function1 booleanSink, kotlin.jvm.functions.Function1 booleanSink2) {
        this.success = booleanSink;
        this.failed = booleanSink2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdCallbacks)) {
            return false;
        }
        AdCallbacks adCallbacks = (AdCallbacks) obj;
        // Fields are compared one by one with Intrinsics.areEqual, which also accepts nulls.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.success, adCallbacks.success)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.failed, adCallbacks.failed);
    }

    @Override
    public final int hashCode() {
        // This is a 31-based mix: a success hash of 2 and a failed hash of 5 give 5 + 2 * 31 = 67.
        return this.failed.hashCode() + this.success.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "AdCallbacks(success=" + this.success + ", failed=" + this.failed + ")";
    }
}
