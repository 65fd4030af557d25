/*
 * Converts Currency to and from a bare JSON string: fromJson passes the token to safeValueOf, and
 * toJson writes rawValue. MoneyInput_InputAdapter reuses toJson for its currency field.
 */
package com.pos.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pos.type.Currency

object Currency_ResponseAdapter : Adapter<Currency> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Currency {
    // The !! turns a null from nextString into a NullPointerException instead of passing null to
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return Currency.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Currency,
  ) {
    writer.value(value.rawValue)
  }
}
