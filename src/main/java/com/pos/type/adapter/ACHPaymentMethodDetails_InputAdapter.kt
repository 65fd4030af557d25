/*
 * Writes ACHPaymentMethodDetails as a single storeId string entry. It is an input-only type, so
 * any attempt to read it throws IllegalStateException.
 */
package com.pos.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pos.type.ACHPaymentMethodDetails

object ACHPaymentMethodDetails_InputAdapter : Adapter<ACHPaymentMethodDetails> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ACHPaymentMethodDetails {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ACHPaymentMethodDetails,
  ) {
    // The caller opens and closes the surrounding object; this code writes only the pair.
    writer.name("storeId")
    StringAdapter.toJson(writer, customScalarAdapters, value.storeId)
  }
}
