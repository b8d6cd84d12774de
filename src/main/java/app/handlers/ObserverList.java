/*
 * Back-press callback that pops the navigation back stack of the Fragment stored in value, through
 * that fragment's NavController.
 */
package app.handlers;

import java.util.concurrent.CopyOnWriteArrayList;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.functions.Function0;

public final class ObserverList extends OnBackPressedCallback {
    public final CopyOnWriteArrayList listeners;
    public boolean active;
    public int kind;
    public Function0 callback;
    public Object value;

    /**
     * Starts disabled, so a back dispatcher skips this callback until setEnabled(true) is called.
     */
    public ObserverList(Object value, int kind) {
        this(false);
        this.kind = kind;
        this.value = value;
    }

    /**
     * Starts enabled, so it handles back presses as soon as it is registered.
     */
    public ObserverList(int kind, Fragment detailsHost) {
        this(true);
        this.kind = kind;
        this.value = detailsHost;
    }

    public ObserverList(boolean active) {
        super(active);
        this.active = active;
        this.listeners = new CopyOnWriteArrayList();
    }

    /**
     * Kind 0 is the area calculator: back goes up to the screen below it.
     */
    @Override
    public void handleOnBackPressed() {
        // value is cast to Fragment whatever kind holds, so a value that is not a Fragment fails
        // here with ClassCastException.
        NavHostFragment.findNavController((Fragment) this.value).navigateUp();
    }
}
