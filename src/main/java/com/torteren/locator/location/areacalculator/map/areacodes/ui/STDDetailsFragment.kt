/*
 * Shows one area-code entry on a map. The fragment reads a location name and code from its
 * arguments, binds the layout's views by hand and starts the embedded MapView, whose onMapReady
 * callback geocodes the name and drops a marker there. The MapView only hears about lifecycle
 * changes through the calls forwarded in onPause, onResume, onDestroy and onLowMemory. All of
 * these read binding, so onCreateView must have finished first. onResume also re-applies the label
 * texts in the language stored in LocalePref, and onViewCreated may start a banner coroutine.
 */
package com.torteren.locator.location.areacalculator.map.areacodes.ui

import ads.AdHelper
import ads.ClickHandler
import ads.DispatchListener
import com.google.android.gms.maps.CameraUpdateFactory
import app.handlers.stdDetailsBannerCoroutine
import state.AppState
import bindings.FragmentStdDetailsBinding
import android.content.Context
import android.content.res.Resources
import android.location.Geocoder
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.torteren.locator.location.areacalculator.map.areacodes.R
import com.torteren.locator.location.areacalculator.map.areacodes.utils.AppClass
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isNetworkConnected
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isPurchased
import com.torteren.locator.location.areacalculator.map.areacodes.utils.showToast
import callbacks.CameraCallback
import kotlinx.coroutines.launch
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.MarkerOptions
import java.io.IOException
import java.util.Locale
import localization.LocaleHelper

/**
 * Implements OnMapReadyCallback so that getMapAsync(this) in onCreateView hands the loaded
 * GoogleMap back to onMapReady.
 */
class STDDetailsFragment : Fragment(), OnMapReadyCallback {

