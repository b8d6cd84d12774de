/*
 * Hosts the app's bottom-navigation screens and the dialogs, ads and permission follow-ups around
 * them. onCreate inflates the layout and ties the nav controller to the bottom nav stored in
 * AppState. It also sends launch intents that carry pending-intent extras to fixed destinations,
 * starts interstitial and native ad loads, and registers a default-network callback that onDestroy
 * unregisters. onStart loads the banner through loadBannerAd, and onBackPressed and
 * onRequestPermissionsResult both branch on the nav controller's current destination. The language
 * saved in "LocalePref" is applied to the base context before any resource is read, and again to
 * the texts of each back-press dialog.
 */
package com.torteren.locator.location.areacalculator.map.areacodes.ui

import app.callbacks.MenuNavListener
import app.callbacks.TaskDispatcher
import ads.AdDelayRunnable
import ads.AdHelper
import ads.CallbackDispatcher2
import ads.NativeAdListener
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import databinding.NativeAdUnifiedBinding
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import androidx.core.os.bundleOf
import com.torteren.locator.location.areacalculator.map.areacodes.R
import com.torteren.locator.location.areacalculator.map.areacodes.utils.AppClass
import com.torteren.locator.location.areacalculator.map.areacodes.utils.EmoRatingBar
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isPurchased
import com.torteren.locator.location.areacalculator.map.areacodes.utils.showMicrophonePermissionDialog
import com.torteren.locator.location.areacalculator.map.areacodes.utils.showNotificationPermissionDialog
import com.torteren.locator.location.areacalculator.map.areacodes.utils.showToast
import common.ConfirmDialogListener
import state.AppState
import app.handlers.ConnectivityCallback
import config.WindowInsetsHelper
import databinding.ActivityMainBinding
import app.ui.main.DismissClickListener
import androidx.appcompat.app.AlertDialog
import app.handlers.DialogButtonClickListener
import app.handlers.DialogDismissListener
import app.handlers.NativeAdCallback
import app.handlers.NavigationListener
import java.lang.ref.WeakReference
import java.util.HashSet
import java.util.Locale
import kotlin.jvm.internal.Ref
import localization.LocaleHelper
import rating.RatingSliderListener
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.findNavController
/* Imports of the placeholder names that the code now calls by their real names; kept as text.
import A0.a_2
import a4.f_2
import bindings.NumberLocationBinding
import com.google.android.gms.internal.measurement.B1_2
import core.ActionHolder
import core.AppState
import core.ConnectivityCallback
import core.EdgeToEdgeHelper
import app.handlers.ConstantSupplierKey
import l6.t_2
import locale.LocaleHelper
import w0.z_2
*/

class MainActivity : AppCompatActivity() {

    /**
     * Set in onCreate; as a lateinit property, reading it before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityMainBinding
    /**
     * Resolved from nav_host_fragment in onCreate; onBackPressed, onRequestPermissionsResult and
     * onSupportNavigateUp all read its current destination, so each of them depends on onCreate
     * having finished.
     */
    lateinit var navController: NavController
    /* navigation-ui's AppBarConfiguration, not served here; kept as text.
    lateinit var appBarConfiguration: f_2
    */
    @JvmField
    var bannerAdView: AdView? = null
    /**
     * This file only ever resets it to false, in onDestroy and when a load throws; while it is
     * true and bannerAdView is non-null, loadBannerAd sends no new request.
     */
    @JvmField
    var bannerLoaded = false
    /**
     * Holds the exact callback registered in onCreate so onDestroy can unregister that same
     * object; it stays null when registration threw, and onDestroy then skips unregistering.
     */
    private var connectivityCallback: ConnectivityManager.NetworkCallback? = null

