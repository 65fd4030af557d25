package com.talsabex.services.permissions

import com.chibatching.kotpref.KotprefModel as d_2

object PermissionsStateModel : d_2() {
    /**
     * Private with no accessor, so nothing outside this object reads it.
     */
    private var alarmAndReminderPermissionSeenCount by intPref(0)
}
