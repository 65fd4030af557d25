/*
 * Handles DeliveryProviderStatus as a JSON string in both directions. Reading looks the string up
 * with safeValueOf, and writing outputs the enum's rawValue.
 */
package com.backend.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.backend.type.DeliveryProviderStatus

public object DeliveryProviderStatus_ResponseAdapter : Adapter<DeliveryProviderStatus> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeliveryProviderStatus {
        // The !! makes this call throw a NullPointerException when the JSON holds null instead of
        // a string.
        val str = reader.nextString()!!
        return DeliveryProviderStatus.safeValueOf(str)
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: DeliveryProviderStatus,
    ) {
        // The rawValue string is what a later fromJson call expects, so values written here can be
        // read back.
        writer.value(value.rawValue)
    }
}
