/*
 * Keeps one private integer counter, defaulting to 0, in Kotpref-backed preferences.
 */
package com.talsabex.services.permissions

import com.chibatching.kotpref.KotprefModel

object PermissionsStateModel : KotprefModel() {
    private var alarmAndReminderPermissionSeenCount by intPref(0)
}
