/*
 * Holds the app-wide helpers for an Android app. They check connectivity, request permissions and
 * show confirm dialogs. They keep feature toggles and counters in SharedPreferences, load ad
 * settings into Const, drive the flashlight and build the service notification. Most helpers take
 * a Context and use one named preferences file per setting, so a writer and its reader must agree
 * on file and key; for example, incrementLocationCount bumps CountPref/locationKey and
 * getLocationCount reads it. Two top-level vars hold shared UI state: the last toast, and the ad
 * loading dialog that showAdLoadingDialog sets and dismissAdLoadingDialog clears. Const is filled
 * from an AppConfig by applyRemoteConfig, or with fixed values by setDefaultAdConfig when setting
 * up the remote fetch throws. The later section adds extension forms and alias names, most of
 * which forward to the plain functions.
 */
@file:JvmName("CommonsKt")

package com.torteren.locator.location.areacalculator.map.areacodes.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.hardware.camera2.CameraManager
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.Keep
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import ads.AdHelper
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.torteren.locator.location.areacalculator.map.areacodes.R
import com.torteren.locator.location.areacalculator.map.areacodes.room.AppConfig
import common.ConfirmDialogListener
import common.Const
import common.DialogClickListener
import common.LocationSettingsListener
import common.RemoteConfigFetchListener
import app.handlers.DialogDismissListener
import androidx.navigation.NavController
import androidx.navigation.NavDirections

/**
 * The toast last shown by showToast, kept so the next call can cancel it; null until the first
 * toast.
 */
var currentToast: Toast? = null

/**
 * The ad loading dialog from showAdLoadingDialog; while it is non-null and showing, no second one
 * is opened, and dismissAdLoadingDialog resets it to null.
 */
var loadingDialog: Dialog? = null

/**
 * True only when the active network has a cellular, Wi-Fi or Ethernet transport; it checks the
 * transport type, not whether that network really reaches the internet.
 */
fun isNetworkConnected(context: Context): Boolean {
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val network = connectivityManager.activeNetwork
    // With no active network the capabilities are null, the let block is skipped and result stays
    // false.
    val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
    var result = false
    networkCapabilities?.let {
        // The when stops at the first matching transport, so a network that reports both cellular
        // and Wi-Fi logs only the cellular line.
        result = when {
            it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                Log.i("Internet", "NetworkCapabilities.TRANSPORT_CELLULAR")
                true
            }

            it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                Log.i("Internet", "NetworkCapabilities.TRANSPORT_WIFI")
                true
            }

            it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
                Log.i("Internet", "NetworkCapabilities.TRANSPORT_ETHERNET")
                true
            }

            else -> false
        }
    }
    return result
}

/**
 * Same transport check as isNetworkConnected, but a VPN transport also counts, so a network that
 * reports only VPN gives true here and false there.
 */
fun isInternetAvailable(context: Context): Boolean {
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val network = connectivityManager.activeNetwork
    val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
    var result = false
    networkCapabilities?.let {
        result = when {
            it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                Log.i("Internet", "NetworkCapabilities.TRANSPORT_CELLULAR")
                true
            }
            it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                Log.i("Internet", "NetworkCapabilities.TRANSPORT_WIFI")
                true
            }
            it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
                Log.i("Internet", "NetworkCapabilities.TRANSPORT_ETHERNET")
                true
            }
            it.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> {
                Log.i("Internet", "NetworkCapabilities.TRANSPORT_ETHERNET")
                true
            }
            else -> false
        }
    }
    return result
}


/**
 * Cancelling the previous toast first makes rapid calls replace the text on screen instead of
 * queueing several short toasts one after another.
 */
fun showToast(context: Context, str: String) {
    currentToast?.cancel()
    currentToast = Toast.makeText(context, str, Toast.LENGTH_SHORT)
    currentToast?.show()
}

@SuppressLint("UseKtx")
fun rateApp(context: Context) {
        // Tries the https store page first; only when no activity can handle it does the catch
        // retry with the market: scheme.
        try {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.mobilelocator.numbertracker.clapfinder.whistle.gpsmap")
                )
            )
            // The isOpen flag in PlayStorePreferences is written only after startActivity returned
            // without throwing, so it stays unset when the first launch fails.
            val sharedPref = context.getSharedPreferences("PlayStorePreferences", Context.MODE_PRIVATE)
            val editor = sharedPref.edit()
            editor.putBoolean("isOpen", true) // Indicate the Play Store has been opened
            editor.apply()
        } catch (e: ActivityNotFoundException) {
            // This second launch sits outside any try, so if it also finds no activity the
            // ActivityNotFoundException reaches the caller.
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.mobilelocator.numbertracker.clapfinder.whistle.gpsmap")
                )
            )
        }
}


/**
 * Request code 101 marks this request in the activity's onRequestPermissionsResult; the context
 * must be an Activity or the cast throws ClassCastException.
 */
