/*
 * Converts a DailyHours value to and from a two-element JSON array of open and close timestamps.
 * Both are written and parsed as UTC strings with milliseconds. One formatter serves both
 * directions, and deserializing returns null on failure rather than throwing.
 */
package com.talsabex.managers

import com.talsabex.models.DailyHours
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class DailyHoursAdapter : JsonSerializer<DailyHours>, JsonDeserializer<DailyHours> {
    /**
     * Pinned to GMT and a US locale, so the literal trailing Z matches the real offset and device
     * settings do not change the text. For example, nine o'clock UTC formats with a time part of
     * T09:00:00.000Z.
     */
    val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("GMT")
    }

    override fun serialize(
        src: DailyHours?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        val array = JsonArray()

        val start = formatter.format(src?.open)
        val end = formatter.format(src?.close)
        array.add(start)
        array.add(end)
        return array
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): DailyHours? {
        try {
            // A null element, short array, non-string entry or unparseable timestamp all land in
            // the catch and yield null.
            val array = json!!.asJsonArray
            val start = array[0].asString
            val end = array[1].asString
            val startDate = formatter.parse(start)
            val endDate = formatter.parse(end)
            return DailyHours(startDate, endDate)
        } catch (ex: Exception) {
            return null
        }
    }
}
