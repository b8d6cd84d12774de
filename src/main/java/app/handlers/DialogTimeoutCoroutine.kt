/*
 * Suspends for 700 ms, then cancels the dialog passed in.
 */
package app.handlers

import kotlinx.coroutines.delay
import android.app.Dialog

internal suspend fun dialogTimeoutCoroutine(dialog: Dialog) {
    delay(700L)
    dialog.cancel()
}
