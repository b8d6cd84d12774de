/*
 * Suspends for 700 ms, then calls cancel() on the held dialog.
 */
package app.handlers

import android.app.Dialog
import kotlinx.coroutines.delay

class DismissDialogAfterDelay(private val dialog: Dialog) {
    suspend fun execute() {
        delay(700L)
        dialog.cancel()
    }
}
