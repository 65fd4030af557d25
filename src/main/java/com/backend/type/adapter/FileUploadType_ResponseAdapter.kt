/*
 * Serializes FileUploadType as a JSON string. The string read by fromJson goes through
 * safeValueOf, and toJson emits the value's rawValue.
 */
package com.backend.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.backend.type.FileUploadType

public object FileUploadType_ResponseAdapter : Adapter<FileUploadType> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FileUploadType {
        // A null in the JSON makes the !! throw a NullPointerException before any lookup.
        val str = reader.nextString()!!
        return FileUploadType.safeValueOf(str)
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: FileUploadType,
    ) {
        // rawValue is the string form that fromJson reads, so the two methods agree on the
        // encoding.
        writer.value(value.rawValue)
    }
}
