/*
 * Callback that hands over a Bundle together with a String key for the implementer to handle.
 */
package app.callback;

import android.os.Bundle;

public interface BundleStringCallback {

    void onBundleString(Bundle bundle, String key);
}
