/*
 * Coroutine body that looks up a place by name with the Android Geocoder, asking for at most one
 * match and returning that address list as the coroutine's result. create binds a copy holding the
 * same geocoder and names to a new continuation. invoke builds that copy and runs it at once with
 * Unit as the resume value.
 */
package app.handlers;

import android.location.Geocoder;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;

public final class GeocodeLocationContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Geocoder geocoder;
    public final String city;
    public final String country;

    public GeocodeLocationContinuation(Geocoder geocoder, String city, String country, Continuation continuation) {
        super(2, continuation);
        this.geocoder = geocoder;
        this.city = city;
        this.country = country;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GeocodeLocationContinuation(this.geocoder, this.city, this.country, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GeocodeLocationContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            // For city "Lyon" and country "France" the query text is "Lyon, France".
            String sb = this.city + ", " + this.country;
            return this.geocoder.getFromLocationName(sb, 1);
        } catch (Throwable thrown) {
            // Errors from the lookup, including the checked IOException that getFromLocationName
            // declares, leave the coroutine unwrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
