/*
 * Handles clicks on the GPS tracker screen, and the action code fixed at construction picks the
 * branch. Code 0 checks permission and GPS, then asks for a current location when the cached one
 * is missing or over a minute old. Code 1 runs the location permission flow. Code 2 turns the
 * recorded segments into a saved Track and resets the screen. Code 3 plays a circular reveal of
 * the layers panel, and any other code goes back.
 */
package app.handlers

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewAnimationUtils
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.material.snackbar.Snackbar
import com.torteren.locator.location.areacalculator.map.areacodes.R
import com.torteren.locator.location.areacalculator.map.areacodes.models.Track
import com.torteren.locator.location.areacalculator.map.areacodes.ui.GpsTrackerFragment
import com.torteren.locator.location.areacalculator.map.areacodes.ui.MainActivity
import com.torteren.locator.location.areacalculator.map.areacodes.utils.requestLocationUpdates
import com.torteren.locator.location.areacalculator.map.areacodes.utils.showLocationSettingsDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import com.torteren.locator.location.areacalculator.map.areacodes.utils.TimeFormats

internal class GpsTrackerClickListener(private val fragment: GpsTrackerFragment, private val action: Int) :
    View.OnClickListener {
    /**
     * The lint permission warning is suppressed because branch 0 checks ACCESS_FINE_LOCATION
     * itself before it reads lastLocation.
     */
    @SuppressLint("MissingPermission")
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val fusedLocationClient = LocationServices.getFusedLocationProviderClient(fragment.requireContext())
                val maxAge = 60 * 1000L
                // Without fine location permission the branch asks for it with request code 0 and
                // stops, so the user has to click again after granting.
                if (ContextCompat.checkSelfPermission(
                        fragment.requireContext(),
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
                    fragment.requestPermissions(permissions, 0)
                    return
                }
                // When the GPS provider is disabled, no location is read; requestLocationUpdates
                // gets the activity instead, and the click ends there.
                val hasGPS = (fragment.requireContext()
                    .getSystemService(Context.LOCATION_SERVICE) as LocationManager).isProviderEnabled(
                    LocationManager.GPS_PROVIDER
                )
                if (!hasGPS) {
                    requestLocationUpdates(fragment.requireActivity(), 45)
                    return
                }
                val task = fusedLocationClient.lastLocation
                // The success callback runs on the main thread and receives null when no last
                // location is cached, in which case it asks for a current one.
                task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, object : OnSuccessListener<Location> {
                    override fun onSuccess(location: Location?) {
                        if (location == null) {
                            requestCurrentLocation(fragment)
                            return
                        }
                        val currentTime = System.currentTimeMillis()
                        val locationTime = location.getTime()
                        if (currentTime - locationTime > maxAge) {
                            requestCurrentLocation(fragment)
                        }
                    }
                })
            }

            1 -> if (ContextCompat.checkSelfPermission(
                    fragment.requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                fragment.hasLocationPermission = true
                fragment.checkNotificationPermission()
            } else {
                // After an earlier denial for which Android wants a rationale, the settings dialog
                // is shown; otherwise the launcher shows the system prompt.
                if (fragment.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    showLocationSettingsDialog(fragment.mContext, fragment.requireContext())
                } else {
                    fragment.locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
                }
            }

            2 -> {
                // Sums straight-line distances between consecutive points within each segment
                // only, so the gap between segments is not counted; e.g. segments of 120.7 m and
                // 80.9 m add up to 120 + 80 = 200, not 201.6.
                var totalDistance = 0f
                for (segment in fragment.locations) {
                    var segmentDistance = 0f
                    for (i in 0..<segment.size - 1) {
                        val current = segment[i]
                        val next = segment[i + 1]
                        val distance = FloatArray(1)
                        Location.distanceBetween(
                            current.latitude,
                            current.longitude,
                            next.latitude,
                            next.longitude,
                            distance
                        )
                        segmentDistance += distance[0]
                    }
                    // each segment counts in whole metres
                    totalDistance += segmentDistance.toInt().toFloat()
                }
                // Start and end stay at (0,0) unless there is at least one segment and the last
                // one holds two or more points.
                var startLatLng: LatLng = LatLng(0.0, 0.0)
                var endLatLng: LatLng = LatLng(0.0, 0.0)
                if (fragment.locations.isNotEmpty() && fragment.locations.last().size > 1) {
                    // If the first segment is empty, first() throws NoSuchElementException, the
                    // trace is printed and both points stay at (0,0).
                    try {
                        startLatLng = fragment.locations.first().first()
                        endLatLng = fragment.locations.last().last()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                val distanceInKm = totalDistance / 1000
                // startTime is treated as elapsed milliseconds; e.g. 2,500 m over 1,800,000 ms
                // gives 2.5 km / 0.5 h = 5.0.
                val timeInHours = (fragment.startTime / 1000f) / 60 / 60
                // Rounds to one decimal: 4.2857 becomes round(42.857) = 43, then 43 / 10f = 4.3.
                val averageSpeed = kotlin.math.round((distanceInKm / timeInHours) * 10) / 10f
                val date = Calendar.getInstance().getTimeInMillis()
                val dateFormat = SimpleDateFormat("yyyy-MM-dd hh:mm:ss aaa", Locale.getDefault())
                val dateString = dateFormat.format(date)
                val duration = TimeFormats.formatElapsed(fragment.startTime, false)
                val newTrack = Track(
                    0,
                    dateString,
                    duration,
                    TimeFormats.formatDistance(totalDistance),
                    averageSpeed.toString(),
                    date,
                    startLatLng,
                    endLatLng
                )
                val viewModel = fragment.viewModel
                // The insert runs on Dispatchers.IO in the view model's scope, which is not tied
                // to the fragment's view, so the UI reset below does not wait for it.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.insertTrack(newTrack)
                }
                Snackbar.make(fragment.binding.root, fragment.getString(R.string.strTrackSaved), Snackbar.LENGTH_LONG).show()
                // After saving, the map, the three stat labels and the stats panel are reset, and
                // the tracking service is told to stop.
                fragment.mapHelper?.clear()
                fragment.binding.tvSpeed.setText("0.00 km/hr")
                fragment.binding.tvAvgSpeed.setText("0.00 km/hr")
                fragment.binding.tvDistance.setText("0.00 m")
                fragment.sendTrackingAction("ACTION_STOP_SERVICE")
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    GpsTrackerErrorTask(fragment, null).invoke(this, null)
                }
                fragment.binding.statsLayout.visibility = View.GONE
            }

            3 -> {
                // The reveal is centred half a button width in from revealView's right edge and
                // halfway down; e.g. width 1000 px with a 100 px button gives x = 950 and grows
                // from radius 50 to 1000.
                val centerX = fragment.binding.revealView.width - fragment.binding.layersButton.getWidth() / 2
                val centerY = fragment.binding.revealView.height / 2
                val endRadius = fragment.binding.layersButton.getWidth() / 2f
                val finalRadius = fragment.binding.revealView.width.toFloat()

                val circularReveal: Animator = ViewAnimationUtils.createCircularReveal(
                    fragment.binding.revealView,
                    centerX,
                    centerY,
                    endRadius,
                    finalRadius
                )
                circularReveal.setDuration(200)
                circularReveal.setInterpolator(AccelerateDecelerateInterpolator())

                // revealView is marked VISIBLE only once the 200 ms animation ends.
                circularReveal.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        fragment.binding.revealView.setVisibility(View.VISIBLE)
                    }
                })
                circularReveal.start()

                fragment.binding.layersButton.visibility = View.INVISIBLE
            }

            else -> {
                // Because of as?, a host that is not a MainActivity makes this branch a no-op.
                val activity = fragment.requireActivity()
                (activity as? MainActivity)?.onBackPressed()
            }
        }
    }
}
