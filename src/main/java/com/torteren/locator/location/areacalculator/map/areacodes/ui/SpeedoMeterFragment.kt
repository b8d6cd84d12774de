/*
 * Shows a speedometer screen and holds the state of one measurement. onCreateView inflates the
 * layout, finds every required child view in a fixed order and wraps them in a SpeedoMeterBinding.
 * It then attaches click handlers: two get the fragment and two get the binding. The measurement
 * state (locations, current and maximum speed, elapsed seconds, sample count, timestamps, distance
 * and the tracking flag) is kept in public fields that those handler objects can reach. onResume
 * rewrites the unit and label texts in the saved language, and onViewCreated loads a banner ad
 * only when three flags allow it. onDestroyView tears down the banner, the location updates and
 * the timer.
 */
package com.torteren.locator.location.areacalculator.map.areacodes.ui

import ads.AdHelper
import android.content.Context
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.callbacks.TaskDispatcher
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.location.LocationRequest
import com.torteren.locator.location.areacalculator.map.areacodes.R
import com.torteren.locator.location.areacalculator.map.areacodes.utils.AppClass
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isPurchased
import state.AppState
import androidx.activity.result.contract.ActivityResultContracts
import databinding.SpeedoMeterBinding
import androidx.fragment.app.Fragment as BaseFragment
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import app.handlers.loadSpeedoBannerAdCoroutine
import app.handlers.SpeedoMeterClickListener
import app.handlers.SpeedoMeterHolder
import app.handlers.ViewToggleClickListener
import kotlinx.coroutines.launch
import localization.LocaleHelper
import com.google.android.gms.location.FusedLocationProviderClient as LocationClient
import androidx.viewbinding.ViewBindings as ViewLookup
import java.util.Timer

