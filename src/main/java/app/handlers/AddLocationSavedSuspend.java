/*
 * Coroutine body that shows a "Location Already Saved!" toast through the fragment's context.
 * create makes a new instance holding the same fragment for each continuation, and invoke runs it
 * with Unit as the resumed value.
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

public final class AddLocationSavedSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AddNewLocationFragment fragment;

    public AddLocationSavedSuspend(AddNewLocationFragment addNewLocationFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = addNewLocationFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AddLocationSavedSuspend(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AddLocationSavedSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * A failed result is rethrown first. A missing context just skips the toast, and Unit is
     * returned either way.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Context context = this.fragment.getContext();
        if (context != null) {
            CommonsKt.showToast(context, "Location Already Saved!");
        }
        return Unit.INSTANCE;
    }
}
