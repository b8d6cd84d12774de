/*
 * Lets the user tap points on a Google map and shows the area they enclose and the length of the
 * path through them, with place search and an optional banner ad. onCreateView builds the binding
 * from required views and hands clicks to listener objects that receive this fragment. The map
 * arrives later in onMapReady, which stores it and starts listening for taps. Each tap in
 * onMapClick appends to points and, from the third point on, draws the shape and recomputes area
 * and totalDistance in square meters and meters. The unit converters then rescale those stored
 * values in place, and the lifecycle overrides forward to the MapView.
 */
package com.torteren.locator.location.areacalculator.map.areacodes.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.tasks.TaskExecutors
import com.torteren.locator.location.areacalculator.map.areacodes.utils.AppClass
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isNetworkConnected
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isPurchased
import com.torteren.locator.location.areacalculator.map.areacodes.utils.showToast
import state.AppState
import databinding.FragmentAreaCalculateBinding
import app.handlers.AreaActionListener
import app.handlers.AreaCalculateBannerAd
import app.handlers.GeocodeAreaNameTask
import app.handlers.InputTextWatcher
import app.handlers.ObserverList
import app.handlers.SearchEditorActionListener
import ads.AdHelper
import ads.CallbackDispatcher
import ads.ClickHandler
import ads.DialogClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.DecimalFormat
import java.util.Locale
import kotlin.math.absoluteValue
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.tan

class AreaCalculateFragment : Fragment(), OnMapReadyCallback, GoogleMap.OnMapClickListener {
    /**
     * Set in onAttach; reading it before then throws because it is lateinit.
     */
    lateinit var mContext: Context
    /**
     * Assigned in onCreateView; onStart, onResume and the other lifecycle overrides read it, so
     * they rely on the view having been created.
     */
    lateinit var binding: FragmentAreaCalculateBinding
    /**
     * Null until onMapReady; while it is null, onMapClick adds no marker and the area falls back
     * to zero.
     */
    @JvmField
    var googleMap: GoogleMap? = null
    /**
     * Holds only the latest outline drawn in onMapClick; each tap from the third on draws another
     * one and replaces this reference.
     */
    @JvmField
    var polygon: Polyline? = null
    /**
     * Vertices in tap order; the polygon, the area sum and the distance sum all follow this order.
     */
    @JvmField
    val points = ArrayList<LatLng>()
    /**
     * Expressed in areaUnit; convertAreaUnits scales it in place, so it is in square meters only
     * right after onMapClick recomputes it.
     */
    var area: Double = 0.0
    /**
     * Sum of the segments between consecutive points, without a closing edge back to the first
     * point; expressed in distanceUnit.
     */
    var totalDistance: Double = 0.0
    @JvmField
    var distanceUnit = "m"
    @JvmField
    var areaUnit = "m²"
    @JvmField
    var isMetric = true
    @JvmField
    var currentLatLng: LatLng? = null
    /**
     * Becomes true only when onMapReady receives a non-null last known location.
     */
    @JvmField
    var isReady = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // With this fragment as lifecycle owner, the dispatcher uses the callback only while the
        // fragment is started and drops it when the fragment is destroyed.
        val callback = ObserverList(0, this)
        activity?.onBackPressedDispatcher?.addCallback(this, callback)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflates through the fragment's own layoutInflater rather than the inflater argument,
        // without attaching to container; the root must be a ConstraintLayout for the cast below.
        val root = layoutInflater.inflate(2131492931, container, false)
        binding = run {
            // Every listed view is required; the first missing one fails the inflation
            fun <T : View> requireChild(id: Int): T =
                ViewBindings.findChildViewById<T>(root, id)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + root.resources.getResourceName(id)
                    )

