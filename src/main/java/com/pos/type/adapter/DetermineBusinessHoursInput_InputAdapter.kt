/*
 * Serializes DetermineBusinessHoursInput into the fields of a JSON object for sending, and cannot
 * read one back. sourceType is always written as its enum string. deliveryInfo is nested through
 * EstimateDeliveryInput_InputAdapter only when it is set.
 */
package com.pos.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.pos.type.DetermineBusinessHoursInput

object DetermineBusinessHoursInput_InputAdapter : Adapter<DetermineBusinessHoursInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetermineBusinessHoursInput {
    // Reading is unsupported, and every call throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DetermineBusinessHoursInput,
  ) {
    // Only name/value pairs are written here. The enclosing object is opened and closed by the
    // caller, for example through obj().
    writer.name("sourceType")
    SourceType_ResponseAdapter.toJson(writer, customScalarAdapters, value.sourceType)
    if (value.deliveryInfo is Optional.Present) {
      writer.name("deliveryInfo")
      // obj() wraps the nested fields in braces, nullable() lets Present(null) write JSON null,
      // and present() unwraps the Optional. Absent skips the key altogether.
      EstimateDeliveryInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.deliveryInfo)
    }
  }
}
