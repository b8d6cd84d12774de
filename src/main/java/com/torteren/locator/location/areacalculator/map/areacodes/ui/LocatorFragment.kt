/*
 * Shows the main menu screen: a shimmer header, a block of four cards, and a ViewStub that
 * receives a banner ad. onCreateView builds the binding by hand and asks MainActivity to load its
 * banner. When ads apply, it moves that single banner view into the inflated stub. It then wires
 * nine views to SliderClickListener with codes 0 to 8. onStart fills the labels in the language
 * saved in shared preferences, and reads the binding that onCreateView must already have set.
 */
package com.torteren.locator.location.areacalculator.map.areacodes.ui

import localization.LocaleHelper
import app.handlers.SliderClickListener
import state.AppState
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdView
import com.torteren.locator.location.areacalculator.map.areacodes.R
import com.torteren.locator.location.areacalculator.map.areacodes.utils.AppClass
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isPurchased
import databinding.CardsBinding
import databinding.LocatorBinding
import java.util.Locale

class LocatorFragment : Fragment()  {

    /**
     * Set in onCreateView and read by onStart and reattachBannerAd, both of which need the view
     * already created.
     */
    lateinit var binding: LocatorBinding
    /**
     * Captured in onAttach and used for purchase checks and preference reads.
     */
    lateinit var mContext: Context

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Views are bound by hand; a missing required view fails the same way a generated binding does.
        val view = layoutInflater.inflate(2131492944, null, false)
        // Returning Nothing lets each elvis below yield a non-null view; the message carries the
        // resource name of the missing ID.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        val stub = ViewBindings.findChildViewById<ViewStub>(view, 2131296456) ?: missingView(2131296456)
        ViewBindings.findChildViewById<ImageView>(view, 2131296803) ?: missingView(2131296803)
        ViewBindings.findChildViewById<ImageView>(view, 2131296804) ?: missingView(2131296804)
        val layout = ViewBindings.findChildViewById<ConstraintLayout>(view, 2131296823) ?: missingView(2131296823)
        val layout1 = ViewBindings.findChildViewById<ConstraintLayout>(view, 2131296932) ?: missingView(2131296932)
        val cardsView = ViewBindings.findChildViewById<View>(view, 2131296988) ?: missingView(2131296988)
        // The included cards layout gets its own binding, which exposes the four cards wired
        // below.
        val cardsBinding = CardsBinding.bind(cardsView)
        val layout2 = ViewBindings.findChildViewById<ConstraintLayout>(view, 2131297008) ?: missingView(2131297008)
        val imageView = ViewBindings.findChildViewById<ImageView>(view, 2131297064) ?: missingView(2131297064)
        val shimmer = ViewBindings.findChildViewById<ShimmerFrameLayout>(view, 2131297162) ?: missingView(2131297162)
        val layout4 = ViewBindings.findChildViewById<ConstraintLayout>(view, 2131297219) ?: missingView(2131297219)
        ViewBindings.findChildViewById<ConstraintLayout>(view, 2131297313) ?: missingView(2131297313)
        val textView1 = ViewBindings.findChildViewById<TextView>(view, 2131297333) ?: missingView(2131297333)
        val textView2 = ViewBindings.findChildViewById<TextView>(view, 2131297340) ?: missingView(2131297340)
        val textView3 = ViewBindings.findChildViewById<TextView>(view, 2131297341) ?: missingView(2131297341)
        val textView4 = ViewBindings.findChildViewById<TextView>(view, 2131297342) ?: missingView(2131297342)
        val textView5 = ViewBindings.findChildViewById<TextView>(view, 2131297343) ?: missingView(2131297343)
        val textView6 = ViewBindings.findChildViewById<TextView>(view, 2131297344) ?: missingView(2131297344)
        val textView7 = ViewBindings.findChildViewById<TextView>(view, 2131297346) ?: missingView(2131297346)

        // Arguments must match the constructor's parameter order; several share the types
        // ConstraintLayout and TextView, so a swap would compile but bind the wrong views.
        binding = LocatorBinding(
            view as ConstraintLayout, stub, layout, layout1, cardsBinding, layout2, imageView,
            shimmer, layout4, textView1, textView2, textView3, textView4, textView5, textView6, textView7
        )

        // The shimmer animation starts as soon as the view is built; the same shimmer view is also
        // clickable, with code 8.
        shimmer.startShimmer()


        val application = activity?.application as AppClass


        val hostActivity = requireActivity()
        // The banner load is requested only when the host is MainActivity; any other host skips
        // it.
        if (hostActivity is MainActivity) { hostActivity.loadBannerAd() }


