/*
 * Inflates a fixed layout, checks that its animation view, three image views and four text views
 * are all present before binding them, and on every resume re-reads the saved language to refill
 * four text fields with strings for that locale. onAttach must run before onResume, because the
 * context stored there is what the preferences and localized resources are read through. The
 * binding is set only in onCreateView, so onResume relies on the view having been created
 * successfully.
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
import views.FragmentFeatureBinding
import com.airbnb.lottie.LottieAnimationView
import localization.LocaleHelper
import androidx.fragment.app.Fragment

class FeatureFragment : Fragment() {


    /**
     * Assigned only when every required view is found; if one is missing, onCreateView throws and
     * this stays uninitialized.
     */
    lateinit var binding: FragmentFeatureBinding
    /**
     * The context from onAttach, used in onResume to reach preferences and resources.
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
        // Uses the fragment's own layoutInflater rather than the inflater parameter, with no
        // parent, so no container layout params are applied; the fragment manager attaches the
        // returned root.
        val view = layoutInflater.inflate(2131492946, null, false)
        // Bind the layout's views; the first missing one is reported by its resource name
        var id = 2131296484
        // Each level sets id to the view it is about to look up, so when a lookup returns null, id
        // still holds that missing view's identifier for the error below.
        if (view.findViewById<LottieAnimationView>(2131296484) != null) {
            id = 2131296671
            if (view.findViewById<ImageView>(2131296671) != null) {
                id = 2131296672
                if (view.findViewById<ImageView>(2131296672) != null) {
                    id = 2131296673
                    if (view.findViewById<ImageView>(2131296673) != null) {
                        id = 2131297005
                        val text1 = view.findViewById<TextView>(2131297005)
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
                                        // Assumes the layout root is a ConstraintLayout; any other
                                        // root type fails here with ClassCastException.
                                        val root = view as ConstraintLayout
                                        binding = FragmentFeatureBinding.bind(root)
                                        return root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; getResourceName turns the numeric identifier into
        // its readable package:type/name form for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onResume() {
        super.onResume()
        // Mode 0 is Context.MODE_PRIVATE.
        val prefs = mContext.getSharedPreferences("LocalePref", 0)
        // Falls back to "en" when no language has been saved; the early return skips the text
        // update only if the stored value itself comes back null.
        val lang = prefs.getString("Locale.Helper.Selected.Language", "en") ?: return
        val localeNew = LocaleHelper.toLocale(lang)
        // The selected locale is passed as both locale arguments, and the object returned supplies
        // the localized strings used below.
        val conf = LocaleHelper.updateResources(mContext, "getConfiguration(...)", localeNew, localeNew, "getResources(...)")
        // locatorText and textView both receive the same string resource.
        binding.locatorText.text = conf.getString(2131951933)
        binding.textView.text = conf.getString(2131951933)
        binding.textView2.text = conf.getString(2131952011)
        binding.textView3.text = conf.getString(2131951839)
    }
}
