// Stand-in for AppsFlyer's launch listener (com.appsflyer:af-android-sdk, see ../AppsFlyerLib.kt), which the app
// implements; the stand-in keeps it and never calls it.
package com.appsflyer.attribution

interface AppsFlyerRequestListener {
    fun onSuccess()
    fun onError(code: Int, description: String)
}