    companion object {
        /**
         * Zero; DEFAULT_SENTINEL below is a compile-time alias of the same value.
         */
        const val DEFAULT_VALUE = 0
        // The name under which the handlers read it.
        const val DEFAULT_SENTINEL = DEFAULT_VALUE

        /**
         * Steps run in order: the inherited back press, then closing the dialog, then
         * finishAffinity, which finishes this activity and those below it in the task that share
         * its affinity.
         */
        @JvmStatic
        fun confirmExitApp(activity: MainActivity, dialog: Dialog) {
            // Goes through callSuperOnBackPressed so AppCompatActivity's handling runs without
            // re-entering this class's destination switch, which would open another dialog.
            activity.callSuperOnBackPressed()
            dialog.dismiss()
            activity.finishAffinity()
        }

        /**
         * Runs the same three steps as confirmExitApp, in the same order.
         */
        @JvmStatic
        fun dismissExitApp(activity: MainActivity, dialog: Dialog) {
            activity.callSuperOnBackPressed()
            dialog.dismiss()
            activity.finishAffinity()
        }
    }

    /**
     * Runs before onCreate, so the locale must be fixed here for every string and layout the
     * activity resolves. For example, with no saved value on a device whose language is "fr",
     * selectedLang is "fr"; with "ar" saved, the locale is Arabic and the layout direction becomes
     * right-to-left.
     */
    override fun attachBaseContext(newBase: Context) {
        val defaultLang = java.util.Locale.getDefault().language
        val prefs = newBase.getSharedPreferences("LocalePref", Context.MODE_PRIVATE)
        // The device language only serves as the default when the key is absent; getString's
        // return type is nullable, and that value goes straight to LocaleHelper.toLocale.
        val selectedLang = prefs.getString("Locale.Helper.Selected.Language", defaultLang)
        val locale = LocaleHelper.toLocale(selectedLang)
        val config = newBase.resources.configuration
        config.setLocale(locale)
        config.setLayoutDirection(locale)

        // The wrapped context must be passed to super here; resources resolved later through this
        // activity then come from the modified configuration.
        super.attachBaseContext(newBase.createConfigurationContext(config))
    }