    /**
     * Assigned only at the end of onCreateView; every lifecycle method below casts binding.map or
     * reads labels through it, so none of them may run before the view is created.
     */
    lateinit var binding: FragmentStdDetailsBinding
    /**
     * Captured in onAttach and used for geocoding, preferences, toasts and the banner ad cleanup.
     */
    lateinit var mContext: Context
    /**
     * Both values are filled from the arguments in onCreateView; locationName is both the geocoder
     * query and the marker title.
     */
    var locationName = ""
    var locationCode = ""
    /**
     * Assigned in onMapReady; reading it before the map loads throws
     * UninitializedPropertyAccessException, as with any lateinit property.
     */
    lateinit var googleMap: GoogleMap


    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Bind every required view of the layout; the first missing one is reported by id
        val view = layoutInflater.inflate(2131492932, container, false)
        // missingId is always set to the id about to be looked up, so when a lookup returns null
        // the nested ifs fall through and the exception below names exactly that view.
        var missingId = 2131296501
        val detailText = ViewBindings.findChildViewById<TextView>(view, 2131296501)
        if (detailText != null) {
            missingId = 2131296516
            val back = ViewBindings.findChildViewById<ImageView>(view, 2131296516)
            if (back != null) {
                missingId = 2131296558
                val card = ViewBindings.findChildViewById<CardView>(view, 2131296558)
                if (card != null) {
                    missingId = 2131296588
                    val infoText = ViewBindings.findChildViewById<TextView>(view, 2131296588)
                    if (infoText != null) {
                        missingId = 2131296861
                        val loadingAnimation = ViewBindings.findChildViewById<LottieAnimationView>(view, 2131296861)
                        if (loadingAnimation != null) {
                            missingId = 2131296882
                            val map = ViewBindings.findChildViewById<MapView>(view, 2131296882)
                            if (map != null) {
                                missingId = 2131296883
                                // This view and the ConstraintLayout checked further down must
                                // exist, but neither is handed to the binding.
                                if ((ViewBindings.findChildViewById<CardView>(view, 2131296883)) != null) {
                                    missingId = 2131296969
                                    val frame = ViewBindings.findChildViewById<FrameLayout>(view, 2131296969)
                                    if (frame != null) {
                                        missingId = 2131297309
                                        val areaLable = ViewBindings.findChildViewById<TextView>(view, 2131297309)
                                        if (areaLable != null) {
                                            missingId = 2131297313
                                            if ((ViewBindings.findChildViewById<ConstraintLayout>(view, 2131297313)) != null) {
                                                missingId = 2131297333
                                                val countryLable = ViewBindings.findChildViewById<TextView>(view, 2131297333)
                                                if (countryLable != null) {
                                                    missingId = 2131297340
                                                    val codeLable = ViewBindings.findChildViewById<TextView>(view, 2131297340)
                                                    if (codeLable != null) {
                                                        missingId = 2131297341
                                                        val yearLable = ViewBindings.findChildViewById<TextView>(view, 2131297341)
                                                        if (yearLable != null) {
                                                            // The root is cast to ConstraintLayout and the
                                                            // eleven found views are passed by position, so
                                                            // their order here must match
                                                            // FragmentStdDetailsBinding's constructor.
                                                            binding = FragmentStdDetailsBinding(
                                                                view as ConstraintLayout, detailText, back, card,
                                                                infoText, loadingAnimation, map, frame, areaLable,
                                                                countryLable, codeLable, yearLable
                                                            )

                                                            val activity = this.activity
                                                            // The cast throws if the fragment has no activity or
                                                            // its application is not an AppClass.
                                                            val application = activity?.application as AppClass


                                                            // toString() on a null String? gives the text
                                                            // "null", so a missing argument becomes that literal
                                                            // word, which is then geocoded and used as the
                                                            // marker title.
                                                            locationName = arguments?.getString("locationName").toString()
                                                            locationCode = arguments?.getString("locationCode").toString()


                                                            (binding.map as MapView).onCreate(savedInstanceState)
                                                            (binding.map as MapView).getMapAsync(this)


                                                            (binding.back as ImageView).setOnClickListener(ClickHandler(this, 9))

                                                            // Reached only when all thirteen lookups succeeded,
                                                            // after the MapView has received onCreate and
                                                            // getMapAsync.
                                                            return binding.root as ConstraintLayout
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
                }
            }
        }
        // Turns the numeric id into its resource name for the message; getResourceName throws
        // Resources.NotFoundException for an unknown id.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * The map is torn down here, with the fragment itself, and the banner ad is released through
     * the context kept from onAttach.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Forward the destroy to the map's lifecycle delegate, or to its pending state handling
        val lifecycleHelper = (binding.map as MapView)
        val delegate: MapView? = lifecycleHelper
        if (delegate != null) {
            delegate.onDestroy()
        } else {
            lifecycleHelper.onDestroy()
        }
        AdHelper.destroyBannerAd(mContext)
    }

    /**
     * The MapView learns of a pause only through this forwarded call.
     */
    override fun onPause() {
        super.onPause()
        val lifecycleHelper = (binding.map as MapView)
        val delegate: MapView? = lifecycleHelper
        if (delegate != null) {
            delegate.onPause()
            return
        }
        lifecycleHelper.onPause()
    }

    override fun onResume() {
        super.onResume()
        val lifecycleHelper = (binding.map as MapView)
        // The map resumes before the network check, so it resumes even when offline; the check
        // only shows a toast.
        lifecycleHelper.onResume()
        if (!mContext.isNetworkConnected()) {
            mContext.showToast("Please check your internet connection")
        }

        // The language is read on every resume, so a choice made on another screen shows up when
        // the user returns here; with no stored value it falls back to "en".
        val sharedPref = mContext.getSharedPreferences("LocalePref", Context.MODE_PRIVATE)
        val languageCode = sharedPref.getString("Locale.Helper.Selected.Language", "en")


        if (languageCode != null) {
            val locale = LocaleHelper.localeFor(languageCode)
            // The labels are looked up in Resources built for the stored locale rather than the
            // fragment's own, so they follow the in-app language instead of the system one.
            val res: Resources = LocaleHelper.localizedResources(mContext, "getConfiguration(...)", locale, locale, "getResources(...)")


            (binding.areaLable as TextView).text = res.getString(R.string.std)
            (binding.countryLable as TextView).text = res.getString(R.string.country)
            (binding.codeLable as TextView).text = res.getString(R.string.code)
            (binding.yearLable as TextView).text = res.getString(R.string.year)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With the feature flag off, nothing below runs and no banner is requested.
        if (!AppState.isFeatureEnabled) return

        val isPurchased = mContext.isPurchased()
        val isFallbackEnabled = AppState.isFallbackEnabled

        // The banner starts only when both hold, for example isPurchased false with
        // isFallbackEnabled true; lifecycleScope cancels it when the fragment is destroyed.
        if (!isPurchased && isFallbackEnabled) {
            lifecycleScope.launch { stdDetailsBannerCoroutine(this@STDDetailsFragment) }
        }
    }

    /**
     * Called once the map is ready, which happens on the main thread, so the geocoder lookup below
     * runs there too.
     */
    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        val countryInput = locationName
        // A name that cannot be resolved comes back as (0.0, 0.0), and the marker and camera go
        // there.
        val coordinates = getCountryCoordinates(countryInput)

        // Add a marker
        val markerOptions = MarkerOptions()
        markerOptions.position(coordinates)
        markerOptions.title(locationName)
        googleMap.addMarker(markerOptions)

        // Move the camera
        // As on the ISD details screen, the end and the cancel of the move need nothing:
        // CameraCallback kind 5 is empty on purpose.
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(coordinates, 10f), 2000, CameraCallback(this, 5))

        // Returning true consumes marker clicks, so the map neither recentres on the marker nor
        // opens the info window that shows its title.
        googleMap.setOnMarkerClickListener { true }

    }

    // Function to get LatLng for a country by name
    private fun getCountryCoordinates(countryName: String): LatLng {
        // Only IOException is caught, such as when the geocoder service is unreachable; both that
        // failure and an empty result give LatLng(0.0, 0.0).
        return try {
            val geocoder = Geocoder(mContext, Locale.getDefault())

            // Asks for at most one result; the list may still be null or empty, which the next
            // line checks.
            val addressList = geocoder.getFromLocationName(countryName, 1) // Get first match
            if (addressList != null && addressList.isNotEmpty()) {
                val location = addressList[0]
                Log.d("latlon", "getCountryCoordinates: "+location.latitude+location.longitude)
                LatLng(location.latitude, location.longitude)
            } else {
                LatLng(0.0, 0.0) // Default location if not found
            }
        } catch (e: IOException) {
            e.printStackTrace()
            LatLng(0.0, 0.0)
        }
    }

    /**
     * Low-memory signals reach the MapView only through this forward.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        (binding.map as MapView).onLowMemory()
    }


}
