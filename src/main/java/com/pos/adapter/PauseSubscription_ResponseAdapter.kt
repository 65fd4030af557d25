/*
 * Converts a three-level nested JSON response (customer, then subscriptions, then
 * pauseSubscription, then orderSubscriptionId) to and from the com.pos.PauseSubscription model
 * classes, with one adapter object per level. Each level's fromJson reads its single key and hands
 * the nested object to the next adapter through obj().nullable(). A JSON null at any level
 * therefore becomes a null property, and nothing deeper is read. Each toJson walks the same chain
 * in the same order, so the output has the shape that fromJson accepts.
 */
package com.pos.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PauseSubscription_ResponseAdapter {
  /**
   * Reads field names directly and never opens an object itself, so the caller must already be
   * inside the enclosing JSON object. Every adapter here works that way, which is why each child
   * is reached through obj() rather than called bare.
   */
  object Data : Adapter<com.pos.PauseSubscription.Data> {
    val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.PauseSubscription.Data {
      var customer: com.pos.PauseSubscription.Customer? = null
      // Each pass matches the next name against RESPONSE_NAMES, and index 0 is the only field. Any
      // other result ends the loop, so if the key never appears, customer stays null; for example,
      // {} gives Data(customer = null).
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> customer =
              Customer.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.pos.PauseSubscription.Data(
        customer = customer
      )
    }

    /**
     * The key is always written, so a null customer is emitted as "customer": null rather than
     * left out. The braces around it come from whatever wraps this adapter.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.PauseSubscription.Data
    ) {
      writer.name("customer")
      Customer.obj().nullable().toJson(writer, adapterContext, value.customer)
    }
  }

  /**
   * Second level, following the same read and write pattern as Data for its one nullable field.
   */
  object Customer : Adapter<com.pos.PauseSubscription.Customer> {
    val RESPONSE_NAMES: List<String> = listOf("subscriptions")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.PauseSubscription.Customer {
      var subscriptions: com.pos.PauseSubscription.Subscriptions? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> subscriptions =
              Subscriptions.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.pos.PauseSubscription.Customer(
        subscriptions = subscriptions
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.PauseSubscription.Customer
    ) {
      writer.name("subscriptions")
      Subscriptions.obj().nullable().toJson(writer, adapterContext, value.subscriptions)
    }
  }

  /**
   * Third level; the pauseSubscription object it finds is passed to the PauseSubscription adapter
   * below, which builds a PauseSubscriptionResult.
   */
  object Subscriptions : Adapter<com.pos.PauseSubscription.Subscriptions> {
    val RESPONSE_NAMES: List<String> = listOf("pauseSubscription")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.PauseSubscription.Subscriptions {
      var pauseSubscription: com.pos.PauseSubscription.PauseSubscriptionResult? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> pauseSubscription =
              PauseSubscription.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.pos.PauseSubscription.Subscriptions(
        pauseSubscription = pauseSubscription
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.PauseSubscription.Subscriptions
    ) {
      writer.name("pauseSubscription")
      PauseSubscription.obj().nullable().toJson(writer, adapterContext, value.pauseSubscription)
    }
  }

  /**
   * Leaf level, whose only field is a plain string, so no child adapter is called and the descent
   * ends here.
   */
  object PauseSubscription : Adapter<com.pos.PauseSubscription.PauseSubscriptionResult> {
    val RESPONSE_NAMES: List<String> = listOf("orderSubscriptionId")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.PauseSubscription.PauseSubscriptionResult {
      var orderSubscriptionId: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // CustomScalarAdapters.Empty is passed instead of adapterContext because a built-in
          // String needs no custom scalar mapping. A JSON null gives a null id.
          0 -> orderSubscriptionId = NullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.pos.PauseSubscription.PauseSubscriptionResult(
        orderSubscriptionId = orderSubscriptionId
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.PauseSubscription.PauseSubscriptionResult
    ) {
      // Writes the key even when the id is null, in the same way the outer levels do.
      writer.name("orderSubscriptionId")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.orderSubscriptionId)
    }
  }
}
