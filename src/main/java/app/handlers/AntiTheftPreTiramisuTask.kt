package app.handlers

import com.torteren.locator.location.areacalculator.map.areacodes.ui.PhoneFinderFragment
import kotlinx.coroutines.CoroutineScope

/** Interstitial offer after the anti-theft card opened its screen below Android 13. */
class AntiTheftPreTiramisuTask(private val fragment: PhoneFinderFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        PhoneFinderAdRetry(fragment).invoke()
    }
}
