package app.handlers

import com.torteren.locator.location.areacalculator.map.areacodes.ui.PhoneFinderByClapFragment

suspend fun phoneFinderClapRetryCoroutine2(fragment: PhoneFinderByClapFragment) {
    try {
        fragment.collectWithServiceLock(HornSoundLoader(fragment))
    } catch (e: Exception) {
        // Failures while collecting are printed and swallowed, not rethrown.
        e.printStackTrace()
    }
}
