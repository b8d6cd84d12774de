/*
 * Shows the flashlight and vibration alert settings screen. When the view is built, it may load a
 * native ad, sets every switch and radio button from stored preferences, and hooks each control to
 * a shared listener class using an integer code. On each resume, it reloads the title, subtitle
 * and description in the language saved under "LocalePref". Both callbacks use the context saved
 * in onAttach.
 */
package com.torteren.locator.location.areacalculator.map.areacodes.ui

import ads.AdHelper
import ads.ClickHandler
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.handlers.ModeSelectListener
import app.handlers.NativeAdVisibilityHandler
import app.handlers.ToggleSwitchListener
import com.torteren.locator.location.areacalculator.map.areacodes.R
import com.torteren.locator.location.areacalculator.map.areacodes.utils.AppClass
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isFlashDefaultMode
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isFlashDiscoMode
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isFlashEnabled
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isFlashSOSMode
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isHeartbeatVibration
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isPurchased
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isStrongVibration
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isTicktockVibration
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isVibrateEnabled
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isVibrationDefault
import state.AppState
import databinding.FlashLightSettingBinding
import localization.LocaleHelper

class FlashLightSettingFragment : Fragment() {
    /**
     * Set in onCreateView and read again in onResume. The fragment lifecycle runs onCreateView
     * first, so the lateinit is filled before onResume reads it.
     */
    lateinit var binding: FlashLightSettingBinding
    /**
     * Saved in onAttach, which runs before onCreateView and onResume. Both of those use it for
     * preference reads.
     */
    lateinit var mContext: Context

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FlashLightSettingBinding.inflate(layoutInflater, container, false)
        val appClass = activity?.application as AppClass
        // Native ad is shown only when ads are enabled and nothing was purchased
        if (AppState.isAdEnabled && AppState.isNativeAdEnabled) {
            if (!isPurchased(mContext)) {
                    // The two NativeAdVisibilityHandler instances differ only by the codes 0 and
                    // 1. What each code does is decided inside that handler.
                    AdHelper.loadNativeAd(requireActivity(), AppState.nativeAdUnitId, binding.adContainer,
                        NativeAdVisibilityHandler(this, 0),
                        NativeAdVisibilityHandler(this, 1)
                    )
            }
        }

        // Initial states are set before any listener is attached. Because of this, restoring saved
        // values does not fire ToggleSwitchListener or write the preferences back.
        binding.flashSwitch.isChecked = isFlashEnabled(mContext)
        binding.flashDefaultRadio.isChecked = isFlashDefaultMode(mContext)
        binding.flashDiscoRadio.isChecked = isFlashDiscoMode(mContext)
        binding.flashSosRadio.isChecked = isFlashSOSMode(mContext)
        binding.vibrateSwitch.isChecked = isVibrateEnabled(mContext)
        binding.vibrationDefaultRadio.isChecked = isVibrationDefault(mContext)
        binding.strongVibrationRadio.isChecked = isStrongVibration(mContext)
        binding.heartbeatVibrationRadio.isChecked = isHeartbeatVibration(mContext)
        binding.ticktockVibrationRadio.isChecked = isTicktockVibration(mContext)
        // One listener class serves both switches. Code 0 marks the flash switch and 1 the vibrate
        // switch.
        binding.flashSwitch.setOnCheckedChangeListener(ToggleSwitchListener(this,binding,0))
        binding.vibrateSwitch.setOnCheckedChangeListener(ToggleSwitchListener(this,binding,1))
        // Every mode button and card gets its own code: the buttons use 3 to 6 and the cards 0 to
        // 2. A single ModeSelectListener class can then tell them apart.
        binding.defaultModeButton.setOnClickListener(ModeSelectListener(this,binding,3))
        binding.discoModeButton.setOnClickListener(ModeSelectListener(this,binding,4))
        binding.sosModeButton.setOnClickListener(ModeSelectListener(this,binding,5))
        binding.flashSwitchButton.setOnClickListener(ModeSelectListener(this,binding,6))
        binding.defaultModeCard.setOnClickListener(ModeSelectListener(this,binding,0))
        binding.discoModeCard.setOnClickListener(ModeSelectListener(this,binding,1))
        binding.sosModeCard.setOnClickListener(ModeSelectListener(this,binding,2))
        binding.backButton.setOnClickListener(ClickHandler(this,4))
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only at creation. A language changed elsewhere is
        // therefore picked up when the screen is shown again.
        val sharedPreferences = mContext.getSharedPreferences("LocalePref", Context.MODE_PRIVATE)
        val selectedLanguage = sharedPreferences.getString("Locale.Helper.Selected.Language", "en")
        // getString returns a nullable String, so the check is required. With the "en" default, an
        // absent key still gives a language.
        if (selectedLanguage != null) {
            val locale = LocaleHelper.createLocale(selectedLanguage)
            val configuration = mContext.getResources().getConfiguration()
            configuration.setLocale(locale)
            // A separate context built for the chosen locale resolves just these three strings.
            // Other views keep the texts they were inflated with.
            val res = mContext.createConfigurationContext(configuration).resources
            binding.titleText.text = res.getString(R.string.flashLight)
            binding.subtitleText.text = res.getString(R.string.flashAlert)
            binding.descriptionText.text = res.getString(R.string.dasbhord_1_des)
        }
    }
}
