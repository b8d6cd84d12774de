/*
 * Continuation object for the fragment's suspending collectWithServiceLock. It holds the
 * suspension label, the resume result and further fields for saved values. invokeSuspend re-enters
 * that function with itself, so execution continues from the stored label.
 */
package app.handlers;

import com.torteren.locator.location.areacalculator.map.areacodes.ui.PhoneFinderByClapFragment;

import coroutineimpl.ContinuationImpl;
import coroutineimpl.SuspendLambda;
import sync.Mutex;

public final class PhoneFinderAltContinuation extends ContinuationImpl {
    public final PhoneFinderByClapFragment fragment;
    public int label;
    public Object result;
    public SuspendLambda owner;
    public Mutex state;
    public int savedValue;

    public PhoneFinderAltContinuation(PhoneFinderByClapFragment fragment2, ContinuationImpl continuation) {
        super(continuation);
        this.fragment = fragment2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value is kept here before re-entry, where the function can read it back.
        this.result = obj;
        // Marks the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return PhoneFinderByClapFragment.collectWithServiceLock(this.fragment, null, this);
    }
}
