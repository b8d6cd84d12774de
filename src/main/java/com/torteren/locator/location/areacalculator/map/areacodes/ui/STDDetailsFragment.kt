package com.torteren.locator.location.areacalculator.map.areacodes.ui

import ads.AdHelper
import ads.ClickHandler
import ads.DispatchListener
import F4.u0_2
import app.handlers.StdDetailsBannerCoroutine
import state.AppState
import bindings.NumberLocationBinding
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
import F7.z_2
import g3.k
import j1.B_2
import o0.t_2
import r7.N_2
import s3.e_2
import u3.h_2
import java.io.IOException
import java.util.Locale
import localization.LocaleHelper

/**
 * Shows the place named by the "locationName" argument as a map marker, with labels translated
 * into the stored app language.
 */
class STDDetailsFragment : t_2(), e_2 {

    lateinit var binding: NumberLocationBinding
    lateinit var mContext: Context
    /**
     * Stays empty until G reads the arguments, and a(map) geocodes this value.
     */
    var locationName = ""
    var locationCode = ""
    /**
     * Set only in a(map), so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var googleMap: N_2


    /**
     * I, O and S all read mContext, so this must run before any of them.
     */
    override fun E(context: Context) {
        super.E(context)
        mContext = context
    }

    override fun G(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Bind every required view of the layout; the first missing one is reported by id
        val view = q().inflate(2131492932, container, false)
        // missingId is updated before each lookup, so the exception below names the first absent
        // view, not a later one.
        var missingId = 2131296501
        val detailText = B_2.e(view, 2131296501) as TextView?
        if (detailText != null) {
            missingId = 2131296516
            val back = B_2.e(view, 2131296516) as ImageView?
            if (back != null) {
                missingId = 2131296558
                val card = B_2.e(view, 2131296558) as CardView?
                if (card != null) {
                    missingId = 2131296588
                    val infoText = B_2.e(view, 2131296588) as TextView?
                    if (infoText != null) {
                        missingId = 2131296861
                        val loadingAnimation = B_2.e(view, 2131296861) as LottieAnimationView?
                        if (loadingAnimation != null) {
                            missingId = 2131296882
                            val map = B_2.e(view, 2131296882) as MapView?
                            if (map != null) {
                                missingId = 2131296883
                                // This view must exist even though it is not kept in the binding.
                                if ((B_2.e(view, 2131296883) as CardView?) != null) {
                                    missingId = 2131296969
                                    val frame = B_2.e(view, 2131296969) as FrameLayout?
                                    if (frame != null) {
                                        missingId = 2131297309
                                        val areaLable = B_2.e(view, 2131297309) as TextView?
                                        if (areaLable != null) {
                                            missingId = 2131297313
                                            if ((B_2.e(view, 2131297313) as ConstraintLayout?) != null) {
                                                missingId = 2131297333
                                                val countryLable = B_2.e(view, 2131297333) as TextView?
                                                if (countryLable != null) {
                                                    missingId = 2131297340
                                                    val codeLable = B_2.e(view, 2131297340) as TextView?
                                                    if (codeLable != null) {
                                                        missingId = 2131297341
                                                        val yearLable = B_2.e(view, 2131297341) as TextView?
                                                        if (yearLable != null) {
                                                            binding = NumberLocationBinding(
                                                                view as ConstraintLayout, detailText, back, card,
                                                                infoText, loadingAnimation, map, frame, areaLable,
                                                                countryLable, codeLable, yearLable
                                                            )

                                                            val activity = n()
                                                            val application = activity?.application as AppClass


                                                            // toString() on null returns the text "null", so a
                                                            // missing argument bundle or key makes this the word
                                                            // "null".
                                                            locationName = B?.getString("locationName").toString()
                                                            locationCode = B?.getString("locationCode").toString()


                                                            (binding.map as MapView).b(savedInstanceState)
                                                            (binding.map as MapView).a(this)


                                                            (binding.back as ImageView).setOnClickListener(ClickHandler(this, 9))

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
        // Reached only when one of the lookups above returned null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun H() {
        Z = true
    }


    override fun I() {
        Z = true
        // Forward the destroy to the map's lifecycle delegate, or to its pending state handling
        val lifecycleHelper = (binding.map as MapView).w
        val delegate = lifecycleHelper.a_3
        if (delegate != null) {
            delegate.onDestroy()
        } else {
            lifecycleHelper.c(1)
        }
        // The banner is destroyed after the map, whether or not the map had a delegate.
        AdHelper.destroyBannerAd(mContext)
    }

    override fun N() {
        Z = true
        val lifecycleHelper = (binding.map as MapView).w
        val delegate = lifecycleHelper.a_3
        // The return means c(5) runs only when no delegate exists yet.
        if (delegate != null) {
            delegate.onPause()
            return
        }
        lifecycleHelper.c(5)
    }

    override fun O() {
        Z = true
        val lifecycleHelper = (binding.map as MapView).w
        lifecycleHelper.d(null, k(lifecycleHelper, 1))
        // This only warns; nothing below is skipped when offline.
        if (!mContext.isNetworkConnected()) {
            mContext.showToast("Please check your internet connection")
        }

        val sharedPref = mContext.getSharedPreferences("LocalePref", Context.MODE_PRIVATE)
        // Falls back to "en" when no language has been stored.
        val languageCode = sharedPref.getString("Locale.Helper.Selected.Language", "en")


        // Labels are set here rather than in G, so each call to O picks up the current stored
        // language.
        if (languageCode != null) {
            val locale = LocaleHelper.localeFor(languageCode)
            val res: Resources = LocaleHelper.localizedResources(mContext, "getConfiguration(...)", locale, locale, "getResources(...)")


            (binding.areaLable as TextView).text = res.getString(R.string.std)
            (binding.countryLable as TextView).text = res.getString(R.string.country)
            (binding.codeLable as TextView).text = res.getString(R.string.code)
            (binding.yearLable as TextView).text = res.getString(R.string.year)
        }
    }

    override fun S(view: View) {
        if (!AppState.isFeatureEnabled) return

        val isPurchased = mContext.isPurchased()
        val isFallbackEnabled = AppState.isFallbackEnabled

        // The banner coroutine starts only when the feature flag is on, nothing is purchased and
        // the fallback flag is on. lifecycleScope cancels it with this fragment's lifecycle.
        if (!isPurchased && isFallbackEnabled) {
            z_2.p(lifecycleScope, null, null, StdDetailsBannerCoroutine(this, null), 3)
        }
    }

    override fun a(map: N_2) {
        googleMap = map
        val countryInput = locationName
        // Geocoding runs synchronously inside this callback.
        val coordinates = getCountryCoordinates(countryInput)

        // Add a marker
        val markerOptions = h_2()
        // A failed lookup gives 0,0, so the marker and the camera both go there.
        markerOptions.w = coordinates
        markerOptions.x = locationName
        googleMap.b(markerOptions)

        // Move the camera
        googleMap.e(u0_2.n(coordinates, 10f), 2000, CameraCallback(this, 5))

        googleMap.l(DispatchListener(17))

    }

    // Function to get LatLng for a country by name
    private fun getCountryCoordinates(countryName: String): LatLng {
        // Returns the first Geocoder match, or LatLng(0.0, 0.0) when there is none or an
        // IOException is thrown. Other exceptions propagate.
        return try {
            val geocoder = Geocoder(mContext, Locale.getDefault())

            val addressList = geocoder.getFromLocationName(countryName, 1) // Get first match
            // getFromLocationName can return null as well as an empty list.
            if (addressList != null && addressList.isNotEmpty()) {
                val location = addressList[0]
                // Latitude and longitude are joined with no separator, so 12.5 and 3.25 log as
                // "12.53.25".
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

    override fun onLowMemory() {
        // Does nothing to the map when no delegate exists yet.
        Z = true
        (binding.map as MapView).w.a_3?.onLowMemory()
    }


}
