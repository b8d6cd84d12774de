/*
 * Runs a foreground service that sounds an alarm when the phone is moved. onStartCommand toggles
 * on the shared running flag: a first call goes foreground, a call while the flag is set launches
 * doNotTouchAlertTask and stops the service, and both paths then register for accelerometer
 * readings. onSensorChanged launches DoNotTouchTask and doNotTouchSilenceTask together on the
 * main-thread scope. The signal mutex orders stopPlayback, which stops and releases the shared
 * mediaPlayer under the lock, against awaitSignal, which suspends until such a release has
 * finished.
 */
package com.torteren.locator.location.areacalculator.map.areacodes.service

import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.IBinder
import android.util.Log
import app.alarm.doNotTouchAlertRetryTask
import app.alarm.doNotTouchAlertTask
import app.alarm.doNotTouchSilenceTask
import app.alarm.DoNotTouchTask
import app.alarm.EventReceiver
import app.alarm.NotificationChannelFactory
import app.alarm.ScreenStateReceiver
import state.AppState
import com.torteren.locator.location.areacalculator.map.areacodes.ui.SplashActivity
import com.torteren.locator.location.areacalculator.map.areacodes.utils.buildNotification
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isServiceRunning
import com.torteren.locator.location.areacalculator.map.areacodes.utils.setServiceRunning
import com.torteren.locator.location.areacalculator.map.areacodes.utils.turnOffFlashlight
import com.torteren.locator.location.areacalculator.map.areacodes.utils.updateServiceStatus
import compat.ForegroundCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.math.sqrt

/**
 * Do-not-touch alarm. The first accelerometer magnitude above 10 m/s² starts the alert and silence
 * tasks. motionDetected stays set while the alarm sounds; DoNotTouchTask clears it to re-arm.
 */
class DoNotTouchService: Service(), SensorEventListener {

    private lateinit var screenStateReceiver: ScreenStateReceiver
    var receiverRegistered = false
    /**
     * SupervisorJob lets the two alarm coroutines fail independently; onDestroy cancels the scope.
     */
    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    /**
     * Held by stopPlayback while the player is torn down; awaitSignal waits on it.
     */
    val signal = Mutex()
    @JvmField var mediaPlayer: MediaPlayer? = null
    /**
     * Cleared in the stop branch of onStartCommand before doNotTouchAlertTask is launched.
     */
    @JvmField var active: Boolean = false
    var job: Job? = null
    /**
     * Built during construction, before onCreate registers it; onDestroy unregisters it
     * unconditionally.
     */
    private val ringerReceiver = EventReceiver(this, 1)


    override fun onCreate() {
        super.onCreate()

        screenStateReceiver = ScreenStateReceiver(1)

        Log.d("boolean", "onCreate: $receiverRegistered")
        // Guards against a double register here and against unregistering an unregistered receiver
        // in onDestroy, which would throw.
        if (!receiverRegistered) {
            val intentFilter = IntentFilter()
            intentFilter.addAction(Intent.ACTION_SCREEN_ON)
            intentFilter.addAction(Intent.ACTION_SCREEN_OFF)
            intentFilter.addAction(Intent.ACTION_USER_PRESENT)
            registerReceiver(screenStateReceiver, intentFilter)
            receiverRegistered = true
        }

        val ringerFilter = IntentFilter().apply {
            addAction("android.media.VOLUME_CHANGED_ACTION")
            addAction(AudioManager.RINGER_MODE_CHANGED_ACTION)
        }
        registerReceiver(ringerReceiver, ringerFilter)
    }

    /**
     * Incremented before each foreground start, so the first notification gets id 1;
     * startForeground does not accept id 0.
     */
    private var notificationId = 0
    private val channelName = "Do Not Touch Channel"

    private var sensorManager: SensorManager? = null
    /**
     * Gate set by the first strong movement so later readings launch no more tasks until it is
     * cleared.
     */
    var motionDetected: Boolean = false

