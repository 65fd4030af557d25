/*
 * Writes the variables of an UpdateSubscriptionOrder operation as JSON fields. It only serializes;
 * reading throws.
 */
package com.pos.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.pos.UpdateSubscriptionOrder
import com.pos.type.adapter.OrderItemModifierOptionInput_InputAdapter

object UpdateSubscriptionOrder_VariablesAdapter : Adapter<UpdateSubscriptionOrder> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateSubscriptionOrder {
    // error() throws IllegalStateException, so this adapter can never decode variables.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateSubscriptionOrder
  ) {
    // Fields are written in a fixed order into an object the caller has already opened.
    // subscriptionId, productId, eventDate and productIndex have no nullable() wrapper.
    writer.name("subscriptionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.subscriptionId)
    writer.name("productId")
    StringAdapter.toJson(writer, customScalarAdapters, value.productId)
    writer.name("productIndex")
    IntAdapter.toJson(writer, customScalarAdapters, value.productIndex)
    // flavorSelections is written only when it is Optional.Present. Absent leaves the key out
    // entirely, Present(null) writes an explicit null, and a present list writes each element as
    // an object.
    if (value.flavorSelections is Optional.Present) {
      writer.name("flavorSelections")
      OrderItemModifierOptionInput_InputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value.flavorSelections)
    }
    writer.name("eventDate")
    StringAdapter.toJson(writer, customScalarAdapters, value.eventDate)
  }
}
