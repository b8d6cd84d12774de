/*
 * Waits 700 ms, then cancels the dialog, which also runs any cancel listener set on it.
 */
package app.handlers

import android.app.Dialog
import kotlinx.coroutines.delay

suspend fun DialogCancelTaskC2(dialog: Dialog) {
    delay(700)
    dialog.cancel()
}
