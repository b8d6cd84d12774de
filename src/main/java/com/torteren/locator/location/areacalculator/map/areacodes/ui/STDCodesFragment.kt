/*
 * Shows the STD code lookup screen. It reads the country and city lists from two JSON asset files,
 * decodes them with kotlinx.serialization, and binds them to two spinners. The selection listeners
 * receive this fragment and update its public selection fields. updateCityList swaps in a filtered
 * city adapter and toggles the empty and loading views. onResume re-applies the stored language to
 * the visible texts, and onViewCreated may start a banner coroutine.
 */
package com.torteren.locator.location.areacalculator.map.areacodes.ui

import app.ui.main.CityAdapter
import app.ui.main.CountryAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.torteren.locator.location.areacalculator.map.areacodes.R
import com.torteren.locator.location.areacalculator.map.areacodes.databinding.FragmentStdCodesBinding
import com.torteren.locator.location.areacalculator.map.areacodes.models.City
import com.torteren.locator.location.areacalculator.map.areacodes.models.CountryStd
import com.torteren.locator.location.areacalculator.map.areacodes.utils.AppClass
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isInternetAvailable
import ads.AdHelper
import state.AppState
import app.handlers.CitySpinnerListener
import app.handlers.CountrySpinnerListener
import app.handlers.STDCodesClickListener
import app.handlers.stdCodesBannerCoroutine
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import localization.LocaleHelper
import java.io.BufferedReader
import java.io.InputStreamReader

class STDCodesFragment : Fragment() {
    /**
     * This is assigned in onAttach; onCreateView, updateCityList and onResume all read it.
     */
    lateinit var mContext: Context
    lateinit var binding: FragmentStdCodesBinding
    @JvmField
    var selectedCountryCode = ""
    @JvmField
    var selectedCity = ""
    @JvmField
    var selectedStdCode = ""
    @JvmField
    var selectedCountry: CountryStd?=null
    /**
     * The local cityList in onCreateView shadows this field, so this class leaves it null.
     */
    @JvmField
    var cityList: ArrayList<City>? = null
    @JvmField
    var isCityListEmpty = false
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val v = layoutInflater.inflate(R.layout.fragment_std_codes, container, false)
        binding = FragmentStdCodesBinding.bind(v)
        val appClass = this@STDCodesFragment.activity?.application as AppClass
        val countrySpinner = binding.countrySpinner
        val citySpinner = binding.citySpinner
        // readAssetFile returns null on failure; a null carries through, leaving both the list and
        // the adapter null.
        val countriesJson = readAssetFile("countries_codes.json")
        val citiesJson = readAssetFile("cities_codes.json")

        val countryList = countriesJson?.let {
            Json {
                // ignoreUnknownKeys skips JSON keys that the model lacks, and isLenient accepts
                // relaxed syntax such as unquoted strings.
                ignoreUnknownKeys = true
                isLenient = true
            }.decodeFromString(ListSerializer(CountryStd.serializer()), it)
        }
        val cityList: List<City>? = citiesJson?.let {
            Json {
                ignoreUnknownKeys = true
                isLenient = true
            }.decodeFromString(ListSerializer(City.serializer()), it)
        }

        val countryAdapter = countryList?.let {
            CountryAdapter(
                mContext,
                R.layout.layout_country_item,
                it,
                0
            )
        }
        countrySpinner.adapter = countryAdapter

        val cityAdapter: CityAdapter? = cityList?.let {
            CityAdapter(
                mContext,cityList
            )
        }
        citySpinner.adapter = cityAdapter
        // The country listener receives the full decoded city list, which may be null if the asset
        // read failed.
        countrySpinner.onItemSelectedListener =
            CountrySpinnerListener(this@STDCodesFragment, countryList, binding, cityList)
        citySpinner.onItemSelectedListener = CitySpinnerListener(binding, this@STDCodesFragment)
        binding.searchButton.setOnClickListener(STDCodesClickListener(this@STDCodesFragment, 0))
        binding.backButton.setOnClickListener(
            STDCodesClickListener(
                this@STDCodesFragment,
                1
            )
        )

        return binding.root
    }

    companion object{
        /**
         * This is static so Java callers can use it. It always hides the loading view and replaces
         * the spinner adapter. For example, an empty filteredCities sets isCityListEmpty to true,
         * shows the empty state and binds an adapter with zero items.
         */
        @JvmStatic
        fun updateCityList(
            fragment: STDCodesFragment,
            filteredCities: ArrayList<City>
        ) {
            fragment.isCityListEmpty = filteredCities.isEmpty()
            // Show empty state if no cities match
            if (fragment.isCityListEmpty) {
                fragment.binding.emptyStateView.visibility = View.VISIBLE
            } else {
                fragment.binding.emptyStateView.visibility = View.GONE
            }
            // Hide progress view

            fragment.binding.loadingView.visibility = View.GONE
            // Update city list
            val cityAdapter = CityAdapter(
                fragment.mContext,
                filteredCities
            )
            fragment.binding.citySpinner.adapter = cityAdapter

        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The banner is released along with the view rather than in onDestroy.
        AdHelper.destroyBannerAd(
            mContext
        )
    }

    override fun onResume() {
        super.onResume()
        // "en" is used when no language is stored, so the let block runs in that case too.
        val sharedPreferences = mContext.getSharedPreferences("LocalePref", Context.MODE_PRIVATE)
        sharedPreferences.getString("Locale.Helper.Selected.Language", "en")?.let { lang ->
            // Resolve resources for the stored locale
            val locale = LocaleHelper.toLocale(lang)
            // Texts are set on every resume, so a language changed on another screen applies when
            // the user returns here.
            val resources = LocaleHelper.localizedResources(
                mContext,
                "getConfiguration(...)",
                locale,
                locale,
                "getResources(...)"
            )
            // Set texts in the selected language
            val binding = binding
            binding.titleText.text = resources.getString(R.string.stdCodes)
            binding.searchButton.text = resources.getString(R.string.search)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (AppState.isAdsDisabledPriv) {
            if (!mContext.isInternetAvailable() && AppState.isNativeOnBannerPriv) {
                // This uses the fragment's lifecycleScope rather than the view's, so the coroutine
                // lasts until the fragment is destroyed, not just the view.
                lifecycleScope.launch { stdCodesBannerCoroutine(this@STDCodesFragment) }
            }
        }
    }

    fun readAssetFile(fileName: String): String? {
        return try {
            // requireContext throws if the fragment is detached; that is caught below like any
            // other failure.
            val inputStream = requireContext().assets.open(fileName)
            val bufferedReader = BufferedReader(InputStreamReader(inputStream, Charsets.UTF_8), 8192)
            // use closes the reader and the underlying asset stream even when readText throws.
            bufferedReader.use { reader ->
                reader.readText()
            }
        } catch (e: Exception) {
            // Any failure, such as a missing asset, is logged, and null is returned instead of
            // crashing onCreateView.
            e.printStackTrace()
            null
        }
    }

}
