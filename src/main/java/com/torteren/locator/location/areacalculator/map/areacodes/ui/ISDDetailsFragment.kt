/*
 * Shows one country's name, code and dial code, passed in as arguments, beside a map centered on
 * that country. The embedded MapView does not follow the fragment's lifecycle by itself, so each
 * fragment callback forwards to it, starting with onCreate before getMapAsync. When the map is
 * ready, the country name is geocoded, a marker is placed, the camera animates there, and only
 * then is the back button wired. Each resume rebuilds the labels from the saved language and warns
 * when offline.
 */
package com.torteren.locator.location.areacalculator.map.areacodes.ui

import ads.AdHelper
import ads.ClickHandler
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.torteren.locator.location.areacalculator.map.areacodes.R
import com.torteren.locator.location.areacalculator.map.areacodes.utils.AppClass
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isNetworkConnected
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isPurchased
import com.torteren.locator.location.areacalculator.map.areacodes.utils.showToast
import kotlinx.coroutines.launch
import localization.LocaleHelper
import state.AppState
import viewbinding.FragmentIsdDetailsBinding
import java.io.IOException
import java.util.Locale

class ISDDetailsFragment : Fragment(), OnMapReadyCallback {
    lateinit var binding: FragmentIsdDetailsBinding
    lateinit var mContext: Context
    lateinit var googleMap: GoogleMap
    /**
     * These three are filled from the arguments in onCreateView; a missing key yields the text
     * "null" rather than an empty string, because toString is called on the nullable result.
     */
    var country: String = ""
    var code: String = ""
    var dialCode: String = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentIsdDetailsBinding.inflate(layoutInflater, container, false)
        val application = activity?.application as AppClass
        country = arguments?.getString("country").toString()
        code = arguments?.getString("code").toString()
        dialCode = arguments?.getString("dialCode").toString()
        // MapView needs onCreate with the saved state before it can load a map; the onStart,
        // onResume, onPause, onStop, onDestroy and onLowMemory overrides below forward the
        // matching callbacks.
        binding.mapView.onCreate(savedInstanceState)
        // onMapReady runs later, after country has already been set above.
        binding.mapView.getMapAsync(this)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
        // Map resources are released first, then the banner ad is destroyed through the attached
        // context.
        AdHelper.destroyBannerAd(mContext)
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        // The connection is checked on every resume, so the toast repeats each time the screen
        // returns while offline.
        if (!isNetworkConnected(mContext)) {
            showToast(mContext, "Please check your internet connection")
        }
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
                binding.titleText.text = localizedResources.getString(R.string.isd_codes)
                binding.countryText.text = localizedResources.getString(R.string.country)
                binding.codeText.text = localizedResources.getString(R.string.code)
                binding.dialCodeText.text = localizedResources.getString(R.string.dial_code)
                binding.noteText.text = localizedResources.getString(R.string.dail_code_uses)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (AppState.isReady) {
            // An ad needs a ready app state, no purchase and an online state.
            if (!isPurchased(mContext) && AppState.isOnline) {
                lifecycleScope.launch {
                        val textAd = AdHelper.getSharedTextAd(mContext)
                        textAd.let {
                        binding.textAdContainer.addView(it.parent as? FrameLayout)
                        binding.toolBarNativeAdLayout.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        // The geocoder call blocks, so the marker and camera steps wait until it returns.
        val coordinates = getCountryCoordinates(country, mContext)
        val markerOptions =
            MarkerOptions().position(coordinates).title(country)
        googleMap.addMarker(markerOptions)
        // Zoom level 6 is applied over a 2000 ms animation; both callbacks are empty, so finishing
        // or cancelling changes nothing.
        googleMap.animateCamera(
            CameraUpdateFactory.newLatLngZoom(coordinates, 6f),
            2000,
            object : GoogleMap.CancelableCallback {
                override fun onFinish() {
                }

                override fun onCancel() {
                }
            })

        googleMap.setOnMarkerClickListener {
            true  // Prevent default behavior (zooming and marker info window)
        }
        // The back button gets its handler only here, so taps before the map is ready do nothing.
        binding.backIcon.setOnClickListener(ClickHandler(this, 6))
    }

    // Looks up the country by name; falls back to (0, 0) when it can't be found
    private fun getCountryCoordinates(countryName: String, context: Context): LatLng {
        // Locale.getDefault() is the device locale, not the saved app language used for the
        // labels.
        val geocoder = Geocoder(context, Locale.getDefault())
        try {
            // Only one result is requested; null and empty results both fall through to the
            // default below.
            val fromLocationName: List<Address>? = geocoder.getFromLocationName(countryName, 1)
            if (!fromLocationName.isNullOrEmpty()) {
                val latitude = fromLocationName[0].latitude
                val longitude = fromLocationName[0].longitude
                // Latitude and longitude are joined with no separator, so 48.85 and 2.35 are
                // logged as 48.852.35.
                Log.d("latlon", "getCountryCoordinates: $latitude$longitude")
                return LatLng(latitude, longitude)
            }
        } catch (ex: IOException) {
            // An IOException from the lookup is logged, and control falls through to the default
            // coordinates.
            ex.printStackTrace()
        }
        return LatLng(0.0, 0.0)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }
}
