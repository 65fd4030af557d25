package com.talsabex.extensions

import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.SimpleResponseWriter
import com.backend.ThisWeeksCookies

fun ThisWeeksCookies.ThisWeeksCooky.servingTitle(): String {
    // Any value other than "warm" in any case, null included, reads as chilled.
    return if (servingMethod?.lowercase() == "warm") "Served Warm" else "Served Chilled"
}


fun ThisWeeksCookies.ThisWeeksCooky.toJson(): String {
    val writer = SimpleResponseWriter(ScalarTypeAdapters.DEFAULT)
    marshaller().marshal(writer)
    return writer.toJson("")
}
