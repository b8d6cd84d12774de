package com.torteren.locator.location.areacalculator.map.areacodes.utils

import ads.AppOpenAdManager
import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.room.Room
import com.torteren.locator.location.areacalculator.map.areacodes.room.AppDatabase
import com.torteren.locator.location.areacalculator.map.areacodes.room.LocationsDatabase
import state.AppState

/**
 * The Application. At start it sets up the app-open ad manager, which follows every activity and
 * the process coming to the foreground, and opens the two Room databases: AppDatabase (tracks)
 * through AppDatabase.instance and LocationsDatabase (saved locations) through
 * AppState.locationDao. The purchase state (AppState.purchased, isPremium) starts as the billing code
 * saved it.
 */
class AppClass : Application() {

    lateinit var appOpenAdManager: AppOpenAdManager

    override fun onCreate() {
        super.onCreate()
        app = this
        AppState.purchased = isPurchased(this)
        AppState.isPremium = AppState.purchased
        appOpenAdManager = AppOpenAdManager()
        appOpenAdManager.appClass = this
        registerActivityLifecycleCallbacks(appOpenAdManager)
        ProcessLifecycleOwner.get().lifecycle.addObserver(appOpenAdManager)

        AppDatabase.instance = Room.databaseBuilder(this, AppDatabase::class.java, "tracks_database").build()
        val locationsDatabase = Room.databaseBuilder(this, LocationsDatabase::class.java, "locations_database").build()
        AppState.locationDao = locationsDatabase.getLocationDao()
    }

    companion object {
        private lateinit var app: AppClass

        // Flags that callers read as AppClass.x; nothing in the app turns them off.
        @JvmField var appActive = true
        @JvmField var analyticsEnabled = true
        @JvmField var isInForeground = false
        @JvmField var appFlag = false

        /** "Ads on": AppState.adsEnabled, under the name some callers use. */
        @JvmStatic var adsEnabled by AppState::adsEnabled

        /** Ads may show now: ads on, nothing purchased and the device online. */
        @JvmStatic val canShowAds get() = AppState.adsEnabled && canLoadAds(app)
    }
}
