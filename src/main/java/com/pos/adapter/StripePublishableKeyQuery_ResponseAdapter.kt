/*
 * Converts the JSON response of StripePublishableKeyQuery to and from its model through two nested
 * adapters: Data reads an optional "public" object, and Public reads the required
 * "stripePublishableKey" string. Each fromJson dispatches on the index that selectName returns
 * into RESPONSE_NAMES and builds the model after its loop ends, while each toJson writes the same
 * names back in order.
 */
package com.pos.adapter

import com.pos.StripePublishableKeyQuery
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object StripePublishableKeyQuery_ResponseAdapter {
  public object Data : JsonAdapter<StripePublishableKeyQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("public")

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        StripePublishableKeyQuery.Data {
      var `public`: StripePublishableKeyQuery.Public? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing "public" name or a JSON null gives a Data whose public is null, because
          // nullable() wraps the Public object adapter.
          0 -> `public` = Public.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return StripePublishableKeyQuery.Data(
        public = `public`
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: StripePublishableKeyQuery.Data
    ) {
      writer.name("public")
      Public.obj().nullable().toJson(writer, adapterContext, value.`public`)
    }
  }

  public object Public : JsonAdapter<StripePublishableKeyQuery.Public> {
    public val RESPONSE_NAMES: List<String> = listOf("stripePublishableKey")

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        StripePublishableKeyQuery.Public {
      var stripePublishableKey: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> stripePublishableKey =
              StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // The key is required: if its name never appears, the !! throws a NullPointerException, and
      // StringAdapter is used without nullable(), so the value is read as a required string.
      return StripePublishableKeyQuery.Public(
        stripePublishableKey = stripePublishableKey!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: StripePublishableKeyQuery.Public
    ) {
      writer.name("stripePublishableKey")
      // Writes the key through StringAdapter with CustomScalarAdapters.Empty, since a plain string
      // needs no custom scalar mapping.
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.stripePublishableKey)
    }
  }
}
