/*
 * Reads and writes DELIVERY_STATE values as plain JSON strings. Decoding hands the raw string to
 * safeValueOf, and encoding emits rawValue.
 */
package com.backend.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.backend.type.DELIVERY_STATE

public object DELIVERY_STATE_ResponseAdapter : Adapter<DELIVERY_STATE> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DELIVERY_STATE {
        // The !! turns a JSON null into a NullPointerException, so this adapter never passes null
        // to safeValueOf.
        val str = reader.nextString()!!
        return DELIVERY_STATE.safeValueOf(str)
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: DELIVERY_STATE,
    ) {
        // Writing rawValue keeps the output in the same string form that fromJson accepts.
        writer.value(value.rawValue)
    }
}
