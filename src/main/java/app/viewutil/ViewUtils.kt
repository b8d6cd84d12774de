package app.viewutil

import android.util.Log

/** Debug log lines made of a label and a value. */
object ViewUtils {
    @JvmStatic
    fun logValue(label: String, value: String?, tag: String) {
        Log.d(tag, label + value)
    }
}
