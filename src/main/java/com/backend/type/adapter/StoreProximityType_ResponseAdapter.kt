/*
 * Converts StoreProximityType to and from a JSON string. Reading maps the string with safeValueOf,
 * and writing outputs rawValue, so both directions use one string form.
 */
package com.backend.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.backend.type.StoreProximityType

public object StoreProximityType_ResponseAdapter : Adapter<StoreProximityType> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StoreProximityType {
        // Because of the !!, JSON null throws a NullPointerException here and is never passed on
        // to safeValueOf.
        val str = reader.nextString()!!
        return StoreProximityType.safeValueOf(str)
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: StoreProximityType,
    ) {
        // Writing rawValue produces the same string that fromJson turns back into the enum.
        writer.value(value.rawValue)
    }
}
