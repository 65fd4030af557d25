package com.talsabex

import android.app.Activity
import android.content.Context
import com.talsabex.managers.Analytics
import com.talsabex.managers.AuthPreferences
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import java.io.File

/**
 * Concrete application entry point. All startup work is inherited from CoreApplication.
 */
open class TalsabexApp : CoreApplication() {

    /** What the app-wide callers read; all but analytics are the values CoreApplication.onCreate sets. */
    companion object {
        /** The managers' analytics (Firebase, Facebook, Braze), made on first use from the application context. */
        val analytics: Analytics by lazy { Analytics(CoreApplication.context) }

        /** The same analytics, as the order screens call it (`TalsabexApp.analytics()`). */
        fun analytics(): Analytics = analytics

        /** What the flavor picker reads the analytics and the application context through. */
        val locator: Companion get() = this

        /** The activity in front, as CoreApplication keeps it (null when none is). */
        fun currentActivity(): Activity? = (CoreApplication.context as? CoreApplication)?.activity

        val appContext: Context get() = CoreApplication.context

        val authPrefs: AuthPreferences get() = CoreApplication.authPrefs

        @get:JvmName("context")
        val context: Context get() = CoreApplication.context

        fun getContext(): Context = CoreApplication.context

        val filesDirectory: File get() = CoreApplication.filesDirectory

        val phoneUtil: PhoneNumberUtil get() = CoreApplication.phoneUtil

        val instance: TalsabexApp get() = CoreApplication.context as TalsabexApp

        fun appContext(): Context = CoreApplication.context
    }
}
