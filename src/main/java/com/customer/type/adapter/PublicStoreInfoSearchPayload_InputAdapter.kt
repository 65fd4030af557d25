package com.customer.type.adapter

import com.apollographql.apollo3.api.Optional
import com.customer.type.PublicStoreInfoSearchPayload
import s4.CustomScalarAdapters
import s4.ScalarAdapter
import s4.ScalarAdapters
import w4.JsonReader2
import w4.JsonWriter2

object PublicStoreInfoSearchPayload_InputAdapter : ScalarAdapter<PublicStoreInfoSearchPayload> {
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): PublicStoreInfoSearchPayload {
    // This input type is only ever written out; reading one back always throws.
    throw IllegalStateException("Input type used in output position")
  }


  /**
   * Only name/value pairs are written here, so the caller must already have opened the enclosing
   * JSON object.
   */
  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PublicStoreInfoSearchPayload
  ) {
    // Only fields that were set are written; absent ones are left out.
    if (value.term is Optional.Present) {
      writer.name("term")
      ScalarAdapters.present(ScalarAdapters.StringAdapter).toJson(writer, customScalarAdapters, value.term)
    }
    if (value.coordinates is Optional.Present) {
      writer.name("coordinates")
      // With the nullable wrapper, a Present null is written as JSON null, while Absent omits the
      // key.
      ScalarAdapters.present(ScalarAdapters.nullable(ScalarAdapters.obj(CoordinatesInput_InputAdapter))).toJson(writer, customScalarAdapters, value.coordinates)
    }
    if (value.type is Optional.Present) {
      writer.name("type")
      ScalarAdapters.present(ScalarAdapters.nullable(SourceType_ResponseAdapter)).toJson(writer, customScalarAdapters, value.type)
    }
  }
}
