package com.pos.fragment

import com.pos.type.StripePaymentMethodType
import com.pos.type.adapter.StripePaymentMethodType_ResponseAdapter
import s4.BuiltInAdapters
import s4.JsonAdapter
import s4.ResponseAdapterContext
import s4.ScalarAdapterRegistry
import w4.JsonReader2
import w4.JsonWriter2

object CustomerPaymentMethodImpl_ResponseAdapter {
  object CustomerPaymentMethod : JsonAdapter<com.pos.fragment.CustomerPaymentMethod> {
    /**
     * This list omits the ClientCard fields, because they are read in a second pass after rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "type")

    override fun fromJson(reader: JsonReader2, adapterContext: ResponseAdapterContext): com.pos.fragment.CustomerPaymentMethod {
      var _typename: String? = null
      var _id: String? = null
      var _type: StripePaymentMethodType? = null
      while (true) {
        // Indices 0..2 match RESPONSE_NAMES order. Any other index ends the first pass.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = BuiltInAdapters.STRING_ADAPTER.fromJson(reader, ScalarAdapterRegistry.EMPTY)
          1 -> _id = BuiltInAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, ScalarAdapterRegistry.EMPTY)
          2 -> _type = BuiltInAdapters.nullableOf(StripePaymentMethodType_ResponseAdapter).fromJson(reader, ScalarAdapterRegistry.EMPTY)
          else -> break
        }
      }
      // The ClientCard fragment is read from the same object again
      reader.rewind()
      val clientCard = ClientCardImpl_ResponseAdapter.ClientCard.fromJson(reader, adapterContext)
      // __typename is required here. If it is absent, !! throws NullPointerException after
      // ClientCard has already been read.
      val __typename = _typename!!
      return com.pos.fragment.CustomerPaymentMethod(__typename = __typename, id = _id, type =
          _type, clientCard = clientCard)
    }

    override fun toJson(writer: JsonWriter2, `value`: com.pos.fragment.CustomerPaymentMethod,
        adapterContext: ResponseAdapterContext) {
      writer.name("__typename")
      BuiltInAdapters.STRING_ADAPTER.toJson(writer, ScalarAdapterRegistry.EMPTY, value.__typename)
      writer.name("id")
      BuiltInAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, ScalarAdapterRegistry.EMPTY, value.id)
      writer.name("type")
      BuiltInAdapters.nullableOf(StripePaymentMethodType_ResponseAdapter).toJson(writer, ScalarAdapterRegistry.EMPTY, value.type)
      // Writes the ClientCard fields into the same object right after type. There is no nested
      // name, which mirrors the rewind in fromJson.
      ClientCardImpl_ResponseAdapter.ClientCard.toJson(writer, value.clientCard, adapterContext)
    }
  }
}