    /**
     * Only request code 101 is handled, and each of the three recognised result codes maps to a
     * toast. Any other result code, or any other request code, shows nothing beyond what super
     * does.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 101) {
            when (resultCode) {
                RESULT_OK -> {
                    Toast.makeText(this, "Updates are downloading...", Toast.LENGTH_SHORT).show()
                }

                RESULT_CANCELED -> {
                    Toast.makeText(this, "Updates are cancelled", Toast.LENGTH_SHORT).show()
                }

                // RESULT_IN_APP_UPDATE_FAILED is Play Core's install-model result code, distinct
                // from RESULT_OK and RESULT_CANCELED.
                com.google.android.play.core.install.model.ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> {

                    Toast.makeText(this, "Failed to Update", Toast.LENGTH_SHORT).show()
                }


            }
        }
    }


    /**
     * Dispatch on the current destination id. The home screen opens a dialog instead of leaving,
     * the locator, GPS-tools and settings tabs step the bottom nav one tab back, and any other
     * destination pops normally, possibly after an interstitial.
     */
    override fun onBackPressed() {

        Log.d("newstrategy", "back pressed mainActivity")
        when (navController.currentDestination?.id) {
            // The stored "isOpen" flag picks the dialog: false or unset shows the rating dialog,
            // true shows the exit dialog. Nothing in this file writes that flag.
            R.id.phoneLocatorHomeFragment -> {
                val prefs = getSharedPreferences("PlayStorePreferences", Context.MODE_PRIVATE)
                val isOpen = prefs.getBoolean("isOpen", false)
                if (!isOpen) {
                    val dialog = Dialog(this)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    // Not cancelable, so back and outside taps do nothing; the dialog closes only
                    // through the listeners attached below.
                    dialog.setCancelable(false)
                    dialog.setContentView(R.layout.custom_playstore_dialog)
                    // Applied after setContentView so the dialog window spans the screen width and
                    // wraps its content height.
                    dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    // A mutable float box passed, together with the dialog, to
                    // RatingSliderListener; this method never reads it back.
                    val rating = Ref.FloatRef()

                    val tvTitle = dialog.findViewById<TextView>(R.id.txtTitle)
                    val tvMsg = dialog.findViewById<TextView>(R.id.txtMsg)
                    val tvLater = dialog.findViewById<TextView>(R.id.btnNo)
                    val tvRate = dialog.findViewById<TextView>(R.id.btnYes)
                    val emoRatingBar  = dialog.findViewById<EmoRatingBar>(R.id.ratingBar)
                    // Shadows the outer prefs; here the fallback language is "en", not the device
                    // language used in attachBaseContext.
                    val prefs = getSharedPreferences("LocalePref", Context.MODE_PRIVATE)
                    val selectedLang = prefs.getString("Locale.Helper.Selected.Language", "en")
                    // The let block is skipped if getString returns null; the dialog then keeps
                    // the texts from its layout.
                    selectedLang?.let {
                        var localizedContext: Context = this
                        val locale = LocaleHelper.toLocale(selectedLang)
                        val config = localizedContext.resources.configuration
                        config.setLocale(locale)
                        config.setLayoutDirection(locale)
                        // A separate configuration context, so these four strings come from the
                        // saved language's resources regardless of the dialog's own context.
                        localizedContext = localizedContext.createConfigurationContext(config)
                        val localizedResources = localizedContext.resources

                        tvTitle.text = localizedResources.getString(R.string.enjoying_our_app)
                        tvMsg.text = localizedResources.getString(R.string.your_opinion_really_helps_us_improve)
                        tvRate.text = localizedResources.getString(R.string.rate_us)
                        tvLater.text = localizedResources.getString(R.string.later)
                    }

                    // Passes the rating holder, the activity, the dialog and the number 3 to
                    // RatingSliderListener.
                    emoRatingBar.onRatingSliderChangeListener= RatingSliderListener(
                        rating, this, dialog, 3
                    )

// Cancel button
                    tvLater.setOnClickListener(DismissClickListener( dialog, 3))


// Rate Now button
                    tvRate.setOnClickListener(
                        DialogButtonClickListener(
                            this,
                            dialog,
                            1
                        )
                    )

                    // Shown only on the home screen when "isOpen" is false or absent; nothing else
                    // in this branch runs after the user answers.
                    dialog.show()
                }
                else{
                    // Same window setup as the rating dialog, but with the exit layout.
                    val dialog = Dialog(this)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    dialog.setCancelable(false)
                    dialog.setContentView(R.layout.custom_exit_dialog)
                    dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

// Views in custom dialog
                    val btnNo = dialog.findViewById<TextView>(R.id.btnNo)
                    // Both buttons are looked up by the same ids as in the rating dialog, because
                    // the two layouts share id names.
                    val btnYes = dialog.findViewById<TextView>(R.id.btnYes)
                    val tvTitle = dialog.findViewById<TextView>(R.id.txtTitle)
                    val tvMsg = dialog.findViewById<TextView>(R.id.txtMsg)

                    val prefs = getSharedPreferences("LocalePref", Context.MODE_PRIVATE)
                    val selectedLang = prefs.getString("Locale.Helper.Selected.Language", "en")
                    selectedLang?.let {
                        var localizedContext: Context = this
                        val locale = LocaleHelper.toLocale(selectedLang)
                        val config = localizedContext.resources.configuration
                        config.setLocale(locale)
                        config.setLayoutDirection(locale)
                        localizedContext = localizedContext.createConfigurationContext(config)
                        val localizedResources = localizedContext.resources

                        // The title and the confirm button both show the exit string.
                        tvTitle.text = localizedResources.getString(R.string.exit)
                        tvMsg.text = localizedResources.getString(R.string.exit_message)
                        btnYes.text = localizedResources.getString(R.string.exit)
                        btnNo.text = localizedResources.getString(R.string.cancel)
                    }


// No button
                    btnNo.setOnClickListener(DismissClickListener( dialog, 2))


// Yes button
                    btnYes.setOnClickListener(
                        DialogButtonClickListener(
                            this,
                            dialog,
                            0
                        )
                    )

                    // The back press ends here; leaving the app happens only through the button
                    // listeners.
                    dialog.show()
                }
            }
            // Setting selectedItemId makes the bottom nav call its item-selected listener. If
            // AppState.navView is null, the press does nothing.
            R.id.locatorFragment -> {
                AppState.navView?.selectedItemId = R.id.phoneLocatorHomeFragment
            }
            // The tabs unwind one step per press: settings → GPS tools → locator → home. For
            // example, three presses from settings reach home, and a fourth opens a dialog.
            R.id.gpsToolsFragment ->{
                AppState.navView?.selectedItemId = R.id.locatorFragment
            }
            R.id.settingsFragment -> {
                AppState.navView?.selectedItemId = R.id.gpsToolsFragment
            }
            else -> {
                // Show interstitial ad only if back is actually pressed from non-top-level screen
                AdHelper.interstitialShowCount++
                if ((AdHelper.isIntervalElapsed() || AdHelper.isShowCountReached()) && AppState.adsEnabled && AppState.interstitialEnabled && AppState.backInterstitialEnabled) {
                    // The show counter was incremented just above, so this press already counts
                    // toward isShowCountReached. Purchased users never get the ad but still pop.
                    if (!isPurchased(this)) {
                        // Showing an interstitial needs a live activity, so a finishing or
                        // destroyed one is skipped.
                        if (!isFinishing && !isDestroyed) {
                            AdHelper.showInterstitialAd(this)
                        }
                        // The pop is not held back until the ad closes; showInterstitialAd is
                        // requested and the back stack is popped right away.
                        super.onBackPressed()
                    } else {
                        super.onBackPressed()
                    }

                } else {
                    Log.d("newstrategy", "back pressed else")
                    // Reached when neither AdHelper condition holds or any of the three AppState
                    // ad switches is off.
                    super.onBackPressed()
                }
            }
        }
    }



