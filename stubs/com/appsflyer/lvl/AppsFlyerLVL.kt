// Stand-in for AppsFlyer's optional licence-verification library (com.appsflyer.lvl, not served by the
// registry). AppsFlyer's SDK calls it to check the app's store licence; there is no licence server here, so
// every check is refused. Only the members the SDK calls.
package com.appsflyer.lvl

import android.content.Context

object AppsFlyerLVL {
    interface resultListener {
        fun onLvlResult(signedData: String?, signature: String?)

        fun onLvlFailure(error: Exception)
    }

    @JvmStatic
    fun checkLicense(nonce: Long, context: Context, listener: resultListener) {
        listener.onLvlFailure(IllegalStateException("no licence server"))
    }
}
