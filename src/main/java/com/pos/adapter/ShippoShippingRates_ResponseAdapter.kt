package com.pos.adapter

import com.pos.ShippoShippingRates
import api.AdapterContext
import api.CustomScalarAdapters
import api.JsonAdapter
import api.ResponseAdapters
import api.ScalarAdapters
import json.JsonReader2
import json.JsonWriter2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object ShippoShippingRates_ResponseAdapter {
  object Data : JsonAdapter<ShippoShippingRates.Data> {
    val RESPONSE_NAMES: List<String> = listOf("public")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): ShippoShippingRates.Data {
      var public: ShippoShippingRates.Public? = null
      while (true) {
        // The branch index is the key's position in RESPONSE_NAMES, so reordering that list
        // without renumbering the branches would store values in the wrong fields.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> public = ResponseAdapters.nullable(ResponseAdapters.obj(Public)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // A missing or null "public" key leaves Data.public null; nothing here rejects an empty
      // response.
      return ShippoShippingRates.Data(
        public = public
      )
    }

    /**
     * Always writes the "public" key and emits an explicit null rather than leaving the key out.
     */
    override fun toJson(writer: JsonWriter2, value: ShippoShippingRates.Data, adapterContext: AdapterContext) {
      writer.name("public")
      ResponseAdapters.nullable(ResponseAdapters.obj(Public)).toJson(writer, value.public,
          adapterContext)
    }
  }

  object Public : JsonAdapter<ShippoShippingRates.Public> {
    val RESPONSE_NAMES: List<String> = listOf("shippoShippingRates")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): ShippoShippingRates.Public {
      var shippoShippingRates: List<ShippoShippingRates.ShippoShippingRate>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The field and the list may each be null; every element is decoded as a
          // ShippoShippingRate object.
          0 -> shippoShippingRates =
              ResponseAdapters.nullable(ResponseAdapters.list(ResponseAdapters.obj(ShippoShippingRate))).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return ShippoShippingRates.Public(
        shippoShippingRates = shippoShippingRates
      )
    }

    override fun toJson(writer: JsonWriter2, value: ShippoShippingRates.Public, adapterContext: AdapterContext) {
      writer.name("shippoShippingRates")
      ResponseAdapters.nullable(ResponseAdapters.list(ResponseAdapters.obj(ShippoShippingRate))).toJson(writer,
          value.shippoShippingRates, adapterContext)
    }
  }

  object Servicelevel : JsonAdapter<ShippoShippingRates.Servicelevel> {
    val RESPONSE_NAMES: List<String> = listOf("name", "terms", "token")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): ShippoShippingRates.Servicelevel {
      var name: String? = null
      var terms: String? = null
      var token: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Scalars are read with the default scalar adapters, while nested objects receive the
          // caller's adapterContext.
          0 -> name = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.DEFAULT)
          1 -> terms = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.DEFAULT)
          2 -> token = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.DEFAULT)
          else -> break
        }
      }
      return ShippoShippingRates.Servicelevel(
        name = name,
        terms = terms,
        token = token
      )
    }

    override fun toJson(writer: JsonWriter2, value: ShippoShippingRates.Servicelevel, adapterContext: AdapterContext) {
      writer.name("name")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT,
          value.name)
      writer.name("terms")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT,
          value.terms)
      writer.name("token")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT,
          value.token)
    }
  }

  object ShippoShippingRate : JsonAdapter<ShippoShippingRates.ShippoShippingRate> {
    /**
     * Nine keys, and the indices 0 to 8 in fromJson follow this order exactly.
     */
    val RESPONSE_NAMES: List<String> = listOf("object_id", "provider", "amount", "currency", "estimated_days", "servicelevel", "provider_image_75", "provider_image_200", "arrives_by")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): ShippoShippingRates.ShippoShippingRate {
      var object_id: String? = null
      var provider: String? = null
      var amount: String? = null
      var currency: String? = null
      var estimated_days: Int? = null
      var servicelevel: ShippoShippingRates.Servicelevel? = null
      var provider_image_75: String? = null
      var provider_image_200: String? = null
      var arrives_by: String? = null
      // Keys may arrive in any order, and any field not matched before the loop ends stays null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> object_id = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.DEFAULT)
          1 -> provider = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.DEFAULT)
          // amount is kept as a string, so no numeric parsing or rounding happens here.
          2 -> amount = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.DEFAULT)
          3 -> currency = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.DEFAULT)
          // This is the only integer field and it is decoded with the nullable Int adapter.
          4 -> estimated_days = ScalarAdapters.NullableIntAdapter.fromJson(reader, CustomScalarAdapters.DEFAULT)
          // A nested object is read through its own Servicelevel adapter and may be null.
          5 -> servicelevel = ResponseAdapters.nullable(ResponseAdapters.obj(Servicelevel)).fromJson(reader, adapterContext)
          6 -> provider_image_75 = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.DEFAULT)
          7 -> provider_image_200 = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.DEFAULT)
          8 -> arrives_by = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.DEFAULT)
          else -> break
        }
      }
      return ShippoShippingRates.ShippoShippingRate(
        object_id = object_id,
        provider = provider,
        amount = amount,
        currency = currency,
        estimated_days = estimated_days,
        servicelevel = servicelevel,
        provider_image_75 = provider_image_75,
        provider_image_200 = provider_image_200,
        arrives_by = arrives_by
      )
    }

    /**
     * Writes all nine keys in RESPONSE_NAMES order with nulls included, so the output key order
     * can differ from the order of the input.
     */
    override fun toJson(writer: JsonWriter2, value: ShippoShippingRates.ShippoShippingRate, adapterContext: AdapterContext) {
      writer.name("object_id")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT,
          value.object_id)
      writer.name("provider")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT,
          value.provider)
      writer.name("amount")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT,
          value.amount)
      writer.name("currency")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT,
          value.currency)
      writer.name("estimated_days")
      ScalarAdapters.NullableIntAdapter.toJson(writer, CustomScalarAdapters.DEFAULT,
          value.estimated_days)
      writer.name("servicelevel")
      ResponseAdapters.nullable(ResponseAdapters.obj(Servicelevel)).toJson(writer, value.servicelevel,
          adapterContext)
      writer.name("provider_image_75")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT,
          value.provider_image_75)
      writer.name("provider_image_200")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT,
          value.provider_image_200)
      writer.name("arrives_by")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT,
          value.arrives_by)
    }
  }
}
