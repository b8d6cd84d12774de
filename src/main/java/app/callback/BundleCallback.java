/*
 * Callback that receives a single Bundle for the implementer to handle.
 */
package app.callback;

import android.os.Bundle;

public interface BundleCallback {

    void onBundle(Bundle bundle);
}
