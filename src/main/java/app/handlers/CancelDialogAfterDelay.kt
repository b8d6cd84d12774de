/*
 * Waits 700 ms on the calling coroutine, then cancels the dialog.
 */
package app.handlers

import android.app.Dialog
import kotlinx.coroutines.delay

class CancelDialogAfterDelay(private val dialog: Dialog) {
    suspend fun execute() {
        delay(700L)
        dialog.cancel()
    }
}
