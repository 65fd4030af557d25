/*
 * Converts the ReplyToGiftCard mutation's JSON response to and from nested models. Data holds an
 * optional Customer, which holds an optional ReplyToSentDigitalGiftCard. That innermost object
 * carries __typename plus a SentDigitalGiftCard fragment read from the same JSON object. Reading
 * goes Data, then Customer, then ReplyToSentDigitalGiftCard; the innermost one scans for
 * __typename, rewinds, and hands the object to the fragment adapter. Writing mirrors that order
 * and nesting.
 */
package com.pos.adapter

import com.pos.fragment.SentDigitalGiftCardImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ReplyToGiftCard_ResponseAdapter {
  /**
   * Builds one model from a single JSON object by reading it twice: first for __typename, then in
   * full for the SentDigitalGiftCard fragment.
   */
  object ReplyToSentDigitalGiftCard: Adapter<com.pos.ReplyToGiftCard.ReplyToSentDigitalGiftCard> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.ReplyToGiftCard.ReplyToSentDigitalGiftCard {
      var __typename: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // rewinds the reader so the fragment adapter reads the object from the start
      reader.rewind()
      val sentDigitalGiftCard = SentDigitalGiftCardImpl_ResponseAdapter.SentDigitalGiftCard.fromJson(reader, adapterContext)
      // The !! throws a NullPointerException if __typename was missing, so the fragment alone
      // cannot produce a model.
      return com.pos.ReplyToGiftCard.ReplyToSentDigitalGiftCard(
        __typename = __typename!!,
        sentDigitalGiftCard = sentDigitalGiftCard
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: com.pos.ReplyToGiftCard.ReplyToSentDigitalGiftCard) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // Fragment fields are written flat into the object that already holds __typename, matching
      // the single-object read.
      SentDigitalGiftCardImpl_ResponseAdapter.SentDigitalGiftCard.toJson(writer, adapterContext, value.sentDigitalGiftCard)
    }
  }

  object Customer: Adapter<com.pos.ReplyToGiftCard.Customer> {
    val RESPONSE_NAMES: List<String> = listOf("replyToSentDigitalGiftCard")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.ReplyToGiftCard.Customer {
      var replyToSentDigitalGiftCard: com.pos.ReplyToGiftCard.ReplyToSentDigitalGiftCard? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object so the rewind in ReplyToSentDigitalGiftCard.fromJson
          // works; nullable() is applied outside it, so a JSON null returns null before any
          // buffering or rewinding.
          0 -> replyToSentDigitalGiftCard = ReplyToSentDigitalGiftCard.obj(true).nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.pos.ReplyToGiftCard.Customer(
        replyToSentDigitalGiftCard = replyToSentDigitalGiftCard
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: com.pos.ReplyToGiftCard.Customer) {
      writer.name("replyToSentDigitalGiftCard")
      ReplyToSentDigitalGiftCard.obj(true).nullable().toJson(writer, adapterContext, value.replyToSentDigitalGiftCard)
    }
  }

  object Data: Adapter<com.pos.ReplyToGiftCard.Data> {
    val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.ReplyToGiftCard.Data {
      var customer: com.pos.ReplyToGiftCard.Customer? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Customer rewinds nothing, so it needs no buffering, and a null or missing customer
          // leaves Data.customer null.
          0 -> customer = Customer.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.pos.ReplyToGiftCard.Data(
        customer = customer
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: com.pos.ReplyToGiftCard.Data) {
      writer.name("customer")
      Customer.obj().nullable().toJson(writer, adapterContext, value.customer)
    }
  }
}
