/*
 * Drives a screen for one of four protection modes, whistle detection, do-not-touch, unplug
 * charger and anti-theft, taking the mode from the "data" argument or from a saved preference, and
 * shows whether a background service is running for it. onAttach stores the context that every
 * other method reads through mContext. onCreateView builds either the "Tap to Stop" or the "Tap to
 * Activate" state and restores the sound, clap, volume, duration and voice settings. It then hands
 * the controls to numbered listener objects, which call back into public members such as
 * resetToActivate, startSelectedService and updateModeIcons. onResume registers a battery receiver
 * once and relabels the text in the user's saved language; onDestroy unregisters that receiver.
 * Two Mutex fields let the companion helpers run suspend work one caller at a time.
 */
package com.torteren.locator.location.areacalculator.map.areacodes.ui

import android.Manifest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import anim.PressAnim
import app.callbacks.TaskDispatcher
import androidx.activity.result.ActivityResultCallback
import ads.DialogClickListener
import com.torteren.locator.location.areacalculator.map.areacodes.utils.releaseResources
import databinding.ClapFragmentBinding
import app.handlers.CheckChangedListener
import app.handlers.ClapFinderCleanupCoroutine
import app.handlers.ClapFinderDelayTaskA
import app.handlers.ClapFinderStopCoroutine
import app.handlers.ClapModeClickListener
import app.handlers.FinderActionClickListener
import app.handlers.PhoneFinderByClapBannerAdCoroutine
import app.handlers.BackPressCallback
import app.handlers.VolumeSeekBarListener
import app.alarm.EventReceiver
import state.AppState
import touch.EmptyClickListener
import touch.PressTouchListener
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.media.AudioManager
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torteren.locator.location.areacalculator.map.areacodes.R
import com.torteren.locator.location.areacalculator.map.areacodes.service.AntiTheftService
import com.torteren.locator.location.areacalculator.map.areacodes.service.DoNotTouchService
import com.torteren.locator.location.areacalculator.map.areacodes.service.UnplugCableService
import com.torteren.locator.location.areacalculator.map.areacodes.service.WhistleDetectorService
import com.torteren.locator.location.areacalculator.map.areacodes.utils.AppClass
import com.torteren.locator.location.areacalculator.map.areacodes.utils.getDuration
import com.torteren.locator.location.areacalculator.map.areacodes.utils.getPurchasedService
import com.torteren.locator.location.areacalculator.map.areacodes.utils.getSelectedVoice
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isClapEnabled
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isPurchased
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isServiceRunning
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isSoundEnabled
import com.torteren.locator.location.areacalculator.map.areacodes.utils.showNotificationPermissionDialog
import com.torteren.locator.location.areacalculator.map.areacodes.utils.turnOffFlashlight
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.lang.ref.WeakReference
import java.util.Locale
/* Import of launchStateCollector's coroutine, kept as text with that method (companion object below):
import app.handlers.PlayClickedSoundCoroutine
*/