fun requestLocationPermissions(context: Context) {
    // From Android 13 (TIRAMISU) POST_NOTIFICATIONS is a runtime permission, so it is asked for
    // together with both location permissions; older versions ask only for location.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        ActivityCompat.requestPermissions(
            context as Activity, arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.POST_NOTIFICATIONS
            ), 101
        )
    } else {
        ActivityCompat.requestPermissions(
            context as Activity, arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ), 101
        )
    }
}

/**
 * ConfirmDialogListener receives the activity plus 0 for the Cancel button and 1 for OK, so one
 * listener class serves both buttons.
 */
fun showConfirmDialog(context: Context, activity: Activity) {
    val alertDialog = AlertDialog.Builder(activity, R.style.Theme_Dialog)
    alertDialog.setTitle(R.string.confirm)
        .setMessage(R.string.txt_permission_message)
        .setNegativeButton(activity.resources.getString(R.string.cancel),
            ConfirmDialogListener(activity, 0))
        .setPositiveButton(activity.resources.getString(R.string.ok),
            ConfirmDialogListener(activity, 1))
        .show()
}

/**
 * Only adds the message to the Crashlytics log that is sent with the next crash or non-fatal
 * report; it does not report anything by itself.
 */
fun logToCrashlytics(context: Context, message: String) {
    FirebaseCrashlytics.getInstance().log(message)
}

/**
 * Each dialog here hands its buttons a numbered listener: DialogClickListener with context and 0
 * for Allow, DialogDismissListener with 1 for Cancel. The microphone dialog uses 2 and 3, and
 * showConfirmMessageDialog uses 1 and 2.
 */
fun showNotificationPermissionDialog(context: Context) {
    val builder = AlertDialog.Builder(context)
    builder.setTitle("Notification Permission Required")
    builder.setMessage("Please allow notification permissions in setting for accurate alerts and tracking")
    builder.setPositiveButton("Allow",
        DialogClickListener(
            context,
            0
        )
    )
    builder.setNegativeButton(context.getString(R.string.cancel),
        DialogDismissListener(
            1
        )
    )
    builder.show()
}

/**
 * Reads the counter that incrementContactsCount bumps; 0 when it was never written.
 */
fun getContactsCount(context: Context): Int {
    val sharedPref = context.getSharedPreferences("CountPref", Context.MODE_PRIVATE)
    return sharedPref.getInt("contactsKey", 0)
}

/**
 * Copies every flag from AppConfig into Const unconditionally, but copies the ad unit ids below
 * only when they are non-empty.
 */
fun applyRemoteConfig(appConfig: AppConfig) {
    // The Const names differ from the AppConfig fields in places, e.g. infoInter takes
    // inter_madness and splash_Inter2 takes crazy_ads_v2, so trace a flag by its Const side.
    Const.RewardedInterEnabled = appConfig.rewarded_inter_enabled
    Const.subsBtnText = appConfig.subs_btn_text
    Const.premiumTestV2 = appConfig.premium_test_v2
    Const.showIntro = appConfig.show_intro
    Const.nativeEnable = appConfig.full_intro_native
    Const.nativeAfterInter = appConfig.native_after_inter
    Const.Ads_Frequency = appConfig.v3_adsFrequency
    Const.Ads_Click = appConfig.v3_adsClick
    Const.AdsV5_3 = appConfig.ads_v53
    Const.adsBehaviour = appConfig.ads_behaviour
    Const.crazyAdsOne = appConfig.crazy_ads
    Const.infoInter = appConfig.inter_madness
    Const.splash_Inter2 = appConfig.crazy_ads_v2
    Const.nativeInter = appConfig.native_madness
    Const.bannerExpandable = appConfig.banner_expandable
    Const.doneInter = appConfig.done_inter
    Const.bannerNativeEnable = appConfig.banner_native_enable
    Const.fragNativeEnable = appConfig.frag_native_enable
    Const.appInterEnabled = appConfig.app_inter_enabled
    Const.simpleBannerEnabled = appConfig.simple_banner_enabled
    Const.iconInterEnabled = appConfig.icon_inter_enabled
    Const.expandBannerEnable = appConfig.expand_banner_enable
    Const.rectBannerEnable = appConfig.rect_banner_enable
    Const.splashAdEnable = appConfig.splash_ad_enable
    Const.appOpenEnable = appConfig.app_open_enable

    // An empty id keeps whatever Const held before; for example, an empty app_open_id leaves
    // Const.appOpenId at its earlier value rather than clearing it.
    if (appConfig.banner_native_id.isNotEmpty()) {
        Const.bannerNativeId = appConfig.banner_native_id
    }
    if (appConfig.full_native_id.isNotEmpty()) {
        Const.fullNativeId = appConfig.full_native_id
    }
    if (appConfig.splash_inter_id.isNotEmpty()) {
        Const.splashInterId = appConfig.splash_inter_id
    }
    if (appConfig.app_inter_id.isNotEmpty()) {
        Const.appInterId = appConfig.app_inter_id
    }
    if (appConfig.simple_banner_id.isNotEmpty()) {
        Const.simpleBannerId = appConfig.simple_banner_id
    }
    if (appConfig.collapsible_banner_id.isNotEmpty()) {
        Const.collapsibleBannerId = appConfig.collapsible_banner_id
    }
    if (appConfig.rewarded_inter_id.isNotEmpty()) {
        Const.rewardedInterId = appConfig.rewarded_inter_id
    }
    if (appConfig.app_open_id.isNotEmpty()) {
        Const.appOpenId = appConfig.app_open_id
    }
}

