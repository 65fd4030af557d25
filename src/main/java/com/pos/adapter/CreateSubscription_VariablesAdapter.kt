/*
 * Serializes the variables of CreateSubscription: an "input" key whose value is the
 * OrderSubscriptionCreateInput object. Reading is unsupported.
 */
package com.pos.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pos.CreateSubscription
import com.pos.type.adapter.OrderSubscriptionCreateInput_InputAdapter

object CreateSubscription_VariablesAdapter : Adapter<CreateSubscription> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSubscription {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateSubscription,
  ) {
    writer.name("input")
    // obj() supplies the braces, and the input adapter writes only the inner entries.
    OrderSubscriptionCreateInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
