/*
 * Converts the ResumeSubscription response between JSON and Kotlin through four nested object
 * levels: Data holds customer, Customer holds subscriptions, Subscriptions holds
 * resumeSubscription, and ResumeSubscription reads the orderSubscriptionId string. Each fromJson
 * reads only its own key and passes the next object to the adapter below it, wrapped in
 * obj().nullable(), so a null at any level ends the descent there. toJson follows the same chain,
 * writing one name and value per level.
 */
package com.pos.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ResumeSubscription_ResponseAdapter {

  /**
   * @see [com.pos.ResumeSubscription.Data]
   */
  object Data : Adapter<com.pos.ResumeSubscription.Data> {
    /**
     * The position of a key in this list is the value selectName returns, and the single entry
     * pairs with branch 0.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "customer"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.ResumeSubscription.Data {
      var customer_: com.pos.ResumeSubscription.Customer? = null
      // Reading continues while selectName returns 0 and stops on any other result, which happens
      // once the object has no listed key left to read.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> customer_ =
              Customer.obj().nullable().fromJson(reader,
                  adapterContext)
          else -> break
        }
      }
      // For input {"customer": null}, branch 0 sets customer_ to null through nullable(). The
      // result is Data(customer = null), and Customer.fromJson is never called.
      return com.pos.ResumeSubscription.Data(customer = customer_)
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.pos.ResumeSubscription.Data
    ) {
      writer.name("customer")
      // The name is always written, so a null customer is emitted as "customer": null rather than
      // left out.
      Customer.obj().nullable().toJson(writer,
          adapterContext, value.customer)
    }
  }

  /**
   * @see [com.pos.ResumeSubscription.Customer]
   */
  object Customer : Adapter<com.pos.ResumeSubscription.Customer> {
    val RESPONSE_NAMES: List<String> = listOf(
      "subscriptions"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.ResumeSubscription.Customer {
      var subscriptions_: com.pos.ResumeSubscription.Subscriptions? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The "subscriptions" object is parsed by Subscriptions, or left null when the key is
          // absent or the value is JSON null.
          0 -> subscriptions_ =
              Subscriptions.obj().nullable().fromJson(reader,
                  adapterContext)
          else -> break
        }
      }
      return com.pos.ResumeSubscription.Customer(subscriptions = subscriptions_)
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.pos.ResumeSubscription.Customer
    ) {
      writer.name("subscriptions")
      Subscriptions.obj().nullable().toJson(writer,
          adapterContext, value.subscriptions)
    }
  }

  /**
   * @see [com.pos.ResumeSubscription.Subscriptions]
   */
  object Subscriptions : Adapter<com.pos.ResumeSubscription.Subscriptions> {
    val RESPONSE_NAMES: List<String> = listOf(
      "resumeSubscription"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.ResumeSubscription.Subscriptions {
      var resumeSubscription_: com.pos.ResumeSubscription.ResumeSubscriptionPayload? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> resumeSubscription_ =
              ResumeSubscription.obj().nullable().fromJson(reader,
                  adapterContext)
          else -> break
        }
      }
      return com.pos.ResumeSubscription.Subscriptions(resumeSubscription = resumeSubscription_)
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.pos.ResumeSubscription.Subscriptions
    ) {
      writer.name("resumeSubscription")
      ResumeSubscription.obj().nullable().toJson(writer,
          adapterContext, value.resumeSubscription)
    }
  }

  /**
   * @see [com.pos.ResumeSubscription.ResumeSubscriptionPayload]
   */
  object ResumeSubscription : Adapter<com.pos.ResumeSubscription.ResumeSubscriptionPayload> {
    /**
     * This adapter is named after the "resumeSubscription" field it sits under, while its type is
     * ResumeSubscriptionPayload.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "orderSubscriptionId"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.ResumeSubscription.ResumeSubscriptionPayload {
      var orderSubscriptionId_: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> orderSubscriptionId_ = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // The payload receives orderSubscriptionId_ as its first constructor argument by position,
      // so reordering the payload's parameters changes what gets filled.
      return com.pos.ResumeSubscription.ResumeSubscriptionPayload(orderSubscriptionId_)
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.pos.ResumeSubscription.ResumeSubscriptionPayload
    ) {
      writer.name("orderSubscriptionId")
      // Writes the string or a JSON null. Empty is passed because a built-in String needs no
      // custom scalar mapping.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.orderSubscriptionId)
    }
  }
}