    /**
     * Order matters: the content view must exist before bannerAdView and the nav host can be
     * found, and navController must be set before the intent routing and listeners that use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // Insets are applied by WindowInsetsHelper only on API 35 (VANILLA_ICE_CREAM) and higher;
        // older versions keep the default window handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowInsetsHelper.applyInsets(binding.root, this)
        }



        // Looked up by id from the view set just above; loadBannerAd and onDestroy work on this
        // reference.
        bannerAdView = findViewById<com.google.android.gms.ads.AdView>(R.id.bannerAdView)

        Log.d("MainActivity", " onCreate")

        val app = application as AppClass

        // Preloads an interstitial only when both ad switches are on and no purchase is recorded,
        // so later show calls have something to display.
        if (AppState.adsEnabled && AppState.interstitialEnabled) {
            if (!isPurchased(this)) {
                AdHelper.loadInterstitialAd(this)
            }
        }
        // Published through AppState, so onBackPressed can switch tabs via AppState.navView.
        AppState.navView = binding.bottomNav
        navController = findNavController(R.id.nav_host_fragment)
        // Collects the graph's start destination id.
        val topLevelDestinations = HashSet<Int>()
        /* navigation-ui's AppBarConfiguration (not served here) and the start destination read through placeholders; kept as text.
        topLevelDestinations.add(s1.f_2.g(navController.b.g()).x.a)
        appBarConfiguration = f_2(
            topLevelDestinations,
            ConstantSupplierKey()
        */
        topLevelDestinations.add(navController.graph.findStartDestination().id)


        // MenuNavListener holds the nav view only through a WeakReference, so the controller's
        // listener list does not keep the view alive.
        AppState.navView?.let { navView ->
            navView.setOnItemSelectedListener(
                TaskDispatcher(
                    navController,
                    0
                )
            )
            navController.addOnDestinationChangedListener(
                MenuNavListener(
                    WeakReference(navView),
                    navController
                )
            )
        }
        // A null tint list makes the bottom nav draw its icons in their own colours.
        AppState.navView?.setItemIconTintList(null)

