/*
 * Logs each child view added to the ViewGroup this listener is set on, and ignores removals.
 */
package ads;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

public final class NativeAdHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    @Override // android.view.ViewGroup.OnHierarchyChangeListener
    public final void onChildViewAdded(View view, View view2) {
        // Neither the parent nor the added child is inspected, and only the event is logged.
        Log.d("NativeAdDialog", "Media child view added");
    }

    @Override // android.view.ViewGroup.OnHierarchyChangeListener
    public final void onChildViewRemoved(View view, View view2) {
    }
}
