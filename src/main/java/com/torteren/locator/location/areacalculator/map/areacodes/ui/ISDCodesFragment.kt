/*
 * Loads the country list from the bundled isd_codes.json asset into a spinner, and wires the
 * spinner and two buttons to handlers that each receive this fragment, which is how they reach the
 * public selection fields. The context saved in onAttach is reused for the adapter, preferences
 * and ads, so those steps assume the fragment is attached. Each resume rebuilds the labels from
 * the saved language. After view creation, a shared text ad is added when the app state allows it.
 */
package com.torteren.locator.location.areacalculator.map.areacodes.ui

import localization.LocaleHelper
import databinding.FragmentIsdCodesBinding
import state.AppState
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.handlers.IsdCodesClickHandler
import app.handlers.IsdCountrySpinnerListener
import app.ui.main.CountryAdapter
import com.torteren.locator.location.areacalculator.map.areacodes.R
import com.torteren.locator.location.areacalculator.map.areacodes.models.ISDCountry
import com.torteren.locator.location.areacalculator.map.areacodes.utils.AppClass
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isPurchased
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import ads.AdHelper
import java.util.Locale

class ISDCodesFragment : Fragment() {
    lateinit var binding: FragmentIsdCodesBinding
    lateinit var mContext: Context
    @JvmField
    var selectedCountry: String = ""
    @JvmField
    var selectedCode: String = ""
    @JvmField
    var selectedDialCode: String = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentIsdCodesBinding.inflate(layoutInflater, container, false)
        val application = activity?.application as AppClass

        // Any failure opening or reading the asset is logged and becomes null, which leaves
        // countryList null and the spinner with no adapter.
        val json: String? = try {
            requireContext().assets.open("isd_codes.json")
                .bufferedReader()
                .use { it.readText() }
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }

        val countryList: List<ISDCountry>? = json?.let {
            // ignoreUnknownKeys lets the asset carry fields that ISDCountry does not declare
            // without failing the decode.
            Json { ignoreUnknownKeys = true }.decodeFromString(ListSerializer(ISDCountry.serializer()), it)
        }

        binding.countrySpinner.adapter =
            countryList?.let { CountryAdapter(mContext, R.layout.spinner_selected_layout, it, 1) }

        binding.countrySpinner.onItemSelectedListener =
            IsdCountrySpinnerListener(binding, countryList, this)

        // Both buttons use the same handler class and are told apart only by the integer passed
        // along with the fragment.
        binding.button.setOnClickListener(IsdCodesClickHandler(this, 0))

        binding.backIcon.setOnClickListener(IsdCodesClickHandler(this, 1))

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The banner ad is torn down through the context captured in onAttach.
        AdHelper.destroyBannerAd(mContext)
    }

    override fun onResume() {
        super.onResume()
        // Get the saved locale from SharedPreferences
        val languagePref = mContext.getSharedPreferences("LocalePref", Context.MODE_PRIVATE)
        val savedLanguage = languagePref.getString("Locale.Helper.Selected.Language", "en")

        if (savedLanguage != null) {
            // Set the locale to the saved language
            val locale: Locale
            locale = LocaleHelper.getLocale(savedLanguage)

            // Update resources with the locale
            val localizedResources = LocaleHelper.updateResources(
                mContext,
                "getConfiguration(...)",
                locale,
                locale,
                "getResources(...)"
            )

            // Use the localized resources to set text, or use context for other resources
            mContext.let {
                // Labels are reset on every resume, so a language chosen elsewhere shows up when
                // the user comes back to this screen.
                binding.titleText.text = localizedResources.getString(R.string.isd_codes)
                binding.button.text = localizedResources.getString(R.string.copy)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // An ad loads only when the app state is ready, nothing has been purchased and the app
        // reports being online; otherwise the toolbar ad layout keeps the visibility set in its
        // layout.
        if (AppState.isReady) {
            if (!isPurchased(mContext) && AppState.isOnline) {
                lifecycleScope.launch {
                        val textAd = AdHelper.getSharedTextAd(mContext)
                        textAd.let {
                        // The ad's parent FrameLayout, not the ad view itself, is added to this
                        // screen's container, and only then is the toolbar ad layout made visible.
                        binding.textAdContainer.addView(it.parent as? FrameLayout)
                        binding.toolBarNativeAdLayout.visibility = View.VISIBLE
                    }
                }
            }
        }
    }
}
