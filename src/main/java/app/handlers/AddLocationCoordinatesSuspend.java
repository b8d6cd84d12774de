/*
 * Coroutine body that tells the user an added location has no coordinates yet: when run, it reads
 * the fragment's context and shows a toast asking them to try again. create copies the fragment
 * into a fresh instance bound to a new continuation, and invoke runs that instance with Unit as
 * the resumed value.
 */
package app.handlers;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import com.torteren.locator.location.areacalculator.map.areacodes.ui.AddNewLocationFragment;
import com.torteren.locator.location.areacalculator.map.areacodes.utils.CommonsKt;

public final class AddLocationCoordinatesSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AddNewLocationFragment fragment;

    public AddLocationCoordinatesSuspend(AddNewLocationFragment addNewLocationFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = addNewLocationFragment;
    }

    /**
     * Each launch needs its own instance, so only the fragment is carried over and the scope
     * argument is ignored.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AddLocationCoordinatesSuspend(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AddLocationCoordinatesSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * A failed result is rethrown before any work. When the fragment has no context, as when it is
     * not attached, no toast is shown and null is returned instead of Unit.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        AddNewLocationFragment addNewLocationFragment = this.fragment;
        Context context = addNewLocationFragment.getContext();
        if (context != null) {
            CommonsKt.showToast(context, "Location coordinates not available. Please try again.");
            return Unit.INSTANCE;
        }
        return null;
    }
}
