/*
 * Writes the input variable of UpdateSubscription by handing it to
 * OrderSubscriptionUpdateInput_InputAdapter. Reading throws.
 */
package com.pos.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pos.UpdateSubscription
import com.pos.type.adapter.OrderSubscriptionUpdateInput_InputAdapter

object UpdateSubscription_VariablesAdapter : Adapter<UpdateSubscription> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateSubscription {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateSubscription,
  ) {
    writer.name("input")
    // obj() opens and closes a JSON object around the input adapter's fields, since that adapter
    // writes only name/value pairs.
    OrderSubscriptionUpdateInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
