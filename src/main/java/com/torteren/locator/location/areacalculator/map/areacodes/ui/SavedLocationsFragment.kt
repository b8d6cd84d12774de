/*
 * Lists saved locations. onCreateView checks that every required view of the layout exists, binds
 * the root through LayoutBannerBinding and starts SavedLocationsListLoader on the IO dispatcher to
 * fill the list. setUpAdapter then shows the loaded data through SavedLocationsSetup. onResume
 * re-applies the title and hint in the language stored in LocalePref, and the banner ad is
 * destroyed together with the fragment through the context captured in onAttach.
 */
package com.torteren.locator.location.areacalculator.map.areacodes.ui

import app.ui.main.SavedLocationsAdapter as LocationAdapter
import ads.AdHelper
import ads.ClickHandler
import layouts.LayoutBannerBinding
import app.handlers.SavedLocationsListLoader
import kotlinx.coroutines.Dispatchers
import app.handlers.SavedLocationsSetup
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
import androidx.viewbinding.ViewBindings
import java.util.ArrayList
import androidx.fragment.app.Fragment
import kotlinx.coroutines.launch
import localization.LocaleHelper

class SavedLocationsFragment : Fragment() {

    @JvmField
    var adapter: LocationAdapter? = null
    /**
     * The list instance is created with the fragment and never replaced, so every piece of code
     * that fills or reads it shares the same object.
     */
    @JvmField
    val locations = ArrayList<Any>()
    lateinit var mContext: Context
    /**
     * Assigned in onCreateView; onResume reads it, so it must be set before the first resume.
     */
    lateinit var binding: LayoutBannerBinding


    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Bind every required view of the layout; the first missing one is reported by id
        val view = layoutInflater.inflate(2131492953, container, false)
        // missingId tracks the view being checked, so the exception below names the first absent
        // one.
        var missingId = 2131296516
        val back = ViewBindings.findChildViewById<View>(view, 2131296516) as ImageView?
        if (back != null) {
            missingId = 2131296558
            val card = ViewBindings.findChildViewById<View>(view, 2131296558) as CardView?
            if (card != null) {
                missingId = 2131296969
                val frame = ViewBindings.findChildViewById<View>(view, 2131296969) as FrameLayout?
                if (frame != null) {
                    missingId = 2131296995
                    val hint = ViewBindings.findChildViewById<View>(view, 2131296995) as TextView?
                    if (hint != null) {
                        missingId = 2131297090
                        val list = ViewBindings.findChildViewById<View>(view, 2131297090) as RecyclerView?
                        if (list != null) {
                            missingId = 2131297309
                            val locationText = ViewBindings.findChildViewById<View>(view, 2131297309) as TextView?
                            if (locationText != null) {
                                missingId = 2131297313
                                if ((ViewBindings.findChildViewById<View>(view, 2131297313) as ConstraintLayout?) != null) {
                                    // binding is assigned before the loader coroutine starts,
                                    // because the loader receives it as an argument and onResume
                                    // reads it later; this point is reached only when all seven
                                    // lookups succeeded.
                                    binding = LayoutBannerBinding.bind(
                                        view
                                    )
                                    val activity = this.activity
                                    // The cast throws if the fragment has no activity or its
                                    // application is not an AppClass.
                                    val app = activity?.application as AppClass

                                    // Load the saved locations in the background
                                    lifecycleScope.launch(Dispatchers.IO) { SavedLocationsListLoader.loadSavedLocationsList(this@SavedLocationsFragment, binding) }

                                    (binding.backButton as ImageView).setOnClickListener(ClickHandler(this, 10))

                                    return binding.root as ConstraintLayout
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The banner ad is released through the context kept from onAttach.
        AdHelper.destroyBannerAd(mContext)

    }

    override fun onResume() {
        super.onResume()

        val sharedPref = mContext.getSharedPreferences("LocalePref", Context.MODE_PRIVATE)
        // The language is read on every resume, so a choice made elsewhere appears when the user
        // returns; with no stored value it falls back to "en".
        val languageCode = sharedPref.getString("Locale.Helper.Selected.Language", "en")


        if (languageCode != null) {
            val locale = LocaleHelper.localeFor(languageCode)
            // The title and hint come from Resources built for the stored locale, not from the
            // system locale.
            val res: Resources = LocaleHelper.localizedResources(mContext, "getConfiguration(...)", locale, locale, "getResources(...)")


            (binding.titleText as TextView).text = res.getString(R.string.saved_locations)
            (binding.hint as TextView).text = res.getString(R.string.slide_to_delete)
        }
        }

    /**
     * Shows the loaded locations (SavedLocationsSetup): the list, or the empty text when there are
     * none.
     */
    fun setUpAdapter(binding: LayoutBannerBinding) {
        // Builds a SavedLocationsSetup with this fragment and the given binding and runs it with
        // the fragment's lifecycleScope, tying its work to the fragment's lifetime.
        SavedLocationsSetup(this, binding, null).invoke(lifecycleScope, null)
    }
}
