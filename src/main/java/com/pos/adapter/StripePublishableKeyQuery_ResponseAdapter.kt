package com.pos.adapter

import com.pos.StripePublishableKeyQuery
import s4.CustomScalarAdapters
import s4.JsonAdapter
import s4.ScalarAdapters
import s4.ScalarContext
import s4.nullable
import s4.obj
import w4.JsonReader2
import w4.JsonWriter2

public object StripePublishableKeyQuery_ResponseAdapter {
  public object Data : JsonAdapter<StripePublishableKeyQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("public")

    public override fun fromJson(reader: JsonReader2, adapterContext: CustomScalarAdapters):
        StripePublishableKeyQuery.Data {
      var `public`: StripePublishableKeyQuery.Public? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // public is nullable, so a null or absent value still produces a Data.
          0 -> `public` = nullable(obj(Public)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return StripePublishableKeyQuery.Data(
        public = `public`
      )
    }

    public override fun toJson(
      writer: JsonWriter2,
      `value`: StripePublishableKeyQuery.Data,
      adapterContext: CustomScalarAdapters
    ) {
      writer.name("public")
      nullable(obj(Public)).toJson(writer, value.`public`, adapterContext)
    }
  }

  public object Public : JsonAdapter<StripePublishableKeyQuery.Public> {
    public val RESPONSE_NAMES: List<String> = listOf("stripePublishableKey")

    public override fun fromJson(reader: JsonReader2, adapterContext: CustomScalarAdapters):
        StripePublishableKeyQuery.Public {
      var stripePublishableKey: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This uses the non-null string adapter, unlike the optional fields elsewhere.
          0 -> stripePublishableKey =
              ScalarAdapters.stringAdapter.fromJson(reader, ScalarContext.Empty)
          else -> break
        }
      }
      // stripePublishableKey is required, so a Public object without it throws
      // NullPointerException from !!. A missing Public only leaves Data.public null.
      return StripePublishableKeyQuery.Public(
        stripePublishableKey = stripePublishableKey!!
      )
    }

    public override fun toJson(
      writer: JsonWriter2,
      `value`: StripePublishableKeyQuery.Public,
      adapterContext: CustomScalarAdapters
    ) {
      writer.name("stripePublishableKey")
      ScalarAdapters.stringAdapter.toJson(writer, ScalarContext.Empty, value.stripePublishableKey)
    }
  }
}
