package app.handlers;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Back callback of a screen; kind 0 is the area calculator, whose back goes up to the screen below.
 */
public final class ObserverList extends OnBackPressedCallback {
    public int kind;
    public Object value;

    /**
     * Starts inactive.
     */
    public ObserverList(Object value, int kind) {
        super(false);
        this.kind = kind;
        this.value = value;
    }

    /**
     * Starts active.
     */
    public ObserverList(int kind, Fragment detailsHost) {
        super(true);
        this.kind = kind;
        this.value = detailsHost;
    }

    @Override
    public void handleOnBackPressed() {
        NavHostFragment.findNavController((Fragment) this.value).navigateUp();
    }
}
