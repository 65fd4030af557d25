/*
 * Starts the AppsFlyer SDK and routes the deep links it resolves into whichever of the app's two
 * entry activities is in front. initAppsFlyer runs init, then start with a launch listener that
 * only logs, then the deep-link subscription, in that order. For a found link, the destination and
 * two extra values are copied into a new Intent for that activity. setCustomerUserId2 is how
 * AnalyticsTracker ties AppsFlyer data to a user.
 */
package app.data

import android.content.Intent
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import com.talsabex.CoreApplication
import com.talsabex.ui.SplashActivity
import com.talsabex.ui.main.MainActivity
import logging.Logger

object DeepLinkHandler {
    private fun subscribeDeepLinks(app: CoreApplication) {
        val appsFlyerDeepLinkListener = DeepLinkListener { deepLinkResult: DeepLinkResult ->
            val status = deepLinkResult.status
            if (status == DeepLinkResult.Status.FOUND) {
                val dp = deepLinkResult.deepLink
                try {
                    Logger.debug("Appsflyer The DeepLink data is: $dp")
                } catch (e: java.lang.Exception) {
                    Logger.debug("Appsflyer DeepLink data came back null")
                    return@DeepLinkListener
                }
                Logger.debug("Appsflyer Deep link found")
                // isDeferred is a nullable Boolean here, so comparing it with true treats a
                // missing value as not deferred; the check only logs.
                if (dp.isDeferred == true) {
                    Logger.debug("Appsflyer deferred deeplink")
                }
                val deep_link_value = dp.deepLinkValue
                Logger.debug("Appsflyer deep link dest: $deep_link_value")

                val currentActivity = app.activity
                // setIntent only replaces what getIntent returns, so the splash screen sees these
                // extras only if it reads its intent after this point. MainActivity instead gets a
                // fresh startActivity call with the same three extras. Any other activity in front
                // leaves the link logged but unused.
                if (currentActivity is SplashActivity) {
                    val intent: Intent = Intent(app, SplashActivity::class.java)
                    intent.putExtra("APP_LINK_DEST_KEY", deep_link_value)
                    intent.putExtra("deep_link_sub1", dp.getStringValue("deep_link_sub1"))
                    intent.putExtra("af_dp", dp.getStringValue("af_dp"))
                    currentActivity.setIntent(intent)
                } else if (currentActivity is MainActivity) {
                    val intent: Intent = Intent(app, MainActivity::class.java)
                    intent.putExtra("APP_LINK_DEST_KEY", deep_link_value)
                    intent.putExtra("deep_link_sub1", dp.getStringValue("deep_link_sub1"))
                    intent.putExtra("af_dp", dp.getStringValue("af_dp"))
                    currentActivity.startActivity(intent)
                }
            } else if (status == DeepLinkResult.Status.NOT_FOUND) {
                Logger.debug("Appsflyer Deep link not found")
                return@DeepLinkListener
            } else {
                val deepLinkResultError = deepLinkResult.error
                Logger.error("Appsflyer Deep link error: $deepLinkResultError")
            }
        }
        AppsFlyerLib.getInstance().subscribeForDeepLink(appsFlyerDeepLinkListener)
    }

    fun initAppsFlyer(app: CoreApplication) {
        val af = AppsFlyerLib.getInstance()

        af.init("YOUR_APPSFLYER_DEV_KEY", null, app)
        af.start(app, "YOUR_APPSFLYER_DEV_KEY", LaunchListener())

        subscribeDeepLinks(app)
    }

    fun setCustomerUserId2(userId: String) {
        AppsFlyerLib.getInstance().setCustomerUserId(userId)
    }

    class LaunchListener : AppsFlyerRequestListener {
        override fun onSuccess() {
            Logger.debug("Appsflyer successfully launched")
        }

        override fun onError(c: Int, s: String) {
            Logger.debug("Appsflyer failed to launch with code: $c and desc: $s")
        }
    }
}
