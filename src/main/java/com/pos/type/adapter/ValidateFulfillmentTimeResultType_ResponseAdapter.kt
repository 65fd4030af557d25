/*
 * Converts ValidateFulfillmentTimeResultType values to and from their JSON string form. Reading
 * maps the string through safeValueOf, and writing emits the value's rawValue.
 */
package com.pos.type.adapter

import com.pos.type.ValidateFulfillmentTimeResultType
import com.apollographql.apollo3.api.Adapter as ScalarAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ValidateFulfillmentTimeResultType_ResponseAdapter :
    ScalarAdapter<ValidateFulfillmentTimeResultType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ValidateFulfillmentTimeResultType {
    // The !! throws on a null string before safeValueOf is called, so a null can never become an
    // enum value here.
    val rawValue = reader.nextString()!!
    return ValidateFulfillmentTimeResultType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ValidateFulfillmentTimeResultType,
  ) {
    // toJson writes the rawValue string, the same form that fromJson reads back.
    writer.value(value.rawValue)
  }
}
