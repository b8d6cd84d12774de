/*
 * Inflates a fixed layout, verifies that its animation view, four image views and five text views
 * exist, binds them, and refreshes five text fields in the saved language each time the page
 * resumes. The context captured in onAttach is read later by onResume, and the binding created in
 * onCreateView is written to there, so both callbacks must have completed before a resume. The
 * language comes from the shared "LocalePref" preferences, defaulting to "en", and is turned into
 * a locale whose resources supply every string shown.
 */
package app.intro

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import localization.LocaleHelper
import androidx.fragment.app.Fragment
import views.FragmentGuideBinding

class GuideFragment : Fragment() {


    /**
     * Set only when all ten required views are found; a missing view makes onCreateView throw
     * before this is assigned.
     */
    lateinit var binding: FragmentGuideBinding
    /**
     * Captured in onAttach; onResume depends on it for preferences and localized resources.
     */
    lateinit var mContext: Context


    override fun onAttach(context: Context) {
        super.onAttach(context)
            this.mContext = context

    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated through the fragment's layoutInflater with no parent and without attaching,
        // leaving the attach step to the fragment manager.
        val view = layoutInflater.inflate(2131492948, null, false)
        // Bind the layout's views; the first missing one is reported by its resource name
        var id = 2131296484
        // Nested lookups each advance id before searching, so whichever view is first absent is
        // the one named in the exception thrown after the chain.
        if (view.findViewById<LottieAnimationView>(2131296484) != null) {
            id = 2131296671
            if (view.findViewById<ImageView>(2131296671) != null) {
                id = 2131296672
                if (view.findViewById<ImageView>(2131296672) != null) {
                    id = 2131296673
                    if (view.findViewById<ImageView>(2131296673) != null) {
                        id = 2131296674
                        if (view.findViewById<ImageView>(2131296674) != null) {
                            id = 2131297054
                            val text1 = view.findViewById<TextView>(2131297054)
                            if (text1 != null) {
                                id = 2131297333
                                val text2 = view.findViewById<TextView>(2131297333)
                                if (text2 != null) {
                                    id = 2131297340
                                    val text3 = view.findViewById<TextView>(2131297340)
                                    if (text3 != null) {
                                        id = 2131297341
                                        val text4 = view.findViewById<TextView>(2131297341)
                                        if (text4 != null) {
                                            id = 2131297342
                                            val text5 = view.findViewById<TextView>(2131297342)
                                            if (text5 != null) {
                                                // The root must be a ConstraintLayout for the cast
                                                // and for FragmentGuideBinding.bind to succeed.
                                                val root = view as ConstraintLayout
                                                binding = FragmentGuideBinding.bind(root)
                                                return root
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached on a failed lookup; the numeric identifier is converted to its resource
        // name so the message points at the missing view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onResume() {
        super.onResume()
        // Mode 0 is Context.MODE_PRIVATE, the same preference file the other intro pages read.
        val prefs = mContext.getSharedPreferences("LocalePref", 0)
        // A language that was never chosen yields "en"; the return is taken only if the stored
        // value is null, leaving the texts as inflated.
        val lang = prefs.getString("Locale.Helper.Selected.Language", "en") ?: return
        val localeNew = LocaleHelper.toLocale(lang)
        // The same locale fills both locale arguments; strings are then fetched from the returned
        // object rather than from the fragment's own resources.
        val conf = LocaleHelper.updateResources(mContext, "getConfiguration(...)", localeNew, localeNew, "getResources(...)")
        // Rewritten on each resume, so a language changed elsewhere shows once this page resumes
        // again.
        binding.phoneFinderText.text =  conf.getString(2131951955)
        binding.textView.text =  conf.getString(2131951658)
        binding.textView2.text =  conf.getString(2131951742)
        binding.textView3.text =  conf.getString(2131951734)
        binding.textView4.text =  conf.getString(2131952035)
    }
}
