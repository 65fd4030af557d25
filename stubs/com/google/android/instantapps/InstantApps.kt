// Stand-in for com.google.android.instantapps.InstantApps (com.google.android.instantapps:instantapps, a runtime
// dependency of Stripe's payments-core that the registry does not serve). Stripe's payment controller and launcher
// only ask whether the app runs as an instant app; the answer comes from the package manager, as on a device.
package com.google.android.instantapps

import android.content.Context

object InstantApps {
    @JvmStatic
    fun isInstantApp(context: Context): Boolean = context.packageManager.isInstantApp
}
