package app.handlers

import android.app.Dialog
import kotlinx.coroutines.delay

/** Waits briefly, then cancels the provided dialog. */
internal suspend fun cancelDialogTaskB(dialog: Dialog) {
    delay(700L)
    dialog.cancel()
}
