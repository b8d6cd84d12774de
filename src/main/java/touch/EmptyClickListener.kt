package touch

import android.view.View

/** Does nothing; setting it makes a view clickable before its real listener is attached. */
object EmptyClickListener : View.OnClickListener {
    override fun onClick(view: View) {
    }
}
