/*
 * Parses and writes a payment method. fromJson reads its own three keys, then rewinds the reader
 * so the ClientCard adapter parses the same JSON object again. The two results combine into one
 * data class, and on output both sets of keys go into one object.
 */
package com.pos.fragment

import com.pos.type.StripePaymentMethodType
import com.pos.type.adapter.StripePaymentMethodType_ResponseAdapter
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.CustomScalarAdapters as ResponseAdapterContext

object CustomerPaymentMethodImpl_ResponseAdapter {
  object CustomerPaymentMethod : JsonAdapter<com.pos.fragment.CustomerPaymentMethod> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "type")

    override fun fromJson(reader: JsonReader, adapterContext: ResponseAdapterContext): com.pos.fragment.CustomerPaymentMethod {
      var _typename: String? = null
      var _id: String? = null
      var _type: StripePaymentMethodType? = null
      while (true) {
        // ClientCard's keys are absent from RESPONSE_NAMES, so they are picked up only after the
        // rewind below.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _id = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _type = StripePaymentMethodType_ResponseAdapter.nullable().fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // The ClientCard fragment is read from the same object again
      reader.rewind()
      // Receives the caller's adapterContext, unlike the scalar fields here, which use
      // CustomScalarAdapters.Empty.
      val clientCard = ClientCardImpl_ResponseAdapter.ClientCard.fromJson(reader, adapterContext)
      // Checked only after ClientCard parsing, so a missing __typename surfaces as a
      // NullPointerException after the card pass.
      val __typename = _typename!!
      return com.pos.fragment.CustomerPaymentMethod(__typename = __typename, id = _id, type =
          _type, clientCard = clientCard)
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters,
        `value`: com.pos.fragment.CustomerPaymentMethod) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      writer.name("id")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
      writer.name("type")
      StripePaymentMethodType_ResponseAdapter.nullable().toJson(writer, CustomScalarAdapters.Empty, value.type)
      // Called after type with no object begun here, so the card adapter writes into the same
      // object the caller opened.
      ClientCardImpl_ResponseAdapter.ClientCard.toJson(writer, adapterContext, value.clientCard)
    }
  }
}