        // Reattaching needs ads enabled, no purchase, and the banner flag, as well as an attached
        // activity.
        if(AppState.adsEnabled){
            if (!mContext.isPurchased()) {
                if (AppState.bannerAdEnabled) {
                    if (activity != null) {
                        // Any exception is discarded so a banner problem cannot stop onCreateView
                        // from returning the view.
                        try {

                            reattachBannerAd()

                        } catch (_: Exception) { }
                    }
                }
            }
        }



        val myButton = binding.imageView
        val cards = binding.cards

        // INVISIBLE keeps the button's layout space, unlike GONE, so the surrounding layout does
        // not shift for purchasers.
        if (!mContext.isPurchased()) {
            myButton.setVisibility(View.VISIBLE)   // on
        } else {
            myButton.setVisibility(View.INVISIBLE) // off
        }



        // One listener class serves all nine views; the code, 0 for this button, 1 to 4 for the
        // cards and 5 to 8 for the layouts and shimmer, tells it which view was tapped.
        myButton.setOnClickListener(SliderClickListener(this, 0))
        cards.firstCard.setOnClickListener(SliderClickListener(this, 1))
        cards.secondCard.setOnClickListener(SliderClickListener(this, 2))
        cards.thirdCard.setOnClickListener(SliderClickListener(this, 3))
        cards.fourthCard.setOnClickListener(SliderClickListener(this, 4))

        binding.layout2.setOnClickListener(SliderClickListener(this, 5))
        binding.layout1.setOnClickListener(SliderClickListener(this, 6))
        binding.layout.setOnClickListener(SliderClickListener(this, 7))
        binding.shimmer.setOnClickListener(SliderClickListener(this, 8))

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        val mediaPlayer = AppState.mediaPlayer
    }

    /**
     * Labels are set on every start, so a language changed elsewhere applies when the screen
     * becomes visible again; textView1 and textView2 both get pointYourPhone.
     */
    override fun onStart() {
        super.onStart()

        val prefs: SharedPreferences = mContext.getSharedPreferences("LocalePref", 0)
        // Mode 0 is Context.MODE_PRIVATE; a missing key yields "en", and the elvis return skips
        // relabelling if null comes back.
        val languageCode = prefs.getString("Locale.Helper.Selected.Language", "en") ?: return

        val locale: Locale = LocaleHelper.toLocale(languageCode)
        val localizedResources = LocaleHelper.localizedResources(mContext,"getConfiguration(...)",locale,locale,"getResources(...)")

        binding.textView1.text = localizedResources.getString(R.string.pointYourPhone)
        binding.textView2.text = localizedResources.getString(R.string.pointYourPhone)
        binding.textView3.text = localizedResources.getString(R.string.circlebase)
        binding.textView4.text = localizedResources.getString(R.string.mirroCamera)
        binding.textView5.text = localizedResources.getString(R.string.locationdetector)
        binding.textView6.text = localizedResources.getString(R.string.countrylocator)
        binding.textView7.text = localizedResources.getString(R.string.emergency_sos)

    }

     override fun onResume() {
        super.onResume()
    }


    /**
     * Moves MainActivity's banner view into this screen. For example, on the first call the stub
     * still has a parent, so it inflates and leaves the hierarchy. A second call on the same view
     * then finds the parent null and only logs an error.
     */
    fun reattachBannerAd() {

        if (binding.stub.parent != null) {

            // inflate() swaps the stub for its layout; adView2 is looked up inside that layout,
            // and its parent becomes the container for the banner.
            val rectBannerView: AdView? = binding.stub.inflate().findViewById(R.id.adView2)
            val mainActivity = activity as? MainActivity
            val bannerAdView: View? = mainActivity?.bannerAdView

            if (bannerAdView != null) {
                try {
                    // A view may have only one parent, and addView throws IllegalStateException
                    // otherwise, so the banner is first detached from wherever it sits.
                    val existingParent = bannerAdView.parent as? ViewGroup
                    if (existingParent != null) {
                        existingParent.removeView(bannerAdView)
                        Log.d("rectBannerViewMain", "AdView removed from current parent")
                    }
                    val targetParent = rectBannerView!!.parent as? ViewGroup
                    // The banner is added next to the adView2 placeholder in that parent, not in
                    // place of it.
                    if (targetParent != null && bannerAdView.parent == null) {
                        targetParent.addView(bannerAdView)
                        Log.d("rectBannerViewMain", "AdView added to target parent")
                    } else {
                        Log.w("rectBannerViewMain", "Cannot add AdView - target parent null or AdView already has parent")

                    }
                } catch (e: Exception) { Log.e("rectBannerViewMain", "Error manipulating AdView", e) }
            } else { Log.e("rectBannerViewMain", "AdView from MainActivity is null") }


        } else {  Log.e("rectBannerViewMain", "ViewStub is already inflated or not found") }

    }



}
