/*
 * Settings screen that shows the chosen language, passes card taps to a shared click handler and
 * runs Google Play in-app updates. onCreateView builds the view and may load a native ad. It also
 * creates the update manager and the install-state listener. Those two fields are registered in
 * onResume and unregistered in onDestroyView. checkForAppUpdate reads the update info
 * asynchronously and then resumes or starts an update, or reports that the app is current; the
 * outcome comes back through onActivityResult. onResume and onPause reload the saved language code
 * and relabel the screen, and onPause also rebuilds the adaptive banner, so the view must exist
 * before either runs.
 */
package com.torteren.locator.location.areacalculator.map.areacodes.ui

import ads.AdHelper
import ads.BannerAdListener2
import state.AppState
import databinding.FragmentSettingsBinding
import app.handlers.SettingsAdCallback
import app.handlers.SettingsClickListener
import app.handlers.SettingsFragmentHolder
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.torteren.locator.location.areacalculator.map.areacodes.BuildConfig
import com.torteren.locator.location.areacalculator.map.areacodes.R
import com.torteren.locator.location.areacalculator.map.areacodes.utils.AppClass
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isPurchased
import com.torteren.locator.location.areacalculator.map.areacodes.utils.showToast
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender.SendIntentException
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import java.util.Locale

class SettingsFragment : Fragment() {

    /**
     * Assigned only in onCreateView, so applyLanguage and onPause must not run before the view is
     * created.
     */
    lateinit var binding: FragmentSettingsBinding
    /**
     * Set in onAttach, before onCreateView reads preferences or shows toasts with it.
     */
    lateinit var mContext: Context

    /**
     * Passed to startUpdateFlowForResult and matched in onActivityResult to pick out the update
     * flow's result.
     */
    @JvmField
    val updateRequestCode = 123
    /**
     * Null until onCreateView creates it, and stays null if creation throws; later callers check
     * for null or rely on a catch.
     */
    @JvmField
    var appUpdateManager: AppUpdateManager? = null
    @JvmField
    var lastClickTime: Long = 0

