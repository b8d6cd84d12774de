/*
 * Runs the GPS track recording screen: a Google map, start/pause and stop buttons, a side menu, a
 * timer text and an optional native ad. onCreateView looks up each view by ID and packs the views
 * into a GpsTrackerBinding. onViewCreated then attaches the map callback, the click listeners and
 * the LiveData observers on TrackingService, and reads the current permission flags. A start/pause
 * tap passes through the location check, then the notification check on API 33+, then
 * startOrPauseTracking. That last step sends a start-or-resume or a pause action to
 * TrackingService by Intent, chosen by isTracking. The two permission launchers re-enter the same
 * path when the user answers a system dialog.
 */
package com.torteren.locator.location.areacalculator.map.areacodes.ui

import localization.LocaleHelper
import ads.AdHelper
import app.handlers.GpsMapReadyCallback
import state.AppState
import tracks.TracksViewModel as TrackViewModel
import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import app.handlers.GpsTrackerCallback2
import app.handlers.GpsTrackerClickListener
import com.torteren.locator.location.areacalculator.map.areacodes.utils.TimeFormats
import com.google.android.gms.maps.SupportMapFragment
import com.torteren.locator.location.areacalculator.map.areacodes.R
import com.torteren.locator.location.areacalculator.map.areacodes.service.TrackingService
import com.torteren.locator.location.areacalculator.map.areacodes.utils.AppClass
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isInternetAvailable
import com.torteren.locator.location.areacalculator.map.areacodes.utils.requestLocationUpdates
import com.torteren.locator.location.areacalculator.map.areacodes.utils.showNotificationPermissionDialog
import kotlinx.coroutines.launch
import databinding.GpsTrackerBinding

class GpsTrackerFragment : Fragment() {
    /**
     * Assigned in onCreateView. Reading it before then throws
     * UninitializedPropertyAccessException, so the launchers and listeners that touch it depend on
     * the view already existing.
     */
    lateinit var binding: GpsTrackerBinding
    /**
     * Set in onAttach and again in onViewCreated; it serves the preferences, the ad calls and the
     * notification dialog.
     */
    lateinit var mContext: Context

    /**
     * Created lazily on first access and scoped to this fragment, so it is a different instance
     * from the activity-scoped TracksViewModel that GpsTracksHistoryFragment gets.
     */
    val viewModel: TrackViewModel by viewModels()

    @JvmField
    var mapHelper: GoogleMap? = null
    /**
     * Picks between pause and start-or-resume in startOrPauseTracking. This class reads it but
     * never writes it after initialization.
     */
    @JvmField
    var isTracking = false
    /**
     * Holds the latest value from TrackingService.elapsedLiveData, and stays 0 until that LiveData
     * delivers one.
     */
    @JvmField
    var startTime: Long = 0L
    @JvmField
    var locations: List<List<LatLng>> = ArrayList()

    /**
     * Read when the view is created and updated by the launcher result. It gates both the tap path
     * and startOrPauseTracking.
     */
    @JvmField
    var hasLocationPermission = false
    /**
     * Only read on API 33+. Below that it stays false, and startOrPauseTracking ignores it.
     */
    @JvmField
    var hasNotificationPermission = false

    /**
     * The embedded SupportMapFragment's view, captured in onViewCreated; it is null before then.
     */
    var mapView: View? = null

