/*
 * A Timber tree that sends only ERROR and DEBUG entries to Crashlytics: the message is added as a
 * breadcrumb log, and any attached throwable is also recorded as a non-fatal exception.
 */
package com.talsabex.managers.crashLog

import android.util.Log
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import timber.log.Timber

class CrashReportingTree : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (priority == Log.ERROR || priority == Log.DEBUG) {
            Firebase.crashlytics.apply {
                log(message)
                t?.let { recordException(t) }
            }

        } else {
            return
        }

    }
}
