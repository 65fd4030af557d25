/*
 * Links logging to Crashlytics: setupCustomKeys stamps reports with the authentication state read
 * at that moment, which stays until it is called again, and setupTimber plants the forwarding
 * tree.
 */
package com.talsabex.managers.crashLog

import com.talsabex.managers.AuthManager
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.crashlytics.ktx.setCustomKeys
import com.google.firebase.ktx.Firebase
import timber.log.Timber

object CrashLogs {
    private const val IS_USER_AUTHENTICATED_KEY = "is_user_authenticated"

    fun setupCustomKeys() {
        Firebase.crashlytics.setCustomKeys {
            key(IS_USER_AUTHENTICATED_KEY, AuthManager.isAuthenticated)
        }
    }

    fun setupTimber() {
        Timber.plant(CrashReportingTree())
    }
}
