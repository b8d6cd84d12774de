/*
 * Lets the user choose a point on a map, give it a name and set a radius, then passes the name and
 * coordinates back to the previous screen as a fragment result. The MapView gets each lifecycle
 * call forwarded by hand from the fragment. Once the map is ready, a camera-idle listener keeps
 * `location` at the centre of the camera and redraws the radius circle. A last-known fix from the
 * fused location client moves the camera to the user's position. The Add button reads `location`,
 * so nothing is returned until the camera has settled or a fix has arrived.
 */
package com.torteren.locator.location.areacalculator.map.areacodes.ui

import ads.AdHelper
import app.handlers.ClickHandler
import app.handlers.AddLocationCallback
import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.torteren.locator.location.areacalculator.map.areacodes.utils.AppClass
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isPurchased
import com.torteren.locator.location.areacalculator.map.areacodes.utils.logToCrashlytics
import com.torteren.locator.location.areacalculator.map.areacodes.utils.showLocationSettingsDialog
import com.torteren.locator.location.areacalculator.map.areacodes.utils.showToast
import state.AppState
import databinding.AddNewLocationBinding
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * getMapAsync hands the map back through onMapReady, and that can happen after the listeners below
 * are set up, so googleMap and circle stay null until then and the null-safe calls on them do
 * nothing.
 */
@Suppress("DEPRECATION")
class AddNewLocationFragment : Fragment(), OnMapReadyCallback {

    /**
     * Set in onAttach; reading it before attach throws UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context
    @JvmField
    var mapReady = false
    @JvmField
    var locationRequested = false
    private lateinit var binding: AddNewLocationBinding
    private var googleMap: GoogleMap? = null
    private var marker: Marker? = null
    private var circle: Circle? = null
    private var markerIcon: BitmapDescriptor? = null
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Written by onMapReady, the camera-idle listener, fetchCurrentLocation and the Add button,
     * and null until the map reports a camera target.
     */
    @JvmField
    var latitude: Double? = null
    @JvmField
    var longitude: Double? = null
    /**
     * The point the Add button returns and the maps switch opens; it stays null until the camera
     * first goes idle or a last-known fix arrives.
     */
    private var location: LatLng? = null
    private var isActive = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AddNewLocationBinding.inflate(layoutInflater)
        val application = activity?.application as AppClass
        binding.mapView.apply {
            // MapView needs its own onCreate with the saved state before getMapAsync is called.
            onCreate(savedInstanceState)
            getMapAsync(this@AddNewLocationFragment)
        }

        // Created before the map callback can fire, because onMapReady calls fetchCurrentLocation,
        // which uses this client.
        fusedLocationClient =
            LocationServices.getFusedLocationProviderClient(requireActivity())

        binding.ivBack.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
        Firebase.analytics.logEvent("add_new_location") {}
        binding.btnAdd.setOnClickListener {
            latitude = location?.latitude
            longitude = location?.longitude

            // With no location yet the click is ignored, so no result is set and ClickHandler is
            // not run.
            if (latitude == null || longitude == null) {
                return@setOnClickListener
            }

            val result = bundleOf(
                "title" to binding.etLocationName.text.toString(),
                "latitude" to latitude,
                "longitude" to longitude
            )
            // For example, the name "Home" and the point 40.1, 29.5 give a bundle with title
            // "Home", latitude 40.1 and longitude 29.5; an empty name is sent as an empty title.
            parentFragmentManager.setFragmentResult("SelectLocationFragment", result)
            // The result is stored before ClickHandler gets the click.
            ClickHandler(0, binding, this@AddNewLocationFragment).onClick(it)
        }

        // The two switches exclude each other: checking one unchecks the other, and unchecking
        // either one does nothing.
        binding.switchCurrentLocation.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.switchGoogleMaps.isChecked = false

