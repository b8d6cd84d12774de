package app.handlers

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.NavHostFragment
import com.torteren.locator.location.areacalculator.map.areacodes.ui.PhoneFinderByClapFragment

/**
 * Back press on the detector screen (kind 1): the screen closes and the previous tab shows. It is
 * tied to the fragment's lifecycle, so it stops handling back once the screen is gone.
 */
class BackPressCallback(kind: Int, private val fragment: PhoneFinderByClapFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        NavHostFragment.findNavController(fragment).navigateUp()
    }
}
