/*
 * Serializes a PublicStoreInfoSearchPayload as GraphQL input and refuses to read one back. Each of
 * its three optional fields is written as a name and a value only when it is Present. No object is
 * opened here, so the caller must already be inside a JSON object.
 */
package com.customer.type.adapter

import com.apollographql.apollo3.api.Optional
import com.customer.type.PublicStoreInfoSearchPayload
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as ScalarAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader

object PublicStoreInfoSearchPayload_InputAdapter : ScalarAdapter<PublicStoreInfoSearchPayload> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicStoreInfoSearchPayload {
    // This type is only sent, never parsed, so reading always throws.
    throw IllegalStateException("Input type used in output position")
  }


  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PublicStoreInfoSearchPayload
  ) {
    // Only fields that were set are written; absent ones are left out.
    if (value.term is Optional.Present) {
      writer.name("term")
      // term has no nullable() wrapper, so a Present term must hold a non-null String.
      StringAdapter.present().toJson(writer, customScalarAdapters, value.term)
    }
    if (value.coordinates is Optional.Present) {
      writer.name("coordinates")
      // obj() wraps the coordinates in their own nested JSON object, and nullable() lets
      // Present(null) write a JSON null.
      CoordinatesInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.coordinates)
    }
    if (value.type is Optional.Present) {
      writer.name("type")
      SourceType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.type)
    }
  }
}