/**
 * Asks only for RECORD_AUDIO under request code 400 on every Android version; the context must be
 * an Activity.
 */
fun requestAudioPermission(context: Context) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        ActivityCompat.requestPermissions(
            context as Activity, arrayOf(
                Manifest.permission.RECORD_AUDIO
            ), 400
        )
    } else {
        ActivityCompat.requestPermissions(
            context as Activity, arrayOf(
                Manifest.permission.RECORD_AUDIO
            ), 400
        )
    }
}

/**
 * False until something writes isEnabled to ClapPref.
 */
fun isClapEnabled(context: Context): Boolean {
    val sharedPref = context.getSharedPreferences("ClapPref", Context.MODE_PRIVATE)
    return sharedPref.getBoolean("isEnabled", false)
}

fun showMicrophonePermissionDialog(context: Context) {
    val builder = AlertDialog.Builder(context)
    builder.setTitle("Microphone Permission Required")
    builder.setMessage("Please allow mic permissions in setting for whistle & clap detection")
    builder.setPositiveButton("Allow",
        DialogClickListener(
            context,
            2
        )
    )
    builder.setNegativeButton(context.getString(R.string.cancel),
        DialogDismissListener(
            3
        )
    )
    builder.show()
}

/**
 * Each mode reader below uses its own preferences file. The two Default modes return true when
 * unset and every other mode false, so a fresh install starts in default vibration and default
 * flash.
 */
fun isStrongVibration(context: Context): Boolean {
    val sharedPref = context.getSharedPreferences("VibrationStrongPref", Context.MODE_PRIVATE)
    return sharedPref.getBoolean("isStrongVibration", false)
}
fun isVibrationDefault(context: Context): Boolean {
    val sharedPref = context.getSharedPreferences("VibrationDefaultPref", Context.MODE_PRIVATE)
    return sharedPref.getBoolean("isDefault", true)
}
fun isTicktockVibration(context: Context): Boolean {
    val sharedPref = context.getSharedPreferences("VibrationTicktockPref", Context.MODE_PRIVATE)
    return sharedPref.getBoolean("isTicktockVibration", false)
}
fun isHeartbeatVibration(context: Context): Boolean {
    val sharedPref = context.getSharedPreferences("VibrationHeartbeatPref", Context.MODE_PRIVATE)
    return sharedPref.getBoolean("isHeartbeatVibration", false)
}
fun isFlashDefaultMode(context: Context): Boolean {
    val sharedPref = context.getSharedPreferences("FlashDefaultModePref", Context.MODE_PRIVATE)
    return sharedPref.getBoolean("isDefault", true)
}
fun isFlashDiscoMode(context: Context): Boolean {
    val sharedPref = context.getSharedPreferences("FlashDiscoModePref", Context.MODE_PRIVATE)
    return sharedPref.getBoolean("isDisco", false)
}
fun isFlashSOSMode(context: Context): Boolean {
    val sharedPref = context.getSharedPreferences("FlashSOSModePref", Context.MODE_PRIVATE)
    return sharedPref.getBoolean("isSOS", false)
}


/**
 * Navigates with the action's id and arguments only when the current destination defines that
 * action. When it does not, or there is no current destination, nothing happens, which avoids the
 * IllegalArgumentException that navigate throws for an action unknown there.
 */
fun popIfPresent(navController: NavController, navActionId: NavDirections) {

    // getAction looks the id up on the current destination and then on its parent graphs.
    val destinationFrom = navActionId.actionId
    val backStackEntry = navController.currentDestination

    val destination = backStackEntry?.getAction(destinationFrom)

    if (destination != null) {
        // navOptions is null, so options set on the action in the navigation graph still apply.
        navController.navigate(destinationFrom, navActionId.arguments, null)
    }

}

/**
 * Stores the flag that isServiceRunning reads; apply writes to disk in the background, but readers
 * of the same file see the new value at once.
 */
fun setServiceRunning(context: Service, isRunning: Boolean) {
    val sharedPref = context.getSharedPreferences("ServicePreference", Context.MODE_PRIVATE)
    val editor = sharedPref.edit()
    editor.putBoolean("running", isRunning)
    editor.apply()
}

/**
 * Read, add one, write back: from an unset key the first call stores 0 + 1 = 1, and
 * getLocationCount then returns 1.
 */
