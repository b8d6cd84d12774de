/*
 * Shows a place on a Google map for a phone lookup screen. onCreateView reads the city, contact
 * name and an optional country point from the arguments and starts the MapView. The map's ready
 * callback geocodes the city off the main thread, then moves the camera there and drops a marker.
 * Geocoding reports failure as 0,0, and moveCameraTo swaps in the country point when one was
 * passed. Every lifecycle callback is forwarded to the MapView, and googleMap is only set in
 * onMapReady, so any camera call must come after it.
 */
package com.torteren.locator.location.areacalculator.map.areacodes.ui

import ads.AdHelper
import app.handlers.ClickHandler
import app.handlers.NumberLocationClickListener
import app.handlers.numberBannerCoroutine
import callbacks.MapAnimationCallback
import state.AppState
import app.bindings.NumberLocationBinding
import localization.LocaleHelper
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import android.app.Dialog
import android.content.Context
import android.location.Geocoder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.torteren.locator.location.areacalculator.map.areacodes.utils.AppClass
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isNetworkConnected
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isPurchased
import com.torteren.locator.location.areacalculator.map.areacodes.utils.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException
import java.util.Locale

class NumberLocationFragment : Fragment(), OnMapReadyCallback {

    /**
     * Filled from the "name" argument, or empty when that key is absent.
     */
    var contactName = ""
    @JvmField
    var city = ""
    /**
     * Always empty and never reassigned, so the query geocodeAddress builds from city and notes
     * ends in a bare comma, e.g. "Paris, ".
     */
    @JvmField
    val notes: String = ""
    @JvmField
    var markerLatLng: LatLng? = null
    // The country's point from the details screen, shown where the geocoder finds nothing.
    private var countryPoint: LatLng? = null

    lateinit var googleMap: GoogleMap
    lateinit var mContext: Context
    lateinit var binding: NumberLocationBinding
    @JvmField
    var progressDialog: Dialog? = null

    lateinit var appClass: AppClass

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LocaleHelper.logEvent(Firebase.analytics, "NumberLocationFragment")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = NumberLocationBinding.inflate(layoutInflater, container, false)
        appClass = activity?.application as AppClass

        val args = arguments
        city = args?.getString("country") ?: ""
        city = args?.getString("city") ?: ""
        val mobileNumber: String? = args?.getString("phone")
        contactName = args?.getString("name") ?: ""
        // The point is read only when "lat" is present; a missing "lng" then reads as 0f through
        // Bundle.getFloat, and both floats are widened to Double.
        if (args?.containsKey("lat") == true) countryPoint = LatLng(args.getFloat("lat").toDouble(), args.getFloat("lng").toDouble())

        // MapView needs onCreate before getMapAsync, and it needs every later lifecycle event
        // forwarded to it as the overrides below do.
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync(this)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // lifecycleScope lives as long as the fragment rather than its view, so the lookup is
        // cancelled here to keep it from reaching the map after the view is gone.
        geocodeJob?.cancel()
        binding.mapView.onDestroy()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Uses the context kept in onAttach, which is still set at this point.
        AdHelper.destroyBannerAd(mContext)
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        // The warning is only a toast; the map has already been resumed and nothing else is
        // skipped.
        if (!isNetworkConnected(mContext)) {
            showToast(mContext, "Please check your internet connection")
            return
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The banner loads only when ads are on, nothing was purchased and this screen's banner
        // flag is set.
        if (AppState.adsEnabled) {
            if (!isPurchased(mContext) && AppState.numberLocationBannerEnabled) {
                lifecycleScope.launch {
                    numberBannerCoroutine(this@NumberLocationFragment)
                }
            }
        }
        try {
            binding.ivBannerAd.setOnClickListener(ClickHandler(2, binding, this))
            binding.btnCall.setOnClickListener(NumberLocationClickListener(this, 0))
            binding.btnShareLocations.setOnClickListener(NumberLocationClickListener(this, 1))
        } catch (e: IllegalStateException) {
        }
        // Set outside the try, so the back button gets its listener even if the setup above threw.
        binding.ivBack.setOnClickListener(NumberLocationClickListener(this, 2))
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        // Copies city before launching, so the background lookup uses the value held when the map
        // became ready.
        val city = this.city
        // The job is kept in geocodeJob so that onDestroyView can cancel it.
        lifecycleScope.launch(Dispatchers.IO) {
            val result = geocodeAddress(city, notes)
            val latLng = LatLng(result.latitude, result.longitude)
            withContext(Dispatchers.Main) {
                moveCameraTo(latLng)
            }
        }.also { geocodeJob = it }
    }