class PhoneFinderByClapFragment : Fragment() {
    /**
     * Assigned only in onCreateView. onStart, onStop, onResume, updateModeIcons and
     * resetToActivate all read it, so none of them may run before the view has been created, or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ClapFragmentBinding
    /**
     * Guards service-related work passed through collectWithServiceLock. It is separate from
     * playbackLock, so service work and playback work queue independently of each other.
     */
    val serviceLock = Mutex()
    /**
     * Created once together with the fragment, so the instance that onResume registers is the same
     * one that onDestroy unregisters.
     */
    val batteryReceiver = EventReceiver(this, 4)
    /**
     * Set to true after the first registration in onResume and checked in onDestroy. This keeps
     * the receiver from being registered twice or unregistered without having been registered.
     */
    var receiverRegistered = false


    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment reaches the created state. The permission result is delivered to a
     * TaskDispatcher instance.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        TaskDispatcher(this, 10) as ActivityResultCallback<Boolean>
    )

    @JvmField
    var dialog: BottomSheetDialog? = null
    @JvmField
    var mode = ""

    lateinit var audioManager: AudioManager
    /**
     * mContext is assigned here before anything else, because onCreateView, onResume and the
     * public methods all go through it. The BackPressCallback is handed to ClapFinderDelayTaskA
     * inside lifecycleScope, so that work is cancelled when the fragment's lifecycle is destroyed.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        val taskCallBack = BackPressCallback(1, this)
        lifecycleScope.launch {
            ClapFinderDelayTaskA(this@PhoneFinderByClapFragment, taskCallBack)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the fragment framework adds the returned
        // root itself.
        binding = ClapFragmentBinding.inflate(layoutInflater, container, false)
        val appclass = (activity?.application) as AppClass

        // A missing or empty "data" argument falls back to the "safety" key of SafetyFeaturesPref,
        // which defaults to "WhistleDetector". For example, with no arguments and no saved value,
        // mode becomes "WhistleDetector".
        val modeText = arguments?.getString("data").orEmpty()

        mode = if (modeText.isEmpty()) {
            mContext.getSharedPreferences("SafetyFeaturesPref", Context.MODE_PRIVATE)
                .getString("safety", "WhistleDetector").toString()
        } else {
            arguments?.getString("data").toString()
        }
        Log.d("Service", "onCreateView: " + mContext.getPurchasedService())
        // Each branch sets an English title, which onResume replaces with the localized string on
        // every resume. A mode that matches none of the four names leaves the title and option
        // views as the layout defines them.
        when (mode) {
            "WhistleDetector" -> {
                try {

                    Log.d("mode", "onCreateView: WhistleDetector")
                    binding.titleText.text = "Detect by whistle"
                    binding.modeIcon.setVisibility(View.VISIBLE)
                    binding.option1.visibility = View.VISIBLE
                    binding.option2.visibility = View.VISIBLE
                    binding.let {
                        // There are three outcomes. A running service whose stored name equals
                        // this mode gives the active look: hint hidden, active_loader, 120 px
                        // padding and "Tap to Stop". A running service stored under another mode
                        // gives finder_tap_loader, zero padding and "Tap to Activate". When no
                        // service is running, none of these views is changed, so the layout's
                        // defaults remain.
                        if (isServiceRunning(mContext)) {
                            if (mContext.getPurchasedService() == "WhistleDetector") {

                                it.hintText.visibility = View.INVISIBLE
                                it.animationView.setAnimation(com.torteren.locator.location.areacalculator.map.areacodes.R.raw.active_loader)
                                it.animationView.playAnimation()
                                it.animationView.setPadding(120, 120, 120, 120)
                                it.statusText.text = "Tap to Stop"

                            } else if (isServiceRunning(mContext)) {
                                if (mContext.getPurchasedService() == "AntiTheft") {
                                    it.hintText.visibility = View.VISIBLE
                                    it.animationView.setAnimation(com.torteren.locator.location.areacalculator.map.areacodes.R.raw.finder_tap_loader)
                                    it.animationView.playAnimation()
                                    it.animationView.setPadding(0, 0, 0, 0)
                                    it.statusText.text = "Tap to Activate"
                                } else if (isServiceRunning(mContext)) {
                                    if (mContext.getPurchasedService() == "DoNotTouchIt") {
                                        it.hintText.visibility = View.VISIBLE
                                        it.animationView.setAnimation(com.torteren.locator.location.areacalculator.map.areacodes.R.raw.finder_tap_loader)
                                        it.animationView.playAnimation()
                                        it.animationView.setPadding(0, 0, 0, 0)
                                        it.statusText.text = "Tap to Activate"
                                    } else if (isServiceRunning(mContext)) {
                                        if (mContext.getPurchasedService() == "UnplugCharger") {
                                            it.hintText.visibility = View.VISIBLE
                                            it.animationView.setAnimation(com.torteren.locator.location.areacalculator.map.areacodes.R.raw.finder_tap_loader)
                                            it.animationView.playAnimation()
                                            it.animationView.setPadding(0, 0, 0, 0)
                                            it.statusText.text = "Tap to Activate"
                                        }
                                    }

                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                }
                // The let block runs whatever appActive holds, so the "WhistleDetector" analytics
                // event is logged on every view creation in this mode.
                AppClass.appActive.let {
                    FirebaseAnalytics.getInstance(mContext).logEvent("WhistleDetector", Bundle())
                }
            }

            "DoNotTouchIt" -> {

                Log.d("mode", "onCreateView: DoNotTouchIt")
                binding.titleText.text = "Don't touch my phone"
                binding.option1.visibility = View.GONE
                binding.option2.visibility = View.GONE

                // Same three-way choice as in the whistle branch, with "DoNotTouchIt" as the name
                // that counts as active here.
                binding.let {
                    if (isServiceRunning(mContext)) {
                        if (mContext.getPurchasedService() == "DoNotTouchIt") {
                            it.hintText.visibility = View.INVISIBLE
                            it.animationView.setAnimation(com.torteren.locator.location.areacalculator.map.areacodes.R.raw.active_loader)
                            it.animationView.playAnimation()
                            it.animationView.setPadding(120, 120, 120, 120)
                            it.statusText.text = "Tap to Stop"
                        } else if (isServiceRunning(mContext)) {
                            if (mContext.getPurchasedService() == "WhistleDetector") {
                                it.hintText.visibility = View.VISIBLE
                                it.animationView.setAnimation(com.torteren.locator.location.areacalculator.map.areacodes.R.raw.finder_tap_loader)
                                it.animationView.playAnimation()
                                it.animationView.setPadding(0, 0, 0, 0)
                                it.statusText.text = "Tap to Activate"
                            } else if (isServiceRunning(mContext)) {
                                if (mContext.getPurchasedService() == "AntiTheft") {
                                    it.hintText.visibility = View.VISIBLE
                                    it.animationView.setAnimation(com.torteren.locator.location.areacalculator.map.areacodes.R.raw.finder_tap_loader)
                                    it.animationView.playAnimation()
                                    it.animationView.setPadding(0, 0, 0, 0)
                                    it.statusText.text = "Tap to Activate"
                                } else if (isServiceRunning(mContext)) {
                                    if (mContext.getPurchasedService() == "UnplugCharger") {
                                        it.hintText.visibility = View.VISIBLE
                                        it.animationView.setAnimation(com.torteren.locator.location.areacalculator.map.areacodes.R.raw.finder_tap_loader)
                                        it.animationView.playAnimation()
                                        it.animationView.setPadding(0, 0, 0, 0)
                                        it.statusText.text = "Tap to Activate"

                                    }
                                }


                            }
                        }

                    }
                }
                AppClass.appActive.let {
                    FirebaseAnalytics.getInstance(mContext).logEvent("DontTouch", Bundle())
                }
            }

            "UnplugCharger" -> {

                Log.d("mode", "onCreateView: UnplugCharger")
                binding.titleText.text = "Unplug charger"
                binding.option1.visibility = View.GONE
                binding.option2.visibility = View.GONE
                binding.let {
                    // Same three-way choice as in the whistle branch, with "UnplugCharger" as the
                    // active name.
                    if (isServiceRunning(mContext)) {
                        if (mContext.getPurchasedService() == "UnplugCharger") {
                            it.hintText.visibility = View.INVISIBLE
                            it.animationView.setAnimation(com.torteren.locator.location.areacalculator.map.areacodes.R.raw.active_loader)
                            it.animationView.playAnimation()
                            it.animationView.setPadding(120, 120, 120, 120)
                            it.statusText.text = "Tap to Stop"

                        } else if (isServiceRunning(mContext)) {
                            if (mContext.getPurchasedService() == "WhistleDetector") {
                                it.hintText.visibility = View.VISIBLE
                                it.animationView.setAnimation(com.torteren.locator.location.areacalculator.map.areacodes.R.raw.finder_tap_loader)
                                it.animationView.playAnimation()
                                it.animationView.setPadding(0, 0, 0, 0)
                                it.statusText.text = "Tap to Activate"
                            } else if (isServiceRunning(mContext)) {
                                if (mContext.getPurchasedService() == "AntiTheft") {
                                    it.hintText.visibility = View.VISIBLE
                                    it.animationView.setAnimation(com.torteren.locator.location.areacalculator.map.areacodes.R.raw.finder_tap_loader)
                                    it.animationView.playAnimation()
                                    it.animationView.setPadding(0, 0, 0, 0)
                                    it.statusText.text = "Tap to Activate"
                                } else if (isServiceRunning(mContext)) {
                                    if (mContext.getPurchasedService() == "DoNotTouchIt") {
                                        it.hintText.visibility = View.VISIBLE
                                        it.animationView.setAnimation(com.torteren.locator.location.areacalculator.map.areacodes.R.raw.finder_tap_loader)
                                        it.animationView.playAnimation()
                                        it.animationView.setPadding(0, 0, 0, 0)
                                        it.statusText.text = "Tap to Activate"
                                    }
                                }


                            }
                        }
                    }

                }
                AppClass.appActive.let {
                    FirebaseAnalytics.getInstance(mContext).logEvent("unplug_charger", Bundle())
                }
            }


            "AntiTheft" -> {

                Log.d("mode", "onCreateView: AntiTheft")
                binding.titleText.text = "Anti Theft"
                binding.modeIcon.setVisibility(View.VISIBLE)
                binding.option1.visibility = View.GONE
                binding.option2.visibility = View.GONE

                binding.let {
                    // Same three-way choice as in the whistle branch, with "AntiTheft" as the
                    // active name.
                    if (isServiceRunning(mContext)) {
                        if (mContext.getPurchasedService() == "AntiTheft") {
                            it.hintText.visibility = View.INVISIBLE
                            it.animationView.setAnimation(com.torteren.locator.location.areacalculator.map.areacodes.R.raw.active_loader)
                            it.animationView.playAnimation()
                            it.animationView.setPadding(120, 120, 120, 120)
                            it.statusText.text = "Tap to Stop"

                        } else if (isServiceRunning(mContext)) {
                            if (mContext.getPurchasedService() == "WhistleDetector") {
                                it.hintText.visibility = View.VISIBLE
                                it.animationView.setAnimation(com.torteren.locator.location.areacalculator.map.areacodes.R.raw.finder_tap_loader)
                                it.animationView.playAnimation()
                                it.animationView.setPadding(0, 0, 0, 0)
                                it.statusText.text = "Tap to Activate"
                            } else if (isServiceRunning(mContext)) {
                                if (mContext.getPurchasedService() == "DoNotTouchIt") {
                                    it.hintText.visibility = View.VISIBLE
                                    it.animationView.setAnimation(com.torteren.locator.location.areacalculator.map.areacodes.R.raw.finder_tap_loader)
                                    it.animationView.playAnimation()
                                    it.animationView.setPadding(0, 0, 0, 0)
                                    it.statusText.text = "Tap to Activate"
                                } else if (isServiceRunning(mContext)) {
                                    if (mContext.getPurchasedService() == "UnplugCharger") {
                                        it.hintText.visibility = View.VISIBLE
                                        it.animationView.setAnimation(com.torteren.locator.location.areacalculator.map.areacodes.R.raw.finder_tap_loader)
                                        it.animationView.playAnimation()
                                        it.animationView.setPadding(0, 0, 0, 0)
                                        it.statusText.text = "Tap to Activate"

                                    }

                                }

                            }

                        }

                    }
                }
                AppClass.appActive.let {
                    FirebaseAnalytics.getInstance(mContext).logEvent("AntiTheft", Bundle())
                }

            }
        }

        binding.let {
            val soundSwitch = it.soundSwitch


            // The switch and the On/Off radio pair mirror the stored settings. Exactly one radio
            // ends up checked: On when isClapEnabled is true, Off otherwise.
            soundSwitch.isChecked = isSoundEnabled(mContext)
            if (isClapEnabled(mContext)) {
                it.radioOn.isChecked = true
                it.radioOff.isChecked = false
            } else {
                it.radioOn.isChecked = false
                it.radioOff.isChecked = true
            }

        }

        audioManager = mContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // The seek bar's range equals the device's STREAM_MUSIC maximum, so each step of progress
        // is one volume step. With a maximum of 15 and a current volume of 7, the thumb starts
        // just under halfway.
        val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        binding.volumeSeekBar.max = maxVolume
        binding.volumeSeekBar.progress = currentVolume
        // The progress is set before the listener is attached, so restoring the current volume
        // does not fire VolumeSeekBarListener.
        binding.volumeSeekBar.setOnSeekBarChangeListener(VolumeSeekBarListener(this))


        updateModeIcons()
        // The duration is in milliseconds. For example, 30000 marks duration2 with red text and
        // the stroked circle, while the other three get primaryLight text on a filled red circle.
        // A value other than 15000, 30000, 45000 or 60000 matches no branch and keeps the layout's
        // styling.
        var duration = mContext.getDuration()

        binding.let { binding ->
            val duration1 = binding.duration1
            val duration2 = binding.duration2
            val duration3 = binding.duration3
            val duration4 = binding.duration4

            when (duration) {
                15000 -> {
                    duration1.setTextColor(mContext.getColor(R.color.red))
                    duration2.setTextColor(mContext.getColor(R.color.primaryLight))
                    duration3.setTextColor(mContext.getColor(R.color.primaryLight))
                    duration4.setTextColor(mContext.getColor(R.color.primaryLight))
                    duration1.setBackgroundResource(R.drawable.circle_red_stroke)
                    duration2.setBackgroundResource(R.drawable.circle_red)
                    duration3.setBackgroundResource(R.drawable.circle_red)
                    duration4.setBackgroundResource(R.drawable.circle_red)
                }

                30000 -> {
                    duration1.setTextColor(mContext.getColor(R.color.primaryLight))
                    duration2.setTextColor(mContext.getColor(R.color.red))
                    duration3.setTextColor(mContext.getColor(R.color.primaryLight))
                    duration4.setTextColor(mContext.getColor(R.color.primaryLight))
                    duration1.setBackgroundResource(R.drawable.circle_red)
                    duration2.setBackgroundResource(R.drawable.circle_red_stroke)
                    duration3.setBackgroundResource(R.drawable.circle_red)
                    duration4.setBackgroundResource(R.drawable.circle_red)
                }

                45000 -> {
                    duration1.setTextColor(mContext.getColor(R.color.primaryLight))
                    duration2.setTextColor(mContext.getColor(R.color.primaryLight))
                    duration3.setTextColor(mContext.getColor(R.color.red))
                    duration4.setTextColor(mContext.getColor(R.color.primaryLight))
                    duration1.setBackgroundResource(R.drawable.circle_red)
                    duration2.setBackgroundResource(R.drawable.circle_red)
                    duration3.setBackgroundResource(R.drawable.circle_red_stroke)
                    duration4.setBackgroundResource(R.drawable.circle_red)
                }

                60000 -> {
                    duration1.setTextColor(mContext.getColor(R.color.primaryLight))
                    duration2.setTextColor(mContext.getColor(R.color.primaryLight))
                    duration3.setTextColor(mContext.getColor(R.color.primaryLight))
                    duration4.setTextColor(mContext.getColor(R.color.red))
                    duration1.setBackgroundResource(R.drawable.circle_red)
                    duration2.setBackgroundResource(R.drawable.circle_red)
                    duration3.setBackgroundResource(R.drawable.circle_red)
                    duration4.setBackgroundResource(R.drawable.circle_red_stroke)
                }
            }
        }
        // Attached after isChecked has been restored, so setting the stored state does not fire
        // CheckChangedListener.
        binding.soundSwitch.setOnCheckedChangeListener(CheckChangedListener(this, 0))

        binding.let {
            // One listener class serves many views, and each instance carries its own number, 0 to
            // 12. btnOne and btnTwo pass the binding first and the fragment second; the other
            // views pass them the other way round.
            it.btnOne.setOnClickListener(ClapModeClickListener(it, this, 0))
            it.btnTwo.setOnClickListener(ClapModeClickListener(it, this, 1))
            it.duration1.setOnClickListener(ClapModeClickListener(this, it, 2))
            it.duration2.setOnClickListener(ClapModeClickListener(this, it, 3))
            it.duration3.setOnClickListener(ClapModeClickListener(this, it, 4))
            it.duration4.setOnClickListener(ClapModeClickListener(this, it, 5))
            // FinderActionClickListener likewise tells its three views apart by the numbers 0, 1
            // and 2.
            it.captureTaskButton.setOnClickListener(FinderActionClickListener(this, 0))
            it.textResultA.setOnClickListener(DialogClickListener(1))

            // press-down animation on the main button
            val pressView: View = it.animationView
            // PressAnim holds the main view only through a WeakReference, so the touch listener
            // that drives it does not keep the view reachable after it is destroyed.
            val pressAnim = PressAnim()
            pressAnim.weakView = WeakReference(pressView)
            // The placeholder click listener only applies when the view has none yet; the
            // ClapModeClickListener set just after replaces it in either case.
            if (!pressView.hasOnClickListeners()) {
                pressView.setOnClickListener(EmptyClickListener)
            }
            pressView.setOnTouchListener(PressTouchListener(pressAnim, 0))
            pressView.setOnClickListener(ClapModeClickListener(this, it, 6))

            it.iconCat.setOnClickListener(ClapModeClickListener(this, it, 7))
            it.iconDog.setOnClickListener(ClapModeClickListener(this, it, 8))
            it.iconWhistle.setOnClickListener(ClapModeClickListener(this, it, 9))
            it.iconHorn.setOnClickListener(ClapModeClickListener(this, it, 10))
            it.iconSiren.setOnClickListener(ClapModeClickListener(this, it, 11))
            it.iconBell.setOnClickListener(ClapModeClickListener(this, it, 12))
            it.contentFrame.setOnClickListener(FinderActionClickListener(this, 1))
            it.modeIcon.setOnClickListener(FinderActionClickListener(this, 2))
        }

        return binding.root
    }

    // highlights the icon of the selected voice
    fun updateModeIcons() {
        // Reads the stored voice again on every call, so callers can run it after the selection
        // changes. Exactly one of the six icons gets its selected drawable and the other five get
        // their unselected ones. A null voice, or a name other than cat, dog, bell, horn, siren or
        // whistle, leaves all six icons unchanged.
        binding.let { binding ->
            val iconBell = binding.iconBell
            val iconSiren = binding.iconSiren
            val iconHorn = binding.iconHorn
            val iconWhistle = binding.iconWhistle
            val iconDog = binding.iconDog
            val iconCat = binding.iconCat
            val selectedVoice = mContext.getSelectedVoice()
            if (selectedVoice != null) {
                when (selectedVoice) {
                    "cat" -> {
                        iconCat.setImageResource(R.drawable.cat_selected)
                        iconDog.setImageResource(R.drawable.dog_unselected)
                        iconWhistle.setImageResource(R.drawable.whistle_unselected)
                        iconHorn.setImageResource(R.drawable.horn_unselected)
                        iconSiren.setImageResource(R.drawable.siren_unselected)
                        iconBell.setImageResource(R.drawable.bell_unselected)
                    }

                    "dog" -> {
                        iconCat.setImageResource(R.drawable.cat_unselected)
                        iconDog.setImageResource(R.drawable.dog_selected)
                        iconWhistle.setImageResource(R.drawable.whistle_unselected)
                        iconHorn.setImageResource(R.drawable.horn_unselected)
                        iconSiren.setImageResource(R.drawable.siren_unselected)
                        iconBell.setImageResource(R.drawable.bell_unselected)
                    }

                    "bell" -> {
                        iconCat.setImageResource(R.drawable.cat_unselected)
                        iconDog.setImageResource(R.drawable.dog_unselected)
                        iconWhistle.setImageResource(R.drawable.whistle_unselected)
                        iconHorn.setImageResource(R.drawable.horn_unselected)
                        iconSiren.setImageResource(R.drawable.siren_unselected)
                        iconBell.setImageResource(R.drawable.bell_selected)
                    }

                    "horn" -> {
                        iconCat.setImageResource(R.drawable.cat_unselected)
                        iconDog.setImageResource(R.drawable.dog_unselected)
                        iconWhistle.setImageResource(R.drawable.whistle_unselected)
                        iconHorn.setImageResource(R.drawable.horn_selected)
                        iconSiren.setImageResource(R.drawable.siren_unselected)
                        iconBell.setImageResource(R.drawable.bell_unselected)
                    }

                    "siren" -> {
                        iconCat.setImageResource(R.drawable.cat_unselected)
                        iconDog.setImageResource(R.drawable.dog_unselected)
                        iconWhistle.setImageResource(R.drawable.whistle_unselected)
                        iconHorn.setImageResource(R.drawable.horn_unselected)
                        iconSiren.setImageResource(R.drawable.siren_selected)
                        iconBell.setImageResource(R.drawable.bell_unselected)
                    }

                    "whistle" -> {
                        iconCat.setImageResource(R.drawable.cat_unselected)
                        iconDog.setImageResource(R.drawable.dog_unselected)
                        iconWhistle.setImageResource(R.drawable.whistle_selected)
                        iconHorn.setImageResource(R.drawable.horn_unselected)
                        iconSiren.setImageResource(R.drawable.siren_unselected)
                        iconBell.setImageResource(R.drawable.bell_unselected)
                    }
                }
            }
        }
    }

    /**
     * The registration flag prevents unregisterReceiver from being called for a receiver that was
     * never registered, which would throw IllegalArgumentException.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopStateMonitor()
        if (receiverRegistered) {
            mContext.unregisterReceiver(batteryReceiver)

        }
    }

    /**
     * Dismissing the dialog here keeps the bottom sheet from outliving the view that showed it.
     * Setting the field to null lets showSettingsDialog start over the next time.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        dialog?.dismiss()
        dialog = null
        mContext.releaseResources()
    }

    override fun onResume() {
        super.onResume()


        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current battery
        // state right after it is registered. The flag makes later resumes skip registration.
        if (!receiverRegistered) {
            val batteryFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
            mContext.registerReceiver(batteryReceiver, batteryFilter)
            receiverRegistered = true
        }
        // The language tag defaults to "en". For example, a stored "fr" gives Locale("fr"), French
        // strings and left-to-right layout direction for the resources built below.
        val sharedPreferences: SharedPreferences =
            mContext.getSharedPreferences("LocalePref", Context.MODE_PRIVATE)
        val locale = sharedPreferences.getString(
            "Locale.Helper.Selected.Language", "en"
        )

        if (locale != null) {
            // resources in the language picked by the user
            val selectedLocale = Locale(locale)
            val config = mContext.resources.configuration
            config.setLocale(selectedLocale)
            config.setLayoutDirection(selectedLocale)
            // Only this derived Resources object is used to look up the strings below; the
            // fragment's context stays as it was.
            val clapTapMode = mContext.createConfigurationContext(config).resources


            binding.let { binding ->

                val modeIcon = binding.modeIcon
                val title = binding.titleText

                // These titles replace the English ones from onCreateView. modeIcon is made
                // visible again only for the whistle and anti-theft modes.
                when (mode) {
                    "WhistleDetector" -> {
                        title.text = clapTapMode.getString(R.string.string_39_whistle)
                        modeIcon.visibility = View.VISIBLE
                    }

                    "DoNotTouchIt" -> {
                        title.text = clapTapMode.getString(R.string.string_121_do_not_touch)
                    }

                    "UnplugCharger" -> {
                        title.text = clapTapMode.getString(R.string.string_189_unplug_charger)
                    }

                    "AntiTheft" -> {
                        title.text = clapTapMode.getString(R.string.string_float_screen_test)
                        modeIcon.visibility = View.VISIBLE
                    }
                }

                // Labels A to L are refreshed in every mode, including a mode that matched no
                // branch above.
                binding.labelA.text = clapTapMode.getString(R.string.string_74_clap)
                binding.labelB.text = clapTapMode.getString(R.string.string_197_whistle)
                binding.labelC.text = clapTapMode.getString(R.string.string_161_siren)
                binding.labelD.text = clapTapMode.getString(R.string.string_183_voices)
                binding.labelE.text = clapTapMode.getString(R.string.string_125_float_screen)
                binding.labelF.text = clapTapMode.getString(R.string.string_69_captures)
                binding.labelG.text = clapTapMode.getString(R.string.string_63_braces)
                binding.labelH.text = clapTapMode.getString(R.string.string_131_flashlight)
                binding.labelI.text = clapTapMode.getString(R.string.string_191_vibrations)
                binding.labelJ.text = clapTapMode.getString(R.string.string_80_coins)
                binding.labelK.text = clapTapMode.getString(R.string.string_150_rings)
                binding.labelL.text = clapTapMode.getString(R.string.string_134_gamepad)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        binding.let {
            // A hidden hint marks the active state that onCreateView or other code set up, so the
            // loader restarts only then. onStop pauses it each time the fragment leaves the
            // screen.
            if (it.hintText.visibility == View.INVISIBLE) {
                it.animationView.playAnimation()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        binding.let {
            it.animationView.pauseAnimation()
        }

    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Runs on every view creation. When the system says a rationale should be shown, the app's
        // own dialog is shown instead of the system prompt; otherwise the launcher registered at
        // construction asks for POST_NOTIFICATIONS directly.
        if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
            showNotificationPermissionDialog(mContext)
        } else {
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }

        // The ad coroutine starts only when all three conditions hold: ads are enabled, the user
        // has not purchased, and interstitials are enabled. It runs in lifecycleScope, so it is
        // cancelled with the fragment.
        if (AppState.adsEnabled) {


            if (!isPurchased(mContext)) {
                if (AppState.interstitialEnabled) {
                    lifecycleScope.launch {
                        PhoneFinderByClapBannerAdCoroutine(this@PhoneFinderByClapFragment)
                    }
                }

            }
        }
    }


    companion object {


        /**
         * Runs the collector while holding this fragment's playbackLock, so collectors passed with
         * the same fragment never overlap. Mutex is not reentrant, so a collector that calls this
         * again for the same fragment would suspend forever.
         */
        suspend fun collectWithPlaybackLock(
            fragment: PhoneFinderByClapFragment,
            collector: suspend () -> Unit
        ) {
            fragment.playbackLock.withLock { collector() }
        }

        /**
         * Same pattern as the helper above but on serviceLock. A caller holding playbackLock can
         * still enter here, because the two locks are independent.
         */
        suspend fun collectWithServiceLock(
            fragment: PhoneFinderByClapFragment,
            collector: suspend () -> Unit
        ) {
            fragment.serviceLock.withLock { collector() }
        }

        @JvmStatic
        fun isPlayerPlaying(): Boolean {
            // MediaPlayer.isPlaying throws IllegalStateException when the player is in a state
            // that does not allow the query. That case, and a null player, both return false.
            return try {
                AppState.mediaPlayer?.isPlaying == true

            } catch (e: IllegalStateException) {
                Log.e("VoicesPlayer", "MediaPlayer in illegal state, treating as not playing", e)
                false
            }


        }
        /* Not built: PlayClickedSoundCoroutine (app/handlers, out of the build) calls members of another
           version of this screen (_binding, swDemo, clapGate, stereoUrl ...) that this one lacks.
        fun launchStateCollector(fragment: PhoneFinderByClapFragment) {
            // Runs in the fragment's lifecycleScope, so it is cancelled when the fragment is
            // destroyed.
            fragment.lifecycleScope.launch {
                PlayClickedSoundCoroutine(fragment)
            }
        }
        */
    }


    @JvmField var handler: Handler? = null
    /**
     * Assigned in onAttach, so any method that reads it must run after attachment.
     */
    lateinit var mContext: Context
    val playbackLock = Mutex()
    /**
     * Acts only when some service is running and its stored name differs from this screen's mode.
     * In that case the running mode's service class gets another startService call. For example,
     * with mode "AntiTheft" and "UnplugCharger" stored, only UnplugCableService is started. With
     * no service running, or with a matching name, nothing is sent.
     */
    fun startSelectedService() {
        if (isServiceRunning(mContext)) {
            if (mContext.getPurchasedService() != mode) {
                when (mContext.getPurchasedService()) {
                    "WhistleDetector" -> {
                        val serviceIntent =
                            Intent(mContext.applicationContext, WhistleDetectorService::class.java)
                        mContext.startService(serviceIntent)
                    }

                    "DoNotTouchIt" -> {
                        val serviceIntent =
                            Intent(mContext.applicationContext, DoNotTouchService::class.java)
                        mContext.startService(serviceIntent)
                    }

                    "UnplugCharger" -> {
                        val serviceIntent =
                            Intent(mContext.applicationContext, UnplugCableService::class.java)
                        mContext.startService(serviceIntent)
                    }

                    "AntiTheft" -> {
                        val serviceIntent =
                            Intent(mContext.applicationContext, AntiTheftService::class.java)
                        mContext.startService(serviceIntent)
                    }
                }

            }
        }
    }


    /**
     * Returns the screen to its inactive look and stops alerts: it launches the state monitor,
     * turns off the flashlight, cancels any vibration and shows the tap loader with zero padding
     * and "Tap to Activate". It then calls startService for the class that matches the stored
     * purchased service. An empty or unknown name starts no service.
     */
    fun resetToActivate() {
        binding.let {
            startStateMonitor()
            turnOffFlashlight(mContext)
            val mediaPlayer = AppState.mediaPlayer
            val vibrator = AppState.vibrator
            vibrator?.cancel()
            it.hintText.visibility = View.VISIBLE
            it.animationView.setAnimation(com.torteren.locator.location.areacalculator.map.areacodes.R.raw.finder_tap_loader)
            it.animationView.playAnimation()
            it.animationView.setPadding(0, 0, 0, 0)
            it.statusText.text = "Tap to Activate"

            // Unlike startSelectedService, this does not compare the stored service with the mode
            // or check whether a service is running.
            when (mContext.getPurchasedService()) {
                "WhistleDetector" -> {
                    mContext.startService(
                        Intent(
                            mContext.applicationContext, WhistleDetectorService::class.java
                        )
                    )
                }

                "DoNotTouchIt" -> {
                    mContext.startService(
                        Intent(
                            mContext.applicationContext, DoNotTouchService::class.java
                        )
                    )
                }

                "UnplugCharger" -> {
                    mContext.startService(
                        Intent(
                            mContext.applicationContext, UnplugCableService::class.java
                        )
                    )
                }

                "AntiTheft" -> {
                    mContext.startService(
                        Intent(
                            mContext.applicationContext, AntiTheftService::class.java
                        )
                    )
                }
            }

        }

    }

    fun showSettingsDialog() {
        // Any earlier sheet is dismissed first, so at most one sheet from this method is open at a
        // time and the field always refers to the newest one.
        dialog?.dismiss()
        dialog = BottomSheetDialog(
            mContext, R.style.BottomSheetDialogTheme
        )
        // Inflating with a null parent drops the layout parameters declared on the root of
        // dialog_not_found.
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_not_found, null)
        dialog?.setContentView(view)
        dialog?.show()
    }

    fun startStateMonitor() {
        // Launched on Dispatchers.IO inside lifecycleScope, so the caller returns at once and the
        // coroutine is cancelled with the fragment's lifecycle.
        lifecycleScope.launch(Dispatchers.IO) {
            ClapFinderStopCoroutine(this@PhoneFinderByClapFragment)
        }

    }

    fun stopStateMonitor() {
        // Launched the same way as startStateMonitor, so onDestroy does not wait for the cleanup
        // coroutine to finish.
        lifecycleScope.launch(Dispatchers.IO) { ClapFinderCleanupCoroutine(this@PhoneFinderByClapFragment) }
    }
}
