package app.callbacks

import android.util.Log
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment

/**
 * Result of the notification permission request of the detector screen (kind 10). A refusal only
 * means that the service notification stays hidden, so the result is logged.
 */
class PermissionResultCallback(private val fragment: Fragment, private val kind: Int) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        Log.d("Permission", "request $kind from ${fragment.javaClass.simpleName}: granted=$result")
    }
}
