/*
 * Runs the add-location save as a small coroutine state machine: invoke builds a fresh copy bound
 * to the caller's continuation and starts it, and invokeSuspend passes the held fragment and
 * binding to saveLocationCoroutine. If the save suspends, the suspension marker goes back to the
 * caller. When the coroutine is resumed, label is 1, so the step only rethrows a stored failure
 * and then finishes with Unit.
 */
package app.handlers;

import com.torteren.locator.location.areacalculator.map.areacodes.ui.AddNewLocationFragment;

import databinding.AddNewLocationBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body of the add-location button (ClickHandler kind 0): saves the location through
 * saveLocationCoroutine.
 */
public final class ActionHolder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AddNewLocationFragment fragment;
    public final AddNewLocationBinding binding;
    /**
     * 0 before the save is called and 1 after it. Any other value means the object was resumed
     * without being invoked, and that case throws.
     */
    private int label;

    public ActionHolder(AddNewLocationFragment fragment, AddNewLocationBinding binding, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ActionHolder(this.fragment, this.binding, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs on a new instance made by create, so label always starts at 0 and no
        // state carries over between taps.
        return ((ActionHolder) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                if (SaveLocationCoroutineKt.saveLocationCoroutine(this.fragment, this.binding, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