        // The extras are removed and the intent is stored back, so later reads of intent in this
        // instance no longer see them.
        if (intent != null && intent.hasExtra("fromPendingIntent")) {
            val data = intent
            if (data != null) {
                data.removeExtra("isFromSplash")
                data.removeExtra("fromPendingIntent")
            }
            setIntent(data)
            val currentDestinationId = navController.currentDestination?.id
            // Navigation happens only if the graph started on the home screen. The "data" argument
            // comes from SafetyFeaturesPref's "safety" key, which defaults to "WhistleDetector".
            if (currentDestinationId == R.id.phoneLocatorHomeFragment) {
                val bundle = Bundle()
                val sharedPreferences =
                    getSharedPreferences("SafetyFeaturesPref", Context.MODE_PRIVATE)
                val data = sharedPreferences.getString("safety", "WhistleDetector")
                bundle.putString("data", data.toString())
                navController.navigate(R.id.nav_whistleDetectorFragment, bundle, null)
            }
        } else if (intent != null && intent.hasExtra("fromPendingIntentTracking")) {
            val data = intent
            if (data != null) {
                data.removeExtra("isFromSplash")
                data.removeExtra("fromPendingIntentTracking")
            }
            setIntent(data)
            // The GPS-tools tab is opened first, then share-location is pushed on top if that
            // succeeded, so back from share-location returns to GPS tools.
            navController.navigate(R.id.gpsToolsFragment, null, null)

            val currentDestinationId = navController.currentDestination?.id
            if (currentDestinationId == R.id.gpsToolsFragment) {
                navController.navigate(R.id.nav_share_location,null,null)
            }
        }

        // A second destination listener, added after any launch-intent navigation, so that
        // navigation is not reported to it.
        navController.addOnDestinationChangedListener(NavigationListener(binding, this))




        // The bottom nav keeps a single item-selected listener, so this call replaces the
        // TaskDispatcher set above; taps are handled by this one.
        AppState.navView?.setOnItemSelectedListener(
            TaskDispatcher(this, 9)
        )

        // A trace of the gate: with the ad enabled, not yet loaded and not purchased,
        // nativeAdOnlyOnce=true and nativeAdShownBefore=false skip the load, while
        // nativeAdOnlyOnce=false always passes that clause.
        if (AppState.nativeAdEnabled && !AppState.nativeAdLoaded && (!AppState.nativeAdOnlyOnce || AppState.nativeAdShownBefore) && !isPurchased(this)) {
            AppState.nativeAd = null
            val inflater = LayoutInflater.from(this)
            val binding = NativeAdUnifiedBinding.inflate(inflater)
            // Posted 900 ms later on the main looper, whatever the load result.
            Handler(Looper.getMainLooper()).postDelayed(AdDelayRunnable(this, 5), 900)

            // This binding is a local NativeAdUnifiedBinding that shadows the activity's binding
            // field; its NativeAdViewPlace is the target view, with two NativeAdCallback instances
            // tagged 0 and 1.
            AdHelper.loadNativeAdWithOptions(
                this,
                AppState.nativeAdUnitId,
                binding.NativeAdViewPlace,
                NativeAdCallback(
                    this,
                    0
                ),
                NativeAdCallback(
                    this,
                    1
                ),
                CallbackDispatcher2(22),
            )
        }