fun incrementLocationCount(context: Context) {
    val sharedPref = context.getSharedPreferences("CountPref", Context.MODE_PRIVATE)
    val currentCount = sharedPref.getInt("locationKey", 0)
    val editor = sharedPref.edit()
    editor.putInt("locationKey", currentCount + 1)
    editor.apply()
}
fun incrementContactsCount(context: Context) {
    val sharedPref = context.getSharedPreferences("CountPref", Context.MODE_PRIVATE)
    val currentCount = sharedPref.getInt("contactsKey", 0)
    val editor = sharedPref.edit()
    editor.putInt("contactsKey", currentCount + 1)
    editor.apply()
}

/**
 * Writes the same Status key that isPurchased reads; showAdLoadingDialog and canLoadAds both
 * consult isPurchased, so after true neither lets ads through.
 */
fun setPurchased(context: Context, status: Boolean) {
    val sharedPref = context.getSharedPreferences("PurchasePreferences", Context.MODE_PRIVATE)
    val editor = sharedPref.edit()
    editor.putBoolean("Status", status)
    editor.apply()
    // The purchase state that the screens and ads read follows what is saved.
    state.AppState.purchased = status
    state.AppState.isPremium = status
}
fun isPurchased(context: Context): Boolean {
    val sharedPref = context.getSharedPreferences("PurchasePreferences", Context.MODE_PRIVATE)
    return sharedPref.getBoolean("Status", false) // Default is false if not set
}

fun isServiceRunning(context: Context): Boolean {
    val sharedPref = context.getSharedPreferences("ServicePreference", Context.MODE_PRIVATE)
    return sharedPref.getBoolean("running", false)
}

/**
 * Sound, vibration and flash alerts count as enabled while their key has never been written.
 */
fun isSoundEnabled(context: Context): Boolean {
    val sharedPref = context.getSharedPreferences("SoundPref", Context.MODE_PRIVATE)
    return sharedPref.getBoolean("isEnabled", true)
}

fun isVibrateEnabled(context: Context): Boolean {
    val sharedPref = context.getSharedPreferences("VibrationPref", Context.MODE_PRIVATE)
    return sharedPref.getBoolean("isVibrate", true)
}
fun isFlashEnabled(context: Context): Boolean {
    val sharedPref = context.getSharedPreferences("FlashPref", Context.MODE_PRIVATE)
    return sharedPref.getBoolean("isFlashEnabled", true)
}

/**
 * Keeps the service's status string in PurchasePreferences under service, the file that also holds
 * the purchase Status flag; getPurchasedService reads it back and gives "Nothing" when unset.
 */
fun setPurchasedService(context: Service, sim: String) {
    val sharedPref = context.getSharedPreferences("PurchasePreferences", Context.MODE_PRIVATE)
    val editor = sharedPref.edit()
    editor.putString("service", sim)
    editor.apply()
}
fun getPurchasedService(context: Context): String {
    val sharedPref = context.getSharedPreferences("PurchasePreferences", Context.MODE_PRIVATE)
    return sharedPref.getString("service", "Nothing").toString() // Default to Nothing if no value is present
}

/**
 * Stores the chosen safety feature under safety, replacing any earlier value.
 */
fun setSafetyFeature(context: Context, sim: String) {
    val sharedPref = context.getSharedPreferences("SafetyFeaturesPref", Context.MODE_PRIVATE)
    val editor = sharedPref.edit()
    editor.putString("safety", sim)
    editor.apply()
}

fun setSelectedVoice(context: Context, voice: String) {
    val sharedPref = context.getSharedPreferences("SelectedVoicePref", Context.MODE_PRIVATE)
    val editor = sharedPref.edit()
    editor.putString("Voice", voice)
    editor.apply()
}
/**
 * Returns "cat" when no voice was chosen yet; the return type is nullable because getString's is.
 */
fun getSelectedVoice(context: Context): String? {
    val sharedPref = context.getSharedPreferences("SelectedVoicePref", Context.MODE_PRIVATE)
    return sharedPref.getString("Voice", "cat")
}

fun setDuration(context: Context, duration: Int) {
    val sharedPref = context.getSharedPreferences("DurationPref", Context.MODE_PRIVATE)
    val editor = sharedPref.edit()
    editor.putInt("time", duration)
    editor.apply()
}
/**
 * Gives 15000 until setDuration has stored a value.
 */
fun getDuration(context: Context): Int {
    val sharedPref = context.getSharedPreferences("DurationPref", Context.MODE_PRIVATE)
    return sharedPref.getInt("time", 15000)
}

/**
 * Blocks repeat taps: the view is disabled now and re-enabled 200 ms later on the main thread,
 * even if something else disabled it in between.
 */
fun disableTemporarily(view: View) {
    view.isEnabled = false
    Handler(Looper.getMainLooper()).postDelayed({
        view.isEnabled = true
    }, 200)
}

fun getLocationCount(context: Context): Int {
    val sharedPref = context.getSharedPreferences("CountPref", Context.MODE_PRIVATE)
    return sharedPref.getInt("locationKey", 0)
}

