/*
 * Converts the JSON response of the UpdateSubscriptionOrder operation into nested
 * com.pos.UpdateSubscriptionOrder models, and converts them back. Parsing goes down four adapters
 * in turn: Data, Customer, Subscriptions, then UpdateSubscriptionOrder. Each adapter reads its one
 * field through the next adapter, wrapped in obj() and nullable(), so a JSON null at any level
 * stops the chain there. For example,
 * {"customer":{"subscriptions":{"updateSubscriptionOrder":{"orderId":"A1"}}}} yields a Data whose
 * innermost UpdateSubscriptionOrder_2 has orderId "A1".
 */
package com.pos.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UpdateSubscriptionOrder_ResponseAdapter {
  object Data : Adapter<com.pos.UpdateSubscriptionOrder.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.pos.UpdateSubscriptionOrder.Data {
      var _customer: com.pos.UpdateSubscriptionOrder.Customer? = null
      // Loops over the object's fields. selectName gives 0 for "customer", and any other result
      // ends the loop, so if the field never appears, _customer stays null.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _customer = Customer.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.pos.UpdateSubscriptionOrder.Data(
        customer = _customer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.pos.UpdateSubscriptionOrder.Data
    ) {
      // Only the field name and value are written here. The enclosing JSON object is opened and
      // closed by the wrapper around this adapter, such as obj().
      writer.name("customer")
      Customer.obj().nullable().toJson(writer, customScalarAdapters,
          value.customer)
    }

    /**
     * A name's position in this list is the index selectName returns, and the when branches match
     * on that index.
     */
    val RESPONSE_NAMES: List<String> = listOf("customer")
  }

  object Customer : Adapter<com.pos.UpdateSubscriptionOrder.Customer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.pos.UpdateSubscriptionOrder.Customer {
      var _subscriptions: com.pos.UpdateSubscriptionOrder.Subscriptions? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _subscriptions = Subscriptions.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.pos.UpdateSubscriptionOrder.Customer(
        subscriptions = _subscriptions
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.pos.UpdateSubscriptionOrder.Customer
    ) {
      writer.name("subscriptions")
      Subscriptions.obj().nullable().toJson(writer, customScalarAdapters,
          value.subscriptions)
    }

    val RESPONSE_NAMES: List<String> = listOf("subscriptions")
  }

  object Subscriptions : Adapter<com.pos.UpdateSubscriptionOrder.Subscriptions> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.pos.UpdateSubscriptionOrder.Subscriptions {
      var _updateSubscriptionOrder: com.pos.UpdateSubscriptionOrder.UpdateSubscriptionOrder_2? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // UpdateSubscriptionOrder here is the nested adapter object declared below, not the
          // com.pos model class, which this file refers to only by its full name.
          0 -> _updateSubscriptionOrder = UpdateSubscriptionOrder.obj().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.pos.UpdateSubscriptionOrder.Subscriptions(
        updateSubscriptionOrder = _updateSubscriptionOrder
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.pos.UpdateSubscriptionOrder.Subscriptions
    ) {
      writer.name("updateSubscriptionOrder")
      UpdateSubscriptionOrder.obj().nullable().toJson(writer, customScalarAdapters,
          value.updateSubscriptionOrder)
    }

    val RESPONSE_NAMES: List<String> = listOf("updateSubscriptionOrder")
  }

  object UpdateSubscriptionOrder :
      Adapter<com.pos.UpdateSubscriptionOrder.UpdateSubscriptionOrder_2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.pos.UpdateSubscriptionOrder.UpdateSubscriptionOrder_2 {
      var _orderId: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // orderId goes through StringAdapter with no nullable() wrapper, so its JSON value must
          // be a string.
          0 -> _orderId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the object had no orderId field, _orderId is still null and !! throws a
      // NullPointerException. So orderId is required, while every level above it may be null.
      return com.pos.UpdateSubscriptionOrder.UpdateSubscriptionOrder_2(
        orderId = _orderId!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.pos.UpdateSubscriptionOrder.UpdateSubscriptionOrder_2
    ) {
      writer.name("orderId")
      StringAdapter.toJson(writer, customScalarAdapters, value.orderId)
    }

    val RESPONSE_NAMES: List<String> = listOf("orderId")
  }
}
