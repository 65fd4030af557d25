/*
 * Writes a MoneyInput as a currency field and an amount field. The currency is written as its enum
 * rawValue through Currency_ResponseAdapter, and the amount as a JSON integer. Both fields are
 * always written, and reading throws.
 */
package com.pos.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pos.type.MoneyInput

object MoneyInput_InputAdapter : Adapter<MoneyInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MoneyInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MoneyInput,
  ) {
    writer.name("currency")
    Currency_ResponseAdapter.toJson(writer, customScalarAdapters, value.currency)
    writer.name("amount")
    // The Int goes out unchanged, so amount 1250 becomes "amount": 1250, with no scaling or
    // rounding here.
    IntAdapter.toJson(writer, customScalarAdapters, value.amount)
  }
}
