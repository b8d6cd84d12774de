/*
 * Keeps the state of a suspended NumberLocationFragment.geocodeWithRetry call: the long, int and
 * string fields and label hold values across a suspension. On resume, invokeSuspend stores the
 * resumed value in result, sets label's sign bit, and calls geocodeWithRetry again with this
 * object as its continuation.
 */
package app.handlers;

import com.torteren.locator.location.areacalculator.map.areacodes.ui.NumberLocationFragment;

public final class NumberLocationContinuation2 extends c6.c_2 {

    public long longArg;

    public int intArg;

    public String stringArg;

    public int label;

    public Object result;

    public final NumberLocationFragment numberFragment;

    public NumberLocationContinuation2(NumberLocationFragment numberLocationFragment, c6.c_2 completion) {
        super(completion);
        this.numberFragment = numberLocationFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.numberFragment.geocodeWithRetry(null, 0, this);
    }

}
