/*
 * Writes a ValidateFulfillmentTimeInput as GraphQL input JSON. All four fields are required and
 * none is Optional, so every call writes every key. Reading throws, because this type only appears
 * in requests.
 */
package com.pos.type.adapter

import com.pos.type.ValidateFulfillmentTimeInput
import com.apollographql.apollo3.api.Adapter as ScalarAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ValidateFulfillmentTimeInput_InputAdapter : ScalarAdapter<ValidateFulfillmentTimeInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ValidateFulfillmentTimeInput {
      throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ValidateFulfillmentTimeInput,
  ) {
    writer.name("storeId")
    StringAdapter.toJson(writer, customScalarAdapters, value.storeId)

    writer.name("sourceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.sourceId)

    // pickupTime is sent as a raw string; this adapter neither parses nor checks it.
    writer.name("pickupTime")
    StringAdapter.toJson(writer, customScalarAdapters, value.pickupTime)

    // proposedOrderAmount is written as a JSON integer through IntAdapter, not as a string.
    writer.name("proposedOrderAmount")
    IntAdapter.toJson(writer, customScalarAdapters, value.proposedOrderAmount)
  }
}
