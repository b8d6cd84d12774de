/*
 * A foreground Android service that listens on the microphone for a whistle or a clap and, on a
 * hit, runs an alarm of sound, vibration and flash for a configured duration before listening
 * again. onStartCommand acts as a toggle on the running flag: it either builds the ongoing
 * notification, goes foreground and starts detection, or tears everything down. Whistle mode hands
 * an AudioCapture to a DetectionThread set up with a WhistleApi, while clap mode runs
 * clapDetectionLoop on a coroutine. A detection calls onWhistleDetected, which releases the
 * recorder through stopDetection and launches playAlarm. The detectionPaused flag links them:
 * playAlarm sets it, stopAlarm clears it, and whistleMonitorRoutine polls it to re-arm detection.
 */
package com.torteren.locator.location.areacalculator.map.areacodes.service

import compat.ForegroundCompat
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import app.alarm.ClapDetector
import app.alarm.PlayWhistleSoundJob
import app.alarm.StartWhistleDetectJob
import com.torteren.locator.location.areacalculator.map.areacodes.utils.getDuration
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isFlashEnabled
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isSoundEnabled
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isVibrateEnabled
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isHeartbeatVibration
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isStrongVibration
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isTicktockVibration
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isVibrationDefault
import kotlin.jvm.internal.Ref
import detection.AudioCapture
import detection.DetectionThread
import state.AppState
import app.alarm.EventReceiver
import app.alarm.NotificationChannelFactory
import app.alarm.ScreenStateReceiver
import app.alarm.VibrationTask
import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.PowerManager
import android.os.RemoteException
import android.util.Log
import com.torteren.locator.location.areacalculator.map.areacodes.ui.SplashActivity
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isClapEnabled
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isServiceRunning
import com.torteren.locator.location.areacalculator.map.areacodes.utils.setServiceRunning
import com.torteren.locator.location.areacalculator.map.areacodes.utils.setServiceStatus
import com.torteren.locator.location.areacalculator.map.areacodes.utils.turnOffFlashlight
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.musicg.api.WhistleApi
import com.musicg.wave.WaveHeader
import java.util.LinkedList
import kotlin.math.abs

/**
 * Shares audioRecorder, detectionThread and detectionPaused between the detection paths, the alarm
 * coroutine and the lifecycle callbacks; AppState holds the player and vibrator that other code
 * also reaches.
 */
class WhistleDetectorService : Service() {

