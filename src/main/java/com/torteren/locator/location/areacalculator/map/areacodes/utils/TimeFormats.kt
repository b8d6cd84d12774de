package com.torteren.locator.location.areacalculator.map.areacodes.utils

import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The tracker's texts for a stop-watch time and a distance.
 */
object TimeFormats {

    /** "HH:MM:SS", or "HH:MM:SS:cc" with hundredths when includeMillis is set. */
    @JvmStatic
    fun formatElapsed(millis: Long, includeMillis: Boolean): String {
        var ms = millis
        val hours = TimeUnit.MILLISECONDS.toHours(ms)
        ms -= TimeUnit.HOURS.toMillis(hours)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(ms)
        ms -= TimeUnit.MINUTES.toMillis(minutes)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(ms)
        val text = String.format(Locale.ENGLISH, "%02d:%02d:%02d", hours, minutes, seconds)
        if (!includeMillis) return text
        ms -= TimeUnit.SECONDS.toMillis(seconds)
        return text + String.format(Locale.ENGLISH, ":%02d", ms / 10)
    }

    /** Metres below one kilometre, kilometres from there on, with two decimals. */
    @JvmStatic
    fun formatDistance(metres: Float): String =
        if (metres < 1000f) String.format(Locale.ENGLISH, "%.2f m", metres)
        else String.format(Locale.ENGLISH, "%.2f km", metres / 1000f)
}
