// Stand-in for com.appsflyer.AppsFlyerLib (com.appsflyer:af-android-sdk, an attribution service; under a JVM the
// served SDK fails on its worker thread, ExceptionInInitializerError in its internals, and that ends the app). It keeps
// the settings and events it is given and calls no listener: no attribution data or deep link exists here.
package com.appsflyer

import android.content.Context
import android.content.Intent
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.appsflyer.deeplink.DeepLinkListener

class AppsFlyerLib private constructor() {
    var devKey: String? = null
        private set
    var customerId: String? = null
        private set
    var startListener: AppsFlyerRequestListener? = null
        private set
    var deepLinkListener: DeepLinkListener? = null
        private set

    /** The events logged so far, each its name and values. */
    val events: MutableList<Pair<String, Map<String?, Any?>>> = mutableListOf()

    fun init(key: String, conversionListener: Any?, context: Context): AppsFlyerLib = apply { devKey = key }

    fun start(context: Context, key: String, listener: AppsFlyerRequestListener) {
        devKey = key
        startListener = listener
    }

    fun subscribeForDeepLink(listener: DeepLinkListener) {
        deepLinkListener = listener
    }

    fun setCustomerUserId(id: String) {
        customerId = id
    }

    /** A link the app resolved: AppsFlyer would look up its attribution, of which there is none here. */
    fun performOnDeepLinking(intent: Intent, context: Context) {}

    fun logEvent(context: Context, eventName: String, eventValues: Map<String?, Any?>?) {
        synchronized(events) { events += eventName to eventValues.orEmpty().toMap() }
    }

    companion object {
        private val instance = AppsFlyerLib()

        @JvmStatic
        fun getInstance(): AppsFlyerLib = instance
    }
}