/**
 * Sets the music stream to 95% of its maximum, truncated: a maximum of 15 steps gives 15 × 0.95 =
 * 14.25, so 14. Flag 0 shows no volume UI, and any exception is logged and swallowed.
 */
fun setVolumeTo95Percent(context: Context) {
    try {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        val volumePercentage = 0.95

        val setVolume = (maxVolume * volumePercentage).toInt()
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, setVolume, 0)
        Log.d("VolumeSet", "Volume set to 95%: $setVolume")
    } catch (e: Exception) {
        Log.e("VolumeSet", "Error setting volume: ${e.message}")
    }
}

/**
 * Below Android 13 notifications need no runtime permission, so nothing is asked; request code 700
 * marks this request.
 */
fun requestNotificationPermission(context: Context) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        ActivityCompat.requestPermissions(
            context as Activity, arrayOf(
                Manifest.permission.POST_NOTIFICATIONS
            ), 700
        )
    }
}

/**
 * Fixed ad settings used when the remote fetch cannot be set up; Ads_Frequency becomes 15 * 1000L
 * = 15000. Unlike applyRemoteConfig it leaves subsBtnText, infoInter, nativeInter and every ad
 * unit id at their current values.
 */
fun setDefaultAdConfig(){
    Const.Ads_Frequency = 15 * 1000L
    Const.Ads_Click = 3
    Const.AdsV5_3 = true
    Const.doneInter = true
    Const.rectBannerEnable = true
    Const.premiumTestV2 = false
    Const.appInterEnabled = true
    Const.simpleBannerEnabled = true
    Const.iconInterEnabled = false
    Const.bannerNativeEnable = true
    Const.adsBehaviour = true
    Const.fragNativeEnable = true
    Const.nativeAfterInter = false
    Const.RewardedInterEnabled =  true
    Const.bannerExpandable = true
    Const.splashAdEnable = true
    Const.appOpenEnable  = true
    Const.splash_Inter2 = true
    Const.crazyAdsOne = true
    Const.showIntro = true
    Const.expandBannerEnable = true
    Const.nativeEnable = false
}

@Keep
fun getRemoteConfigValues(activity: Activity) {
// A minimum fetch interval of 0 lets each call fetch from the server instead of reusing cached
// values.
try {
    val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
    val configBuilder = FirebaseRemoteConfigSettings.Builder()
    configBuilder.setMinimumFetchIntervalInSeconds(0L)
    remoteConfig.setConfigSettingsAsync(configBuilder.build())
    // RemoteConfigFetchListener handles the result; it is registered with the activity, so it is
    // removed when the activity stops and a later result is not delivered.
    val remoteFetchTask =
        remoteConfig.fetch().addOnCompleteListener(activity,
            RemoteConfigFetchListener(
                remoteConfig
            )
        )

    remoteFetchTask.addOnCompleteListener(activity) { }
}catch (e:Exception){
    // Only exceptions thrown while setting up the fetch land here; a fetch that fails later
    // reports through the listener and does not reach setDefaultAdConfig.
    Log.d("remoteConfigg", "fetchDataRemote: Exception $e")

    setDefaultAdConfig()
}
}

/**
 * Built on activityContext, which must be an activity for the AlertDialog to get a window; Cancel
 * gets DialogDismissListener(2) and OK gets DialogClickListener(activityContext, 1).
 */
fun showConfirmMessageDialog(context: Context, activityContext: Context) {
    AlertDialog.Builder(activityContext, R.style.Theme_Dialog)
        .setTitle(R.string.confirm)
        .setMessage(2131951952)
        .setNegativeButton(activityContext.resources.getString(R.string.cancel),
            DialogDismissListener(2))
        .setPositiveButton(activityContext.resources.getString(R.string.ok),
            DialogClickListener(activityContext, 1))
        .show()
}

/**
 * Shows the dialog only when all of these hold: none is showing, AdsV5_3 is on, nothing has been
 * purchased, no ad is showing, the internet is reachable and either ad is ready.
 * Ads must be on too (AppState.adsEnabled): with ads off no ad follows the dialog.
 */
fun showAdLoadingDialog(context: Context) {
    // Copying the global into a local lets the null check smart-cast, so isShowing is read from a
    // stable reference.
    val dialog = loadingDialog
    // The cheap flag checks come first, and && stops at the first false one, so
    // isInternetAvailable and the ad readiness calls run only when everything before them holds.
    if ((dialog == null || !dialog.isShowing) && Const.AdsV5_3 && state.AppState.adsEnabled && !isPurchased(context) && !AdHelper.rewardedAdShowing
        && isInternetAvailable(context) && (AdHelper.isPrimaryAdReady() || AdHelper.isSecondaryAdReady())
    ) {
        // A non-Activity context, or a finishing or destroyed activity, skips the dialog silently;
        // showing a dialog on a dead window would throw WindowManager.BadTokenException.
        val activity = context as? Activity
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            val newDialog = Dialog(activity, 2132017493)
            newDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Not cancelable, so the back button does not close it; dismissAdLoadingDialog does.
            newDialog.setCancelable(false)
            newDialog.setContentView(2131492962)
            // The transparent window background leaves only the content layout visible, without
            // the default dialog frame.
            newDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            newDialog.show()
            // Stored only after show returned, so a later call finds it showing and does not stack
            // a second dialog.
            loadingDialog = newDialog
        }
    }
}