    private fun logLocalizedError(tag: String, e: Exception) {
        val msg = "$tag: ${e.localizedMessage}"
        println(msg)
    }

    // The camera animator logs its failures under this name.
    fun logError(tag: String, e: Exception) = logLocalizedError(tag, e)

    private fun moveCameraTo(latLng: LatLng) {
        // Geocoding answers 0,0 when it finds nothing; the country's point stands in for it then.
        val latLng = if (latLng == LatLng(0.0, 0.0)) countryPoint ?: latLng else latLng
        val markerOptions = MarkerOptions()
        markerOptions.position(latLng)
        markerOptions.title(city)

        // Each call adds another marker, and earlier ones stay on the map.
        this.googleMap.addMarker(markerOptions)
        // Zooms to level 4 over 2000 ms, and the callback gets this fragment so it can report
        // failures through logError.
        this.googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 4f), 2000, MapAnimationCallback(this))
    }

    /**
     * Any failure comes back as 0,0: an empty or null result, an IOException or any other
     * Exception. A null notes value becomes the text "null" in the query, e.g. "Rome, null".
     */
    suspend fun geocodeAddress(city: String, notes: String?): LatLng {
        val geocoder = Geocoder(mContext, Locale.getDefault())
        try {
            val addresses =
                withContext(Dispatchers.IO) {
                    @Suppress("DEPRECATION") geocoder.getFromLocationName("$city, $notes", 1)
                }

            // The lookup asks for at most one match, so first() is the only candidate.
            if (!addresses.isNullOrEmpty()) {
                val address = addresses.first()
                return LatLng(address.latitude, address.longitude)
            } else {
                val msg = "Geocoding: No address found for $city, $notes"
                println(msg)
                return LatLng(0.0, 0.0)
            }
        } catch (e: IOException) {
            val msg = "Geocoding IOException: ${e.message}"
            println(msg)
            return LatLng(0.0, 0.0)
        } catch (e: Exception) {
            val msg = "Geocoding Exception: ${e.message}"
            println(msg)
            return LatLng(0.0, 0.0)
        }
    }

    var geocodeJob: Job? = null

    // On failure, retries after a growing delay until the third attempt.
    suspend fun geocodeWithRetry(location: String, attempt: Int): LatLng {
        val geocoder = Geocoder(appClass, Locale.getDefault())
        try {
            val addresses =
                withContext(Dispatchers.IO) {
                    @Suppress("DEPRECATION") geocoder.getFromLocationName(location, 1)
                }
            if (!addresses.isNullOrEmpty()) {
                val address = addresses[0]
                return LatLng(address.latitude, addresses[0].longitude)
            }
            // An empty result returns at once; only a thrown exception leads to the retry below.
            return LatLng(0.0, 0.0)
        } catch (e: IOException) {
            // handled by the retry below
        } catch (e: Exception) {
            // handled by the retry below
        }

        // Starting at attempt 1, failures on attempts 1 and 2 wait and retry, and a failure on
        // attempt 3 returns 0,0.
        if (attempt >= 3) {
            return LatLng(0.0, 0.0)
        }

        val base = 1000L
        // The wait is attempt × 2000 ms: 2000 ms before attempt 2 and 4000 ms before attempt 3.
        // Starting from attempt 0 gives no wait before the first retry.
        val delayMillis = base * (attempt * 2)
        delay(delayMillis)

        return geocodeWithRetry(location, attempt + 1)
    }

    /**
     * Calls moveCameraTo, so onMapReady must already have set googleMap, or the lateinit access
     * throws.
     */
    fun showLocationInfo(city: String, state: String) {
        try {
            // Dismisses the dialog only if it is showing, and the finally block drops the
            // reference in every case.
            progressDialog?.takeIf { it.isShowing }?.dismiss()
        } catch (ie: IllegalArgumentException) {
        } finally {
            progressDialog = null
        }
        // Runs on the main dispatcher; geocodeAddress moves the lookup itself to IO, so the camera
        // update comes back on the main thread.
        lifecycleScope.launch {
            val latLng = geocodeAddress(city, state)
            moveCameraTo(latLng)

            progressDialog = null
        }
    }

    // The screen's handlers call its private members in this static form.
    companion object {
        /**
         * Has the same precondition as the instance method: googleMap must already be set.
         */
        @JvmStatic
        fun moveCameraTo(fragment: NumberLocationFragment, latLng: LatLng) = fragment.moveCameraTo(latLng)

        @JvmStatic
        fun logLocalizedError(fragment: NumberLocationFragment, tag: String, e: Exception) = fragment.logLocalizedError(tag, e)
    }
}
