/*
 * Shows a list of eleven languages and passes the code stored under
 * "Locale.Helper.Selected.Language" in the "LocalePref" preferences to LanguageAdapter. The layout
 * is inflated and bound in onCreate, so `binding` already exists when onCreateView wires the back
 * button and the list onto it. `fromSettings`, read from the "FromSettings" argument, decides
 * whether the toolbar is shown and is required for the banner ad loaded in onViewCreated. Each
 * onResume reads the stored code again and retitles the header through applyLocale.
 */
package com.torteren.locator.location.areacalculator.map.areacodes.ui.intro

import localization.LocaleHelper
import app.ui.main.LanguageAdapter
import ads.ClickHandler
import ads.AdHelper
import views.FragmentLanguagesBinding
import app.intro.LanguagesAdHandler
import state.AppState
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torteren.locator.location.areacalculator.map.areacodes.R
import com.torteren.locator.location.areacalculator.map.areacodes.models.Language
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isPremium
import android.util.Log
import androidx.fragment.app.Fragment

class LanguagesFragment : Fragment() {


    lateinit var binding: FragmentLanguagesBinding
    /**
     * Set in onAttach, which runs before onCreateView, onResume and applyLocale, the three places
     * that read it.
     */
    lateinit var appContext: Context
    var languagesAdapter: LanguageAdapter? = null
    /**
     * Stays false unless the "FromSettings" argument is true; both the toolbar and the banner ad
     * depend on it.
     */
    var fromSettings = false
    val languages = listOf(
        Language(R.drawable.en, "English", "en"),
        Language(R.drawable.ar, "العربية", "ar"),
        Language(R.drawable.id, "Bahasa Indonesia", "id"),
        Language(R.drawable.pt, "Português", "pt"),
        Language(R.drawable.tr, "Türkçe", "tr"),
        Language(R.drawable.it, "Italiano", "it"),
        Language(R.drawable.de, "Deutsch", "de"),
        Language(R.drawable.ko, "한국어", "ko"),
        Language(R.drawable.pl, "Polski", "pl"),
        Language(R.drawable.th, "ไทย", "th"),
        Language(R.drawable.bn, "বাংলা", "bn")
    )

    @JvmField
    var selectedLanguage: String = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        appContext = context
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Bind the layout; the id of the first missing view ends up in the error
        val view = layoutInflater.inflate(2131492943, null, false)
        // Holds the id currently being looked up, so when a lookup returns null the block yields
        // null and the error names that exact view.
        var missingId = 2131296516
        binding = run bind@{
            val imageView = view.findViewById<ImageView>(missingId) ?: return@bind null
            missingId = 2131296969
            val adFrame = view.findViewById<FrameLayout>(missingId) ?: return@bind null
            missingId = 2131297090
            val recyclerView = view.findViewById<RecyclerView>(missingId) ?: return@bind null
            missingId = 2131297309
            val titleText = view.findViewById<TextView>(missingId) ?: return@bind null
            missingId = 2131297313
            val headerLayout = view.findViewById<ConstraintLayout>(missingId) ?: return@bind null
            FragmentLanguagesBinding(view as ConstraintLayout, imageView, adFrame, recyclerView, titleText, headerLayout)
        } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        // Missing arguments and a missing key both give false, so the toolbar is hidden by
        // default.
        fromSettings = arguments?.getBoolean("FromSettings", false) ?: false
        if (fromSettings) {
            binding.toolbar.visibility = View.VISIBLE
        }else {
            binding.toolbar.visibility = View.GONE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?,
    ): View {
        val sharedPreferences = appContext.getSharedPreferences("LocalePref", Context.MODE_PRIVATE)
        // Defaults to an empty string when no language has been stored yet; that value is what the
        // adapter receives.
        val locale = sharedPreferences.getString("Locale.Helper.Selected.Language", "")
        Log.d("locale", "onCreateView: $locale")
        binding.backButton.setOnClickListener(ClickHandler(this, 11))
        // The adapter is built only for a non-null code; otherwise it stays null and the list
        // shows nothing.
        languagesAdapter = locale?.let {
            LanguageAdapter(languages, it,this)
        }
        (binding.recyclerView as RecyclerView).layoutManager = LinearLayoutManager(appContext)
        (binding.recyclerView as RecyclerView).adapter = languagesAdapter
        return binding.root as ConstraintLayout
    }

    override fun onResume() {
        super.onResume()

        val sharedPreferences = appContext.getSharedPreferences("LocalePref", Context.MODE_PRIVATE)
        // Unlike onCreateView, this read defaults to "en", so the title falls back to English when
        // nothing is stored.
        val selectedLanguage = sharedPreferences.getString("Locale.Helper.Selected.Language", "en")
        selectedLanguage?.let { applyLocale(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The banner loads only when ads are enabled, the language banner is switched on, the
        // screen came from settings, and the user is not premium.
        if (AppState.languageBannerEnabled && AppState.isAdsEnabled && fromSettings) {
            if (isPremium(appContext).not()) {
                AdHelper.loadNativeBannerAd(requireActivity(), AppState.nativeBannerAdId, binding.adContainer, LanguagesAdHandler(this,0),LanguagesAdHandler(this,1))
            }
        }
    }




    fun applyLocale(language: String) {
        val locale = LocaleHelper.toLocale(language)
        // The same locale is passed twice, along with two literal strings, to get resources whose
        // strings follow the chosen language.
        val resources = LocaleHelper.localizedResources(appContext,"getConfiguration(...)",locale,locale,"getResources(...)")
        (binding.titleText as TextView).text = resources.getString(R.string.choose_your_language)

    }

}