    override fun onDestroy() {
        super.onDestroy()
        stopForeground(Service.STOP_FOREGROUND_REMOVE)
        stopForeground(true)
        this@DoNotTouchService.stopSelf()
        // Cancels DoNotTouchTask and doNotTouchSilenceTask if they are still running.
        job?.cancel()
        scope.cancel()
        // The stop of the alarm's sound and flash runs on a scope of its own: the service's is cancelled.
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch {
            doNotTouchAlertRetryTask(this@DoNotTouchService)
        }
        // Removes a pending vibration callback from the shared AppState handler so it does not run
        // after the service is gone.
        AppState.vibrationRunnable?.let { AppState.handler.removeCallbacks(it) }
        // Clearing the flag makes the next onStartCommand take the start branch.
        setServiceRunning(false)
        AppState.vibrator?.cancel()
        sensorManager?.unregisterListener(this)
        if (receiverRegistered) {
            unregisterReceiver(screenStateReceiver)
            receiverRegistered = false
        }
        unregisterReceiver(ringerReceiver)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onSensorChanged(event: SensorEvent?) {
        if (event == null) return
        val sensor = event.sensor
        if (sensor?.type == Sensor.TYPE_ACCELEROMETER) {
            val x = event.values[0]
            val y = event.values[1]
            val z = event.values[2]
            // Magnitude includes gravity, about 9.81 at rest. Example: (0, 0, 9.81) gives 9.81,
            // below the limit; (2, 1, 9.8) gives sqrt(101.04) ≈ 10.05, which fires.
            val acceleration = sqrt((x * x + y * y + z * z).toDouble()).toFloat()

            if (acceleration > 10 && !motionDetected) {
                motionDetected = true
                // The two tasks run as separate coroutines, so one can suspend or fail without
                // stopping the other.
                scope.launch {
                    DoNotTouchTask(this@DoNotTouchService).run()
                }
                scope.launch {
                    doNotTouchSilenceTask(this@DoNotTouchService)
                }
            }
        }
    }


    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    companion object {
        const val defaultFlag =  0

        @JvmStatic
        suspend fun stopPlayback(service: DoNotTouchService) {
            service.signal.withLock {
                try {
                    service.mediaPlayer?.let {
                        if (it.isPlaying) {
                            it.stop() // This can throw if the player is in a bad state
                        }
                        it.release()
                    }
                    service.mediaPlayer = null
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }
            turnOffFlashlight(service)
        }

        @JvmStatic
        suspend fun awaitSignal(service: DoNotTouchService) {
            service.signal.withLock { }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        // The shared running flag decides whether this call starts or stops the service.
        if (!isServiceRunning(this)) {

            Log.d("onStartCommand", "onStartCommand: on start command If")
            setServiceRunning(true)
            updateServiceStatus("DoNotTouchIt")

            Log.e("ServiceStatus", "Started")

            val deleteIntent = Intent(applicationContext, NotificationDeleteReceiver::class.java)
            deleteIntent.putExtra("DoNotTouch", true)
            deleteIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            // Request code 102 differs from the anti-theft service's 103, so the two delete
            // broadcasts stay distinct PendingIntents.
            val pendingDelete = PendingIntent.getBroadcast(applicationContext, 102, deleteIntent, PendingIntent.FLAG_IMMUTABLE)

            val fromPendingIntent = Intent(applicationContext, SplashActivity::class.java)
            fromPendingIntent.putExtra("fromPendingIntent", true)
            fromPendingIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            // Request code 0 with FLAG_UPDATE_CURRENT means both services share one content
            // PendingIntent to SplashActivity.
            val pendingIntent = PendingIntent.getActivity(applicationContext, 0, fromPendingIntent, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT)

            // From Android 8, a notification needs an existing channel, so the channel is created
            // before the notification is built.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannelFactory.prepareChannels()
                val channel = NotificationChannelFactory.createDoNotTouchChannel(channelName)
                NotificationChannelFactory.setDoNotTouchDescription(channel)
                val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.createNotificationChannel(channel)
            }

            val notification = buildNotification(applicationContext, channelName, "Don't touch my phone activated", pendingIntent, pendingDelete)

            notificationId += 1
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                ForegroundCompat.startOnApi34(this, notificationId, notification)
            } else {
                startForeground(notificationId, notification)
            }

        } else {
            // Stop path: clears the flag and status, launches the alert task on the service scope,
            // then leaves the foreground and stops.
            Log.d("onStartCommand", "onStartCommand: on start command else")
            setServiceRunning(false)
            updateServiceStatus("Nothing")
            Log.e("ServiceStatus", "Stopped")
            active = false
            scope.launch {
                doNotTouchAlertTask(this@DoNotTouchService)
            }
            stopForeground(STOP_FOREGROUND_REMOVE)
            stopForeground(true)
            stopSelf()
            stopSelfResult(startId)
        }

        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val accelerometer: Sensor? = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        // Registers only when the device has an accelerometer, at the normal delay.
        accelerometer?.let {
            sensorManager?.registerListener(this, it, SensorManager.SENSOR_DELAY_NORMAL)
        }

        // START_NOT_STICKY: the system does not recreate the service after killing it.
        return START_NOT_STICKY
    }

}