    /**
     * Registered in a field initializer, which runs before the fragment is created, as
     * registerForActivityResult requires.
     */
    val locationPermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        hasLocationPermission = isGranted
        // A grant first fetches a location (action 0), which centres the map on the device.
        if (isGranted) GpsTrackerClickListener(this, 0).onClick(binding.btnStartOrPause)
        // On a denial this call does nothing, because hasLocationPermission is false. On API 33+
        // it also does nothing unless notification permission was already held, since this path
        // never asks for it.
        startOrPauseTracking()
    }

    val notificationPermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        hasNotificationPermission = isGranted
        // A grant re-runs startOrPauseTracking, so one tap can both grant and start. A denial
        // leaves the flag false, and the call then does nothing.
        startOrPauseTracking()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activity?.application as AppClass
        // Logs once per fragment creation, not each time the view is re-created.
        LocaleHelper.logEvent(Firebase.analytics, "GPSTracker")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without being attached to the container; the fragment manager adds the returned
        // root itself.
        val view = layoutInflater.inflate(R.layout.gps_tracker, null, false)

        // Initialize ViewBinding; every view is required
        val nativeAdTextHead = ViewBindings.findChildViewById<ImageView>(view, R.id.textView)
            ?: throw missingView(view, R.id.textView)
        val btnStartOrPause = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.btnStartOrPause)
            ?: throw missingView(view, R.id.btnStartOrPause)
        val btnStop = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.btnStop)
            ?: throw missingView(view, R.id.btnStop)
        val cvBanner = ViewBindings.findChildViewById<CardView>(view, R.id.cv_banner)
            ?: throw missingView(view, R.id.cv_banner)
        val ivMenu = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_menu)
            ?: throw missingView(view, R.id.iv_menu)
        // map_view and mapView are only checked for presence here. The map fragment itself is
        // fetched by ID in onViewCreated.
        ViewBindings.findChildViewById<CardView>(view, R.id.map_view)
            ?: throw missingView(view, R.id.map_view)
        ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.mapView)
            ?: throw missingView(view, R.id.mapView)

        val btnHistory = ViewBindings.findChildViewById<ImageButton>(view, R.id.btn_history)
            ?: throw missingView(view, R.id.btn_history)
        val cardviewHistory = ViewBindings.findChildViewById<View>(view, R.id.cardview_history)
            ?: throw missingView(view, R.id.cardview_history)

        val tvHistory = ViewBindings.findChildViewById<TextView>(view, R.id.txt_history)
            ?: throw missingView(view, R.id.txt_history)
        val ivCross = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_cross)
            ?: throw missingView(view, R.id.iv_cross)

        val btnTimer = ViewBindings.findChildViewById<ImageButton>(view, R.id.btn_timer)
            ?: throw missingView(view, R.id.btn_timer)
        val cardviewTimer = ViewBindings.findChildViewById<View>(view, R.id.cardview_timer)
            ?: throw missingView(view, R.id.cardview_timer)

        val tvTimer = ViewBindings.findChildViewById<TextView>(view, R.id.txt_timer)
            ?: throw missingView(view, R.id.txt_timer)

        val btnSettings = ViewBindings.findChildViewById<ImageButton>(view, R.id.btn_settings)
            ?: throw missingView(view, R.id.btn_settings)
        val cardviewSettings = ViewBindings.findChildViewById<View>(view, R.id.cardview_settings)
            ?: throw missingView(view, R.id.cardview_settings)

        val tvSettings = ViewBindings.findChildViewById<TextView>(view, R.id.txt_settings)
            ?: throw missingView(view, R.id.txt_settings)

        val flSidePopup = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.fl_side_popup)
            ?: throw missingView(view, R.id.fl_side_popup)
        val btnExit = ViewBindings.findChildViewById<ImageButton>(view, R.id.btn_exit)
            ?: throw missingView(view, R.id.btn_exit)
        val viewExit = ViewBindings.findChildViewById<View>(view, R.id.view_exit)
            ?: throw missingView(view, R.id.view_exit)
        val txtExit = ViewBindings.findChildViewById<TextView>(view, R.id.txt_exit)
            ?: throw missingView(view, R.id.txt_exit)

        val layoutNativeAd = ViewBindings.findChildViewById<FrameLayout>(view, R.id.layout_native_ad)
            ?: throw missingView(view, R.id.layout_native_ad)
        val txtAdLoading = ViewBindings.findChildViewById<TextView>(view, R.id.txtAdLoading)
            ?: throw missingView(view, R.id.txtAdLoading)

        // Checked for presence only and not passed to the binding.
        ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.ll_interstitial_ad)
            ?: throw missingView(view, R.id.ll_interstitial_ad)
        val tvTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tv_title)
            ?: throw missingView(view, R.id.tv_title)
        val tvDescription = ViewBindings.findChildViewById<TextView>(view, R.id.tv_description)
            ?: throw missingView(view, R.id.tv_description)
        val tvInput2 = ViewBindings.findChildViewById<TextView>(view, R.id.tv_input2)
            ?: throw missingView(view, R.id.tv_input2)
        val tvInternetSpeed = ViewBindings.findChildViewById<TextView>(view, R.id.tv_internet_speed)
            ?: throw missingView(view, R.id.tv_internet_speed)
        val tvHeightUnit = ViewBindings.findChildViewById<TextView>(view, R.id.tv_height_unit)
            ?: throw missingView(view, R.id.tv_height_unit)
        val tvTrack = ViewBindings.findChildViewById<TextView>(view, R.id.tvTrack)
            ?: throw missingView(view, R.id.tvTrack)
        val tvRecord = ViewBindings.findChildViewById<TextView>(view, R.id.tvRecord)
            ?: throw missingView(view, R.id.tvRecord)
        val tvExit = ViewBindings.findChildViewById<TextView>(view, R.id.tv_sideText)
            ?: throw missingView(view, R.id.tv_sideText)
        // The root cast throws ClassCastException unless gps_tracker's root is a ConstraintLayout.
        // The arguments are positional, so their order must match the GpsTrackerBinding
        // constructor's parameter order.
        binding = GpsTrackerBinding(
            view as ConstraintLayout,
            nativeAdTextHead,
            btnStartOrPause,
            btnStop,
            cvBanner,
            ivMenu,
            btnHistory,
            cardviewHistory,
            tvHistory,
            ivCross,
            btnTimer,
            cardviewTimer,
            tvTimer,
            btnSettings,
            cardviewSettings,
            tvSettings,
            flSidePopup,
            btnExit,
            viewExit,
            txtExit,
            layoutNativeAd,
            txtAdLoading,
            tvTitle,
            tvDescription,
            tvInput2,
            tvInternetSpeed,
            tvHeightUnit,
            tvTrack,
            tvRecord,
            tvExit)
        return binding.root
    }

    // Same failure as generated view binding code when a required view is absent
    private fun missingView(view: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Use this method to initialize views or add listeners
        mContext = requireContext()
        // Only IllegalArgumentException is caught. If one is thrown, the rest of this block is
        // skipped, which can leave listeners, observers or permission flags unset, while the ad
        // code below still runs.
        try {
            // The plain as cast throws when the child fragment is absent or of another type, and
            // those exceptions are not the one caught below.
            val mapFragment = childFragmentManager.findFragmentById(R.id.mapView) as SupportMapFragment
            // The GoogleMap arrives later on the main thread through GpsMapReadyCallback, so
            // nothing in this method can rely on it yet.
            mapFragment.getMapAsync(GpsMapReadyCallback(this))

            mapView = mapFragment.view

            // Set up button click listeners
            setupClickListeners()

            // Observe tracking state from the service
            observeTrackingState()

            // Check permissions
            hasLocationPermission = ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == 0

            // POST_NOTIFICATIONS exists only from API 33. The 0 here and above is
            // PackageManager.PERMISSION_GRANTED.
            if (Build.VERSION.SDK_INT >= 33) {
                hasNotificationPermission = ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.POST_NOTIFICATIONS
                ) == 0
            }

        } catch (e: IllegalArgumentException) {
            Log.e("Exception", "onViewCreated: ${e.message}")
        }

        if (AppState.adsEnabled) {
            if (!isInternetAvailable(mContext) && AppState.trackerNativeEnabled) {
                // Runs in the fragment's lifecycleScope, so the coroutine is cancelled when the
                // fragment is destroyed.
                lifecycleScope.launch {
                    // The first lambda shows the ad container and the second hides it; AdHelper
                    // decides which one runs.
                    AdHelper.loadNativeAd(
                        requireActivity(), AppState.trackerNativeAdId,
                        binding.layoutNativeAd,
                        { binding.layoutNativeAd.visibility = View.VISIBLE },
                        { binding.layoutNativeAd.visibility = View.GONE },
                    )
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Re-read on every start, so a language chosen on another screen shows up when this one
        // comes back to the foreground.
        val sharedPreferences =
            mContext.getSharedPreferences("LocalePref", Context.MODE_PRIVATE)
        // Falls back to "en" when no language has been saved.
        val language =
            sharedPreferences.getString("Locale.Helper.Selected.Language", "en")

        language?.let { lang ->
            val locale = LocaleHelper.toLocale(lang)
            // The texts come from resources built for the stored locale rather than the context's
            // own configuration, so they follow the in-app language choice; views keep their
            // layout text if this block does not run.
            val resources = LocaleHelper.localizedResources(
                mContext,
                "getConfiguration(...)",
                locale,
                locale,
                "getResources(...)"
            )

            binding.txtAdLoading.text = resources.getString(R.string.gps_area_track)
            binding.txtHistory.text = resources.getString(R.string.all_history)
            binding.txtTimer.text = resources.getString(R.string.timer_sec)
            binding.txtSettings.text = resources.getString(R.string.settings)
            binding.txtExit.text = resources.getString(R.string.exit)
            binding.tvTitle.text = resources.getString(R.string.record)
            binding.tvHeightUnit.text = resources.getString(R.string.disconnect)
            binding.tvInput2.text = resources.getString(R.string.car_moving)
            binding.tvTrack.text = resources.getString(R.string.track)
            binding.btnStop.text = resources.getString(R.string.stop)
            binding.btnStartOrPause.text = resources.getString(R.string.start)
        }

    }

    override fun onStop() {
        super.onStop()

    }

    override fun onResume() {
        super.onResume()
        val locationManager =
            requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Checked on every resume, so coming back with GPS still off calls requestLocationUpdates
        // again.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            requestLocationUpdates(requireActivity(), 46)
        }
    }

    override fun onPause() {
        super.onPause()
        AdHelper.pauseAds(mContext)
    }

    fun setupClickListeners() {
        // binding.textView is the ImageView with ID R.id.textView; tapping it pops this screen off
        // the back stack.
        binding.textView.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.ivMenu.setOnClickListener {
            // Any state other than VISIBLE, including INVISIBLE, turns the side menu VISIBLE; only
            // VISIBLE turns it GONE.
            binding.flSidePopup.visibility =
                if (binding.flSidePopup.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }

        // Stop button
        binding.btnStop.setOnClickListener {
            // Each tap builds a new GpsTrackerClickListener with action 2 and passes it the tapped
            // button.
            GpsTrackerClickListener(this, 2).onClick(it)
        }

        // Start or Pause button
        binding.btnStartOrPause.setOnClickListener {
            // While the location permission is not known to be held, taps pass through its check
            // (action 1), which goes on to the notification check once it is granted.
            if (!hasLocationPermission) return@setOnClickListener GpsTrackerClickListener(this, 1).onClick(it)
            // Reached only once hasLocationPermission is true; the notification step then decides
            // whether tracking starts.
            checkNotificationPermission()
        }
    }

    /**
     * All four observers are bound to viewLifecycleOwner, so they are removed when the view is
     * destroyed and added again by onViewCreated without piling up. The elapsed time is multiplied
     * by 1000 before formatting, so 75 becomes 75000 for TimeFormats.formatElapsed.
     */
    fun observeTrackingState() {
        // Observe elapsed time
        TrackingService.elapsedTimeLiveData.observe(viewLifecycleOwner) { time ->
            binding.txtTimer.text = TimeFormats.formatElapsed(time * 1000L, false)
        }

        // Observe location list
        TrackingService.locationListLiveData.observe(viewLifecycleOwner) { locationList ->
            GpsTrackerCallback2(this, 2).invoke(locationList)
        }

        // Observe time when timer starts
        TrackingService.elapsedLiveData.observe(viewLifecycleOwner) { starttime ->
            startTime = starttime
        }

        // Observe tracking state (playing or paused)
        TrackingService.stateLiveData.observe(viewLifecycleOwner) { isPlaying ->
            GpsTrackerCallback2(this, 1).invoke(isPlaying)
        }
    }

    /**
     * On API 33+ exactly one of three branches runs. If the permission is granted, the flag is set
     * and tracking proceeds. If a rationale should be shown, only the dialog appears and tracking
     * waits for another tap. Otherwise the system prompt opens, and its result re-enters
     * startOrPauseTracking.
     */
    fun checkNotificationPermission() {
        if (Build.VERSION.SDK_INT >= 33) {
            when {
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.POST_NOTIFICATIONS
                ) == 0 -> {
                    hasNotificationPermission = true
                    startOrPauseTracking()
                }
                shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS) -> {
                    showNotificationPermissionDialog(mContext)
                }
                else -> {
                    notificationPermissionLauncher.launch(
                        Manifest.permission.POST_NOTIFICATIONS,
                    )
                }
            }
        } else {
            // Below API 33 there is no runtime notification permission, so tracking proceeds
            // directly.
            startOrPauseTracking()
        }
    }

    /**
     * Each call sends a new Intent carrying only the action string; startService delivers it to
     * the running service, or creates the service first.
     */
    fun sendTrackingAction(action: String) {
        Intent(requireContext(), TrackingService::class.java).apply {
            this.action = action
            requireContext().startService(this)
        }
    }

    fun startOrPauseTracking() {
        // Does nothing when this gate fails. For example, on API 34 with hasLocationPermission
        // true and hasNotificationPermission false, no action is sent; on API 30 only the location
        // flag counts.
        if (hasLocationPermission && (Build.VERSION.SDK_INT < 33 || hasNotificationPermission)) {
            // isTracking is not changed here. While it is false, every tap sends
            // ACTION_START_OR_RESUME_SERVICE; the pause action is sent only once the flag has
            // become true.
            if (isTracking) {
                sendTrackingAction("ACTION_PAUSE_SERVICE")
            } else {
                sendTrackingAction("ACTION_START_OR_RESUME_SERVICE")
            }
        }
    }


}
