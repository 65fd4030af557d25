/*
 * Converts between JSON text and Apollo GraphQL models, and checks business-hour closures. A JSON
 * string is read into a map, taken from its top-level "data" object when there is one, and passed
 * to SimpleResponseReader. If that fails, it is retried once after setupTypeName adds __typename
 * entries. Fragments go the other way through their marshaller. The closure checks compare the
 * current instant with each closure's parsed start and end.
 */
package com.talsabex.extensions

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleResponseReader
import com.apollographql.apollo.api.internal.SimpleResponseWriter
import com.apollographql.apollo.api.internal.json.BufferedSourceJsonReader
import com.apollographql.apollo.api.internal.json.ResponseJsonStreamReader
import com.apollographql.apollo.response.OperationResponseParser
import com.apollographql.apollo3.api.parseJsonResponse
import com.pos.GiftCardInformation
import com.pos.fragment.BusinessHours
import com.pos.type.CalendarEventType
import java.io.ByteArrayInputStream
import java.util.Calendar
import java.util.TimeZone
import okio.Buffer
import okio.buffer
import okio.source

/**
 * Returns null for a null string; otherwise parses it as a GiftCardInformation response and
 * returns only its data, without catching parse errors here.
 */
fun String?.to(): GiftCardInformation.Data? {
    if (this == null) return null
    GiftCardInformation().run {
        val response = parseJsonResponse(this@to)
        return response.data
    }
}

/**
 * The marshaller writes the fragment's fields into a SimpleResponseWriter, which then renders them
 * as JSON using the given indent.
 */
fun GraphqlFragment.toJson(indent: String = "", scalarTypeAdapters: ScalarTypeAdapters = ScalarTypeAdapters.DEFAULT): String {
    return marshaller().run {
        SimpleResponseWriter(scalarTypeAdapters).run {
            marshal(this)
            toJson(indent)
        }
    }
}

/**
 * Every exception is swallowed, so a string that is not a JSON object, or one for which no reader
 * can be built, gives null.
 */
inline fun String.fromJson(
        variables: Operation.Variables = Operation.EMPTY_VARIABLES,
        scalarTypeAdapters: ScalarTypeAdapters = ScalarTypeAdapters.DEFAULT
): ResponseReader? {
    val source = ByteArrayInputStream(this.toByteArray())
    var bufferedSourceJsonReader: BufferedSourceJsonReader? = null
    try {
        bufferedSourceJsonReader = BufferedSourceJsonReader(source.source().buffer())
    } catch (ignored: Exception) {
    }
    var rawData: Map<String, Any?>? = null
    try {
        bufferedSourceJsonReader?.apply {
            beginObject()
            rawData = ResponseJsonStreamReader(this).toMap()
        }
    } catch (ignored: Exception) {
    } finally {
        bufferedSourceJsonReader?.close()
    }
    // Unwraps a response envelope: {"data":{...}} yields the inner map, while a bare object, or
    // one whose data is not an object, is used as it is.
    val originJson = ((rawData?.get("data") as? Map<String, Any?>) ?: rawData)
    return originJson?.let {
        try {
            SimpleResponseReader(originJson, variables, scalarTypeAdapters)
        } catch (ignored: Exception) {
            // toMutableMap copies the map, so adding the type names leaves originJson unchanged.
            val typedMap: Map<String, Any?> = originJson.toMutableMap().setupTypeName()
            try {
                SimpleResponseReader(typedMap, variables, scalarTypeAdapters)
            } catch (ignored: Exception) {
                null
            }
        }
    }
}

/**
 * Follows the same steps as the reader-returning overload, but invoke runs inside each try, so a
 * failure in the mapper also triggers the typename retry and finally null.
 */
inline fun <reified F : GraphqlFragment> String.fromJson(
        invoke: (ResponseReader) -> F,
        variables: Operation.Variables = Operation.EMPTY_VARIABLES,
        scalarTypeAdapters: ScalarTypeAdapters = ScalarTypeAdapters.DEFAULT
): F? {
    val source = ByteArrayInputStream(this.toByteArray())
    var bufferedSourceJsonReader: BufferedSourceJsonReader? = null
    try {
        bufferedSourceJsonReader = BufferedSourceJsonReader(source.source().buffer())
    } catch (ignored: Exception) { }
    var rawData: Map<String, Any?>? = null
    try {
        bufferedSourceJsonReader?.apply {
            beginObject()
            rawData = ResponseJsonStreamReader(this).toMap()
        }
    } catch (ignored: Exception) {
    } finally {
        bufferedSourceJsonReader?.close()
    }
    val originJson = ((rawData?.get("data") as? Map<String, Any?>) ?: rawData)
    return originJson?.let {
        try {
            invoke(SimpleResponseReader(originJson, variables, scalarTypeAdapters))
        } catch (ignored: Exception) {
            val typedMap: Map<String, Any?> = originJson.toMutableMap().setupTypeName()
            try {
                invoke(SimpleResponseReader(typedMap, variables, scalarTypeAdapters))
            } catch (ignored: Exception) {
                null
            }
        }
    }
}

// Adds a placeholder __typename to this map and returns a copy whose nested maps get one as well
fun MutableMap<String, Any?>.setupTypeName(): Map<String, Any?> = this.run {
    // Changes the receiver itself; nested maps are copied before they are tagged, at every depth.
    put("__typename", "Fake")
    mapValues {
        if (it.value is Map<*, *>) {
            (it.value as? Map<String, Any?>)?.toMutableMap()?.setupTypeName() ?: it.value
        } else it.value
    }
}

/**
 * Returns the first source closure not typed CLOSURE whose window contains the current instant.
 * Returns null when timezone or sourceClosures is null, or when nothing matches.
 */
fun BusinessHours.isClosedNow(): BusinessHours.SourceClosure? = Calendar.getInstance().let { date ->
    TimeZone.getTimeZone(timezone ?: return null).let { timeZone ->
        sourceClosures?.filter { it.type != CalendarEventType.CLOSURE }?.find { it.isClosed(timeZone, date) }
    }
}

/**
 * True when hours is missing or either date fails to parse. Otherwise true only strictly between
 * start and end, so an instant equal to either bound gives false.
 */
fun BusinessHours.SourceClosure.isClosed(timezone: TimeZone, date: Calendar) = hours?.let {
    val startTime = it.startingDate.parseSimpleCalendar(timezone)?.apply {
        set(Calendar.HOUR_OF_DAY, it.startingHour)
    } ?: return@let true
    val endTime = it.endingDate.parseSimpleCalendar(timezone)?.apply {
        set(Calendar.HOUR_OF_DAY, it.endHour)
    } ?: return@let true
    date.after(startTime) && date.before(endTime)
} ?: true
