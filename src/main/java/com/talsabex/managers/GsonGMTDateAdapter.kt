/*
 * Converts Date values to and from GMT timestamp strings for Gson. It always writes milliseconds
 * and reads timestamps either with or without them.
 */
package com.talsabex.managers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class GsonGMTDateAdapter : JsonSerializer<Date>, JsonDeserializer<Date> {

    /**
     * SimpleDateFormat keeps mutable state, so both formatters are used only inside this
     * instance's synchronized methods.
     */
    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
    val formatterSmall = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)

    init {
        dateFormat.timeZone = TimeZone.getTimeZone("GMT")
        formatterSmall.timeZone = TimeZone.getTimeZone("GMT")
    }

    @Synchronized
    override fun serialize(
        date: Date,
        type: Type,
        jsonSerializationContext: JsonSerializationContext,
    ): JsonElement {
        return JsonPrimitive(dateFormat.format(date))
    }

    @Synchronized
    override fun deserialize(
        jsonElement: JsonElement,
        type: Type,
        jsonDeserializationContext: JsonDeserializationContext,
    ): Date {
        try {
            // The seconds-only pattern is tried first. Input with a fractional part fails it at
            // the '.' and falls back to the millisecond pattern, and text matching neither pattern
            // surfaces as JsonParseException.
            return formatterSmall.parse(jsonElement.asString)
        } catch (e: ParseException) {
            try {
                return dateFormat.parse(jsonElement.asString)
            } catch (e: ParseException) {
                throw JsonParseException(e)
            }
        }
    }
}
