/*
 * Writes OrderPaymentIntentInput as a nonCardPaymentMethods array and a usingPhysicalCard flag.
 * Each array element is delegated to PaymentMethod_InputAdapter inside obj(). Both fields are
 * always written, and reading throws.
 */
package com.pos.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.pos.type.OrderPaymentIntentInput

object OrderPaymentIntentInput_InputAdapter : Adapter<OrderPaymentIntentInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderPaymentIntentInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderPaymentIntentInput,
  ) {
    writer.name("nonCardPaymentMethods")
    // The list is written in order, one JSON object per method. An empty list still produces the
    // key, with [].
    PaymentMethod_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.nonCardPaymentMethods)
    writer.name("usingPhysicalCard")
    // Written as JSON true or false.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.usingPhysicalCard)
  }
}
