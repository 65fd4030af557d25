/*
 * Writes the single input variable of CalculateOrderSubscription, nesting the
 * OrderSubscriptionTotalsInput fields inside it. fromJson throws, since variables are only ever
 * sent.
 */
package com.pos.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pos.CalculateOrderSubscription
import com.pos.type.adapter.OrderSubscriptionTotalsInput_InputAdapter

object CalculateOrderSubscription_VariablesAdapter : Adapter<CalculateOrderSubscription> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalculateOrderSubscription {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CalculateOrderSubscription,
  ) {
    writer.name("input")
    // Without obj(), the input's fields would follow the "input" name with no surrounding object,
    // which would give invalid JSON.
    OrderSubscriptionTotalsInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
