/*
 * Video lifecycle callbacks that override nothing, so each event keeps the base class handling.
 */
package ads;

import com.google.android.gms.ads.VideoController;

public final class SilentVideoLifecycleCallback extends VideoController.VideoLifecycleCallbacks {
}
