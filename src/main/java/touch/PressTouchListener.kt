package touch

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import anim.PressAnim

/**
 * Plays the press animation while the view is touched. It returns false, so the view's own click
 * handling still runs.
 */
class PressTouchListener(private val pressAnim: PressAnim, kind: Int) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> pressAnim.press(true)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> pressAnim.press(false)
        }
        return false
    }
}