            val areaText = requireChild<TextView>(2131296497)
            val modeCard = requireChild<CardView>(2131296500)
            val backButton = requireChild<ImageView>(2131296516)
            val unitsCard = requireChild<CardView>(2131296558)
            val resultCard = requireChild<CardView>(2131296559)
            val clearButton = requireChild<ImageView>(2131296623)
            val undoButton = requireChild<ImageView>(2131296624)
            val distanceText = requireChild<TextView>(2131296665)
            val optionsCard = requireChild<CardView>(2131296666)
            // Looked up only to enforce that the view is present; the result is not kept in the
            // binding.
            requireChild<ImageView>(2131296797)
            requireChild<ImageView>(2131296799)
            val loadingAnimation = requireChild<LottieAnimationView>(2131296861)
            val layersButton = requireChild<ImageView>(2131296880)
            val mapView = requireChild<MapView>(2131296882)
            val adContainer = requireChild<FrameLayout>(2131296969)
            val searchLayout = requireChild<ConstraintLayout>(2131297132)
            val searchEditText = requireChild<EditText>(2131297133)
            val searchButton = requireChild<ImageView>(2131297134)
            val areaTitleText = requireChild<TextView>(2131297309)
            requireChild<ConstraintLayout>(2131297313)
            val modesTitleText = requireChild<TextView>(2131297333)
            val modeText = requireChild<TextView>(2131297340)
            requireChild<ImageView>(2131297391)
            val zoomInButton = requireChild<ImageView>(2131297407)
            val zoomOutButton = requireChild<ImageView>(2131297408)
            FragmentAreaCalculateBinding(
                root as ConstraintLayout,
                areaText, modeCard, backButton, unitsCard, resultCard,
                clearButton, undoButton, distanceText, optionsCard, loadingAnimation,
                layersButton, mapView, adContainer, searchLayout, searchEditText,
                searchButton, areaTitleText, modesTitleText, modeText, zoomInButton,
                zoomOutButton
            )
        }
        val app = (activity?.application as AppClass)
        val autoCompleteTextView = binding.searchEditText

        val mapView = binding.mapView
        // MapView needs onCreate with the saved state before getMapAsync; the map is then
        // delivered to onMapReady on this fragment.
        mapView.onCreate(savedInstanceState)
        mapView.getMapAsync(this)

        binding.resultCard.setOnClickListener(
            DialogClickListener(1))

        // Each AreaActionListener gets this fragment and a kind number that selects its action;
        // the same class serves the cards and buttons below.
        binding.optionsCard.setOnClickListener(AreaActionListener(this, 2))

        binding.adCard.setOnClickListener(AreaActionListener(this, 3))

        binding.zoomInButton.setOnClickListener(AreaActionListener(this, 4))

        binding.zoomOutButton.setOnClickListener(AreaActionListener(this, 5))

        binding.layersButton.setOnClickListener(AreaActionListener(this, 6))

        binding.undoButton.setOnClickListener(AreaActionListener(this, 7))
        binding.modeCard.setOnClickListener(AreaActionListener(this,0))
        binding.clearButton.setOnClickListener(AreaActionListener(this,1))
        binding.searchButton.setOnClickListener(ClickHandler(binding, 2))
        autoCompleteTextView.addTextChangedListener(InputTextWatcher(this, 0))
        // The search field's keyboard action is handled with both the fragment and the binding.
        autoCompleteTextView.setOnEditorActionListener(SearchEditorActionListener(this, binding))

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Tears down the MapView together with the view and releases the banner ad for this
        // context.
        binding.mapView.onDestroy()
        AdHelper.destroyBannerAd(mContext)
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        // Only warns when offline; nothing else is blocked.
        if (!mContext.isNetworkConnected) {
            mContext.showToast("Please check your internet connection")
        }
        // Reads the chosen language tag, defaulting to en, and makes it the JVM default locale for
        // the whole process.
        val sharedPref = mContext.getSharedPreferences("LocalePref", Context.MODE_PRIVATE)
        sharedPref.getString("Locale.Helper.Selected.Language", "en")?.let { lang ->
            val locale = Locale(lang)
            Locale.setDefault(locale)
            val config = mContext.resources.configuration
            config.setLocale(locale)
            config.setLayoutDirection(locale)
            // A context built with the chosen locale makes the strings below come out in that
            // language, whatever the activity's current configuration is.
            val con = mContext.createConfigurationContext(config).resources
            binding.titleText.text = con.getString(2131951667)
            // The search field's hint is set to the localized text on every resume.
            binding.searchEditText.hint = con.getString(2131951986)
            binding.textView.text = con.getString(2131951740)
            binding.textView2.text = con.getString(2131951666)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The banner loads only when ads are enabled, the user has not purchased, and the
        // area-screen banner flag is on; any false condition skips it.
        val LB=if (AppState.adsEnabled) { !mContext.isPurchased && AppState.areaBannerEnabled } else false
        if (LB) {
            // Runs in lifecycleScope, so the coroutine is cancelled when the fragment is
            // destroyed.
            lifecycleScope.launch { AreaCalculateBannerAd(this@AreaCalculateFragment).invoke() }
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        googleMap.setOnMapClickListener(this)
        val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(mContext)
        // Either fine or coarse permission is enough; with neither, no location is requested and
        // onMapReady ends after setting the click listener.
        if (ActivityCompat.checkSelfPermission(
                mContext, Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(
                mContext, Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // The last known location may be null; the listener runs on the main thread, so it can
            // touch the map and views.
            fusedLocationProviderClient.lastLocation
                .addOnSuccessListener(
                    TaskExecutors.MAIN_THREAD
                ) { location: Location? ->
                    if (location != null) {
                        // Only a real fix sets isReady; the dispatcher below is still invoked with
                        // a null location.
                        isReady = true
                    }
                    // Keeps the fix as currentLatLng and moves the camera there (kind 5).
                    CallbackDispatcher(this, 5).invoke(location)
                }
        }

    }

    /**
     * Multiplies the stored area by factor, so factor must convert from the current areaUnit, not
     * from square meters, and repeated calls compound. Example: 2500 with factor 0.0001 gives
     * 0.25, shown as 0.25 followed by unit.
     */
    fun convertAreaUnits(unit: String, factor: Double) {
        area *= factor
        Log.d("area", "convertAreaUnits: $area")
        // The #.## pattern keeps at most two decimals and drops trailing zeros, so 12.5 shows as
        // 12.5 and 3.0 shows as 3.
        val df = DecimalFormat("#.##")
        val text = "${df.format(area)} $unit"
        Log.d("area", "convertAreaUnits: $text")
        binding.areaText.text = text
        areaUnit = unit
    }

    /**
     * Same in-place scaling for totalDistance: 1500 m with factor 0.001 gives 1.5 in the new unit.
     */
    fun convertDistanceUnits(unit: String, factor: Double) {
        totalDistance *= factor
        val df = DecimalFormat("#.##")
        val text =
            "${df.format(totalDistance)} $unit"
        binding.distanceText.text = text
        distanceUnit = unit
    }

    /**
     * Trims the query and shows the loading animation before the geocode task runs off the main
     * thread on the IO dispatcher.
     */
    fun searchLocation() {
        val query = binding.searchEditText.text.toString().trim()
        binding.loadingAnimation.visibility = View.VISIBLE
        lifecycleScope.launch(
            context = Dispatchers.IO,
            block = { GeocodeAreaNameTask(this@AreaCalculateFragment, query).execute() }
        )
    }

    /**
     * Every tap adds a blue marker and a vertex, shows undo and hides the search bar; with fewer
     * than three points, area and distance stay unchanged.
     */
    override fun onMapClick(latlng: LatLng) {
        googleMap?.let { map ->
            val options = MarkerOptions()
            options.position(latlng)
            options.title("")
            options.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_BLUE))


            map.addMarker(options)
        }

        points.add(latlng)
        binding.undoButton.visibility = View.VISIBLE
        binding.searchLayout.visibility = View.INVISIBLE
        // From the third point on, each tap adds a new filled polygon at z 0.9 and an outline at z
        // 1 above it, both covering all points so far.
        if (points.size >= 3) {
            val polygonOptions = PolygonOptions().apply {
                addAll(this@AreaCalculateFragment.points)
                fillColor(mContext.getColor(2131034229))
                zIndex(0.9f)
            }

            // Signed spherical area of the drawn polygon, taken as absolute square meters
            area =
                googleMap?.addPolygon(polygonOptions)?.points?.let { latLngList ->
                    var total = 0.0
                    // If googleMap is null, no polygon comes back and area is 0.0; the result is
                    // taken as an absolute value, so tapping clockwise or counter-clockwise gives
                    // the same area.
                    if (latLngList.size < 3) 0.0 else {
                        // Mean Earth radius in meters; the summed angle times its square gives
                        // square meters.
                        val earthRadius = 6371009.0
                        val n = latLngList.size
                        val previous = latLngList.get(n - 1)
                        // Uses the tangent of half the colatitude of each vertex, starting from
                        // the last vertex so that the first edge closes the ring.
                        var tan1 = tan((Math.PI / 2.0 - Math.toRadians(previous.latitude)) / 2.0)
                        var lng1: Double
                        var i = 0
                        lng1 = Math.toRadians(previous.longitude)
                        while (i < n) {
                            val cur = latLngList.get(i)
                            val tan2 = tan((Math.PI / 2.0 - Math.toRadians(cur.latitude)) / 2.0)
                            val lng2 = Math.toRadians(cur.longitude)
                            val deltaLng = lng2 - lng1
                            val tanProduct = tan1 * tan2
                            // Each edge from the previous vertex to cur adds a signed term; the
                            // direction of travel sets the sign of the total.
                            total += 2 * atan2(sin(deltaLng) * tanProduct, cos(deltaLng) * tanProduct + 1)
                            tan1 = tan2
                            lng1 = lng2
                            i++
                        }

                        earthRadius * earthRadius * total
                    }
                }?.absoluteValue ?: 0.0
            val polylineOptions = PolylineOptions().apply {
                this@AreaCalculateFragment.points.forEach { add(it) }
                width(2f)
                color(mContext.getColor(2131034146))
                zIndex(1f)
            }
            polygon = googleMap?.addPolyline(polylineOptions)

            // A fresh area is always in square meters here, whatever unit was chosen before.
            // The units go back to m² and m.
            binding.areaText.text = "${DecimalFormat("#.##").format(area)} m²"
            areaUnit = "m²"
            // Accumulates in Float because distanceTo returns meters as a Float; with n points it
            // sums n minus 1 segments, so three taps give two segments.
            var totalD = 0f
            for (i in 0 until points.size - 1) {
                val start = points[i]
                val end = points[i + 1]
                // The two temporary Location objects only carry coordinates for distanceTo; the
                // provider names are just labels.
                val results = Location("point1").apply {
                    latitude = start.latitude
                    longitude = start.longitude
                }
                val endLocation = Location("point2").apply {
                    latitude = end.latitude
                    longitude = end.longitude
                }
                totalD += results.distanceTo(endLocation)
            }
            totalDistance = totalD.toDouble()
            binding.distanceText.text = "${DecimalFormat("#.##").format(totalDistance)} m"
            distanceUnit = "m"

        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // Forwards the low-memory signal, as MapView expects its host to do.
        binding.mapView.onLowMemory()
    }
}
