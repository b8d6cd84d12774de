package app.handlers;

import android.location.Geocoder;

import concurrency.CoroutineScopeHolder;
import coroutines.TaskContinuation;
import core.ResultChecks;
import core.UnitResult;
import functions.SuspendFunction2;
import tasks.SuspendFunctionBase;

/**
 * Looks up at most one address for locationName and returns the geocoder's list as the task
 * result.
 */
public final class GeocodeLocationTask extends SuspendFunctionBase implements SuspendFunction2 {

    public final Geocoder geocoder;

    public final String locationName;

    public GeocodeLocationTask(Geocoder geocoder, String str, TaskContinuation continuation) {
        super(2, continuation);
        this.geocoder = geocoder;
        this.locationName = str;
    }

    @Override
    public final TaskContinuation create(Object obj, TaskContinuation continuation) {
        return new GeocodeLocationTask(this.geocoder, this.locationName, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike the sibling tasks, this passes the body's return value back instead of Unit.
        return ((GeocodeLocationTask) create((CoroutineScopeHolder) obj, (TaskContinuation) obj2)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultChecks.throwOnFailure(obj);
            // This is a blocking call. A max-results value of 1 limits the list to at most one
            // entry.
            return this.geocoder.getFromLocationName(this.locationName, 1);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown as is. The return
        // type only lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
