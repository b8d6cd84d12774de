package app.handlers;

import android.content.Context;

import com.torteren.locator.location.areacalculator.map.areacodes.ui.AddNewLocationFragment;
import com.torteren.locator.location.areacalculator.map.areacodes.utils.CommonsKt;

/**
 * Coroutine body that tells the user the location coordinates are missing. Only the fragment is
 * captured, and create rebuilds the body with it.
 */
public final class AddLocationCoordinatesSuspend extends c6.i_2 implements k6.c_2 {
    public final AddNewLocationFragment fragment;

    public AddLocationCoordinatesSuspend(AddNewLocationFragment addNewLocationFragment, a6.c_2 continuation) {
        super(2, continuation);
        this.fragment = addNewLocationFragment;
    }

    @Override
    public final a6.c_2 create(Object obj, a6.c_2 continuation) {
        return new AddLocationCoordinatesSuspend(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AddLocationCoordinatesSuspend) create((F7.w_2) obj, (a6.c_2) obj2)).invokeSuspend(W5.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        W5.a_2.d(result);

        AddNewLocationFragment addNewLocationFragment = this.fragment;
        Context context = addNewLocationFragment.p();
        // When p() is null no toast is shown and null is returned, not W5.y_2.a.
        if (context != null) {
            CommonsKt.showToast(context, "Location coordinates not available. Please try again.");
            return W5.y_2.a;
        }
        return null;
    }
}
