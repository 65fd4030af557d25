package com.talsabex.ui.main

import com.talsabex.managers.Data

/** Whether the user has already been shown the Google Assistant set-up; kept in Data's preferences. */
internal var Data.seenGoogleAppActions: Boolean
    get() = preferences.getBoolean("seenGoogleAppActions", false)
    set(value) {
        preferences.edit().putBoolean("seenGoogleAppActions", value).apply()
    }