    /**
     * Registered as the install-state listener on appUpdateManager; null until onCreateView.
     */
    var installStateListener: SettingsFragmentHolder? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }

     /**
      * isManualCheck only decides whether a "no update" result shows a toast; it does not change
      * which update flow is chosen.
      */
     fun checkForAppUpdate(isManualCheck: Boolean) {
        try {
            // The info arrives later on the success listener. If the manager is null, the !!
            // throws here, and the outer catch only logs it in debug builds.
            val appUpdateInfoTask = appUpdateManager!!.appUpdateInfo

            // Handles the fetched update info.
            val listener = OnSuccessListener<AppUpdateInfo> { appUpdateInfo ->

                if (!isAdded) return@OnSuccessListener

                // After the isAdded guard, so the requireActivity and getString calls below don't
                // run on a detached fragment; these logs appear only in debug builds.
                if (BuildConfig.DEBUG) {

                    Log.d(
                        "TAG",
                        "Update available version code = " + appUpdateInfo.availableVersionCode()
                    )

                    Log.d(
                        "TAG",
                        "Update available update availability  = " + appUpdateInfo.updateAvailability()
                    )

                    Log.d(
                        "TAG",
                        "Update available INSTALL_STATUS  = " + appUpdateInfo.installStatus()
                    )
                    Log.d(
                        "TAG",
                        "Update available IMMEDIATE  = " + appUpdateInfo.isUpdateTypeAllowed(
                            AppUpdateType.IMMEDIATE
                        )
                    )
                    Log.d(
                        "TAG",
                        "Update available FLEXIBLE  = " + appUpdateInfo.isUpdateTypeAllowed(
                            AppUpdateType.FLEXIBLE
                        )
                    )
                }

                // An update that was already started is always resumed as IMMEDIATE, whatever
                // AppState.updateType says.
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    if (BuildConfig.DEBUG) {
                        Log.d("TAG", "onSuccess: Continue App update")
                    }
                    // If an in-app update is already running, resume the update.
                    try {
                        appUpdateManager!!.startUpdateFlowForResult(
                            appUpdateInfo,
                            AppUpdateType.IMMEDIATE,
                            requireActivity(),
                            updateRequestCode
                        )
                    } catch (e: SendIntentException) {
                        if (BuildConfig.DEBUG) {
                            Log.d("TAG", "ExceptionUpdate: " + e.message)
                        }
                        e.printStackTrace()
                    }
                } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {

                    if (BuildConfig.DEBUG) {
                        Log.d("TAG", "onSuccess: Update available - ")
                    }


                    // Registered before either flow starts, so install progress is reported. This
                    // also happens when neither update type matches below and the listener returns
                    // without starting anything.
                    appUpdateManager!!.registerListener(installStateListener!!)

                    // Play must allow the type and AppState.updateType must equal the exact,
                    // case-sensitive string. For example, "flexible" with only IMMEDIATE allowed
                    // fails both checks and starts nothing.
                    if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) && AppState.updateType.equals(
                            "immediate"
                        )
                    ) {
                        try {
                            if (BuildConfig.DEBUG) {
                                Log.d("TAG", "IMMEDIATE onSuccess: Update available - Allowed")
                            }

                            appUpdateManager!!.startUpdateFlowForResult(
                                appUpdateInfo,
                                AppUpdateType.IMMEDIATE, requireActivity(), updateRequestCode
                            )
                        } catch (e: SendIntentException) {

                            if (BuildConfig.DEBUG) {
                                Log.d("TAG", "ExceptionUpdate: " + e.message)
                            }

                            e.printStackTrace()
                        }
                    } else if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE) && AppState.updateType.equals(
                            "flexible"
                        )
                    ) {
                        if (BuildConfig.DEBUG) {
                            Log.d("TAG", "FLEXIBLE onSuccess: Update available - Allowed")
                        }
                        // Unlike the IMMEDIATE branches, which catch only SendIntentException,
                        // this branch catches any exception.
                        try {
                            appUpdateManager!!.startUpdateFlowForResult(
                                appUpdateInfo,
                                AppUpdateType.FLEXIBLE, requireActivity(), updateRequestCode
                            )
                        } catch (e: Exception) {
                            if (BuildConfig.DEBUG) {
                                Log.d("TAG", "ExceptionUpdate: " + e.message)
                            }
                            e.printStackTrace()
                        }
                    } else {
                        return@OnSuccessListener
                    }
                } else {
                    // Covers every other availability state, such as no update or unknown; the
                    // toast appears only when the user started the check.
                    if (isManualCheck) {
                        showToast(mContext,getString(R.string.your_app_is_already_up_to_date))
                    }
                }
            }

            appUpdateInfoTask.addOnSuccessListener(listener)
            // A failed lookup is only logged in debug builds, so a manual check that fails shows
            // the user nothing.
            appUpdateInfoTask.addOnFailureListener { e ->
                if (BuildConfig.DEBUG) {
                    Log.d("TAG", "checkForAppUpdate: ${e.message}")
                }
            }
        } catch (e: Exception) {
            // Catches synchronous failures, such as the null manager above; it does not cover
            // errors thrown later inside the listeners.
            if (BuildConfig.DEBUG) Log.d("TAG", "checkForAppUpdate: Ex ${e.message}")

        }
    }//checkForAppUpdate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without the container, so the binding root is returned unattached and the
        // fragment framework attaches it.
        binding = FragmentSettingsBinding.inflate(layoutInflater)

        //Load Native Ad
        val applicationContext = (activity?.application as AppClass)
        // The native ad loads only when all five checks pass: ads enabled, not purchased in
        // AppState, native ads on, banner ads on, and isPurchased false. The two callbacks are the
        // same class, told apart by 0 and 1.
        if (AppState.adsEnabled && !AppState.purchased) {
            if (AppState.nativeAdEnabled) {
                if (AppState.bannerAdEnabled) {
                    if (!isPurchased(mContext)) {

                        AdHelper.loadNativeAd(
                            requireActivity(),
                            AppState.nativeAdUnitId,
                            binding.nativeAdContainer,
                            SettingsAdCallback(this, 0),
                            SettingsAdCallback(this, 1)
                        )
                    }
                }
            }
        }

        try {
            // If this throws, both fields stay null; onResume and onDestroyView then skip
            // registration because they check for null.
            appUpdateManager = AppUpdateManagerFactory.create(mContext)
            installStateListener = SettingsFragmentHolder(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Visibility follows isPurchased(mContext) alone, not AppState.purchased.
        if (!isPurchased(mContext)) {

            binding.removeAdsBanner.visibility=View.VISIBLE
        }
        else
        {
            binding.removeAdsBanner.visibility=View.GONE
        }

        val shared =
            mContext.getSharedPreferences("LocalePref", Context.MODE_PRIVATE)
        // Falls back to "en". A code not listed in the when below leaves languageText as the
        // layout set it.
        val languageCode = shared.getString("Locale.Helper.Selected.Language", "en")

        when (languageCode) {
            "en" -> binding.languageText.text = "English"

            "de" -> binding.languageText.text = "German"

            "ar" -> binding.languageText.text = "\u0627\u0644\u0639\u0631\u0628\u064A\u0629"

            "bn" -> binding.languageText.text = "Bengali"

            "pl" -> binding.languageText.text = "Polish"

            "it" -> binding.languageText.text = "Italian"

            "th" -> binding.languageText.text = "Thai"

            "ko" -> binding.languageText.text = "Korean"
        }

        // Each control passes its own integer code to SettingsClickListener. The codes don't
        // follow card order (second card 3, sixth 4, fifth 5, third 6, fourth 7, first 0, banner
        // 1), and the snackbar action uses 2, so keep them distinct when editing.
        binding.secondCard.setOnClickListener(
            SettingsClickListener(
                this,
                3
            )
        )

        binding.sixthCard.setOnClickListener(
            SettingsClickListener(
                this,
                4
            )
        )
        binding.fifthCard.setOnClickListener(
            SettingsClickListener(
                this,
                5
            )
        )
        binding.thirdCard.setOnClickListener(
            SettingsClickListener(
                this,
                6
            )
        )
        binding.fourthCard.setOnClickListener(
            SettingsClickListener(
                this,
                7
            )
        )
        binding.firstCard.setOnClickListener(
            SettingsClickListener(
                this
                ,
                0
            )
        )

        binding.removeAdsBanner.setOnClickListener(
            SettingsClickListener(this ,
                1
            )
        )


        return binding.root
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for updateRequestCode are handled; results for other request codes pass
        // through untouched.
        if (requestCode == updateRequestCode) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // Handle the result indicating that the user accepted the update.
                    showToast(mContext,getString(R.string.update_has_started))
                }
                Activity.RESULT_CANCELED -> {
                    // Handle the result indicating that the user canceled the update.
                    showToast(mContext,getString(R.string.update_canceled))
                }
                else -> {
                    // Handle other result codes.

                    showToast(mContext,getString(R.string.update_failed))

                    // Retries with isManualCheck false, so if no update is found the user sees the
                    // failure toast but no "up to date" toast.
                    checkForAppUpdate(false)

                }
            }
        }
    }


    /**
     * Builds Resources for the code through createConfigurationContext and also sets the JVM
     * default Locale. It then rewrites the screen labels and four navigation menu titles. label1
     * and label5 both get the settings string.
     */
    fun applyLanguage(code: String) {

        val locale = Locale(code)

        val configuration = mContext.resources.configuration
        configuration.setLocale(locale)
        Locale.setDefault(locale)

        val resources = mContext.createConfigurationContext(configuration).resources

        binding.label1.text = resources.getString(R.string.settings)
        binding.label7.text = resources.getString(R.string.ads)
        binding.label8.text = resources.getString(R.string.help_us)
        binding.label6.text = resources.getString(R.string.use_of_data)
        binding.label2.text = resources.getString(R.string.share)
        binding.label3.text = resources.getString(R.string.rate_us)
        binding.label4.text = resources.getString(R.string.policy)
        binding.label5.text = resources.getString(R.string.settings)

        // The navigation view comes from shared app state; if it or any menu item is null, the
        // safe calls skip that title.
        val navViewM = AppState.navView
        navViewM?.menu?.findItem(R.id.customAreaFragment)?.title =
            resources.getString(R.string.custom_area)

        navViewM?.menu?.findItem(R.id.contactsFragment)?.title=
            resources.getString(R.string.contacts)

        navViewM?.menu?.findItem(R.id.aboutFragment)?.title=
            resources.getString(R.string.about_me_view)

        navViewM?.menu?.findItem(R.id.settingsFragment)?.title=
            resources.getString(R.string.settings)
    }


    /**
     * Registers the install listener only when both objects were created in onCreateView. It then
     * reloads the saved language and relabels the screen with it.
     */
    override fun onResume() {
        super.onResume()

        if (installStateListener != null && appUpdateManager != null) {
            appUpdateManager!!.registerListener(installStateListener!!)
        }

        val shared =
            mContext.getSharedPreferences(
                "LocalePref",
                Context.MODE_PRIVATE
            )
        val code = shared.getString("Locale.Helper.Selected.Language", "en")
        code?.let { applyLanguage(it) }
    }

    /**
     * Pairs with the registration in onResume. Any exception from unregistering is swallowed.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        try {
            if (appUpdateManager != null && installStateListener != null) {
                appUpdateManager!!.unregisterListener(installStateListener!!)
            }
        } catch (_: Exception) {
        }
    }


    /**
     * Relabels the screen with the saved language, as onResume does, and then rebuilds the
     * adaptive banner.
     */
    override fun onPause() {
        super.onPause()

        val shared =
            mContext.getSharedPreferences(
                "LocalePref",
                Context.MODE_PRIVATE
            )
        val code = shared.getString("Locale.Helper.Selected.Language", "en")
        code?.let { applyLanguage(it) }

        if (AppState.bannerAdEnabled){
            if (AppState.adaptiveBannerEnabled){
                val hostActivity = activity
                if (hostActivity != null) {
                    // The adaptive size comes from adCard's current width, so it depends on the
                    // card already being laid out.
                    val adSize = AdHelper.getAdaptiveAdSize(hostActivity, binding.adCard.width)
                    val adContainer: ViewGroup = binding.adCard

                    // Walks backwards so removing a child doesn't shift the ones not yet visited.
                    // For children [A, AdView, B], i=2 keeps B, i=1 removes and destroys the
                    // AdView, and i=0 keeps A.
                    for (i in adContainer.childCount - 1 downTo 0) {
                        val child = adContainer.getChildAt(i)
                        if (child is AdView) {
                            adContainer.removeViewAt(i)
                            child.destroy()
                        }
                    }

                    // Banner view is kept in the shared app state
                    val adView = AdView(mContext)
                    adView.setAdSize(adSize)
                    adView.adUnitId = AppState.bannerAdUnitId
                    adView.id = View.generateViewId()
                    // The new banner is stored in AppState, and the load call and listener below
                    // go through that shared reference.
                    AppState.bannerAdView = adView
                    // A newly built AdView has no parent, so this check always passes and the view
                    // is added.
                    if (adView.parent == null) {
                        adContainer.addView(adView)
                    }

                    val extras = Bundle()
                    extras.putString("", "bottom")
                    val adRequest = AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                        .build()
                    AppState.bannerAdView?.loadAd(adRequest)
                    // The listener is attached after loadAd has been called.
                    AppState.bannerAdView?.adListener = BannerAdListener2()
                }
            }
        }
    }

    /**
     * Shows an indefinite snackbar on the activity's root view with a restart action, which is
     * SettingsClickListener code 2. If there is no activity, nothing is shown. Exceptions, such as
     * getString on a detached fragment, are logged and not rethrown.
     */
    fun popupSnackBarForCompleteUpdate() {
        try {

            val hostActivity = activity  // Reference to the current activity
            val view = hostActivity?.findViewById<View>(android.R.id.content) // Root content view

            val snackbar = view?.rootView?.let {
                Snackbar.make(
                    it, getString(R.string.an_update_has_just_been_downloaded),
                    Snackbar.LENGTH_INDEFINITE
                )
            }
            snackbar?.view?.let {
                it.background =
                    mContext.getDrawable(R.drawable.my_snackbar_background)
            }

            snackbar?.setAction(getString(R.string.restart), SettingsClickListener(this, 2))

            snackbar?.setActionTextColor(resources.getColor(R.color.theme))
            snackbar?.show()
        } catch (e: Exception) {
            Log.e("Exception", "popupSnackBarForCompleteUpdate: " + e.message)
        }
    }

}
