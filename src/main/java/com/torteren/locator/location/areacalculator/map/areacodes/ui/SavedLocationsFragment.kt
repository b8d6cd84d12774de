package com.torteren.locator.location.areacalculator.map.areacodes.ui

import adapters.LocationAdapter
import ads.AdHelper
import ads.ClickHandler
import layouts.LayoutBannerBinding
import app.handlers.SavedLocationsListLoader
import M7.d_2
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.torteren.locator.location.areacalculator.map.areacodes.R
import com.torteren.locator.location.areacalculator.map.areacodes.utils.AppClass
import j1.B_2
import java.util.ArrayList
import o0.t_2
import F7.z_2
import localization.LocaleHelper

/**
 * Lists saved locations loaded in the background, with a back control and labels in the stored app
 * language.
 */
class SavedLocationsFragment : t_2() {

    var adapter: LocationAdapter? = null
    val locations = ArrayList<Any>()
    lateinit var mContext: Context
    lateinit var binding: LayoutBannerBinding


    override fun E(context: Context) {
        super.E(context)
        mContext = context
    }

    override fun G(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Bind every required view of the layout; the first missing one is reported by id
        val view = q().inflate(2131492953, container, false)
        // missingId is updated before each lookup, so the exception below names the first absent
        // view.
        var missingId = 2131296516
        val back = B_2.e(view, 2131296516) as ImageView?
        if (back != null) {
            missingId = 2131296558
            val card = B_2.e(view, 2131296558) as CardView?
            if (card != null) {
                missingId = 2131296969
                val frame = B_2.e(view, 2131296969) as FrameLayout?
                if (frame != null) {
                    missingId = 2131296995
                    val hint = B_2.e(view, 2131296995) as TextView?
                    if (hint != null) {
                        missingId = 2131297090
                        val list = B_2.e(view, 2131297090) as RecyclerView?
                        if (list != null) {
                            missingId = 2131297309
                            val locationText = B_2.e(view, 2131297309) as TextView?
                            if (locationText != null) {
                                missingId = 2131297313
                                // This view must exist even though it is not kept in the binding.
                                if ((B_2.e(view, 2131297313) as ConstraintLayout?) != null) {
                                    // binding must be assigned before the loader is launched,
                                    // because the loader receives it directly.
                                    binding = LayoutBannerBinding(
                                        view as ConstraintLayout, back, card, frame, hint, list, locationText
                                    )
                                    val activity = n()
                                    val app = activity?.application as AppClass

                                    // Load the saved locations in the background
                                    z_2.p(lifecycleScope, d_2.y, null, SavedLocationsListLoader(this, binding, null), 2)

                                    (binding.back as ImageView).setOnClickListener(ClickHandler(this, 10))

                                    return binding.root as ConstraintLayout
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

    override fun I() {
        Z = true
        // Releases the banner ad through mContext, which must have been set in E.
        AdHelper.destroyBannerAd(mContext)

    }

    override fun O() {
        Z = true

        val sharedPref = mContext.getSharedPreferences("LocalePref", Context.MODE_PRIVATE)
        // Falls back to "en" when no language has been stored.
        val languageCode = sharedPref.getString("Locale.Helper.Selected.Language", "en")


        // Labels are read from the stored language on every call to O, so a language change made
        // elsewhere shows up here.
        if (languageCode != null) {
            val locale = LocaleHelper.localeFor(languageCode)
            val res: Resources = LocaleHelper.localizedResources(mContext, "getConfiguration(...)", locale, locale, "getResources(...)")


            (binding.locationText as TextView).text = res.getString(R.string.saved_locations)
            (binding.hint as TextView).text = res.getString(R.string.slide_to_delete)
        }
        }
}
