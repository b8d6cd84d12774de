/*
 * Handles clicks on the clap-based phone finder screen, choosing its behaviour from the action
 * code fixed at construction. Code 0 either closes a showing dialog, or stops and releases the
 * shared media player and clears the fragment's pending handler work; either way it then launches
 * the back-press coroutine. Code 1 moves to the output screen, but only while the finder screen is
 * the current destination. Any other code opens a looping tutorial video dialog whose layout,
 * texts and clip depend on the fragment's mode string, with texts taken in the language saved in
 * shared preferences.
 */
package app.handlers

import localization.LocaleHelper
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.torteren.locator.location.areacalculator.map.areacodes.R
import com.torteren.locator.location.areacalculator.map.areacodes.ui.PhoneFinderByClapFragment
import state.AppState
import kotlinx.coroutines.launch

/**
 * Holds the fragment to reach its dialog, handler, mode and context. The action value never
 * changes, so each button needs its own listener instance.
 */
class FinderActionClickListener(
    private val fragment: PhoneFinderByClapFragment, private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            FinderActionClickListener.LEAVE_FRAGMENT -> {
                val currentDialog = fragment.dialog
                // While a dialog is up, this press only dismisses it and leaves the media player
                // and handler callbacks running.
                if (currentDialog?.isShowing == true) {
                    fragment.dialog?.dismiss()
                } else {
                    // The player is stopped only if it is playing, but it is released in every
                    // case. Clearing the shared reference makes this ?.let skip the player on a
                    // later press.
                    AppState.mediaPlayer?.let {
                        if (it.isPlaying) {
                            it.stop()
                        }
                        it.release()
                        AppState.mediaPlayer = null
                    }
                    // Passing null removes every pending callback and message on the fragment's
                    // handler.
                    fragment.handler?.removeCallbacksAndMessages(null)
                }
                // Runs after either branch. Launching in the fragment's lifecycle scope cancels
                // the coroutine when that lifecycle is destroyed.
                fragment.lifecycleScope.launch {
                    PhoneFinderByClapBackPressCoroutine(fragment)
                }
            }

            FinderActionClickListener.NAVIGATE_TO_OUTPUT -> {
                val navController = fragment.findNavController()
                // Navigating only from the finder destination means a second quick tap, made after
                // the screen has already changed, does nothing instead of firing the action from
                // the wrong place.
                navController.currentDestination
                    ?.takeIf { it.id == R.id.frag_phone_finder_by_clap }
                    ?.let {
                        navController.navigate(ActionOnlyNavDirections(R.id.action_frag_phone_finder_by_clap_to_frag_phone_finder_output))
                    }
            }

            else -> {
                // A mode other than these two strings makes the click do nothing.
                when (fragment.mode) {
                    "WhistleDetector" -> {
                        val dialog = Dialog(fragment.mContext).apply {
                            // The window feature is requested before setContentView, which is the
                            // order Android requires for it.
                            requestWindowFeature(Window.FEATURE_NO_TITLE)
                            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                            setCancelable(true)
                            setContentView(R.layout.dia_phone_finder_tutorial)
                            // The size is set after the content, making the dialog fill the width
                            // and take only the height its content needs.
                            window?.setLayout(
                                WindowManager.LayoutParams.MATCH_PARENT,
                                WindowManager.LayoutParams.WRAP_CONTENT
                            )
                        }

                        val videoView: VideoView = dialog.findViewById(R.id.videoView)
                        val btnClose: ImageView = dialog.findViewById(R.id.btnClose)
                        val txtTitle: TextView = dialog.findViewById(R.id.txtTitle)
                        val txtTutorial: TextView = dialog.findViewById(R.id.txtTutorial)

                        val sharedPref = fragment.mContext
                            .getSharedPreferences("LocalePref", Context.MODE_PRIVATE)
                        // Without a stored value, "en" is returned. If the code is null, the
                        // layout's own default texts stay in place.
                        val localeCode = sharedPref.getString(
                            "Locale.Helper.Selected.Language", "en"
                        )
                        if (localeCode != null) {
                            val locale = LocaleHelper.getLocale(localeCode)
                            // Both tutorial texts are read from resources localized to the saved
                            // locale, not from the context's current resources.
                            val resources = LocaleHelper.getLocalizedResources(
                                fragment.mContext, "getConfiguration(...)", locale, locale,
                                "getResources(...)"
                            )

                            txtTitle.text = resources.getString(R.string.whistle_detection)
                            txtTutorial.text = resources.getString(R.string.whistle_detection_tutorial)
                        }

                        // The clip is addressed as an android.resource URI built from the package
                        // name and the raw resource id.
                        videoView.setVideoURI("android.resource://${fragment.mContext.packageName}/${R.raw.whistle_howto}".toUri())
                        videoView.start()

                        // Restarting the video on completion makes it loop until stopPlayback is
                        // called.
                        videoView.setOnCompletionListener { it.start() }
                        btnClose.setOnClickListener {
                            // Playback is stopped before the dialog is dismissed.
                            videoView.stopPlayback()
                            dialog.dismiss()
                        }
                        dialog.show()
                    }

                    "AntiTheft" -> {
                        // Built the same way as the whistle dialog, but with the anti-theft
                        // layout, strings and clip.
                        val dialog = Dialog(fragment.mContext).apply {
                            requestWindowFeature(Window.FEATURE_NO_TITLE)
                            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                            setCancelable(true)
                            setContentView(R.layout.dia_anti_theft_tutorial)
                            window?.setLayout(
                                WindowManager.LayoutParams.MATCH_PARENT,
                                WindowManager.LayoutParams.WRAP_CONTENT
                            )
                        }

                        // These explicit casts do the same job as the typed findViewById calls in
                        // the whistle branch.
                        val videoView = dialog.findViewById<View>(R.id.videoView) as VideoView
                        val btnClose = dialog.findViewById<View>(R.id.btnClose) as ImageView
                        val txtTitle = dialog.findViewById<View>(R.id.txtTitle) as TextView
                        val txtTutorial = dialog.findViewById<View>(R.id.txtTutorial) as TextView

                        val sharedPref = fragment.mContext
                            .getSharedPreferences("LocalePref", Context.MODE_PRIVATE)
                        val localeCode = sharedPref.getString(
                            "Locale.Helper.Selected.Language", "en"
                        )
                        if (localeCode != null) {
                            val locale = LocaleHelper.getLocale(localeCode)
                            val resources = LocaleHelper.getLocalizedResources(
                                fragment.mContext, "getConfiguration(...)", locale, locale,
                                "getResources(...)"
                            )

                            txtTitle.text = resources.getString(R.string.anti_theft)
                            txtTutorial.text = resources.getString(R.string.anti_theft_tutorial)
                        }

                        // Uri.parse builds the same kind of android.resource URI that toUri builds
                        // in the whistle branch.
                        videoView.setVideoURI(Uri.parse("android.resource://" + fragment.mContext.packageName + "/" + R.raw.anti_theft_howto))
                        videoView.start()

                        // Loops the anti-theft clip by restarting it each time it ends.
                        videoView.setOnCompletionListener {
                            it.start()
                        }

                        btnClose.setOnClickListener {
                            videoView.stopPlayback()
                            dialog.dismiss()
                        }

                        dialog.show()
                    }
                }
            }
        }
    }

    /**
     * Action codes passed to the constructor. Any other value falls through to the tutorial branch
     * in onClick.
     */
    companion object {
        const val LEAVE_FRAGMENT: Int = 0
        const val NAVIGATE_TO_OUTPUT: Int = 1
    }
}
