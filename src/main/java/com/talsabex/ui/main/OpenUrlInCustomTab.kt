package com.talsabex.ui.main

import android.content.ActivityNotFoundException
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent

/**
 * Opens the url in a Custom Tab over this activity (any browser that takes ACTION_VIEW when no
 * Custom Tabs browser is installed). Does nothing when no app can show the url.
 */
fun BaseMainActivity.openUrlInCustomTab(url: String) {
    try {
        CustomTabsIntent.Builder()
            .setShowTitle(true)
            .build()
            .launchUrl(this, Uri.parse(url))
    } catch (e: ActivityNotFoundException) {
        // no browser on the device
    }
}
