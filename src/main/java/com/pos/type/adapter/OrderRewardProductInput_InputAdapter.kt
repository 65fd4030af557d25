/*
 * Serializes OrderRewardProductInput as a single required rewardProductId string field. fromJson
 * throws IllegalStateException on every call.
 */
package com.pos.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pos.type.OrderRewardProductInput

object OrderRewardProductInput_InputAdapter : Adapter<OrderRewardProductInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderRewardProductInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderRewardProductInput,
  ) {
    // The key is always written, and with no Optional check the value cannot be omitted.
    writer.name("rewardProductId")
    StringAdapter.toJson(writer, customScalarAdapters, value.rewardProductId)
  }
}
