/*
 * Sets up app-wide state when the process starts. It fills the companion's lateinit fields, which
 * callers such as TalsabexApp read through static getters. It initializes preferences, Apollo,
 * Places, Branch, Stetho and remote config. It starts the menu load in the background and bumps
 * the launch counter. A process-level lifecycle observer checks campaign expiry each time the app
 * comes to the foreground and stops perf traces when it goes to the background.
 */
package com.talsabex

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.di2.BaseApplication
import com.talsabex.managers.AuthPreferences
import com.talsabex.managers.CampaignManager
import com.talsabex.managers.CustomerDataManager
import com.talsabex.managers.MenuItemsManager
import com.talsabex.managers.UserManager
import com.facebook.stetho.Stetho
import com.google.android.libraries.places.api.Places
import app.media.DeviceAbi
import graphql.ApolloSetup
import io.branch.referral.Branch
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import logging.Logger
import network.ApolloRegistry
import app.data.AnalyticsTracker
import services.ChannelSetup
import app.data.DeepLinkHandler
import app.data.FeatureFlags
import app.data.GsonProvider
import com.chibatching.kotpref.Kotpref
import com.chibatching.kotpref.gsonpref.gson
import app.data.PerfTraces
import startup.StartupTasks

abstract class CoreApplication : BaseApplication() {

    /**
     * Each lateinit field is set only in onCreate. Reading one before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    companion object {
        lateinit var analytics: AnalyticsTracker

        lateinit var authPrefs: AuthPreferences

        lateinit var context: Context

        lateinit var filesDirectory: File

        lateinit var phoneUtil: PhoneNumberUtil
    }

    var activity: Activity? = null

    override fun onCreate() {
        super.onCreate()

        StartupTasks.init()

        // The preference models (Data, UserManager, ...) read their file through Kotpref.
        Kotpref.init(this)
        // This is the same Gson instance that is later handed to ApolloRegistry, so preferences
        // and network code serialize alike.
        Kotpref.gson = GsonProvider.gson

        // The context must be assigned before any code reads CoreApplication.context, such as
        // TalsabexApp's lazy analytics.
        context = this

        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver())
        authPrefs = AuthPreferences(this)
        analytics = AnalyticsTracker(this)
        filesDirectory = filesDir
        phoneUtil = PhoneNumberUtil.createInstance(this)

        // The app stays in light theme whatever the system night-mode setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        ApolloRegistry.register(ApolloSetup, GsonProvider.gson)

        Places.initializeWithNewPlacesApiEnabled(applicationContext, "YOUR_PLACES_API_KEY")

        // Branch, which Analytics' commerce and search events log through (Branch.getInstance()), reads its key from the
        // manifest's io.branch.sdk.BranchKey.
        Branch.getAutoInstance(this)

        // The menu load runs on the IO dispatcher. onCreate does not wait for it, so the menu data
        // may still be loading when the first screen opens.
        GlobalScope.launch(Dispatchers.IO) {
            launch {
                MenuItemsManager.load()
            }
        }

        // Unlike the menu load, this call is made directly on the thread running onCreate.
        CustomerDataManager.loadCustomerInfo()

        Stetho.initializeWithDefaults(this)

        FeatureFlags.loadRemoteConfig()

        StartupTasks.register(this)

        // Counts app launches
        UserManager.setAppOpenCount(
            UserManager.getAppOpenCount() + 1
        )

        ChannelSetup.initialize(this)
        DeepLinkHandler.initAppsFlyer(this)

        Logger.log("architecure: " + DeviceAbi.getPrimaryAbi())
    }

    /**
     * Registered on ProcessLifecycleOwner, so onStart fires when the first activity becomes
     * visible and onStop when the last one stops, not for each individual activity.
     */
    class AppLifecycleObserver : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            super.onStart(owner)
            CampaignManager.checkExpiry()
        }
        override fun onStop(owner: LifecycleOwner) {
            super.onStop(owner)
            PerfTraces.stopAll()
        }
    }
}