    private lateinit var screenStateReceiver: ScreenStateReceiver
    private val channelName = "Phone Finder Channel"
    /**
     * Start-up notification id. The permission path posts with the current value and then
     * increments it; the normal start increments first, so a fresh instance posts with id 1.
     */
    private var notificationId = ZERO_VALUE
    @JvmField var mediaPlayer: MediaPlayer? = null
    @JvmField var flashJob: Job? = null
    private var screenReceiverRegistered: Boolean = false
    /**
     * Runs on the main dispatcher under a SupervisorJob, so one failing child coroutine does not
     * cancel its siblings. onDestroy cancels the whole scope.
     */
    private val serviceScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    /**
     * Registered in onCreate for volume and ringer-mode broadcasts and unregistered in onDestroy.
     */
    private val volumeReceiver = EventReceiver(this, 2)
    private var powerManager: PowerManager? = null
    /**
     * True from stopDetection or playAlarm until stopAlarm runs. whistleMonitorRoutine waits while
     * it is set.
     */
    @JvmField var detectionPaused = false
    private var isRunning = false
    /**
     * Also acts as the stop signal for clapDetectionLoop, which keeps reading only while this
     * field still holds the same instance it started with.
     */
    private var audioRecorder: AudioCapture? = null
    private var detectionThread: DetectionThread? = null
    @JvmField val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Kept so that stopAlarm and onDestroy can remove the posted vibration task from mainHandler.
     */
    private var pendingRunnable: VibrationTask? = null
    companion object {
        const val ZERO_VALUE = 0
    }
    /**
     * Scans the running processes for one whose name equals this package. It returns false when
     * the list is null or empty. Only the Android 14+ branch of onStartCommand uses it, to decide
     * whether to go foreground.
     */
    private fun isAppInForeground(context: Context): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val appProcesses = activityManager.runningAppProcesses
        if (!appProcesses.isNullOrEmpty()) {
            for (process in appProcesses) {
                // Any state other than IMPORTANCE_GONE (1000) counts as running
                if (process.processName == context.packageName &&
                    process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_GONE
                ) {
                    return true
                }
            }
        }
        return false
    }

    /** Stops listening and releases any playing alert once a sound is detected. */
    fun onWhistleDetected() {
        if (powerManager?.isInteractive == false) {
            stopDetection()
            // Stops the shared player only if it is playing, then always releases it. Nulling the
            // AppState reference keeps later code from touching a released player.
            AppState.mediaPlayer?.apply {
                if (isPlaying) stop()
                release()
            }
            AppState.mediaPlayer = null
        } else {
            stopDetection()

            AppState.mediaPlayer?.apply {
                if (isPlaying) stop()
                release()
            }
            AppState.mediaPlayer = null
        }
        Log.e("WHISHKY","DETECTED")
        // then sounds the alarm
        serviceScope.launch { playAlarm() }
    }

    /**
     * Sound, vibration and flash as set, for the set duration. stopAlarm then clears
     * detectionPaused, and whistleMonitorRoutine re-arms detection.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun playAlarm() {
        // Set first so the monitor coroutine that stopDetection just launched keeps waiting for
        // the whole alarm.
        detectionPaused = true
        if (isSoundEnabled()) {
            // PlayWhistleSoundJob is called as a suspend lambda on the IO dispatcher. withContext
            // suspends playAlarm until its body returns, so vibration and flash start after that.
            withContext(Dispatchers.IO) { (PlayWhistleSoundJob(this@WhistleDetectorService, null) as suspend CoroutineScope.() -> Any?).invoke(this) }
        }
        if (isVibrateEnabled()) {
            // Stored in AppState so that stopAlarm can cancel the vibration.
            AppState.vibrator = ContextCompat.getSystemService(this, android.os.Vibrator::class.java)
            // The same patterns as the other alarms; the whole pattern repeats for the duration.
            val pattern = if (isVibrationDefault(this) || isStrongVibration(this)) {
                longArrayOf(200, 200, 200, 200, 200, 200, 200, 200)
            } else if (isHeartbeatVibration(this)) {
                longArrayOf(0, 100, 200, 300, 400, 100, 200, 300)
            } else if (isTicktockVibration(this)) {
                longArrayOf(0, 100, 200, 100, 200, 100, 200, 100)
            } else {
                longArrayOf()
            }
            if (pattern.isNotEmpty()) {
                // The repeat count is the duration divided by one pattern's length, using integer
                // division. For example, the default pattern sums to 1600 ms, so 16000 ms gives 10
                // repeats and 15000 ms gives 9. Ticktock sums to 1000 ms. The isNotEmpty check
                // keeps a zero sum out of the divisor.
                pendingRunnable = VibrationTask(Ref.IntRef(), getDuration() / pattern.sum(), this, pattern, pattern.sum())
                mainHandler.post(pendingRunnable!!)
            }
        }
        if (isFlashEnabled()) {
            // The flash job runs on the Default dispatcher, and playAlarm waits for it to return
            // before the timed delay begins.
            withContext(Dispatchers.Default) { (StartWhistleDetectJob(this@WhistleDetectorService, null) as suspend CoroutineScope.() -> Any?).invoke(this) }
        }
        // The alarm lasts getDuration milliseconds after its parts have started. If serviceScope
        // is cancelled during this delay, stopAlarm here is skipped, which is why onDestroy calls
        // it directly.
        delay(getDuration().toLong())
        stopAlarm()
    }
    /** Starts clap detection on a background coroutine. */
    private fun startClapDetection() {

        // Releasing first stops any previous recorder, so only one capture is open. Replacing
        // audioRecorder also ends a clap loop still running on the old instance.
        try { releaseDetector() } catch (e: Exception) { e.printStackTrace() }

        audioRecorder = AudioCapture()

        val recorder = audioRecorder?.audioRecord
        // A failed startRecording is only logged, and the loop below is still launched.
        try { recorder?.startRecording() } catch (e: Exception) { e.printStackTrace() }

        // Runs off the main thread because each audio read waits for samples.
        serviceScope.launch(Dispatchers.Default) {
            clapDetectionLoop()
        }
    }


    /** Starts whistle detection on a dedicated detection thread. */
    private fun startWhistleDetection() {
        try { releaseDetector() } catch (e: Exception) { e.printStackTrace() }

        audioRecorder = AudioCapture()
        try { audioRecorder!!.audioRecord.startRecording() } catch (e: Exception) { e.printStackTrace() }
        val audioCapture = audioRecorder!!

// 1) DetectionThread
        val detectionRegistrar = DetectionThread()
        // Fresh detector state: an empty buffer at position 0.
        detectionRegistrar.setBuffer(LinkedList())
        detectionRegistrar.setBufferPos(0)
        detectionRegistrar.setLastLevel(3)
        detectionRegistrar.setLevel(3)
        detectionRegistrar.setMode(1)
        detectionRegistrar.setAudioCapture(audioCapture)

// 2) read audio format from AudioRecord
        val record = audioCapture.audioRecord
        // Encoding code 2 maps to 16 bits and code 3 to 8 bits; any other code yields 0 bits.
        val bitsPerSample = if (record.audioFormat == 2) 16 else if (record.audioFormat == 3) 8 else 0
        // A channel configuration of 16 yields one channel; any other value yields 0 channels.
        val channels = if (record.channelConfiguration == 16) 1 else 0

// 3) initial wav header values
        var wavInfo = WaveHeader()
        // Starts as a bare header with no audio data: chunkSize 36 plus a data size of 0, at 8000
        // Hz with a 16000 byte rate.
        wavInfo.chunkSize = 36L
        wavInfo.sampleRate = 8000
        wavInfo.setByteRate(16000L)
        wavInfo.subChunk2Size = 0L

        wavInfo.channels = channels
        wavInfo.bitsPerSample = bitsPerSample

        // data size rescaled to the recorder's sample rate
        val sampleRate = record.sampleRate
        // The data size is rescaled from 8000 Hz to the recorder's rate. Because subChunk2Size is
        // 0, the result is 0 at any rate, for example 0 * 44100 / 8000 = 0.
        var dataSize =
            (wavInfo.subChunk2Size * sampleRate.toLong() / wavInfo.sampleRate).toInt()
        // With 16 bits, blockAlign is 2. An odd data size would be rounded up to even, but 0 is
        // already even and stays 0.
        val blockAlign = wavInfo.bitsPerSample / 8
        if (blockAlign % 2 == 0 && dataSize % 2 != 0) dataSize++

        // 4) final wav header update
        wavInfo.sampleRate = sampleRate
        // The byte rate is computed in Int before widening. For example, 44100 Hz at 16 bits gives
        // 44100 * 16 / 8 = 88200.
        wavInfo.setByteRate((sampleRate * wavInfo.bitsPerSample / 8).toLong())
        wavInfo.chunkSize = (dataSize + 36).toLong()
        wavInfo.subChunk2Size = dataSize.toLong()

        // 5) detector settings
        val config = WhistleApi(wavInfo)
        /* musicg's WhistleApi constructor applies these thresholds itself (its fields are not
           reachable from here); they are the values the detection uses:
        // 6) Only mono support
        if (wavInfo.channelCount == 1) {
            config.wavInfo = wavInfo
            config.startFrequency = 600.0
            config.endFrequency =  java.lang.Double.MAX_VALUE

            config.startPowerThreshold = 100.0
            config.endPowerThreshold = 100000.0

            config.minRatio = 0.1f.toDouble()
            config.loudness = 1.0

            config.buffer = 100
            config.maxDuration = 10000
            config.loudnessCooldownPeriod = 50
            config.minInterval = 200
            config.gain = 10

        } else {
            System.err.println("DetectionAPI supports mono Wav only")
        }
        */

// 7) settings â†’ DetectionThread
        detectionRegistrar.setDetectorSettings(config)

// 8) final start
        detectionThread = detectionRegistrar
        // The listener is registered before start, so a hit from the first frames has a receiver.
        // releaseDetector clears it again.
        detectionRegistrar.setDetectionListener(this)
        // Starts the detection thread, which keeps its own reference to audioCapture.
        detectionRegistrar.start()
    }

    /** Waits until the alarm has ended (detectionPaused cleared), then restarts detection. */
    suspend fun whistleMonitorRoutine(service: Service) {
            val ctx = applicationContext
            while (true) {
                if (!detectionPaused) {
                    if (isClapEnabled()) startClapDetection() else startWhistleDetection()
                    break
                } else {
                    delay(500)
                }
            }
    }
    /**
     * Exits at once if no recorder exists. A new ClapDetector is made on each start, so its state
     * does not carry over between detection sessions.
     */
    suspend fun clapDetectionLoop() {
        /* Names defined nowhere in the app or its libraries (the clap test they fed is kept as text below):
        val f = (325 * UncalledLevel.MINIMUM()).toDouble()
        CallBuilder.getSize()
        */
        val clapDetector = ClapDetector()
        val bArr = ShortArray(1024)
        val audioCapture = audioRecorder ?: return
        val audioRecord = audioCapture.audioRecord
        // Reads until this capture is released (detection paused or service stopped).
        while (audioRecorder === audioCapture) {
            // Reads up to 1024 samples. A zero count waits briefly, and a negative error count is
            // skipped and the loop reads again.
            val read = audioRecord.read(bArr, 0, bArr.size, 0)
            /* updateLauncherBadge is defined nowhere in the app or its libraries; its call stays as text:
            updateLauncherBadge()
            */

            if (read == 0) {
                delay(5)
            } else if (read > 0) {
                var max = 0.0

                // 1. normalized peak amplitude of the buffer
                var i = 0
                while (i < 1024) {
                    // Normalises to the 16-bit range. For example, a sample of -16384 gives 0.5,
                    // and -32768 gives 1.0.
                    val abs = abs(bArr[i].toDouble()) / 32768.0
                    if (abs > max) max = abs
                    i++
                }

                val f3 = max.toFloat()

                // 2. publish the current peak level
                AppState.currentMicPeak = f3

                // 3. 16-bit little-endian frame for the clap detector
                val frame = ByteArray(read * 2)
                // Packs only the samples actually read, low byte first. For example, 4660 (0x1234)
                // becomes 0x34 then 0x12, and -2 becomes 0xFE then 0xFF.
                for (j in 0 until read) {
                    frame[j * 2] = bArr[j].toInt().toByte()
                    frame[j * 2 + 1] = (bArr[j].toInt() shr 8).toByte()
                }
                // A hit runs onWhistleDetected on this background thread. Its releaseDetector call
                // nulls audioRecorder, which ends this loop on the next check.
                if (clapDetector.detect(frame)) {
                    onWhistleDetected()
                }
                /* The clap test that stood here called names that exist nowhere in the app
                   (UncalledLevel, SelectorList, getCurrentContactInfo); ClapDetector above does it:
                if (f3 > UncalledLevel.MAXIMUM()) {
                    var f4 = 0f
                    var i2 = 0
                    for (i3 in 0 until 1024) {
                        val abs2: Float = abs(bArr[i3])
                        if (abs2 > f4) {
                            f4 = abs2
                        }
                        // Counts samples whose raw magnitude reaches f, which is 325 *
                        // UncalledLevel.MINIMUM().
                        if (abs2 >= f) {
                            i2++
                        }
                    }

                    AppState.currentMicPeak = f4

                    val i4 = (i2 * SelectorList.m_body.minpadding()).toFloat()

                    if (i4 > 183.0f) {
                        var i5 = 0
                        var z = true
                        while (i5 < 1024) {
                            if (Math.abs(bArr[i5]) > f4) {
                                z = false
                            }
                            i5 += SelectorList.m_body.dragstarted()
                        }
                        if (z) {
                            // Detection fires only when getCurrentContactInfo contains "clap".
                            if (getCurrentContactInfo(this).contains("clap")) {
                                onWhistleDetected()
                            }
                        }
                    }
                }
                */
            }
        }
    }


    /**
     * Called when playAlarm's delay ends and from onDestroy and the stop path of onStartCommand.
     * With nothing active, each step is a no-op.
     */
    private fun stopAlarm() {
        // Clearing detectionPaused lets whistleMonitorRoutine restart detection.
        detectionPaused = false
        // The alarm's vibration and flash end with its sound (when it has run its time or the
        // service stops).
        pendingRunnable?.let { mainHandler.removeCallbacks(it) }
        AppState.vibrator?.cancel()
        flashJob?.cancel()
        try {
            // This is the service's own player field, which is separate from AppState.mediaPlayer.
            // An IllegalStateException from stop or release is swallowed, so the flashlight is
            // still turned off.
            mediaPlayer?.let { player ->
                if (player.isPlaying) {
                    player.stop()
                }
                player.release()
            }
            mediaPlayer = null
        } catch (e: IllegalStateException) {
        }
        // Runs after flashJob is cancelled, so the job cannot switch the light back on afterwards.
        turnOffFlashlight()
    }

    /**
     * Detaches the callback and listener before dropping the thread reference, so the thread no
     * longer calls into the service. stop and release errors are caught inside, so audioRecorder
     * is nulled even when they throw. With nothing held, the method just nulls both fields.
     */
    private fun releaseDetector() {
        try {
            if (detectionThread != null) {
                detectionThread!!.callback = null
            }

            if (detectionThread != null) {
                detectionThread!!.setDetectionListener(null)
            }
            detectionThread = null

            if (audioRecorder != null) {
                val audioRecord = audioRecorder!!.audioRecord
                try {
                    audioRecord.stop()
                    audioRecord.release()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            audioRecorder = null
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Order matters here. The capture is released first, then the pause flag is set, and only then
     * is the re-arm coroutine launched, so the routine waits instead of restarting detection
     * straight away.
     */
    fun stopDetection() {
        releaseDetector()
        detectionPaused = true
        serviceScope.launch {
            whistleMonitorRoutine(this@WhistleDetectorService)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // The guard flag allows only one registration and tells onDestroy whether to unregister.
        screenStateReceiver = ScreenStateReceiver(2)
        if (!screenReceiverRegistered) {
            val intentFilter = IntentFilter().apply {
                addAction(Intent.ACTION_SCREEN_ON)
                addAction(Intent.ACTION_SCREEN_OFF)
                addAction(Intent.ACTION_USER_PRESENT)
            }
            registerReceiver(screenStateReceiver, intentFilter)
            screenReceiverRegistered = true
        }
        val filter = IntentFilter().apply {
            addAction("android.media.VOLUME_CHANGED_ACTION")
            addAction("android.media.RINGER_MODE_CHANGED")
        }
        // The volume receiver has no guard; its unregister in onDestroy matches this single
        // registration per instance.
        registerReceiver(volumeReceiver, filter)
    }
    /**
     * The scope is cancelled before stopAlarm, so a pending playAlarm cannot run its own cleanup
     * later. Clearing the running flag means the next start command begins detection again.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopForeground(Service.STOP_FOREGROUND_REMOVE)
        stopForeground(true)
        stopSelf()
        job?.cancel(null)
        serviceScope.cancel()
        stopAlarm()
        releaseDetector()
        pendingRunnable?.let { mainHandler.removeCallbacks(it) }
        setServiceRunning(this, false)
        if (screenReceiverRegistered) {
            unregisterReceiver(screenStateReceiver)
            screenReceiverRegistered = false
        }
        unregisterReceiver(volumeReceiver)
    }
    private var job: Job? = null
    /**
     * Android 14+ without the microphone permission posts a notice as the foreground notification
     * and returns without detecting. Otherwise the running flag chooses between a full start and a
     * full teardown.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        val CHANNEL_ID = channelName
        var notification: Notification? = null
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                val hasMic =
                    ContextCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO") ==
                            PackageManager.PERMISSION_GRANTED
                if (!hasMic) {
                    val builder = NotificationCompat.Builder(this, CHANNEL_ID)
                    builder.setContentTitle("Microphone Permission needed")
                    builder.setContentText(
                        "Please go back to the app and allow mic permission so that we can detect the whistle."
                    )
                    builder.setSmallIcon(2131689475)
                    notification = builder.build()
                    startForeground(notificationId++, notification)
                    return START_NOT_STICKY
                }
            }
        } catch (e: Exception) {
        }

        // The flag is false on a first start. A second start command while it is true goes to the
        // teardown branch.
        if (!isServiceRunning(this)) {
            Log.d("onStartCommand", "onStartCommand: on start command If")
            setServiceRunning(this, true)
            setServiceStatus(this, "WhistleDetector")
            Log.e("ServiceStatus", "Started")

            // Build PendingIntent 1 (cancel on deleteIntent)
            val detectorIntent =
                Intent(applicationContext, NotificationDeleteReceiver::class.java)
            detectorIntent.putExtra("WhistleDetector", true)
            detectorIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
            // When the user dismisses the notification, a broadcast goes to
            // NotificationDeleteReceiver, carrying the WhistleDetector extra under request code
            // 101.
            val cancelPending: PendingIntent = PendingIntent.getBroadcast(
                applicationContext,
                101,
                detectorIntent,
                PendingIntent.FLAG_IMMUTABLE
            )

            // Build PendingIntent 2 (open activity from pending intent)
            val activityIntent =
                Intent(applicationContext, SplashActivity::class.java)
            activityIntent.putExtra("fromPendingIntent", true)
            activityIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
            val activityPending: PendingIntent
            // From Android 12, a PendingIntent must state its mutability, so FLAG_IMMUTABLE is
            // added only there.
            @SuppressLint("UnspecifiedImmutableFlag") val flags: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
            activityPending =
                PendingIntent.getActivity(applicationContext, 0, activityIntent, flags)

            // Notification channel for Android O+
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Notification channels exist only from Android O; earlier versions use the
                // builder's channel id without a channel.
                NotificationChannelFactory.prepare()
                val ch1: NotificationChannel = NotificationChannelFactory.createWhistleChannel(CHANNEL_ID)
                NotificationChannelFactory.setWhistleDescription(ch1)
                val nm =
                    getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                nm.createNotificationChannel(ch1)
            }

            // Notification text based on mode
            val name: String = if (this.isClapEnabled()) {
                "Find my phone by clap is activated"
            } else {
                "Find my phone by whistle is activated"
            }
            val builder2 = NotificationCompat.Builder(
                applicationContext,
                CHANNEL_ID
            )
            builder2.setSmallIcon(2131166355)
            builder2.setContentTitle("Find My Phone")
            builder2.setContentText(name)
            builder2.setContentIntent(activityPending)
            builder2.setPriority(1)

            builder2.setDeleteIntent(cancelPending)
            builder2.setSilent(true)

            // FLAG_ONGOING_EVENT
            builder2.setOngoing(true)
            notification = builder2.build()

            // For example, after a permission notice posted with id 0, notificationId is 1 and
            // this start posts with id 2.
            val foreId2 = ++notificationId

            try {
                if (false) {
                    throw RemoteException()
                }

                // On Android 14+, the service only goes foreground while the app process is
                // running; otherwise it calls stopSelf.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    if (isAppInForeground(applicationContext)) {
                        ForegroundCompat.startForeground(this, foreId2, notification)
                    } else {
                        stopSelf()
                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    ForegroundCompat.startForeground(this, foreId2, notification)
                } else {
                    startForeground(foreId2, notification)
                }
            } catch (e: RemoteException) {
                stopSelf()
            } catch (e: SecurityException) {
                stopSelf()
            } catch (e: java.lang.RuntimeException) {
                stopSelf()
            } catch (e: Exception) {
                stopSelf()

            }
            // Start CLAP or WHISTLE detection
            if (this.isClapEnabled()) {
                startClapDetection()
            } else {
                startWhistleDetection()
            }

            isRunning = true

        } else {
            // Teardown path: it releases the capture, clears the running flag and status, ends any
            // alarm and removes the notification.
            Log.d("onStartCommand", "onStartCommand: on start command else")
            isRunning = false
            releaseDetector()
            setServiceRunning(this, false)
            setServiceStatus(this, "Nothing")
            Log.e("ServiceStatus", "Stopped")
            stopAlarm()
            stopForeground(Service.STOP_FOREGROUND_REMOVE)
            stopSelf()

            this.stopSelfResult(startId)
        }
        // Set on every start command, including the stop path. onWhistleDetected reads
        // isInteractive through a null-safe call, so a null value just takes its else branch.
        powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        // The system does not recreate the service after killing it. A new start command is
        // needed.
        return START_NOT_STICKY

    }
    /**
     * Started-only service; binding returns no interface.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
