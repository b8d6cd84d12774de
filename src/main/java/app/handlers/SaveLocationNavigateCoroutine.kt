/*
 * Confirms the save with a toast, may show an interstitial ad, and then navigates to
 * locationsFragment, and each path calls navigateToSaved exactly once.
 */
package app.handlers

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.torteren.locator.location.areacalculator.map.areacodes.R
import com.torteren.locator.location.areacalculator.map.areacodes.ui.AddNewLocationFragment
import com.torteren.locator.location.areacalculator.map.areacodes.utils.dismissDialogs
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isPurchased
import com.torteren.locator.location.areacalculator.map.areacodes.utils.showAdDialog
import com.torteren.locator.location.areacalculator.map.areacodes.utils.showToast
import ads.AdHelper
import state.AppState
import kotlinx.coroutines.delay

internal suspend fun AddNewLocationFragment.saveLocationNavigateCoroutine() {
    showToast(mContext, "Location Saved")
    delay(300)
    // The show counter rises on every save before the purchase check, so purchased users also
    // advance it.
    AdHelper.interstitialShowCount++
    if (isPurchased(mContext)) {
        navigateToSaved(this@saveLocationNavigateCoroutine)
        return
    }
    // An ad is considered only when the interval has elapsed or the show count is reached;
    // otherwise navigation happens at once.
    if (!(AdHelper.isIntervalElapsed() || AdHelper.isShowCountReached())) {
        navigateToSaved(this@saveLocationNavigateCoroutine)
        return
    }
    if (AppState.interstitialEnabled && AppState.adsEnabled) {
        showAdDialog(mContext)
        // The ad dialog stays up for 750 ms before it is dismissed and the interstitial is shown.
        delay(750)
        dismissDialogs(mContext)
        AdHelper.showInterstitialAd(requireActivity())
        navigateToSaved(this@saveLocationNavigateCoroutine)
    } else {
        navigateToSaved(this@saveLocationNavigateCoroutine)
    }
}

private fun navigateToSaved(fragment: AddNewLocationFragment) {
    val navController = fragment.findNavController()
    val args = bundleOf()
    // Only navigate when the current destination offers this action
    if (navController.currentDestination?.getAction(R.id.locationsFragment) != null) {
        navController.navigate(R.id.locationsFragment, args, null)
    }
}
