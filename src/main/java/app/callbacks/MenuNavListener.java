/*
 * Keeps a navigation bar's checked menu item in step with a NavController: on each destination
 * change, any item whose id is the new destination, or one of the graphs that contain it, gets
 * checked. The bar is held weakly. If it has been collected, the listener removes itself from the
 * controller at the next change. Floating-window destinations leave the checks as they are.
 */
package app.callbacks;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.navigation.FloatingWindow;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.google.android.material.navigation.NavigationBarView;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;

public final class MenuNavListener implements NavController.OnDestinationChangedListener {
    /**
     * Held weakly so that this listener, which the controller keeps, does not by itself keep the
     * bar reachable.
     */
    public final WeakReference viewReference;
    public final NavController navController;

    public MenuNavListener(WeakReference weakReference, NavController navController) {
        this.viewReference = weakReference;
        this.navController = navController;
    }

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination navDestination, Bundle arguments) {
        Intrinsics.checkNotNullParameter(navDestination, "destination");
        NavigationBarView navigationDrawerView = (NavigationBarView) this.viewReference.get();
        if (navigationDrawerView == null) {
            // The view is gone, so stop listening for destination changes.
            this.navController.removeOnDestinationChangedListener(this);
        } else if (!(navDestination instanceof FloatingWindow)) {
            Menu menu = navigationDrawerView.getMenu();
            Intrinsics.checkNotNullExpressionValue(menu, "getMenu(...)");
            int size = menu.size();
            for (int i = 0; i < size; i++) {
                MenuItem item = menu.getItem(i);
                // Example: for a destination inside nested graph G, an item with G's id matches,
                // so its tab stays checked deeper in G.
                if (matchesDestination(item.getItemId(), navDestination)) {
                    item.setChecked(true);
                }
            }
        }
    }

    /**
     * True when destinationId is the destination itself or one of the graphs that hold it.
     */
    public static boolean matchesDestination(int destinationId, NavDestination destination) {
        // The hierarchy starts at the destination itself and walks up through each parent graph.
        Sequence hierarchy = NavDestination.Companion.getHierarchy(destination);
        for (Object node : kotlin.sequences.SequencesKt.asIterable(hierarchy)) {
            if (((NavDestination) node).getId() == destinationId) {
                return true;
            }
        }
        // Reached when no node in that chain carries the id.
        return false;
    }
}
