/*
 * Maps the CookieFlavorType enum to and from a JSON string: fromJson passes the read string to
 * safeValueOf, and toJson writes the value's rawValue.
 */
package com.backend.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.backend.type.CookieFlavorType

public object CookieFlavorType_ResponseAdapter : Adapter<CookieFlavorType> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CookieFlavorType {
        // Because of the !!, a JSON null here throws a NullPointerException before safeValueOf
        // runs.
        val str = reader.nextString()!!
        return CookieFlavorType.safeValueOf(str)
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: CookieFlavorType,
    ) {
        writer.value(value.rawValue)
    }
}
