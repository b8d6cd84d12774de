/*
 * Waits two seconds, hides the soft keyboard tied to the search field's window, then asks the
 * fragment to run its location search.
 */
package app.handlers

import android.content.Context
import android.view.inputmethod.InputMethodManager
import databinding.FragmentAreaCalculateBinding
import com.torteren.locator.location.areacalculator.map.areacodes.ui.AreaCalculateFragment
import kotlinx.coroutines.delay

class AreaCalculateHideKeyboard(
    private val fragment: AreaCalculateFragment,
    private val binding: FragmentAreaCalculateBinding,
) {
    suspend operator fun invoke() {
        delay(2000)
        val imm =
            fragment.mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flag 0 passes no extra hide options; the search starts only after this hide request has
        // been made.
        imm.hideSoftInputFromWindow(binding.searchEditText.windowToken, 0)
        fragment.searchLocation()
    }
}
