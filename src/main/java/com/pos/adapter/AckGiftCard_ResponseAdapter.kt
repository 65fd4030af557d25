/*
 * Converts the JSON response of the gift-card acknowledgement operation to and from AckGiftCard
 * models, with one adapter per nesting level: Data reads an optional customer, Customer reads an
 * optional acknowledgeSentDigitalGiftCard, and that object reads its __typename and then the
 * SentDigitalGiftCard fragment fields from the same JSON object. That second read depends on
 * rewinding the inner object, so Customer wraps its adapter with obj(true), which buffers the
 * object first, while Data uses plain obj(). Writing mirrors reading: each adapter writes only
 * names and values, and the obj wrapper opens and closes the enclosing object.
 */
package com.pos.adapter

import com.pos.AckGiftCard
import com.pos.fragment.SentDigitalGiftCard
import com.pos.fragment.SentDigitalGiftCardImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object AckGiftCard_ResponseAdapter {
  public object AcknowledgeSentDigitalGiftCard : JsonAdapter<AckGiftCard.AcknowledgeSentDigitalGiftCard> {
    /**
     * Order matters here: selectName returns the index of the matched name in this list, and the
     * when branches below are keyed on those indexes.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    /**
     * The loop only collects __typename, and the fragment adapter reads the object's other keys
     * after the rewind. If __typename is missing, the !! below throws NullPointerException.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): AckGiftCard.AcknowledgeSentDigitalGiftCard {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // The fragment is read from the same object, so go back to its start
      reader.rewind()
      val sentDigitalGiftCard: SentDigitalGiftCard = SentDigitalGiftCardImpl_ResponseAdapter.SentDigitalGiftCard.fromJson(reader, adapterContext)
      return AckGiftCard.AcknowledgeSentDigitalGiftCard(
        __typename = __typename!!,
        sentDigitalGiftCard = sentDigitalGiftCard
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: AckGiftCard.AcknowledgeSentDigitalGiftCard,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // Fragment fields are written after __typename within the same object, which is the inverse
      // of the rewind-and-read in fromJson.
      SentDigitalGiftCardImpl_ResponseAdapter.SentDigitalGiftCard.toJson(writer,
          adapterContext, value.sentDigitalGiftCard)
    }
  }

  public object Customer : JsonAdapter<AckGiftCard.Customer> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "acknowledgeSentDigitalGiftCard",
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): AckGiftCard.Customer {
      var acknowledgeSentDigitalGiftCard: AckGiftCard.AcknowledgeSentDigitalGiftCard? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole object so that the rewind inside
          // AcknowledgeSentDigitalGiftCard.fromJson can work, and nullable() turns a JSON null
          // into a null field.
          0 -> acknowledgeSentDigitalGiftCard = AcknowledgeSentDigitalGiftCard.obj(true).nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return AckGiftCard.Customer(
          acknowledgeSentDigitalGiftCard = acknowledgeSentDigitalGiftCard
        )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: AckGiftCard.Customer,
    ) {
      writer.name("acknowledgeSentDigitalGiftCard")
      AcknowledgeSentDigitalGiftCard.obj(true).nullable().toJson(writer,
          adapterContext, value.acknowledgeSentDigitalGiftCard)
    }
  }

  public object Data : JsonAdapter<AckGiftCard.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "customer",
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): AckGiftCard.Data {
      var customer: AckGiftCard.Customer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null customer gives Data(customer = null). No buffering is needed because
          // Customer.fromJson never rewinds.
          0 -> customer = Customer.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return AckGiftCard.Data(
          customer = customer
        )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: AckGiftCard.Data,
    ) {
      writer.name("customer")
      Customer.obj().nullable().toJson(writer,
          adapterContext, value.customer)
    }
  }
}
