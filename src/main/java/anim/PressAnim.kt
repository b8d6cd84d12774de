package anim

import android.view.View
import java.lang.ref.WeakReference

/**
 * Press-down look of a button: the view shrinks a little while it is held. The view is held
 * weakly, so the animation keeps nothing alive after the screen is gone.
 */
class PressAnim {
    var weakView: WeakReference<View>? = null

    fun press(down: Boolean) {
        val scale = if (down) 0.95f else 1f
        weakView?.get()?.animate()?.scaleX(scale)?.scaleY(scale)?.setDuration(100L)?.start()
    }
}
