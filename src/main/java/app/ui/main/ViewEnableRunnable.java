/*
 * Deferred view action meant to be posted with a delay. TrackActionClickListener posts mode 0 to
 * re-enable the share icon one second after disabling it.
 */
package app.ui.main;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Modes 0 and 1 re-enable the view, any other mode shows the soft keyboard for it.
 */
public final class ViewEnableRunnable implements Runnable {
    public final int mode;

    public final View view;

    public ViewEnableRunnable(View view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                this.view.setEnabled(true);
                return;
            case 1:
                this.view.setEnabled(true);
                return;
            default: {
                View view = this.view;
                // SHOW_IMPLICIT marks this as an implicit request, which the system may decline,
                // for example when the view does not hold input focus.
                view.getContext().getSystemService(InputMethodManager.class).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                return;
            }
        }
    }
}
