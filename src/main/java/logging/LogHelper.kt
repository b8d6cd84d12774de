package logging

import android.util.Log

/** Debug log lines built from two parts. */
object LogHelper {
    @JvmStatic
    fun logJoined(first: String, second: String?, tag: String) {
        Log.d(tag, first + second)
    }
}
