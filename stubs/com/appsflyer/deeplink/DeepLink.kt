// Stand-in for AppsFlyer's deep-link types (com.appsflyer:af-android-sdk, see ../AppsFlyerLib.kt): the listener the
// app subscribes and what it reads of a result. No attribution data exists here, so no result is ever made.
package com.appsflyer.deeplink

fun interface DeepLinkListener {
    fun onDeepLinking(result: DeepLinkResult)
}

class DeepLinkResult(val status: Status, val deepLink: DeepLink, val error: String?) {
    enum class Status { FOUND, NOT_FOUND, ERROR }
}

class DeepLink(private val values: Map<String, String>, val isDeferred: Boolean?) {
    val deepLinkValue: String? get() = values["deep_link_value"]

    fun getStringValue(key: String): String? = values[key]
}
