/*
 * Writes the single required variable of a SentDigitalGiftCard, its sentDigitalGiftCardId string,
 * as one name/value pair into the JSON object the caller has open on the writer.
 */
package com.pos.adapter

import com.pos.SentDigitalGiftCard
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

object SentDigitalGiftCard_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: SentDigitalGiftCard,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("sentDigitalGiftCardId")
    StringAdapter.toJson(writer, customScalarAdapters, value.sentDigitalGiftCardId)
  }
}
