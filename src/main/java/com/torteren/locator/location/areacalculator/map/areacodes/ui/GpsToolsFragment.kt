/*
 * Builds the GPS tools screen: it inflates its binding, may move the host activity's banner AdView
 * into this screen's layout, fills in text and attaches click handlers. The context saved in
 * onAttach is read by onCreateView and onResume, so both rely on attach having run first.
 * onCreateView sets suggestion texts from the fragment's own resources, and onResume then
 * localizes a separate set of labels using the language stored in preferences. reparentBannerAd is
 * called only from onCreateView, after binding is assigned, and can move the ad only once per view
 * because inflating the ViewStub removes it from its parent.
 */
package com.torteren.locator.location.areacalculator.map.areacodes.ui

import localization.LocaleHelper
import state.AppState
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.handlers.GpsToolsClickListener
import com.google.android.gms.ads.AdView
import com.torteren.locator.location.areacalculator.map.areacodes.R
import com.torteren.locator.location.areacalculator.map.areacodes.utils.AppClass
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isPurchased
import databinding.FragmentGpsToolsBinding
import java.util.Locale

class GpsToolsFragment : Fragment() {

    lateinit var binding: FragmentGpsToolsBinding
    /**
     * Assigned in onAttach; being lateinit, reading it before attach throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mContext : Context



    override fun onAttach(context :Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {


        binding = FragmentGpsToolsBinding.inflate(layoutInflater)
        val root: View = binding.root

        val appclass = activity?.application as AppClass

        binding.shimmerLayout.startShimmer()
        (requireActivity() as? MainActivity)?.loadBannerAd()


        // Reparent Ad View to Current Fragment
        if (AppState.showBannerAds && !isPurchased(mContext) && AppState.bannerAdReady) {
            // Runs only when banners are enabled, nothing is purchased and the ad is ready; an
            // IllegalArgumentException is swallowed so the rest of the view still gets built.
            try {
                reparentBannerAd()
            }
            catch (e: IllegalArgumentException) {
                // Ignore
            }
        }

        // Customizing Text of This Fragment on Runtime
        binding.suggestions.suggestionText1.text = resources.getString(2131952017)
        binding.suggestions.suggestionText2.text = resources.getString(2131952018)
        binding.suggestions.suggestionText3.text = resources.getString(2131952019)
        binding.suggestions.suggestionText4.text = resources.getString(2131952020)
        binding.suggestions.suggestionTitle1.text = resources.getString(2131951774)
        binding.suggestions.suggestionTitle2.text = resources.getString(2131951750)
        binding.suggestions.suggestionTitle3.text = resources.getString(2131952029)
        binding.suggestions.suggestionTitle4.text = resources.getString(2131951921)

        // INVISIBLE keeps the banner's layout space for purchasers, unlike the GONE used for
        // suggestions below.
        if(!isPurchased(mContext))
        binding.gpsToolsFragmentBanner
            .visibility = View.VISIBLE
        else
            binding.gpsToolsFragmentBanner
                .visibility = View.INVISIBLE

        // Every clickable view gets its own GpsToolsClickListener holding this fragment and a
        // distinct integer; codes 0 through 10 are each used once across the views below.
        binding.gpsToolsFragmentBanner.
        setOnClickListener(GpsToolsClickListener(this,0))

        binding.myLocation.
        setOnClickListener(GpsToolsClickListener(this,3))
        binding.compass.
        setOnClickListener(GpsToolsClickListener(this,4))

        binding.traveledDescription.
        setOnClickListener(GpsToolsClickListener(this,5))

        // If user blocked suggestion, Hide suggestions

        if (mContext.getSharedPreferences("SuggestionsPref", Context.MODE_PRIVATE)
                .getBoolean("isAllowed", true)) {
            // The flag defaults to true, so suggestions show until a false value has been stored
            // under "isAllowed".
            binding.suggestions.layoutSuggestions.visibility = View.VISIBLE
        } else {
            binding.suggestions.layoutSuggestions.visibility = View.GONE
        }

        binding.suggestions.suggestion1.setOnClickListener(GpsToolsClickListener(this,6))
        binding.suggestions.suggestion2.setOnClickListener(GpsToolsClickListener(this,7))
        binding.suggestions.suggestion3.setOnClickListener(GpsToolsClickListener(this,8))
        binding.suggestions.suggestion4.setOnClickListener(GpsToolsClickListener(this,9))
        binding.csagreement.setOnClickListener(GpsToolsClickListener(this,10))
        binding.systemCompassLayout.setOnClickListener(GpsToolsClickListener(this,1))
        binding.constVoiceCommands.setOnClickListener(GpsToolsClickListener(this,2))


         return root
    }


    override fun onStart() {
        super.onStart()
        val mediaPlayer = AppState.mediaPlayer
    }

    override fun onResume() {
        super.onResume()
        // A missing key falls back to "en"; the elvis return would stop before any label is
        // changed.
        val language = mContext.getSharedPreferences("LocalePref", Context.MODE_PRIVATE).
        getString("Locale.Helper.Selected.Language", "en") ?: return
        // This local shadows the fragment's resources property, so the labels below come from the
        // stored language rather than the current configuration.
        val resources = LocaleHelper.getLocalizedResources(mContext, Locale(language))

        binding.toolsTitle.text = resources.getString(2131951779)
        binding.body.text = resources.getString(2131951780)
        binding.all.text = resources.getString(2131952005)
        binding.traveledDistance.text = resources.getString(2131951667)
        binding.distance.text = resources.getString(2131951650)
        binding.locationAccuracy.text = resources.getString(2131951982)
        binding.speed.text = resources.getString(2131952030)
    }


    override fun onPause() {
        super.onPause()
    }

    /**
     * Moves MainActivity's single bannerAdView into the parent of the placeholder AdView that sits
     * inside this fragment's ViewStub.
     */
    fun reparentBannerAd() {

        // A ViewStub keeps its parent only until it is inflated
        if(binding.viewStub.parent != null) {
            // Inflate it and get the AdView
            val inflatedAdView = binding.viewStub.inflate()
            // Only the placeholder's parent is used; the placeholder itself stays in the layout.
            val adViewPlaceholder: AdView = inflatedAdView.findViewById(R.id.view_stub_banner_ad_view)
            val mainActivity = activity as? MainActivity
            val parentActivityBannerAd = mainActivity?.bannerAdView
            // Null when the host is not a MainActivity or it has no bannerAdView.
            if (parentActivityBannerAd != null) {
                try {
                    // Remove from the current parent if it has one
                    val currentParent = parentActivityBannerAd.parent as? ViewGroup
                    // A view can have only one parent and addView throws if it already has one, so
                    // the ad is detached from its current container first.
                    if (currentParent != null) {
                        currentParent.removeView(parentActivityBannerAd)
                        Log.d("rectBannerViewMain", "AdView removed from current parent")
                    }

                    // Add to the new parent only if it doesn't have one
                    val targetParent = adViewPlaceholder.parent as? ViewGroup
                    // Checking the parent again makes sure the removal worked before adding the
                    // view to its new parent.
                    if (targetParent != null && parentActivityBannerAd.parent == null) {
                        targetParent.addView(parentActivityBannerAd)
                        Log.d("rectBannerViewMain", "AdView added to target parent")
                    } else {
                        Log.w("rectBannerViewMain", "Cannot add AdView - target parent null or AdView already has parent")
                    }
                } catch (e: Exception) {
                    // Any failure while moving the view is only logged, so creating the fragment's
                    // view goes on.
                    Log.e("rectBannerViewMain", "Error manipulating AdView", e)
                }
            } else {
                Log.e("rectBannerViewMain", "AdView from MainActivity is null")
            }
        } else {
            // A second call on the same view hierarchy takes this branch, because the inflated
            // stub no longer has a parent.
            Log.e("rectBannerViewMain", "ViewStub is already inflated or not found")
        }
    }
}
