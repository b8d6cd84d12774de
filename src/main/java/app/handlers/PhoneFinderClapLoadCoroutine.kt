package app.handlers

import com.torteren.locator.location.areacalculator.map.areacodes.ui.PhoneFinderByClapFragment

suspend fun phoneFinderClapLoadCoroutine(fragment: PhoneFinderByClapFragment) {
    try {
        fragment.collectWithServiceLock(WhistleSoundLoader(fragment))
    } catch (e: Exception) {
        // Any exception while collecting is printed and swallowed, never rethrown.
        e.printStackTrace()
    }
}
