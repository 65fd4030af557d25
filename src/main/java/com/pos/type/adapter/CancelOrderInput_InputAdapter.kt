/*
 * Writes CancelOrderInput. orderId is always written, and reasonInput only when it is Present, as
 * a nested object built by CancellationReasonInput_InputAdapter. Reading throws.
 */
package com.pos.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.pos.type.CancelOrderInput

object CancelOrderInput_InputAdapter : Adapter<CancelOrderInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancelOrderInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CancelOrderInput,
  ) {
    writer.name("orderId")
    StringAdapter.toJson(writer, customScalarAdapters, value.orderId)
    // An Absent reasonInput leaves the key out. For a Present value, present() unwraps it and
    // obj() wraps the nested fields in braces; no nullable() is in this chain.
    if (value.reasonInput is Optional.Present) {
      writer.name("reasonInput")
      CancellationReasonInput_InputAdapter.obj().present().toJson(writer, customScalarAdapters, value.reasonInput)
    }
  }
}
