/*
 * Keeps the suspended state of NumberDetailsFragment.loadNumberDetails, the last result and a
 * label, and resumes that function by calling it again with this object as its continuation.
 */
package app.handlers;

import c6.c_2;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.NumberDetailsFragment;

public final class NumberDetailsContinuation extends c_2 {

    public Object result;
    public int label;
    public final NumberDetailsFragment fragment;

    @Override
    public final Object invokeSuspend(Object result) {
        // The delivered result is saved before re-entry so the resumed function can read it from
        // this continuation.
        this.result = result;
        // Sign bit marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return NumberDetailsFragment.loadNumberDetails(this.fragment, null, this);
    }

    public NumberDetailsContinuation(NumberDetailsFragment numberDetailsFragment, c_2 continuation) {
        super(continuation);
        this.fragment = numberDetailsFragment;
    }
}
