/*
 * Serializes a CoordinatesInput into request JSON. It works in one direction only, because
 * fromJson always throws. Latitude and longitude are each written as a name followed by a nullable
 * string, and only when the caller supplied them.
 */
package com.backend.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.backend.type.CoordinatesInput

public object CoordinatesInput_InputAdapter : Adapter<CoordinatesInput> {
    /**
     * Any attempt to decode this type from a response fails with IllegalStateException.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CoordinatesInput = throw IllegalStateException("Input type used in output position")

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: CoordinatesInput,
    ) {
        // Absent writes no field at all, while Present(null) writes "latitude" with a JSON null,
        // so "not sent" and "sent as null" stay distinct.
        if (value.latitude is Optional.Present) {
            writer.name("latitude")
            NullableStringAdapter.present().toJson(writer,
                    customScalarAdapters, value.latitude)
        }
        // Longitude is checked on its own: Present("1.5") latitude with Absent longitude writes
        // only the latitude field.
        if (value.longitude is Optional.Present) {
            writer.name("longitude")
            NullableStringAdapter.present().toJson(writer,
                    customScalarAdapters, value.longitude)
        }
    }
}
