/*
 * Converts a JSON response tree into nested Kotlin objects and back, with one adapter per level:
 * Data holds an optional customer, Customer holds an optional sentDigitalGiftCard, and the
 * innermost adapter reads __typename itself before handing the whole object to the fragment
 * adapter. Each fromJson collects listed names in a loop, then builds its result. Each toJson
 * writes its fields in RESPONSE_NAMES order. The obj() wrappers around nested adapters handle the
 * object braces, so these adapters only see field names.
 */
package com.pos.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pos.fragment.SentDigitalGiftCardImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter as JsonAdapter

object SentDigitalGiftCard_ResponseAdapter {
  object Data : JsonAdapter<com.pos.SentDigitalGiftCard.Data> {
    val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.SentDigitalGiftCard.Data {
      var _customer: com.pos.SentDigitalGiftCard.Customer? = null
      // The loop reads fields until selectName returns an index outside the list. A repeated
      // customer key overwrites the earlier value, and an absent one leaves customer null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _customer = Customer.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.pos.SentDigitalGiftCard.Data(
        customer = _customer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.SentDigitalGiftCard.Data
    ) {
      writer.name("customer")
      Customer.obj().nullable().toJson(writer, adapterContext, value.customer)
    }
  }

  object Customer : JsonAdapter<com.pos.SentDigitalGiftCard.Customer> {
    val RESPONSE_NAMES: List<String> = listOf("sentDigitalGiftCard")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.SentDigitalGiftCard.Customer {
      var _sentDigitalGiftCard: com.pos.SentDigitalGiftCard.SentDigitalGiftCard? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers this object so the inner adapter can rewind and read it a second
          // time through the fragment adapter.
          0 -> _sentDigitalGiftCard = 
              SentDigitalGiftCard.obj(true).nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.pos.SentDigitalGiftCard.Customer(
        sentDigitalGiftCard = _sentDigitalGiftCard
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.SentDigitalGiftCard.Customer
    ) {
      writer.name("sentDigitalGiftCard")
      SentDigitalGiftCard.obj(true).nullable().toJson(writer, adapterContext, value.sentDigitalGiftCard)
    }
  }

  object SentDigitalGiftCard : Adapter<com.pos.SentDigitalGiftCard.SentDigitalGiftCard> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.SentDigitalGiftCard.SentDigitalGiftCard {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Go back to the start of the object so the fragment adapter reads it as well
      reader.rewind()
      val typename = __typename
      val sentDigitalGiftCardImpl = SentDigitalGiftCardImpl_ResponseAdapter.SentDigitalGiftCard
          .fromJson(reader, adapterContext)
      // __typename is required here: if the object had no __typename key, typename!! throws a
      // NullPointerException instead of building a result.
      return com.pos.SentDigitalGiftCard.SentDigitalGiftCard(
        __typename = typename!!,

        sentDigitalGiftCard = sentDigitalGiftCardImpl
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.SentDigitalGiftCard.SentDigitalGiftCard
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)

      // The fragment adapter gets the same writer directly after __typename, with no new name
      // written in between.
      SentDigitalGiftCardImpl_ResponseAdapter.SentDigitalGiftCard.toJson(writer, adapterContext, value.sentDigitalGiftCard)
    }
  }
}
