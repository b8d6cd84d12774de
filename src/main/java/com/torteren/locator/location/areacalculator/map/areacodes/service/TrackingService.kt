package com.torteren.locator.location.areacalculator.map.areacodes.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.lifecycle.MutableLiveData
import app.alarm.ElapsedTimeObserver
import app.alarm.LiveDataObserver
import app.alarm.TrackingTimerTask
import com.google.android.gms.maps.model.LatLng
import com.torteren.locator.location.areacalculator.map.areacodes.R
import com.torteren.locator.location.areacalculator.map.areacodes.ui.SplashActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import managers.LocationHelper

/**
 * The GPS tracker. ACTION_START_OR_RESUME_SERVICE starts tracking in the foreground (or resumes it
 * with a new path segment), ACTION_PAUSE_SERVICE pauses it and ACTION_STOP_SERVICE ends it. The
 * path segments, the elapsed time and the running state are shared through the LiveData below;
 * LiveDataObserver (kind 0) turns the fixes on and off with the state, TrackingTimerTask counts the
 * time and ElapsedTimeObserver keeps the notification's time current.
 */
class TrackingService : Service() {

    @JvmField var stopRequested = false
    /** The notification as last posted, with its pause or resume action. */
    @JvmField var cachedBuilder: NotificationCompat.Builder? = null
    /** The base notification: title, tap intent and icon. */
    @JvmField var notificationBuilder: NotificationCompat.Builder? = null

    var elapsedTimeMillis = 0L
    var trackingStartMillis = 0L
    var pausedMillis = 0L
    var lastUpdateMillis = 0L

    /** The same LiveData as the companion's, for callers that hold the service. */
    val elapsedTimeLiveData: MutableLiveData<Long>
        get() = Companion.elapsedTimeLiveData

    private var isFirstRun = true
    private val serviceScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    private val stateObserver = LiveDataObserver(this, 0)
    private lateinit var elapsedTimeObserver: ElapsedTimeObserver

    companion object {
        /** Path segments: one list of points per run between a start or resume and a pause. */
        @JvmField val locationListLiveData = MutableLiveData<MutableList<MutableList<LatLng>>>(mutableListOf())
        /** Elapsed tracking time in milliseconds, pauses left out. */
        @JvmField val elapsedLiveData = MutableLiveData(0L)
        /** Elapsed tracking time in whole seconds. */
        @JvmField val elapsedTimeLiveData = MutableLiveData(0L)
        /** True while tracking, false while paused or stopped; unset before the first start. */
        @JvmField val stateLiveData = MutableLiveData<Boolean>()

        val isRunningLiveData: MutableLiveData<Boolean>
            get() = stateLiveData

        private const val CHANNEL_ID = "tracking_channel"
        private const val NOTIFICATION_ID = 1
    }

    override fun onCreate() {
        super.onCreate()
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_LOW)
            )
        }
        val openIntent = Intent(this, SplashActivity::class.java).apply {
            putExtra("fromPendingIntentTracking", true)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        val pendingIntent = PendingIntent.getActivity(
            this, 2, openIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        notificationBuilder = NotificationCompat.Builder(this, CHANNEL_ID)
            .setAutoCancel(false)
            .setOngoing(true)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(getString(R.string.gps_tracker))
            .setContentText("00:00:00")
            .setContentIntent(pendingIntent)
        cachedBuilder = notificationBuilder
        elapsedTimeObserver = ElapsedTimeObserver(this, notificationManager)
        stateLiveData.observeForever(stateObserver)
        elapsedTimeLiveData.observeForever(elapsedTimeObserver)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            "ACTION_START_OR_RESUME_SERVICE" -> {
                if (isFirstRun) {
                    startForegroundService()
                    isFirstRun = false
                } else {
                    startTimer()
                }
            }
            "ACTION_PAUSE_SERVICE" -> stateLiveData.value = false
            "ACTION_STOP_SERVICE" -> stopService()
        }
        return START_NOT_STICKY
    }

    private fun startForegroundService() {
        startTimer()
        val notification = (cachedBuilder ?: notificationBuilder)!!.build()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION)
        } else {
            startForeground(NOTIFICATION_ID, notification)
        }
    }

    /** Opens a new path segment and runs the clock until the state turns false. */
    private fun startTimer() {
        locationListLiveData.value = (locationListLiveData.value ?: mutableListOf()).apply { add(mutableListOf()) }
        trackingStartMillis = System.currentTimeMillis()
        elapsedTimeMillis = 0L
        stateLiveData.value = true
        serviceScope.launch { TrackingTimerTask(this@TrackingService).run() }
    }

    /** Adds a fix to the current path segment while tracking. */
    fun addPathPoint(latLng: LatLng) {
        if (stateLiveData.value != true) return
        val paths = locationListLiveData.value ?: return
        if (paths.isEmpty()) paths.add(mutableListOf())
        paths.last().add(latLng)
        locationListLiveData.value = paths
    }

    private fun stopService() {
        stopRequested = true
        isFirstRun = true
        stateLiveData.value = false
        locationListLiveData.value = mutableListOf()
        elapsedLiveData.value = 0L
        elapsedTimeLiveData.value = 0L
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    override fun onDestroy() {
        super.onDestroy()
        serviceScope.cancel()
        stateLiveData.removeObserver(stateObserver)
        elapsedTimeLiveData.removeObserver(elapsedTimeObserver)
        LocationHelper.getInstance(this)?.let {
            it.locationListener = null
            it.refreshLocationUpdates()
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
