package com.pos.fragment

import com.pos.type.StripeCardBrand
import com.pos.type.adapter.StripeCardBrand_ResponseAdapter
import s4.AdapterContext
import s4.CustomScalarAdapters
import s4.JsonAdapter
import s4.ResponseAdapters
import s4.ScalarAdapters
import w4.JsonReader2
import w4.JsonWriter2

public object ClientCardImpl_ResponseAdapter {
  public object Card : JsonAdapter<com.pos.fragment.ClientCard.Card> {
    /**
     * Order matters: selectName returns an index into this list, and the branches in fromJson
     * match on that index.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "fingerprint",
      "last4",
      "brand",
      "expirationMonth",
      "expirationYear"
    )

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        com.pos.fragment.ClientCard.Card {
      // Each field starts null and stays null if its name never appears in the input.
      var fingerprint: String? = null
      var last4: String? = null
      var brand: StripeCardBrand? = null
      var expirationMonth: Int? = null
      var expirationYear: Int? = null
      // Loops until selectName returns an index that no branch handles.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> fingerprint = ScalarAdapters.nullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          1 -> last4 = ScalarAdapters.nullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          2 -> brand = ScalarAdapters.enumAdapter<StripeCardBrand>(StripeCardBrand_ResponseAdapter)
              .fromJson(reader, CustomScalarAdapters.Empty)
          3 -> expirationMonth = ScalarAdapters.nullableIntAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          4 -> expirationYear = ScalarAdapters.nullableIntAdapter.fromJson(reader,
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

    /**
     * Writes name/value pairs only, in RESPONSE_NAMES order. No enclosing object is opened or
     * closed here.
     */
    override fun toJson(
      writer: JsonWriter2,
      value: com.pos.fragment.ClientCard.Card,
      adapterContext: AdapterContext,
    ) {
      writer.name("fingerprint")
      ScalarAdapters.nullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.fingerprint)
      writer.name("last4")
      ScalarAdapters.nullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.last4)
      writer.name("brand")
      ScalarAdapters.enumAdapter<StripeCardBrand>(StripeCardBrand_ResponseAdapter).toJson(writer,
          CustomScalarAdapters.Empty, value.brand)
      writer.name("expirationMonth")
      ScalarAdapters.nullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.expirationMonth)
      writer.name("expirationYear")
      ScalarAdapters.nullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.expirationYear)
    }
  }

  public object ClientCard : JsonAdapter<com.pos.fragment.ClientCard> {
    public val RESPONSE_NAMES: List<String> = listOf("card")

    override fun fromJson(
      reader: JsonReader2,
      adapterContext: AdapterContext,
    ): com.pos.fragment.ClientCard {
      // card stays null only when the "card" name is absent. The branch below does not accept a
      // null value.
      var card: com.pos.fragment.ClientCard.Card? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Because of notNull, a JSON null here is rejected rather than stored as a null card.
          0 -> card = ResponseAdapters.notNull(ResponseAdapters.objectAdapter(Card)).fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      return com.pos.fragment.ClientCard(
        card = card
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: com.pos.fragment.ClientCard,
      adapterContext: AdapterContext,
    ) {
      writer.name("card")
      ResponseAdapters.notNull(ResponseAdapters.objectAdapter(Card)).toJson(writer, value.card,
          adapterContext)
    }
  }
}
