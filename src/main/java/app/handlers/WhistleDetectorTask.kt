package app.handlers

import com.torteren.locator.location.areacalculator.map.areacodes.ui.PhoneFinderFragment
import kotlinx.coroutines.CoroutineScope

/** Interstitial offer after the whistle card opened the detector screen on Android 13 and later. */
class WhistleDetectorTask(private val fragment: PhoneFinderFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        PhoneFinderAdRetryLoader(fragment)
    }
}
