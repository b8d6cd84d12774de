/*
 * Suspend lambda that looks up a place name with Android's Geocoder and completes with the
 * returned address list. create binds a copy holding the same geocoder and name to a new
 * continuation, and invoke runs that copy once.
 */
package app.handlers;

import android.location.Geocoder;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class GeocodeLocationTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Geocoder geocoder;

    public final String locationName;

    public GeocodeLocationTask(Geocoder geocoder, String str, Continuation continuation) {
        super(2, continuation);
        this.geocoder = geocoder;
        this.locationName = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GeocodeLocationTask(this.geocoder, this.locationName, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike the Unit-returning tasks, this passes the geocoder result itself back as invoke's
        // value.
        return ((GeocodeLocationTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            // At most one match is requested. Any throwable, including the geocoder's checked
            // IOException, leaves through sneakyThrow unchanged.
            return this.geocoder.getFromLocationName(this.locationName, 1);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
