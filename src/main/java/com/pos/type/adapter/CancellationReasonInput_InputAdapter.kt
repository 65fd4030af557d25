/*
 * Writes CancellationReasonInput. reason is always written, as the string form of the
 * OrderCancellationReason enum, and reasonText only when it is Present.
 * CancelOrderInput_InputAdapter nests this object. fromJson throws.
 */
package com.pos.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.pos.type.CancellationReasonInput

object CancellationReasonInput_InputAdapter : Adapter<CancellationReasonInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancellationReasonInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CancellationReasonInput,
  ) {
    writer.name("reason")
    // The enum goes through its response adapter, which writes rawValue as a JSON string.
    OrderCancellationReason_ResponseAdapter.toJson(writer, customScalarAdapters, value.reason)
    // An Absent reasonText means the key is not sent at all.
    if (value.reasonText is Optional.Present) {
      writer.name("reasonText")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.reasonText)
    }
  }
}
