/*
 * Shows a screen for entering a phone number with a country code picker. onAttach stores the
 * context. onCreateView builds the binding that later callbacks read, and wires two click
 * handlers. onResume relabels the text in the language saved in shared preferences, and
 * onViewCreated may start a banner loader. onPause tears the banner down through AdHelper.
 */
package com.torteren.locator.location.areacalculator.map.areacodes.ui

import localization.LocaleHelper
import ads.AdHelper
import ads.ClickHandler as ViewClickListener
import app.handlers.ClickHandler
import app.inputbinding.InputNumberBinding
import state.AppState
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.handlers.InputNumberBannerLoader
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.hbb20.CountryCodePicker
import com.torteren.locator.location.areacalculator.map.areacodes.R
import com.torteren.locator.location.areacalculator.map.areacodes.utils.AppClass
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isPurchased
import kotlinx.coroutines.launch
import java.util.Locale

class InputNumberFragment : Fragment() {
    /**
     * Assigned only in onCreateView; onResume reads it, so touching it before the view exists
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: InputNumberBinding
    /**
     * Set in onAttach, which runs before every other callback here that reads it.
     */
    lateinit var mContext: Context
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val appFlag = AppClass.appFlag
        // Logs a screen view to Firebase Analytics under a fixed name each time the fragment is
        // created.
        LocaleHelper.logScreen(Firebase.analytics, "InputNumberFragment")
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Views are bound by hand; a missing required view fails the same way a generated binding does.
        val view = layoutInflater.inflate(2131492941, container, false)
        // Returning Nothing lets each elvis below yield a non-null view; the message carries the
        // resource name of the missing ID.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        // Views not kept in the binding are still looked up, so the layout must contain them or
        // inflation fails here.
        ViewBindings.findChildViewById<TextView>(view, 2131296444) ?: missingView(2131296444)
        val imageView = ViewBindings.findChildViewById<ImageView>(view, 2131296516) ?: missingView(2131296516)
        val cardView = ViewBindings.findChildViewById<CardView>(view, 2131296558) ?: missingView(2131296558)
        val countryCodePicker = ViewBindings.findChildViewById<CountryCodePicker>(view, 2131296566) ?: missingView(2131296566)
        ViewBindings.findChildViewById<CardView>(view, 2131296602) ?: missingView(2131296602)
        ViewBindings.findChildViewById<ImageView>(view, 2131296789) ?: missingView(2131296789)
        val frameLayout = ViewBindings.findChildViewById<FrameLayout>(view, 2131296969) ?: missingView(2131296969)
        val editText = ViewBindings.findChildViewById<EditText>(view, 2131297053) ?: missingView(2131297053)
        val button = ViewBindings.findChildViewById<AppCompatButton>(view, 2131297131) ?: missingView(2131297131)
        val titleText = ViewBindings.findChildViewById<TextView>(view, 2131297309) ?: missingView(2131297309)
        ViewBindings.findChildViewById<ConstraintLayout>(view, 2131297313) ?: missingView(2131297313)
        val subtitleText = ViewBindings.findChildViewById<TextView>(view, 2131297333) ?: missingView(2131297333)

        // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout;
        // the arguments must follow the constructor's parameter order.
        binding = InputNumberBinding(view as ConstraintLayout, imageView, cardView, countryCodePicker,
            frameLayout, editText, button, titleText, subtitleText)

        val application = activity?.application as AppClass

        // app.handlers.ClickHandler and ads.ClickHandler (imported as ViewClickListener) are
        // different classes, each given this fragment and an integer code.
        binding.button.setOnClickListener(ClickHandler(1, binding, this))

        binding.imageView.setOnClickListener(ViewClickListener(this, 7))



        return binding.root

    }
    /**
     * Runs on every pause, while loading starts only in onViewCreated, so a pause and resume that
     * keep the same view start no new load here.
     */
    override fun onPause() {
        super.onPause()
        AdHelper.destroyBannerAd( mContext)
    }
    override fun onStart() {
        super.onStart()
    }



    override fun onResume() {
        super.onResume()

        // Mode 0 is Context.MODE_PRIVATE; a missing key yields "en", and the elvis return leaves
        // the labels untouched if null comes back.
        val prefs: SharedPreferences  = mContext.getSharedPreferences("LocalePref", 0)
        val languageCode = prefs.getString("Locale.Helper.Selected.Language", "en") ?: return

        val locale: Locale = LocaleHelper.toLocale(languageCode)
        // Strings are read from the returned resources, not the fragment's own, so the labels
        // follow the saved language code instead of the device setting.
        val localizedResources = LocaleHelper.localizedResources(mContext,"getConfiguration(...)",locale,locale,"getResources(...)")

        // Done on each resume, so a language changed on another screen shows here when the user
        // returns.
        binding.titleText.text = localizedResources.getString(R.string.pointYourPhone)
        binding.subtitleText.text = localizedResources.getString(R.string.enterNumberHint)
        binding.editText.hint = localizedResources.getString(R.string.phoneLabel)
        binding.button.text = localizedResources.getString(R.string.trackNumberBuy)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All three must hold: ads enabled globally, no purchase recorded for this context, and
        // the input-screen ad flag on.
        if(AppState.adsEnabled){
            if(!mContext.isPurchased()){
                if(AppState.inputAdEnabled){
                    // lifecycleScope ties the coroutine to the fragment's lifecycle, so it is
                    // cancelled when that lifecycle is destroyed.
                    lifecycleScope.launch{

                        app.handlers.InputNumberBannerLoader(this@InputNumberFragment) }


                }
            }
        }




    }

}
