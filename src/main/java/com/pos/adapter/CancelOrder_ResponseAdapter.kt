/*
 * Converts a CancelOrder response between JSON and com.pos.CancelOrder objects, with one adapter
 * per nesting level: Data holds customer, Customer holds cancelOrder, and CancelOrder holds the
 * two result fields. Each fromJson stores fields in locals while selectName returns a listed
 * index, then builds the model. Each toJson writes name/value pairs in a fixed order and never
 * opens an object itself, so the enclosing JSON object must already be open.
 */
package com.pos.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter as JsonAdapter

// JSON adapters for the CancelOrder response types.
object CancelOrder_ResponseAdapter {
  object Data: JsonAdapter<com.pos.CancelOrder.Data> {
    /**
     * A name's position in this list is the branch number selectName returns, so adding a name
     * also needs a matching when branch.
     */
    val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.CancelOrder.Data {
      var customer: com.pos.CancelOrder.Customer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the nested object with Customer, and nullable() turns a JSON null into
          // null; an absent key also leaves customer null.
          0 -> customer = Customer.obj().nullable().fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      return com.pos.CancelOrder.Data(
        customer = customer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.CancelOrder.Data
    ) {
      writer.name("customer")
      Customer.obj().nullable().toJson(writer, adapterContext, value.customer)
    }
  }

  object Customer: JsonAdapter<com.pos.CancelOrder.Customer> {
    val RESPONSE_NAMES: List<String> = listOf("cancelOrder")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.CancelOrder.Customer {
      var cancelOrder: com.pos.CancelOrder.CancelOrderResult? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> cancelOrder = CancelOrder.obj().nullable().fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      return com.pos.CancelOrder.Customer(
        cancelOrder = cancelOrder
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.CancelOrder.Customer
    ) {
      writer.name("cancelOrder")
      CancelOrder.obj().nullable().toJson(writer, adapterContext, value.cancelOrder)
    }
  }

  object CancelOrder: Adapter<com.pos.CancelOrder.CancelOrderResult> {
    /**
     * The list order fixes the branches below: 0 is notCancelledReason and 1 is wasCancelled.
     */
    val RESPONSE_NAMES: List<String> = listOf("notCancelledReason", "wasCancelled")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.CancelOrder.CancelOrderResult {
      var notCancelledReason: String? = null
      var wasCancelled: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Scalar leaves are read with CustomScalarAdapters.Empty, and only nested objects
          // receive the caller's adapterContext.
          0 -> notCancelledReason = NullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          1 -> wasCancelled = BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // The !! throws NullPointerException if wasCancelled never appeared. For example,
      // {"notCancelledReason":null,"wasCancelled":true} yields CancelOrderResult(null, true), but
      // {"notCancelledReason":"x"} throws.
      return com.pos.CancelOrder.CancelOrderResult(
        notCancelledReason = notCancelledReason,
        wasCancelled = wasCancelled!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.CancelOrder.CancelOrderResult
    ) {
      writer.name("notCancelledReason")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.notCancelledReason)
      writer.name("wasCancelled")
      BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.wasCancelled)
    }
  }
}
