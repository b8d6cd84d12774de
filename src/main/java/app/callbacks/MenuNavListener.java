package app.callbacks;

import android.view.Menu;
import android.view.MenuItem;

import app.encoding.CameraUpdates;

import java.lang.ref.WeakReference;

import kotlinsupport.FragmentGuards;

import navigation.FloatingWindow;
import navigation.NavBackStackEntry;
import navigation.NavController;
import navigation.OnDestinationChangedListener;

import navigationview.NavigationDrawerView;

/**
 * Keeps the drawer's checked item in step with the current destination. The weak reference lets
 * the view be collected while the controller still holds this listener.
 */
public final class MenuNavListener implements OnDestinationChangedListener {
    public final WeakReference viewReference;
    public final NavController navController;

    public MenuNavListener(WeakReference weakReference, NavController navController) {
        this.viewReference = weakReference;
        this.navController = navController;
    }

    @Override
    public final void onDestinationChanged(NavController navController, NavBackStackEntry navDestination) {
        FragmentGuards.checkNotNullParameter(navDestination, "destination");
        NavigationDrawerView navigationDrawerView = (NavigationDrawerView) this.viewReference.get();
        if (navigationDrawerView == null) {
            // The view is gone, so stop listening for destination changes.
            this.navController.impl.destinationListeners.remove(this);
        } else if (!(navDestination instanceof FloatingWindow)) {
            Menu menu = navigationDrawerView.getMenu();
            FragmentGuards.checkNotNullExpressionValue(menu, "getMenu(...)");
            int size = menu.size();
            for (int i = 0; i < size; i++) {
                MenuItem item = menu.getItem(i);
                // Every matching item is checked, and no item is unchecked here.
                if (CameraUpdates.matchesDestination(item.getItemId(), navDestination)) {
                    item.setChecked(true);
                }
            }
        }
    }
}