/**
 * Closes this file's dialog and AdHelper's loading dialog, each in its own try, so a failure on
 * the first still clears the second. IllegalArgumentException comes from dismissing a dialog whose
 * window is no longer attached, e.g. after the activity was destroyed; the reference is cleared
 * either way.
 */
fun dismissAdLoadingDialog(context: Context) {
    try {
        // takeIf skips dismiss for a dialog that is already hidden, yet the reference is still set
        // to null on the next line.
        loadingDialog?.takeIf { it.isShowing }?.dismiss()
        loadingDialog = null
    } catch (e: IllegalArgumentException) {
        loadingDialog = null
    }
    try {
        AdHelper.loadingDialog?.takeIf { it.isShowing }?.dismiss()
        AdHelper.loadingDialog = null
    } catch (e: IllegalArgumentException) {
        AdHelper.loadingDialog = null
    }
}

/**
 * Each disable helper writes false to the same file and key as its reader; after this,
 * isVibrationDefault returns false instead of its default true.
 */
fun disableVibrationDefault(context: Context) {
    val editor = context.getSharedPreferences("VibrationDefaultPref", Context.MODE_PRIVATE).edit()
    editor.putBoolean("isDefault", false)
    editor.apply()
}

/**
 * Writing false overrides isFlashDefaultMode's default of true.
 */
fun disableFlashDefaultMode(context: Context) {
    val sharedPref = context.getSharedPreferences("FlashDefaultModePref", Context.MODE_PRIVATE)
    val editor = sharedPref.edit()
    editor.putBoolean("isDefault", false)
    editor.apply()
}

fun disableFlashDiscoMode(context: Context) {
    val sharedPref = context.getSharedPreferences("FlashDiscoModePref", Context.MODE_PRIVATE)
    val editor = sharedPref.edit()
    editor.putBoolean("isDisco", false)
    editor.apply()
}

fun disableFlashSOSMode(context: Context) {
    val sharedPref = context.getSharedPreferences("FlashSOSModePref", Context.MODE_PRIVATE)
    val editor = sharedPref.edit()
    editor.putBoolean("isSOS", false)
    editor.apply()
}

fun disableHeartbeatVibration(context: Context) {
    val sharedPref = context.getSharedPreferences("VibrationHeartbeatPref", Context.MODE_PRIVATE)
    val editor = sharedPref.edit()
    editor.putBoolean("isHeartbeatVibration", false)
    editor.apply()
}

fun disableStrongVibration(context: Context) {
    val sharedPref = context.getSharedPreferences("VibrationStrongPref", Context.MODE_PRIVATE)
    val editor = sharedPref.edit()
    editor.putBoolean("isStrongVibration", false)
    editor.apply()
}

fun disableTicktockVibration(context: Context) {
    val sharedPref = context.getSharedPreferences("VibrationTicktockPref", Context.MODE_PRIVATE)
    val editor = sharedPref.edit()
    editor.putBoolean("isTicktockVibration", false)
    editor.apply()
}

/**
 * Stores the camera manager and the first camera id in Const, then turns the torch off on that
 * camera.
 */
fun turnOffFlashlight(context: Context) {
    try {
        val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        Const.cameraManager = cameraManager
        val cameraIdList: Array<String>? = cameraManager.cameraIdList
        // Uses the first listed camera; with no cameras get(0) throws, and the catch below ignores
        // it, leaving the torch as it was.
        Const.cameraId = cameraIdList?.get(0).toString()
        Const.cameraManager?.setTorchMode(Const.cameraId, false)
    } catch (e: Exception) {
        // Errors from the camera service are ignored
    }
}

/**
 * Same steps as turnOffFlashlight with the torch on; a CameraAccessException, e.g. while the
 * camera is in use, is ignored as well.
 */
fun turnOnFlashlight(context: Context) {
    try {
        val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        Const.cameraManager = cameraManager
        val cameraIdList: Array<String>? = cameraManager.cameraIdList
        Const.cameraId = cameraIdList?.get(0).toString()
        Const.cameraManager?.setTorchMode(Const.cameraId, true)
    } catch (e: Exception) {
        // Errors from the camera service are ignored
    }
}

/**
 * On Android 8 and later the channel named by CHANNEL_ID must already exist, and its importance
 * overrides the priority set here. setOngoing keeps the user from swiping the notification away,
 * and deleteIntent fires if it is removed anyway.
 */
