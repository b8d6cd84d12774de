package app.handlers;

import android.content.Context;

import com.torteren.locator.location.areacalculator.map.areacodes.ui.AddNewLocationFragment;
import com.torteren.locator.location.areacalculator.map.areacodes.utils.CommonsKt;

/**
 * Coroutine body that reports a duplicate saved location.
 */
public final class AddLocationSavedSuspend extends c6.i_2 implements k6.c_2 {
    public final AddNewLocationFragment fragment;

    public AddLocationSavedSuspend(AddNewLocationFragment addNewLocationFragment, a6.c_2 continuation) {
        super(2, continuation);
        this.fragment = addNewLocationFragment;
    }

    @Override
    public final a6.c_2 create(Object obj, a6.c_2 continuation) {
        return new AddLocationSavedSuspend(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AddLocationSavedSuspend) create((F7.w_2) obj, (a6.c_2) obj2)).invokeSuspend(W5.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        W5.a_2.d(obj);
        Context context = this.fragment.p();
        // When p() is null the toast is skipped, but W5.y_2.a is still returned.
        if (context != null) {
            CommonsKt.showToast(context, "Location Already Saved!");
        }
        return W5.y_2.a;
    }
}