                // Moving the camera fires the idle listener again, which sets location to the new
                // camera centre.
                location?.let { googleMap?.animateCamera(CameraUpdateFactory.newLatLng(it)) }
            }
        }

        binding.switchGoogleMaps.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.switchCurrentLocation.isChecked = false

                location?.let {
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        // For example, the point 12.5, -3.25 gives the URI "geo:12.5,-3.25";
                        // setPackage limits the intent to that one app.
                        data = "geo:${it.latitude},${it.longitude}".toUri()
                        setPackage("com.google.android.apps.maps")
                    }
                    try {
                        mContext.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        // Without that app installed the switch is reset; the listener then gets
                        // false and does nothing.
                        binding.switchGoogleMaps.isChecked = false
                    }
                }
            }

        }
        binding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // For example, progress 2500 shows "2.5 Km" and sets the radius to 2500.0.
            // Locale.ENGLISH keeps the dot as the decimal separator.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Radius is shown in kilometres, the seek bar works in metres
                val formattedTxt = "${String.format(Locale.ENGLISH, "%.1f", (progress.toFloat() / 1000))} Km"

                binding.seekbarText.text = formattedTxt
                // Before the map is ready, circle is null and the change only shows in the text;
                // onMapReady reads the seek bar progress when it first draws the circle.
                circle?.radius = progress.toDouble()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The MapView is destroyed after the fragment's own teardown; the banner is then released
        // with the stored context.
        binding.mapView.onDestroy()
        isActive = false
        AdHelper.destroyBannerAd(mContext)

    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The saved language code defaults to "en" when none is stored.
        binding.mapView.onResume()
        val sharedPreferences =
            mContext.getSharedPreferences("LocalePref", Context.MODE_PRIVATE)

        val lang = sharedPreferences.getString("Locale.Helper.Selected.Language", "en")
        lang?.let {
            // Reload the labels with the language the user picked in the app
            val locale = Locale(it)
            val configuration = mContext.resources.configuration
            configuration.setLocale(locale)
            configuration.setLayoutDirection(locale)
            // A context built from the adjusted configuration supplies strings in the chosen
            // language, so the labels are set again on every resume.
            val resources = mContext.createConfigurationContext(configuration).resources
            binding.tvLocationName.text = resources.getString(2131951651)
            binding.etLocationName.hint = resources.getString(2131951749)
            binding.tvAreaControl.text = resources.getString(2131951965)
            binding.tvOpenWithGoogleMaps.text = resources.getString(2131951931)
            binding.tvCancel.text = resources.getString(2131951748)
            binding.tvDone.text = resources.getString(2131951755)
            binding.btnAdd.text = resources.getString(2131951653)
        }
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The binding may not exist if the view was never created, and touching it then would
        // throw.
        if (::binding.isInitialized) binding.mapView.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // When permission is already granted nothing is asked here; onMapReady fetches the
        // location.
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                // Where the system advises a rationale, a settings dialog is shown instead of the
                // request prompt.
                showLocationSettingsDialog(mContext, requireActivity())
            } else {
                permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            }
        }

        // The banner loads only when ads are on, the app has not been purchased and banner ads are
        // enabled; lifecycleScope cancels the load when the fragment is destroyed.
        if (AppState.adsEnabled) {
            if (!mContext.isPurchased() && AppState.bannerAdEnabled) {
                lifecycleScope.launch {
                    AdHelper.loadBannerAd(mContext, binding.flNativeadd)
                }
            }
        }

    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        val cameraPosition: CameraPosition? = googleMap.cameraPosition

        // Start from the camera's initial target so latitude and longitude are set before any
        // camera movement.
        latitude = cameraPosition?.target?.latitude
        longitude = cameraPosition?.target?.longitude
        this.googleMap?.setOnCameraIdleListener {
            val idlePosition: CameraPosition? = this.googleMap?.cameraPosition
            // If the camera has no target, the previous value is kept; if there was none, 0.0 is
            // used when building location.
            latitude = idlePosition?.target?.latitude ?: latitude
            longitude = idlePosition?.target?.longitude ?: longitude

            location = LatLng(latitude ?: 0.0, longitude ?: 0.0)
            location?.let {
                // The old circle is removed first so only one circle shows, and it is drawn with
                // the current seek bar radius.
                circle?.remove()
                circle = googleMap.addCircle(CircleOptions().center(it).radius(binding.seekbar.progress.toDouble()))
            }
        }
        // The first circle sits on the initial target and is replaced when the camera first goes
        // idle.
        circle = googleMap.addCircle(
            CircleOptions()
                .center(googleMap.cameraPosition.target)
                .radius(binding.seekbar.progress.toDouble())
        )
        googleMap.setOnMapClickListener(AddLocationCallback(this))
        fetchCurrentLocation()

    }

    /**
     * Both fine and coarse permissions are required; if either is missing, a toast is shown and
     * nothing is fetched.
     */
    fun fetchCurrentLocation() {
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            mContext.showToast("Location permissions not granted")
            return
        }

        try {
            // lastLocation can be null, and then the camera and fields stay unchanged. A fix zooms
            // to level 16 and stores the point, so Add works even before the camera goes idle.
            fusedLocationClient.lastLocation.addOnSuccessListener { location: Location? ->
                location?.let {
                    val currentLatLng = LatLng(it.latitude, it.longitude)
                    googleMap?.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            currentLatLng,
                            16f
                        )
                    )

                    latitude = it.latitude
                    longitude = it.longitude
                    this.location = currentLatLng
                }
            }

        } catch (e: IllegalStateException) {
            // Only an IllegalStateException thrown while making the request is caught here; the
            // success listener runs later, outside this try.
            mContext.showToast("Try again")
            (mContext as? AppClass)?.let {
                logToCrashlytics(it, "IllegalStateException Add new location: ${e.message}")
            }

        }

    }

    /**
     * Registered in a property initializer, so it is set up when the fragment is built, before it
     * starts, which registerForActivityResult requires.
     */
    private val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) fetchCurrentLocation()
        // AddLocationCallback gets the outcome whether or not permission was granted.
        AddLocationCallback(this).onActivityResult(isGranted)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // Forwards the low-memory signal so the MapView can release what it holds.
        binding.mapView.onLowMemory()
    }

}
