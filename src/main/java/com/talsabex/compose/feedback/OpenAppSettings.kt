/*
 * Opens the system details screen for this app's own package, started as a separate task.
 */
package com.talsabex.compose.feedback

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

class OpenAppSettings(
    private val context: Context
) : () -> Unit {

    override fun invoke() {
        Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", context.packageName, null)
        ).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            // NEW_TASK is needed for the start to work when the context is not an Activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // NO_HISTORY and EXCLUDE_FROM_RECENTS keep the settings screen out of the back stack
            // and out of the recents list.
            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        }.also(context::startActivity)
    }
}
