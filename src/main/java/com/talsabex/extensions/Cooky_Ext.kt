/*
 * Derives a serving label from a cookie's serving method and serializes a cookie to a JSON string
 * through its generated response adapter.
 */
package com.talsabex.extensions

import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.SimpleResponseWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.BufferedSinkJsonWriter
import com.backend.ThisWeeksCookies
import com.backend.adapter.ThisWeeksCookies_ResponseAdapter
import okio.Buffer

fun ThisWeeksCookies.ThisWeeksCooky.servingTitle(): String {
    // Matching ignores case, and any other or missing method gives the chilled label.
    return if (servingMethod?.lowercase() == "warm") "Served Warm" else "Served Chilled"
}


fun ThisWeeksCookies.ThisWeeksCooky.toJson(): String {
    val buffer = Buffer()
    ThisWeeksCookies_ResponseAdapter.ThisWeeksCooky.toJson(BufferedSinkJsonWriter(buffer), CustomScalarAdapters.Empty, this)
    return buffer.readUtf8()
}
