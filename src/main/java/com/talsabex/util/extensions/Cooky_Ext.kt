/*
 * Gives this week's cookie a serving label and a JSON form built with the shared Gson instance.
 */
package com.talsabex.util.extensions

import com.backend.ThisWeeksCookies
import com.talsabex.managers.GsonManager

fun ThisWeeksCookies.ThisWeeksCooky.servingTitle(): String {
    // Matching ignores case; bakery temp, null and unknown methods all give an empty title.
    return when (servingMethod?.lowercase()) {
        "chilled" -> "Served Chilled"
        "warm" -> "Served Warm"
        "bakery temp" -> ""
        else -> ""
    }
}

fun ThisWeeksCookies.ThisWeeksCooky.toJson(): String = GsonManager.gson.toJson(this)
