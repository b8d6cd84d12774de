/*
 * Stores the label, tag, result and state of an interrupted geocode lookup, and on resume calls
 * back into the fragment's geocodeAddress with itself.
 */
package app.handlers;

import com.torteren.locator.location.areacalculator.map.areacodes.ui.NumberLocationFragment;

// Continuation for the suspending NumberLocationFragment.geocodeAddress call
public final class NumberLocationContinuation extends c6.c_2 {
    public int state;
    public String label;
    public String tag;
    public Object result;
    public final NumberLocationFragment fragment;

    public NumberLocationContinuation(NumberLocationFragment fragment, c6.c_2 completion) {
        super(completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is stored and the top bit of state is set before geocodeAddress is
        // called again, with null arguments and this object.
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.fragment.geocodeAddress(null, null, this);
    }
}
