package rating

import android.app.Dialog
import android.content.Context
import com.torteren.locator.location.areacalculator.map.areacodes.utils.EmoRatingBar
import com.torteren.locator.location.areacalculator.map.areacodes.utils.rateApp
import com.torteren.locator.location.areacalculator.map.areacodes.utils.showToast
import kotlin.jvm.internal.Ref

/**
 * The rate-us dialog's rating: keeps the chosen value in rating. Four or five stars open the
 * store page; a lower rating thanks the user. Either way the dialog closes.
 */
class RatingSliderListener(
    val rating: Ref.FloatRef,
    val context: Context,
    val dialog: Dialog,
    kind: Int
) : EmoRatingBar.OnRatingSliderChangeListener {

    override fun onRatingChanged(rating: Float) {
        this.rating.element = rating
        if (rating >= 4f) {
            rateApp(context)
        } else {
            showToast(context, "Thanks for your feedback")
        }
        dialog.dismiss()
    }
}
