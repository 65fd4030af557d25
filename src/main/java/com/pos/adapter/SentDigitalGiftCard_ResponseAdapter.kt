package com.pos.adapter

import adapters.AdapterContext
import adapters.CustomScalarAdapters
import adapters.JsonAdapter
import adapters.ResponseAdapters
import adapters.ScalarAdapters
import com.pos.fragment.SentDigitalGiftCardImpl_ResponseAdapter
import json.JsonReader
import json.JsonWriter

/**
 * Nests Data, Customer and SentDigitalGiftCard, one adapter per level of the response, each
 * calling the next level's adapter.
 */
object SentDigitalGiftCard_ResponseAdapter {
  object Data : JsonAdapter<com.pos.SentDigitalGiftCard.Data> {
    val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
        com.pos.SentDigitalGiftCard.Data {
      var _customer: com.pos.SentDigitalGiftCard.Customer? = null
      while (true) {
        // selectName gives the field's index in RESPONSE_NAMES; any other result ends the loop, so
        // fields not listed are never stored.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _customer = ResponseAdapters.nullable(ResponseAdapters.obj(Customer)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.pos.SentDigitalGiftCard.Data(
        customer = _customer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: com.pos.SentDigitalGiftCard.Data,
      adapterContext: AdapterContext
    ) {
      // A null customer is written as a JSON null under "customer", not left out.
      writer.name("customer")
      ResponseAdapters.nullable(ResponseAdapters.obj(Customer)).toJson(writer, value.customer, adapterContext)
    }
  }

  object Customer : JsonAdapter<com.pos.SentDigitalGiftCard.Customer> {
    val RESPONSE_NAMES: List<String> = listOf("sentDigitalGiftCard")

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
        com.pos.SentDigitalGiftCard.Customer {
      var _sentDigitalGiftCard: com.pos.SentDigitalGiftCard.SentDigitalGiftCard_2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This is the only obj(...) call here given true, and its target adapter rewinds the
          // reader, so change the two together.
          0 -> _sentDigitalGiftCard = 
              ResponseAdapters.nullable(ResponseAdapters.obj(SentDigitalGiftCard, true)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.pos.SentDigitalGiftCard.Customer(
        sentDigitalGiftCard = _sentDigitalGiftCard
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: com.pos.SentDigitalGiftCard.Customer,
      adapterContext: AdapterContext
    ) {
      writer.name("sentDigitalGiftCard")
      ResponseAdapters.nullable(ResponseAdapters.obj(SentDigitalGiftCard, true)).toJson(writer, value.sentDigitalGiftCard, adapterContext)
    }
  }

  object SentDigitalGiftCard : JsonAdapter<com.pos.SentDigitalGiftCard.SentDigitalGiftCard_2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
        com.pos.SentDigitalGiftCard.SentDigitalGiftCard_2 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = ScalarAdapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Go back to the start of the object so the fragment adapter reads it as well
      reader.rewind()
      // Read before the fragment adapter runs; if "__typename" was missing, the !! below throws
      // NullPointerException.
      val typename = __typename
      val sentDigitalGiftCardImpl = SentDigitalGiftCardImpl_ResponseAdapter.SentDigitalGiftCard
          .fromJson(reader, adapterContext)
      return com.pos.SentDigitalGiftCard.SentDigitalGiftCard_2(
        __typename = typename!!,

        sentDigitalGiftCard = sentDigitalGiftCardImpl
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: com.pos.SentDigitalGiftCard.SentDigitalGiftCard_2,
      adapterContext: AdapterContext
    ) {
      writer.name("__typename")
      ScalarAdapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)

      // The fragment's fields go into the same JSON object as "__typename", with no wrapping name,
      // mirroring how fromJson reads both from one object.
      SentDigitalGiftCardImpl_ResponseAdapter.SentDigitalGiftCard.toJson(writer, value.sentDigitalGiftCard, adapterContext)
    }
  }
}
