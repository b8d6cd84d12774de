/*
 * Waits 700 ms in the coroutine, then cancels the given dialog.
 */
package app.handlers

import android.app.Dialog
import kotlinx.coroutines.delay

suspend fun HectareDialogCloseTask(dialog: Dialog) {
    delay(700L)
    dialog.cancel()
}
