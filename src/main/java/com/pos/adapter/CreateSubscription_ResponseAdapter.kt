/*
 * Converts the JSON response of a create-subscription operation into nested Kotlin objects and
 * back again, following the chain customer, subscriptions, createSubscription and
 * orderSubscription, where every level may be null. Each fromJson loops over the keys it expects,
 * hands each value to the adapter one level down, and then builds the result. The innermost
 * orderSubscription is read twice, first for __typename and then, after a rewind, for the
 * customer-order-subscription fragment. For that reason CreateSubscription requests that object
 * buffered. Each toJson walks the same chain and writes the same keys in the same order.
 */
package com.pos.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pos.fragment.CustomerOrderSubscriptionImpl_ResponseAdapter

object CreateSubscription_ResponseAdapter {
  object Data : Adapter<com.pos.CreateSubscription.Data> {
    val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.pos.CreateSubscription.Data {
      // Stays null if "customer" is missing or its value is JSON null; the nullable wrapper turns
      // a JSON null into a Kotlin null.
      var customer: com.pos.CreateSubscription.Customer? = null
      while (true) {
        // Index 0 means the "customer" key. Any other result, whether an unknown key or the end of
        // the object, leaves the loop and ends reading for this level.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> customer = Customer.obj().nullable().fromJson(reader,
              customScalarAdapters)

          else -> break
        }
      }
      return com.pos.CreateSubscription.Data(
        customer = customer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.pos.CreateSubscription.Data,
    ) {
      // This writes only the key and its value; the surrounding object braces come from the obj
      // wrapper of the caller or the top-level writer.
      writer.name("customer")
      Customer.obj().nullable().toJson(writer, customScalarAdapters, value.customer)
    }
  }

  object Customer : Adapter<com.pos.CreateSubscription.Customer> {
    val RESPONSE_NAMES: List<String> = listOf("subscriptions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.pos.CreateSubscription.Customer {
      var subscriptions: com.pos.CreateSubscription.Subscriptions? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The obj wrapper opens and closes the nested JSON object around Subscriptions.fromJson,
          // and nullable lets a JSON null pass through as null.
          0 -> subscriptions = Subscriptions.obj().nullable().fromJson(reader,
              customScalarAdapters)

          else -> break
        }
      }
      return com.pos.CreateSubscription.Customer(
        subscriptions = subscriptions
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.pos.CreateSubscription.Customer,
    ) {
      writer.name("subscriptions")
      Subscriptions.obj().nullable().toJson(writer, customScalarAdapters,
          value.subscriptions)
    }
  }

  object Subscriptions : Adapter<com.pos.CreateSubscription.Subscriptions> {
    val RESPONSE_NAMES: List<String> = listOf("createSubscription")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.pos.CreateSubscription.Subscriptions {
      // This holds the generated CreateSubscription_2 type, which is separate from the adapter
      // object named CreateSubscription in this file.
      var createSubscription: com.pos.CreateSubscription.CreateSubscription_2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> createSubscription = CreateSubscription.obj().nullable().fromJson(
              reader, customScalarAdapters)

          else -> break
        }
      }
      return com.pos.CreateSubscription.Subscriptions(
        createSubscription = createSubscription
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.pos.CreateSubscription.Subscriptions,
    ) {
      writer.name("createSubscription")
      CreateSubscription.obj().nullable().toJson(writer, customScalarAdapters,
          value.createSubscription)
    }
  }

  /**
   * Reads the level whose only key is orderSubscription. Its child adapter is the only one in this
   * file that is built with obj(true).
   */
  object CreateSubscription : Adapter<com.pos.CreateSubscription.CreateSubscription_2> {
    val RESPONSE_NAMES: List<String> = listOf("orderSubscription")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.pos.CreateSubscription.CreateSubscription_2 {
      var orderSubscription: com.pos.CreateSubscription.OrderSubscription? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // With obj(true) the object is buffered, so the reader can go back to its start. The
          // rewind in OrderSubscription.fromJson needs this.
          0 -> orderSubscription = OrderSubscription.obj(true).nullable().fromJson(
              reader, customScalarAdapters)

          else -> break
        }
      }
      return com.pos.CreateSubscription.CreateSubscription_2(
        orderSubscription = orderSubscription
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.pos.CreateSubscription.CreateSubscription_2,
    ) {
      writer.name("orderSubscription")
      OrderSubscription.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.orderSubscription)
    }
  }

  object OrderSubscription : Adapter<com.pos.CreateSubscription.OrderSubscription> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.pos.CreateSubscription.OrderSubscription {
      // Only __typename is taken in the first pass over the object; other keys end the loop and
      // are read in the second pass.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // After the rewind, the fragment adapter reads the same object from its start and takes the
      // fields it declares, so the typename and the fragment come from one JSON object.
      val customerOrderSubscription =
          CustomerOrderSubscriptionImpl_ResponseAdapter.CustomerOrderSubscription.fromJson(reader,
          customScalarAdapters)

      // The !! throws if the response had no __typename, so the result is never built with a
      // missing typename.
      return com.pos.CreateSubscription.OrderSubscription(
        __typename = __typename!!,
        customerOrderSubscription = customerOrderSubscription
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.pos.CreateSubscription.OrderSubscription,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the object that is already open, right after
      // __typename, instead of into a nested object, which mirrors how fromJson read them from the
      // same object.
      CustomerOrderSubscriptionImpl_ResponseAdapter.CustomerOrderSubscription.toJson(writer,
          customScalarAdapters, value.customerOrderSubscription)
    }
  }
}