class SpeedoMeterFragment : BaseFragment() {
    /**
     * Set in onAttach; onResume, onViewCreated and onDestroyView read it, so using it before the
     * fragment is attached throws UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context
    /**
     * Assigned only in onCreateView, and only after every child lookup has succeeded; onResume
     * depends on it being set.
     */
    lateinit var binding: SpeedoMeterBinding
    /**
     * While this stays null, onStart and onDestroyView skip their removeLocationUpdates calls.
     */
    @JvmField
    var locationClient: LocationClient? = null
    var currentLocation: Location? = null
    var previousLocation: Location? = null
    var currentSpeed = 0.0
    var maxSpeed = 0.0
    @JvmField
    var speedTimer: Timer? = null
    var elapsedSeconds: Double = 0.0
    var sampleCount = 0
    var lastUpdateTime: Long = 0
    var startTime: Long = 0
    @JvmField
    var isTracking = false
    var totalDistance = 0.0
    /**
     * Asks for an update about every 10000 ms, accepts updates as often as every 5000 ms, and asks
     * for high accuracy.
     */
    @JvmField
    val locationRequest: LocationRequest = LocationRequest.create().apply {
        setInterval(10000L)
        setFastestInterval(5000L)
        setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
    }
    /**
     * The launcher is registered as the fragment is constructed, because registerForActivityResult
     * has to be called before the fragment is created; the granted-or-denied Boolean goes to a
     * TaskDispatcher built with this fragment.
     */
    @JvmField
    val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(ActivityResultContracts.RequestPermission(), TaskDispatcher(this, 12) as ActivityResultCallback<Boolean>)
    /**
     * Held as a single instance, so removeLocationUpdates in onStart and in onDestroyView both
     * refer to the same listener object.
     */
    @JvmField
    val locationListener = SpeedoMeterHolder(this)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The layout is inflated with no parent and attachToRoot false; the fragment manager
        // attaches the returned root itself.
        val view = layoutInflater.inflate(2131492955, null, false)
        // Each required child is looked up in turn; missingId keeps the id of the first one that is absent
        var missingId = 2131296482
        // A lookup that returns null leaves the run block early, so control falls through to the
        // throw below with missingId still set. If every view is found, the return inside the
        // block leaves onCreateView directly. For example, when the third lookup fails, missingId
        // holds the third id and the exception names that resource.
        run {
            val firstImageButton = ViewLookup.findChildViewById(view, missingId) as ImageButton? ?: return@run
            missingId = 2131296514
            val firstTextView = ViewLookup.findChildViewById(view, missingId) as TextView? ?: return@run
            missingId = 2131296516
            val firstImageView = ViewLookup.findChildViewById(view, missingId) as ImageView? ?: return@run
            missingId = 2131296558
            val firstCardView = ViewLookup.findChildViewById(view, missingId) as CardView? ?: return@run
            missingId = 2131296655
            val secondImageButton = ViewLookup.findChildViewById(view, missingId) as ImageButton? ?: return@run
            missingId = 2131296656
            val secondTextView = ViewLookup.findChildViewById(view, missingId) as TextView? ?: return@run
            missingId = 2131296665
            val thirdTextView = ViewLookup.findChildViewById(view, missingId) as TextView? ?: return@run
            missingId = 2131296667
            val fourthTextView = ViewLookup.findChildViewById(view, missingId) as TextView? ?: return@run
            missingId = 2131296746
            val digitalLayout = ViewLookup.findChildViewById(view, missingId) as ConstraintLayout? ?: return@run
            missingId = 2131296747
            // Views that are not stored in a local only have to exist; a missing one fails in the
            // same way as the others.
            ViewLookup.findChildViewById(view, missingId) as ConstraintLayout? ?: return@run
            missingId = 2131296748
            ViewLookup.findChildViewById(view, missingId) as ConstraintLayout? ?: return@run
            missingId = 2131296923
            val fifthTextView = ViewLookup.findChildViewById(view, missingId) as TextView? ?: return@run
            missingId = 2131296924
            val sixthTextView = ViewLookup.findChildViewById(view, missingId) as TextView? ?: return@run
            missingId = 2131296969
            val frameLayout = ViewLookup.findChildViewById(view, missingId) as FrameLayout? ?: return@run
            missingId = 2131297188
            ViewLookup.findChildViewById(view, missingId) as CardView? ?: return@run
            missingId = 2131297189
            val secondImageView = ViewLookup.findChildViewById(view, missingId) as ImageView? ?: return@run
            missingId = 2131297190
            val thirdImageView = ViewLookup.findChildViewById(view, missingId) as ImageView? ?: return@run
            missingId = 2131297191
            val seventhTextView = ViewLookup.findChildViewById(view, missingId) as TextView? ?: return@run
            missingId = 2131297212
            val turnOffButton = ViewLookup.findChildViewById(view, missingId) as AppCompatButton? ?: return@run
            missingId = 2131297279
            val eighthTextView = ViewLookup.findChildViewById(view, missingId) as TextView? ?: return@run
            missingId = 2131297308
            val ninthTextView = ViewLookup.findChildViewById(view, missingId) as TextView? ?: return@run
            missingId = 2131297313
            ViewLookup.findChildViewById(view, missingId) as ConstraintLayout? ?: return@run
            missingId = 2131297359
            ViewLookup.findChildViewById(view, missingId) as TextView? ?: return@run
            missingId = 2131297360
            ViewLookup.findChildViewById(view, missingId) as TextView? ?: return@run
            missingId = 2131297361
            ViewLookup.findChildViewById(view, missingId) as TextView? ?: return@run

            // The eighteen views must be passed in the order the constructor's parameters expect.
            // digitalLayout is found ninth but is passed last. The root is cast to
            // ConstraintLayout, and that cast throws if the root is any other type.
            binding = SpeedoMeterBinding(
                view as ConstraintLayout, firstImageButton, firstTextView, firstImageView,
                firstCardView, secondImageButton, secondTextView, thirdTextView, fourthTextView,
                fifthTextView, sixthTextView, frameLayout, secondImageView, thirdImageView,
                seventhTextView, turnOffButton, eighthTextView, ninthTextView,
                digitalLayout
            )
            val app = (activity?.application as AppClass)

            // The fragment-based handler picks its action from the index: 0 for the back button, 1
            // for the turn-off button.
            binding.backButton.setOnClickListener(SpeedoMeterClickListener(this, 0))
            binding.turnOffButton.setOnClickListener(SpeedoMeterClickListener(this, 1))

            // These toggle handlers get the binding instead of the fragment, with index 0 for the
            // first speedometer button and 1 for the second.
            binding.speedometerOneButton.setOnClickListener(
                ViewToggleClickListener(
                    binding, 0
                )
            )
            binding.speedometerTwoButton.setOnClickListener(
                ViewToggleClickListener(
                    binding, 1
                )
            )

            return binding.root
        }
        // getResourceName turns the failing numeric id into its resource name, so the message says
        // which view is missing.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The banner is destroyed together with the view that holds it.
        AdHelper.destroyBannerAd(mContext)
        // Leaving the screen ends the location updates and the timer of a running measurement.
        locationClient?.removeLocationUpdates(locationListener)
        // A cancelled Timer discards its scheduled tasks and cannot be scheduled again, so a later
        // measurement needs a new Timer.
        speedTimer?.cancel()
    }

    override fun onStart() {
        super.onStart()
        val client = locationClient
        if (client != null) {
            // Unregisters the location listener from the client
            val simpleName = SpeedoMeterHolder::class.java.simpleName
            val listener = locationListener
            // checkNotNull throws NullPointerException and checkNotEmpty throws
            // IllegalArgumentException. Because the listener is a non-null val, only the
            // class-name check can fail here.
            Preconditions.checkNotNull(listener, "Listener must not be null")
            Preconditions.checkNotEmpty(simpleName, "Listener type must not be empty")
            client.removeLocationUpdates(listener)
            // The fused-location SDK internals of the original build stay as text:
            /*
            client.unregisterListener(
                ListenerRegistrationKey(listener, simpleName), 2418
            ).continueWith(CallbackExecutor.DEFAULT, ResultContinuation.INSTANCE)
            */
        }
    }

    override fun onResume() {
        super.onResume()
        // The key falls back to "en" when no language has been saved.
        val sharedPrefs = mContext.getSharedPreferences("LocalePref", Context.MODE_PRIVATE)
        val languageCode = sharedPrefs.getString("Locale.Helper.Selected.Language", "en")
        if (languageCode != null) {
            val locale = LocaleHelper.localeFor(languageCode)
            // The texts are reset on every resume, so a language chosen while this screen was in
            // the background shows when it returns. All the unit labels are the kilometre strings.
            val configuration =
                LocaleHelper.localizedResources(mContext, "getConfiguration(...)", locale, locale, "getResources(...)")

            (binding.speedUnitLabel as TextView).setText(
                configuration.getString(R.string.km_h)
            )

            binding.averageSpeedLabel.setText(
                configuration.getString(R.string.avg_km_h)
            )

            binding.distanceUnitLabel.setText(
                configuration.getString(R.string.km)
            )

            binding.timeLabel.setText(
                configuration.getString(R.string.time)
            )

            (binding.turnOffButton as AppCompatButton).setText(
                configuration.getString(R.string.turn_off)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The banner coroutine starts only if ads are enabled, nothing has been purchased and the
        // speedometer banner flag is on. It runs in the fragment's lifecycleScope, so it is
        // cancelled when the fragment is destroyed.
        if (AppState.showAds) {
            if (!isPurchased(mContext)) {
                if (AppState.showSpeedoMeterBanner) {
                    lifecycleScope.launch { loadSpeedoBannerAdCoroutine() }
                }
            }
        }
    }


}
