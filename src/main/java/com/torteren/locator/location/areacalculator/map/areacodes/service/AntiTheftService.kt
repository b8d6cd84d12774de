/*
 * Runs a foreground service that reads the accelerometer, proximity and light sensors and sounds
 * an alarm when the phone is taken out of a pocket. onStartCommand works as a toggle on the shared
 * running flag: a first call goes foreground, a call while the flag is set stops the service, and
 * both paths then register this listener on the three sensors. onSensorChanged keeps the latest
 * reading of each sensor in fields, moves stage between 0 and 1, and launches antiTheftAlarmTask
 * on the service's main-thread scope. onDestroy undoes what onCreate and onStartCommand set up:
 * player, flashlight, vibration, sensor listener and both receivers.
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
import app.alarm.antiTheftAlarmTask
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
import kotlin.math.acos
import kotlin.math.roundToInt
import kotlin.math.sqrt

/**
 * Pocket alarm. The service waits until proximity, light and tilt show the phone covered, dark and
 * upright. When it later sees the phone uncovered and lit, it starts AntiTheftAlarmTask. triggered
 * stays set while the alarm sounds; the task clears it, and the next pocket re-arms the alarm.
 */
class AntiTheftService : Service(), SensorEventListener {

    /**
     * getDefaultSensor returns null on devices without that sensor, so both fields stay nullable.
     */
    private var lightSensor: Sensor? = null
    private var accelerometer: Sensor? = null
    /**
     * -1 means no reading yet; the pocket logic in onSensorChanged waits until all three of these
     * fields have left -1.
     */
    private var lightValue: Float = -1f
    private var proximityValue: Float = -1f
    /**
     * Angle in whole degrees between the device's z axis and the measured acceleration: 0 lying
     * flat face up, 90 standing upright, 180 face down, -1 for an unusable reading.
     */
    private var tiltAngle: Int = -1
    /**
     * 0 until the covered, dark and upright condition is seen, then 1 until the uncovered
     * condition launches the alarm and resets it.
     */
    private var stage = 0
    private lateinit var screenStateReceiver: ScreenStateReceiver
    /**
     * Guards against registering the screen receiver twice and against unregistering it when it
     * was never registered, which would throw.
     */
    var receiverRegistered = false
    @JvmField var triggered = false
    /**
     * SupervisorJob keeps one failed child from cancelling the others; onDestroy cancels the whole
     * scope.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    @JvmField var mediaPlayer: MediaPlayer? = null
    @JvmField var job: Job? = null
    @JvmField var soundPlaying = false

    companion object {
        /**
         * Passed both to ScreenStateReceiver and as the sensor delay, where 0 is
         * SENSOR_DELAY_FASTEST.
         */
        const val defaultFlag =  0
    }

    override fun onCreate() {
        super.onCreate()
        screenStateReceiver = ScreenStateReceiver(defaultFlag)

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
        // Registered unconditionally, matching the unconditional unregister in onDestroy.
        registerReceiver(ringerReceiver, ringerFilter)
    }

    /**
     * Incremented before each foreground start, so the first notification gets id 1;
     * startForeground does not accept id 0.
     */
    private var notificationId = 0
    private val channelName = "Anti Theft Channel"

    private var sensorManager: SensorManager? = null
    private var proximitySensor: Sensor? = null

    override fun onDestroy() {
        super.onDestroy()
        stopForeground(Service.STOP_FOREGROUND_REMOVE)
        stopForeground(true)
        this@AntiTheftService.stopSelf()
        // Cancelling the scope also cancels any antiTheftAlarmTask coroutine still running from
        // onSensorChanged.
        job?.cancel()
        scope.cancel()
        // isPlaying and stop throw IllegalStateException on a player in an invalid state; it is
        // swallowed so teardown goes on to the flashlight, vibration and unregister steps.
        try {
            mediaPlayer?.let {
                if (it.isPlaying) {
                    it.stop()
                }
                it.release()
            }
            mediaPlayer = null
        } catch (e: IllegalStateException) {
            // ignore
        }
        turnOffFlashlight(this)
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

        // Converts the gravity vector to a tilt angle; each reading of the other sensors leaves
        // tiltAngle as it was.
        if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {

            var x = event.values[0]
            var y = event.values[1]
            var z = event.values[2]

            // Example: upright (0, 9.81, 0) gives modulus 9.81, normalized z 0, acos(0) = π/2, so
            // 90°; flat (0, 0, 9.81) gives z 1, acos(1) = 0, so 0°.
            val modulus = sqrt((x * x + y * y + z * z).toDouble())

            // A zero vector would divide by zero below, so it is marked unusable instead.
            if (modulus == 0.0 || modulus.isNaN()) {
                tiltAngle = -1  // invalid reading
            } else {

                x = (x / modulus).toFloat()
                y = (y / modulus).toFloat()
                z = (z / modulus).toFloat()

                val acos = acos(z.toDouble())

                // acos yields NaN for arguments outside -1..1, so such a result is treated as
                // unusable too.
                if (acos.isNaN()) {
                    tiltAngle = -1
                } else {
                    tiltAngle = Math.toDegrees(acos).roundToInt()
                }
            }
        }

        if (event.sensor.type == Sensor.TYPE_LIGHT) {
            lightValue = event.values[0]
        }

        if (event.sensor.type == Sensor.TYPE_PROXIMITY) {
            proximityValue = event.values[0]
        }

        // Both checks below see the latest value of all three sensors, whichever sensor raised
        // this event.
        if (proximityValue != -1f && lightValue != -1f && tiltAngle != -1) {

            // Covered, dark and held upright, as in a pocket
            if (proximityValue < 1 && lightValue < 2 && tiltAngle > 75 && tiltAngle < 100) {
                // Example: proximity 0, light 0.5 and tilt 90 arm stage 1; after rounding, only
                // tilts 76 to 99 count as upright.
                stage = 1

            }

            // Uncovered and lit again after that: the phone was taken out
            if (proximityValue >= 1 && lightValue >= 2) {
                // While triggered is set nothing is launched and stage stays as it is, so one
                // alarm runs at a time.
                if (stage == 1 && triggered.not()) {
                    // Releases any player left from an earlier alarm so the new task starts with
                    // mediaPlayer null.
                    soundPlaying = false
                    try {
                        mediaPlayer?.let {
                            if (it.isPlaying) {
                                it.stop()
                            }
                            it.release()
                        }
                        mediaPlayer = null
                    } catch (e: IllegalStateException) {
                        // ignore
                    }
                    turnOffFlashlight(this)
                    triggered = true
                    scope.launch {
                        antiTheftAlarmTask(this@AntiTheftService)
                    }
                    // Resetting here means the phone must be pocketed again before another uncover
                    // can fire.
                    stage = 0
                }
            }
        }
    }

    /**
     * Built during construction, before onCreate registers it.
     */
    private val ringerReceiver = EventReceiver(this, 0)


    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        // The shared running flag decides whether this call starts or stops the service.
        if (!isServiceRunning(this)) {

            Log.d("onStartCommand", "onStartCommand: on start command If")
            setServiceRunning(true)

            Log.e("ServiceStatus", "Started")

            // Request code 103 keeps this delete broadcast apart from other services' ones, since
            // extras alone do not make PendingIntents distinct.
            val deleteIntent = Intent(applicationContext, NotificationDeleteReceiver::class.java)
            deleteIntent.putExtra("AntiTheft", true)
            deleteIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            val pendingDelete = PendingIntent.getBroadcast(applicationContext, 103, deleteIntent, PendingIntent.FLAG_IMMUTABLE)

            val fromPendingIntent = Intent(applicationContext, SplashActivity::class.java)
            fromPendingIntent.putExtra("fromPendingIntent", true)
            fromPendingIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            // Android 12 and later require an explicit mutability flag on every PendingIntent.
            val pendingIntent = PendingIntent.getActivity(applicationContext, 0, fromPendingIntent, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT)

            // From Android 8, a notification needs an existing channel, so the channel is created
            // before the notification is built.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannelFactory.prepareChannels()
                val channel = NotificationChannelFactory.createAntiTheftChannel(channelName)
                NotificationChannelFactory.setAntiTheftDescription(channel)
                val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.createNotificationChannel(channel)
            }

            val notification = buildNotification(applicationContext, channelName, "AntiTheft Service Enable", pendingIntent, pendingDelete)

            notificationId += 1
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                ForegroundCompat.start(this, notificationId, notification)
            } else {
                startForeground(notificationId, notification)
            }

            updateServiceStatus("AntiTheft")
        } else {
            // Stop path: clears the flag and status, silences the player and flashlight, leaves
            // the foreground and stops the service.
            Log.d("onStartCommand", "onStartCommand: on start command else")
            setServiceRunning(false)
            updateServiceStatus("Nothing")
            Log.e("ServiceStatus", "Stopped")

            soundPlaying = false
            try {
                mediaPlayer?.let {
                    if (it.isPlaying) {
                        it.stop()
                    }
                    it.release()
                }
                mediaPlayer = null
            } catch (e: IllegalStateException) {
                // ignore
            }
            turnOffFlashlight(this)
            stopForeground(STOP_FOREGROUND_REMOVE)
            stopForeground(true)
            stopSelf()
            stopSelfResult(startId)
        }

        // Runs after either branch; a sensor missing from the device is only logged.
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        accelerometer = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        proximitySensor = sensorManager?.getDefaultSensor(Sensor.TYPE_PROXIMITY)
        lightSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_LIGHT)

        if (accelerometer == null) {
            Log.d("sensors", "onStartCommand: accelerometer is null")
        } else if (proximitySensor == null) {
            Log.d("sensors", "onStartCommand: proximity is null")
        } else if (lightSensor == null) {
            Log.d("sensors", "onStartCommand: light sensor is null")
        } else {
            Log.d("sensors", "onStartCommand: All sensors available")
        }

        sensorManager?.registerListener(this, accelerometer, defaultFlag)
        sensorManager?.registerListener(this, proximitySensor, defaultFlag)
        sensorManager?.registerListener(this, lightSensor, defaultFlag)

        // START_NOT_STICKY: the system does not recreate the service after killing it.
        return START_NOT_STICKY
    }

}