fun buildServiceNotification(
    context: Context,
    CHANNEL_ID: String,
    text: String?,
    contentIntent: PendingIntent?,
    deleteIntent: PendingIntent?
): Notification {
    // setSilent(true) keeps this notification from making sound or vibrating even on a
    // high-importance channel.
    val builder = NotificationCompat.Builder(context, CHANNEL_ID)
        .setSmallIcon(2131166355)
        .setContentTitle("Find My Phone")
        .setContentText(text)
        .setContentIntent(contentIntent)
        .setPriority(NotificationCompat.PRIORITY_HIGH)
        .setSilent(true)
        .setOngoing(true)
        .setDeleteIntent(deleteIntent)
    return builder.build()
}

/**
 * Asks the settings client whether device settings meet a high-accuracy request with a 10000 ms
 * interval, a 500 ms minimum interval and a 100 ms maximum update delay.
 */
fun checkLocationSettings(activity: Activity, requestCode: Int) {
    val locationRequest = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 10000L)
        .setMinUpdateIntervalMillis(500L)
        .setMaxUpdateDelayMillis(100L)
        .build()
    val settingsRequest = LocationSettingsRequest.Builder()
        .addLocationRequest(locationRequest)
        .build()
    // The check runs asynchronously; listeners added with the activity are removed when it stops,
    // so a result that arrives after onStop is dropped.
    val settingsTask = LocationServices.getSettingsClient(activity).checkLocationSettings(settingsRequest)
    settingsTask.addOnCompleteListener(activity) { }
    // Lets the user turn on location when the settings check fails
    settingsTask.addOnCompleteListener(activity, LocationSettingsListener(activity, requestCode))
}

/*
 * The names and call forms that callers use for the helpers above. Kotlin callers call most of
 * them both as context.f() and as f(context); the extension forms carry their own JVM names, so
 * Java callers keep reaching the plain functions through CommonsKt.
 */

@JvmName("isNetworkConnectedExt")
fun Context.isNetworkConnected(): Boolean = isNetworkConnected(this)

/**
 * Read without parentheses, as context.isNetworkConnected; each read asks the ConnectivityManager
 * again, and nothing is cached.
 */
val Context.isNetworkConnected: Boolean
    @JvmName("isNetworkConnectedValue") get() = isNetworkConnected(this)

@JvmName("isInternetAvailableExt")
fun Context.isInternetAvailable(): Boolean = isInternetAvailable(this)

@JvmName("showToastExt")
fun Context.showToast(str: String) = showToast(this, str)

@JvmName("logToCrashlyticsExt")
fun Context.logToCrashlytics(message: String) = logToCrashlytics(this, message)

@JvmName("isClapEnabledExt")
fun Context.isClapEnabled(): Boolean = isClapEnabled(this)

@JvmName("isFlashDefaultModeExt")
fun Context.isFlashDefaultMode(): Boolean = isFlashDefaultMode(this)

@JvmName("isFlashDiscoModeExt")
fun Context.isFlashDiscoMode(): Boolean = isFlashDiscoMode(this)

@JvmName("isFlashSOSModeExt")
fun Context.isFlashSOSMode(): Boolean = isFlashSOSMode(this)

@JvmName("setServiceRunningExt")
fun Service.setServiceRunning(isRunning: Boolean) = setServiceRunning(this, isRunning)

@JvmName("setPurchasedExt")
fun Context.setPurchased(status: Boolean) = setPurchased(this, status)

@JvmName("isPurchasedExt")
fun Context.isPurchased(): Boolean = isPurchased(this)

/**
 * Each read goes to SharedPreferences again, so it reflects the latest setPurchased at once.
 */
val Context.isPurchased: Boolean
    @JvmName("isPurchasedValue") get() = isPurchased(this)

/**
 * Premium means the same stored Status flag; setPurchased also mirrors it into AppState.isPremium.
 */
fun isPremium(context: Context): Boolean = isPurchased(context)

@JvmName("isSoundEnabledExt")
fun Context.isSoundEnabled(): Boolean = isSoundEnabled(this)

@JvmName("isVibrateEnabledExt")
fun Context.isVibrateEnabled(): Boolean = isVibrateEnabled(this)

@JvmName("isFlashEnabledExt")
fun Context.isFlashEnabled(): Boolean = isFlashEnabled(this)

@JvmName("getDurationExt")
fun Context.getDuration(): Int = getDuration(this)

@JvmName("getPurchasedServiceExt")
fun Context.getPurchasedService(): String = getPurchasedService(this)

@JvmName("getSelectedVoiceExt")
fun Context.getSelectedVoice(): String? = getSelectedVoice(this)

@JvmName("turnOffFlashlightExt")
fun Context.turnOffFlashlight() = turnOffFlashlight(this)

@JvmName("turnOnFlashlightExt")
fun Context.turnOnFlashlight() = turnOnFlashlight(this)

/**
 * The running service's feature, as getPurchasedService reads it back ("Nothing" when stopped).
 */
fun setServiceStatus(context: Service, status: String) = setPurchasedService(context, status)

/**
 * Same write as setServiceStatus, in extension form on Service.
 */
fun Service.updateServiceStatus(status: String) = setPurchasedService(this, status)

/**
 * Only forwards, so the icon, title and flags are the ones buildServiceNotification fixes.
 */
