/*
 * Converts DayOfWeek to and from a JSON string. fromJson resolves the string through safeValueOf,
 * and toJson writes rawValue back.
 */
package com.backend.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.backend.type.DayOfWeek

public object DayOfWeek_ResponseAdapter : Adapter<DayOfWeek> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DayOfWeek {
        // A JSON null fails at the !! with a NullPointerException and never reaches the enum
        // lookup.
        val str = reader.nextString()!!
        return DayOfWeek.safeValueOf(str)
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: DayOfWeek,
    ) {
        // rawValue is the same string that safeValueOf takes in, so a value written here reads
        // back to itself.
        writer.value(value.rawValue)
    }
}
