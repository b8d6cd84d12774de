package com.torteren.locator.location.areacalculator.map.areacodes.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.IBinder
import android.util.Log
import app.alarm.PowerCableReceiver
import com.torteren.locator.location.areacalculator.map.areacodes.ui.SplashActivity
import com.torteren.locator.location.areacalculator.map.areacodes.utils.buildServiceNotification
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isServiceRunning
import com.torteren.locator.location.areacalculator.map.areacodes.utils.setPurchasedService
import com.torteren.locator.location.areacalculator.map.areacodes.utils.setServiceRunning
import com.torteren.locator.location.areacalculator.map.areacodes.utils.turnOffFlashlight
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import state.AppState

/**
 * Charger-unplug alarm. PowerCableReceiver (mode 0) follows the battery broadcasts: a plugged
 * charger arms the alarm (volumeLevel 1), pulling it while armed launches UnplugCableRoutine once
 * (isForeground), and plugging it in again silences the alarm and re-arms. Like the other alarms,
 * each start command toggles the service on or off.
 */
class UnplugCableService : Service() {

    @JvmField var mediaPlayer: MediaPlayer? = null
    /** 1 while a charger is plugged in and the alarm is armed, 0 otherwise. */
    @JvmField var volumeLevel = 0
    /** True once the alarm was launched for the current unplug. */
    @JvmField var isForeground = false
    /** True while the alarm sounds; the volume receiver (mode 1) then holds the volume at 95%. */
    @JvmField var isAlarmActive = false
    @JvmField val serviceScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    var playbackJob: Job? = null
    private val powerReceiver = PowerCableReceiver(this, 0)
    private val volumeReceiver = PowerCableReceiver(this, 1)
    private var notificationId = 0
    private val channelName = "Unplug Charger Channel"

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onCreate() {
        super.onCreate()
        // BATTERY_CHANGED is sticky, so the current plug state arrives at once and arms the alarm
        // when a charger is already connected.
        registerReceiver(powerReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        val filter = IntentFilter().apply {
            addAction("android.media.VOLUME_CHANGED_ACTION")
            addAction(AudioManager.RINGER_MODE_CHANGED_ACTION)
        }
        registerReceiver(volumeReceiver, filter)
    }

    /** Silences the alarm: sound, flash and vibration stop. */
    fun stopPlayback() {
        isAlarmActive = false
        try {
            mediaPlayer?.let {
                if (it.isPlaying) {
                    it.stop()
                }
                it.release()
            }
            mediaPlayer = null
        } catch (e: IllegalStateException) {
        }
        playbackJob?.cancel()
        turnOffFlashlight()
        AppState.vibrationRunnable?.let { AppState.handler.removeCallbacks(it) }
        AppState.vibrator?.cancel()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (!isServiceRunning(this)) {
            setServiceRunning(true)
            setPurchasedService(this, "UnplugCharger")
            Log.e("ServiceStatus", "Started")

            val deleteIntent = Intent(applicationContext, NotificationDeleteReceiver::class.java)
            deleteIntent.putExtra("UnplugCharger", true)
            val pendingDelete = PendingIntent.getBroadcast(applicationContext, 104, deleteIntent, PendingIntent.FLAG_IMMUTABLE)
            val fromPendingIntent = Intent(applicationContext, SplashActivity::class.java)
            fromPendingIntent.putExtra("fromPendingIntent", true)
            fromPendingIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            val pendingIntent = PendingIntent.getActivity(applicationContext, 0, fromPendingIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(channelName, channelName, NotificationManager.IMPORTANCE_HIGH)
                (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
            }
            val notification = buildServiceNotification(applicationContext, channelName, "Unplug charger protection activated", pendingIntent, pendingDelete)
            notificationId += 1
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                startForeground(notificationId, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE)
            } else {
                startForeground(notificationId, notification)
            }
        } else {
            setServiceRunning(false)
            setPurchasedService(this, "Nothing")
            Log.e("ServiceStatus", "Stopped")
            stopPlayback()
            stopForeground(STOP_FOREGROUND_REMOVE)
            stopSelf()
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        serviceScope.cancel()
        stopPlayback()
        setServiceRunning(false)
        unregisterReceiver(powerReceiver)
        unregisterReceiver(volumeReceiver)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
