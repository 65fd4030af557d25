/*
 * Converts ClientCard fragment data to and from JSON. The outer ClientCard adapter handles the
 * single "card" field and passes it to the Card adapter. obj() makes that field read and write as
 * a nested object, and nullable() lets a JSON null give a null card. Card reads and writes five
 * nullable fields and decodes brand through StripeCardBrand_ResponseAdapter. Both readers loop
 * over selectName and build the data class after the loop ends, so fields may arrive in any order.
 */
package com.pos.fragment

import com.pos.type.StripeCardBrand
import com.pos.type.adapter.StripeCardBrand_ResponseAdapter
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable

public object ClientCardImpl_ResponseAdapter {
  public object Card : JsonAdapter<com.pos.fragment.ClientCard.Card> {
    /**
     * Positions in this list are the indexes used by the when branches in fromJson, so reordering
     * it without renumbering those branches would put values into the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "fingerprint",
      "last4",
      "brand",
      "expirationMonth",
      "expirationYear"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.ClientCard.Card {
      // Every field starts null, so a field missing from the JSON leaves that property null in the
      // result instead of failing.
      var fingerprint: String? = null
      var last4: String? = null
      var brand: StripeCardBrand? = null
      var expirationMonth: Int? = null
      var expirationYear: Int? = null
      while (true) {
        // selectName gives the list position of the matched name (for example, 2 decodes brand),
        // and any result not listed below ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> fingerprint = NullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          1 -> last4 = NullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          // The nullable() wrapper turns a JSON null brand into null instead of passing it to the
          // enum adapter.
          2 -> brand = StripeCardBrand_ResponseAdapter
              .nullable().fromJson(reader, CustomScalarAdapters.Empty)
          3 -> expirationMonth = NullableIntAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          4 -> expirationYear = NullableIntAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.pos.fragment.ClientCard.Card(
        fingerprint = fingerprint,
        last4 = last4,
        brand = brand,
        expirationMonth = expirationMonth,
        expirationYear = expirationYear
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.pos.fragment.ClientCard.Card,
    ) {
      // No object start or end is written here, so this must run inside an object the caller has
      // already opened, such as through obj().
      writer.name("fingerprint")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.fingerprint)
      writer.name("last4")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.last4)
      writer.name("brand")
      StripeCardBrand_ResponseAdapter.nullable().toJson(writer,
          CustomScalarAdapters.Empty, value.brand)
      writer.name("expirationMonth")
      NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.expirationMonth)
      writer.name("expirationYear")
      NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.expirationYear)
    }
  }

  public object ClientCard : JsonAdapter<com.pos.fragment.ClientCard> {
    public val RESPONSE_NAMES: List<String> = listOf("card")

    override fun fromJson(
      reader: JsonReader,
      adapterContext: CustomScalarAdapters,
    ): com.pos.fragment.ClientCard {
      var card: com.pos.fragment.ClientCard.Card? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // adapterContext is passed on to Card here, but Card decodes its own fields with
          // CustomScalarAdapters.Empty.
          0 -> card = Card.obj().nullable().fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      return com.pos.fragment.ClientCard(
        card = card
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.pos.fragment.ClientCard,
    ) {
      writer.name("card")
      Card.obj().nullable().toJson(writer, adapterContext,
          value.card)
    }
  }
}
