/*
 * Writes the single sentDigitalGiftCardId variable of an AckGiftCard operation as a string field.
 * It writes into a JSON object that the caller has already opened and must close.
 */
package com.pos.adapter

import com.pos.AckGiftCard
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

object AckGiftCard_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: AckGiftCard,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("sentDigitalGiftCardId")
    StringAdapter.toJson(writer, customScalarAdapters, value.sentDigitalGiftCardId)
  }
}
