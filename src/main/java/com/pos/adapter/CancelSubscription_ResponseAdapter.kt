/*
 * Maps a CancelSubscription response between JSON and com.pos.CancelSubscription objects through
 * four nested adapters, Data to Customer to Subscriptions to CancelSubscription, where the last
 * holds the single orderSubscriptionId string. Every level reads with the same loop: it stores a
 * field when selectName returns its index and stops on any other result, so absent keys leave
 * their value null. Nested levels go through obj().nullable(), so a JSON null at any level becomes
 * null and ends the descent there. Writing mirrors reading and emits every key at each level.
 */
package com.pos.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter as JsonAdapter

// JSON adapters for the CancelSubscription response types.
object CancelSubscription_ResponseAdapter {
  object Data: JsonAdapter<com.pos.CancelSubscription.Data> {
    /**
     * There is a single entry, so selectName yields 0 for customer and reading ends on any other
     * result.
     */
    val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.CancelSubscription.Data {
      var customer: com.pos.CancelSubscription.Customer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // For {"customer":null}, nullable() returns null directly, giving Data(customer = null)
          // without running Customer.fromJson.
          0 -> customer = Customer.obj().nullable().fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      return com.pos.CancelSubscription.Data(
        customer = customer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.CancelSubscription.Data
    ) {
      // There is no beginObject here, so the enclosing object must already be open: obj() opens it
      // for nested levels, and the caller opens it for Data.
      writer.name("customer")
      Customer.obj().nullable().toJson(writer, adapterContext, value.customer)
    }
  }

  object Customer: JsonAdapter<com.pos.CancelSubscription.Customer> {
    val RESPONSE_NAMES: List<String> = listOf("subscriptions")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.CancelSubscription.Customer {
      var subscriptions: com.pos.CancelSubscription.Subscriptions? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Subscriptions here is the adapter object declared below, not the model class; the
          // model type is named as com.pos.CancelSubscription.Subscriptions.
          0 -> subscriptions = Subscriptions.obj().nullable().fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      return com.pos.CancelSubscription.Customer(
        subscriptions = subscriptions
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.CancelSubscription.Customer
    ) {
      writer.name("subscriptions")
      Subscriptions.obj().nullable().toJson(writer, adapterContext, value.subscriptions)
    }
  }

  object Subscriptions: JsonAdapter<com.pos.CancelSubscription.Subscriptions> {
    val RESPONSE_NAMES: List<String> = listOf("cancelSubscription")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.CancelSubscription.Subscriptions {
      var cancelSubscription: com.pos.CancelSubscription.CancelSubscriptionResult? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // CancelSubscription resolves to the nested adapter object, which shadows the
          // com.pos.CancelSubscription class. This is why model types in this file are written
          // fully qualified.
          0 -> cancelSubscription = CancelSubscription.obj().nullable().fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      return com.pos.CancelSubscription.Subscriptions(
        cancelSubscription = cancelSubscription
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.CancelSubscription.Subscriptions
    ) {
      writer.name("cancelSubscription")
      CancelSubscription.obj().nullable().toJson(writer, adapterContext, value.cancelSubscription)
    }
  }

  object CancelSubscription: Adapter<com.pos.CancelSubscription.CancelSubscriptionResult> {
    val RESPONSE_NAMES: List<String> = listOf("orderSubscriptionId")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.CancelSubscription.CancelSubscriptionResult {
      var orderSubscriptionId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // There is no !! on this field, so a missing or null orderSubscriptionId yields
          // CancelSubscriptionResult(orderSubscriptionId = null) instead of an exception.
          0 -> orderSubscriptionId = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.pos.CancelSubscription.CancelSubscriptionResult(
        orderSubscriptionId = orderSubscriptionId
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.CancelSubscription.CancelSubscriptionResult
    ) {
      writer.name("orderSubscriptionId")
      // NullableStringAdapter writes JSON null when the id is null, so the key appears in the
      // output either way.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.orderSubscriptionId)
    }
  }
}
