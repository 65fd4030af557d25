/*
 * Turns DeliveryProviderType into its JSON string and back. fromJson maps the read string through
 * safeValueOf, and toJson writes rawValue.
 */
package com.backend.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.backend.type.DeliveryProviderType

public object DeliveryProviderType_ResponseAdapter : Adapter<DeliveryProviderType> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeliveryProviderType {
        // With the !!, a JSON null throws a NullPointerException at this point rather than
        // producing an enum value.
        val str = reader.nextString()!!
        return DeliveryProviderType.safeValueOf(str)
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: DeliveryProviderType,
    ) {
        // Writing rawValue keeps the written form the same string that safeValueOf accepts when
        // reading.
        writer.value(value.rawValue)
    }
}