        // Any exception during registration is only logged; connectivityCallback then stays null,
        // so onDestroy skips unregistering.
        try {
            val connectivityManager =
                getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkCallback = ConnectivityCallback(this, 0)

            val networkRequest = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build()

            // Registers for changes of the system default network.
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
            connectivityCallback = networkCallback
        } catch (e: Exception) {
            Log.e("NetworkListener", "Failed to start network listener: ${e.message}")
        }

    }


    /**
     * The callback is unregistered only if registration succeeded, and the field is cleared
     * afterwards. bannerLoaded is reset so a new instance's onStart loads a fresh banner.
     */
    override fun onDestroy() {
        super.onDestroy()
        AdHelper.destroyBannerAd(this)
        connectivityCallback?.let {
            (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).unregisterNetworkCallback(it)
        }
        connectivityCallback = null
        bannerAdView?.destroy()
        bannerLoaded = false
        Log.d("MainActivity", "onDestroy")
    }

    override fun onPause() {
        super.onPause()
        Log.d("MainActivity", "onPause")
    }

    /**
     * Request codes 100, 400 and 700 are handled; all of them need a non-empty result array.
     * Android delivers an empty one when the request is interrupted, which counts as denied here.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Log.d("check", "onRequestPermissionsResult:")

        when (requestCode) {
            100 -> {
                // Check if all results are PERMISSION_GRANTED
                if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    showToast(this, "Permissions Granted")
                    if (navController.currentDestination?.id == R.id.locatorFragment) {
                        // Unlike the back-press path, this check has no backInterstitialEnabled
                        // switch and does not increment the show counter; the ad is requested and
                        // navigation follows at once.
                        if ((AdHelper.isIntervalElapsed() || AdHelper.isShowCountReached()) && AppState.adsEnabled && AppState.interstitialEnabled) {
                            if (!isPurchased(this)) {
                                if (!isFinishing && !isDestroyed) {
                                    AdHelper.showInterstitialAd(this)
                                }
                            }
                        }
                        findNavController(R.id.nav_host_fragment).navigate(R.id.nav_contactFragment,
                            bundleOf(), null)
                    } else if (navController.currentDestination?.id == R.id.phoneLocatorHomeFragment) {

                        if ((AdHelper.isIntervalElapsed() || AdHelper.isShowCountReached()) && AppState.adsEnabled && AppState.interstitialEnabled) {
                            if (!isPurchased(this)) {
                                if (!isFinishing && !isDestroyed) {
                                    AdHelper.showInterstitialAd(this)
                                }
                            }
                        }
                        findNavController(R.id.nav_host_fragment).navigate(R.id.nav_safety_contact,
                            bundleOf(), null)
                    } else if (navController.currentDestination?.id == R.id.gpsToolsFragment) {

                        if ((AdHelper.isIntervalElapsed() || AdHelper.isShowCountReached()) && AppState.adsEnabled && AppState.interstitialEnabled) {
                            if (!isPurchased(this)) {
                                if (!isFinishing && !isDestroyed) {
                                    AdHelper.showInterstitialAd(this)
                                }
                            }
                        }
                        findNavController(R.id.nav_host_fragment).navigate(R.id.nav_published_locations, bundleOf(), null)
                    }


                } else {
                    // Permission denied, direct the user to app settings
                    val builder = AlertDialog.Builder(this)
                    /* AlertDialog.Builder's own fields, inlined by the build; the builder calls below set them, so it is kept as text.
                    val params = builder.y as i.b_2
                    params.d = "Permission Needed"
                    params.f = "This app requires access to contacts and location for app functionality. Please enable the permissions in the app settings."
                    params.g = "Go to Settings"
                    params.h = ActionHolder(this, 2)
                    params.i = "Cancel"
                    params.j = DialogDismissListener(0)
                    builder.e().show()
                    */
                    builder.setTitle("Permission Needed")
                    builder.setMessage("This app requires access to contacts and location for app functionality. Please enable the permissions in the app settings.")
                    // ConfirmDialogListener gets the activity and the number 2; Cancel uses
                    // DialogDismissListener(0).
                    builder.setPositiveButton("Go to Settings", ConfirmDialogListener(this, 2))
                    builder.setNegativeButton("Cancel", DialogDismissListener(0))
                    builder.create().show()
                }
            }

            400 -> {
                // Code 400 navigates to the whistle-detector screen only from home, passing
                // AppState.selectedFeature as "data", and then considers the interstitial.
                if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    showToast(this, "Permissions Granted")
                    if (navController.currentDestination?.id == R.id.phoneLocatorHomeFragment) {
                        val data = Bundle()
                        data.putString("data", AppState.selectedFeature)

                        findNavController(R.id.nav_host_fragment).navigate(R.id.nav_whistleDetectorFragment, data, null)
                    }

                    if ((AdHelper.isIntervalElapsed() || AdHelper.isShowCountReached()) && AppState.adsEnabled && AppState.interstitialEnabled) {
                        if (!isPurchased(this)) {
                            if (!isFinishing && !isDestroyed) {
                                AdHelper.showInterstitialAd(this)
                            }
                        }

                    }


                } else {
                    // The same function is called on both sides of the API 33 check.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        showMicrophonePermissionDialog(this)
                    } else {
                        showMicrophonePermissionDialog(this)
                    }
                }
            }

            700 -> {
                // Code 700 checks the interstitial before navigating, the reverse of 400's order.
                if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    showToast(this, "Permissions Granted")
                    if ((AdHelper.isIntervalElapsed() || AdHelper.isShowCountReached()) && AppState.adsEnabled && AppState.interstitialEnabled) {
                        if (!isPurchased(this)) {
                            if (!isFinishing && !isDestroyed) {
                                AdHelper.showInterstitialAd(this)
                            }

                        }

                    }
                    if (navController.currentDestination?.id == R.id.phoneLocatorHomeFragment) {
                        val data = Bundle()
                        data.putString("data", AppState.selectedFeature)

                        findNavController(R.id.nav_host_fragment).navigate(R.id.nav_whistleDetectorFragment, data, null)
                    }
                } else {
                    // On denial, code 700 shows the notification-permission dialog.
                    showNotificationPermissionDialog(this)
                }
            }
        }
    }


    override fun onRestart() {
        super.onRestart()
        Log.d("MainActivity", "onRestart")

    }

    override fun onResume() {
        super.onResume()
        Log.d("MainActivity", " onResume")
        Log.d("rectBannerViewMain", " onResume $bannerLoaded")
    }


    override fun onStart() {
        super.onStart()
        Log.d("MainActivity", " onStart")
        // Called on every start, including returns from the background; the bannerLoaded and null
        // checks in loadBannerAd decide whether a request is actually sent.
        loadBannerAd()
    }

    override fun onStop() {
        super.onStop()
        Log.d("MainActivity", "onStop")

    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        Log.d("MainActivity", "onResumeFragments ")
    }

    /**
     * Pops through the nav controller first; the result falls back to AppCompatActivity when there
     * is nothing to pop.
     */
    override fun onSupportNavigateUp(): Boolean {
        val navController = navController
        // must be initialised before navigating up
        /* navigation-ui's AppBarConfiguration, not served here; kept as text.
        val configuration = appBarConfiguration
        */
        navController.currentDestination
        // navigateUp returns false when the current destination is the graph's start, so super
        // decides the result.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }


    /**
     * Example: with adsEnabled and bannerEnabled true, bannerLoaded false gives a request, and
     * true with a non-null view gives none. If either flag is off, nothing happens, whatever the
     * state.
     */
    fun loadBannerAd() {
        if (AppState.adsEnabled && AppState.bannerEnabled && (!bannerLoaded || bannerAdView == null)) {
            bannerAdView?.destroy()

            try {
                Log.d("rectBannerViewMain", "try showBannerAdMain")
                val adRequest = AdRequest.Builder().build()
                bannerAdView?.loadAd(adRequest)
                // NativeAdListener(this, 1) is attached after loadAd has been called on the same
                // view.
                bannerAdView?.adListener = NativeAdListener(this, 1)
            } catch (e: Exception) {
                Log.e("rectBannerViewMain", "showBannerAdMain exception ${e.message}")
                // Clearing the flag lets the next onStart try again.
                bannerLoaded = false
            }
        }
    }

    /**
     * A companion object cannot call super on an instance, so this private wrapper gives
     * confirmExitApp and dismissExitApp access to AppCompatActivity's back handling.
     */
    private fun callSuperOnBackPressed() {
        super.onBackPressed()
    }

}
