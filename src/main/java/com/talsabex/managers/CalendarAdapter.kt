/*
 * Lets Gson read and write Calendar values by converting them to and from Date and passing that
 * Date to the shared GMT date adapter.
 */
package com.talsabex.managers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.util.Calendar
import java.util.Date

/**
 * Writes a Calendar as its instant, in the same UTC form as [GsonGMTDateAdapter], and reads it back.
 */
class CalendarAdapter : JsonSerializer<Calendar>, JsonDeserializer<Calendar> {
    private val dateAdapter = GsonGMTDateAdapter()

    override fun serialize(calendar: Calendar, type: Type, context: JsonSerializationContext): JsonElement =
        dateAdapter.serialize(calendar.time, Date::class.java, context)

    override fun deserialize(json: JsonElement, type: Type, context: JsonDeserializationContext): Calendar =
        Calendar.getInstance().apply { time = dateAdapter.deserialize(json, Date::class.java, context) }
}