fun buildNotification(
    context: Context,
    CHANNEL_ID: String,
    text: String?,
    contentIntent: PendingIntent?,
    deleteIntent: PendingIntent?
): Notification = buildServiceNotification(context, CHANNEL_ID, text, contentIntent, deleteIntent)

/**
 * The ad loading dialog shown for a moment before an interstitial.
 */
fun showAdDialog(context: Context) = showAdLoadingDialog(context)

@JvmName("showAdDialogExt")
fun Context.showAdDialog() = showAdLoadingDialog(this)

/**
 * dismissDialogs, its extension form and DismissDialogs all close both loading dialogs through
 * dismissAdLoadingDialog.
 */
fun dismissDialogs(context: Context) = dismissAdLoadingDialog(context)

@JvmName("dismissDialogsExt")
fun Context.dismissDialogs() = dismissAdLoadingDialog(this)

fun DismissDialogs(context: Context) = dismissAdLoadingDialog(context)

/**
 * Ads may load here only for a user who has not purchased and while the internet is reachable.
 */
fun canLoadAds(context: Context): Boolean = !isPurchased(context) && isInternetAvailable(context)

/**
 * Hides the soft keyboard shown for the window that holds this view.
 */
fun hideKeyboard(view: View) {
    // Uses the view's window token, so the view must be attached to the window that holds the
    // keyboard.
    val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Navigates by the action only while the current destination has it, like popIfPresent.
 */
fun navigateSafely(navController: NavController, directions: NavDirections) = popIfPresent(navController, directions)

/**
 * goBack does not pop the back stack: like navigateSafely, it navigates by the action through
 * popIfPresent when the current destination has it.
 */
fun goBack(navController: NavController, directions: NavDirections) = popIfPresent(navController, directions)

/**
 * The OK button of the rating dialog: opens the store page.
 */
fun performDialogAction(context: Context) = rateApp(context)

/**
 * Like logToCrashlytics, this only records a log line; no exception is sent.
 */
fun reportError(context: Context, message: String) = logToCrashlytics(context, message)

/**
 * The permission counters: how often location or contacts access was asked for.
 */
fun getLocationPermissionCount(context: Context): Int = getLocationCount(context)

/**
 * The permission-named counters reuse CountPref's locationKey and contactsKey, so they count the
 * same events as getLocationCount and getContactsCount.
 */
fun incrementLocationPermissionCount(context: Context) = incrementLocationCount(context)

fun getContactsPermissionCount(context: Context): Int = getContactsCount(context)

fun incrementContactsPermissionCount(context: Context) = incrementContactsCount(context)

fun requestLocationPermission(context: Context) = requestLocationPermissions(context)

fun showLocationSettingsDialog(context: Context, activityContext: Context) = showConfirmMessageDialog(context, activityContext)

/**
 * Asks to turn location on when the settings fall short; the answer comes back under requestCode.
 */
fun requestLocationUpdates(activity: Activity, requestCode: Int) = checkLocationSettings(activity, requestCode)

/*
 * The alert mode switches (FlashLightSettingFragment): each clears one stored mode.
 */
fun clearVibrationDefault(context: Context) = disableVibrationDefault(context)

fun clearStrongVibration(context: Context) = disableStrongVibration(context)

fun clearHeartbeatVibration(context: Context) = disableHeartbeatVibration(context)

fun clearTicktockVibration(context: Context) = disableTicktockVibration(context)

fun clearFlashDefaultMode(context: Context) = disableFlashDefaultMode(context)

fun clearFlashDiscoMode(context: Context) = disableFlashDiscoMode(context)

fun clearFlashSOSMode(context: Context) = disableFlashSOSMode(context)

/**
 * The clear, sync, apply and refresh names from here on neither restore nor apply a state. Each
 * forwards to one disable function and writes false to that single mode key; for example,
 * syncFlashState turns Disco off and applyVibrationState turns Heartbeat off.
 */
fun clearFlashState(context: Context) = disableFlashDefaultMode(context)

fun syncFlashState(context: Context) = disableFlashDiscoMode(context)

fun applyFlashState(context: Context) = disableFlashSOSMode(context)

fun clearVibrationState(context: Context) = disableVibrationDefault(context)

fun syncVibrationState(context: Context) = disableStrongVibration(context)

fun applyVibrationState(context: Context) = disableHeartbeatVibration(context)

fun refreshVibrationState(context: Context) = disableTicktockVibration(context)

/**
 * Stops and releases the voice preview player of the detector screen when its view goes away.
 */
fun Context.releaseResources() {
    // stop is called only while the player is playing; an IllegalStateException from stop or
    // release is swallowed.
    state.AppState.mediaPlayer?.let { player ->
        try {
            if (player.isPlaying) player.stop()
            player.release()
        } catch (e: IllegalStateException) {
        }
    }
    // The reference is cleared even when release threw, so later calls find no player and do
    // nothing.
    state.AppState.mediaPlayer = null
}
