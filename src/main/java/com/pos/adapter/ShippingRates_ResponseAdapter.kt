/*
 * Maps a JSON response tree of shipping data to Kotlin objects and back. Data wraps an optional
 * public object, whose adapter reads an optional list of shipping rates and a required estimate;
 * each rate nests an optional rate of amount and currency. Each fromJson collects matched fields
 * into local nullable variables in a selectName loop and builds the result only once the loop
 * ends, so required fields are checked last with !!. Each toJson writes every field name in
 * RESPONSE_NAMES order, including null values, and delegates nested objects and lists to obj(),
 * list() and nullable() wrappers that handle the brackets.
 */
package com.pos.adapter

import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pos.ShippingRates
import com.pos.type.Currency
import com.pos.type.adapter.Currency_ResponseAdapter

object ShippingRates_ResponseAdapter {
  object Data : JsonAdapter<ShippingRates.Data> {
    val RESPONSE_NAMES: List<String> = listOf("public")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        ShippingRates.Data {
      var _public: ShippingRates.Public? = null
      // Keys may arrive in any order. selectName maps each key to its index in RESPONSE_NAMES, and
      // the loop stops once it returns an index outside the list.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _public = Public.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return ShippingRates.Data(
        public = _public
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: ShippingRates.Data
    ) {
      writer.name("public")
      Public.obj().nullable().toJson(writer, adapterContext, value.public)
    }
  }

  object Public : JsonAdapter<ShippingRates.Public> {
    val RESPONSE_NAMES: List<String> = listOf("shippingRates", "estimate")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        ShippingRates.Public {
      var _shippingRates: List<ShippingRates.ShippingRate>? = null
      var _estimate: ShippingRates.Estimate? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // shippingRates may be null or a JSON array. Each element is read by ShippingRate inside
          // its own object braces, so [] gives an empty list and null gives null.
          0 -> _shippingRates = ShippingRate.obj().list().nullable().fromJson(reader, adapterContext)
          // estimate has no nullable() wrapper, so it is read only as an object and a JSON null is
          // not taken as a value.
          1 -> _estimate = Estimate.obj().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // A response without an estimate key leaves _estimate null, and the !! throws a
      // NullPointerException. For example, {"shippingRates": []} fails, while {"estimate": {}}
      // yields shippingRates = null and an Estimate with both strings null.
      return ShippingRates.Public(
        shippingRates = _shippingRates,
        estimate = _estimate!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: ShippingRates.Public
    ) {
      writer.name("shippingRates")
      ShippingRate.obj().list().nullable().toJson(writer, adapterContext, value.shippingRates)
      writer.name("estimate")
      Estimate.obj().toJson(writer, adapterContext, value.estimate)
    }
  }

  object ShippingRate : JsonAdapter<ShippingRates.ShippingRate> {
    /**
     * Every field of a rate is optional, so a rate object with no known keys still yields a
     * ShippingRate whose five properties are all null.
     */
    val RESPONSE_NAMES: List<String> = listOf("rate", "carrier", "carrierService",
        "estimatedDays", "shippingRateId")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        ShippingRates.ShippingRate {
      var _rate: ShippingRates.Rate? = null
      var _carrier: String? = null
      var _carrierService: String? = null
      var _estimatedDays: Int? = null
      var _shippingRateId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A repeated key is read again and overwrites the earlier value, since each branch only
          // reassigns its variable.
          0 -> _rate = Rate.obj().nullable().fromJson(reader, adapterContext)
          1 -> _carrier = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _carrierService = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> _estimatedDays = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> _shippingRateId = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return ShippingRates.ShippingRate(
        rate = _rate,
        carrier = _carrier,
        carrierService = _carrierService,
        estimatedDays = _estimatedDays,
        shippingRateId = _shippingRateId
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: ShippingRates.ShippingRate
    ) {
      writer.name("rate")
      Rate.obj().nullable().toJson(writer, adapterContext, value.rate)
      writer.name("carrier")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.carrier)
      writer.name("carrierService")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.carrierService)
      writer.name("estimatedDays")
      NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.estimatedDays)
      writer.name("shippingRateId")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.shippingRateId)
    }
  }

  object Rate : JsonAdapter<ShippingRates.Rate> {
    val RESPONSE_NAMES: List<String> = listOf("amount", "currency")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        ShippingRates.Rate {
      var _amount: Int? = null
      var _currency: Currency? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _currency = Currency_ResponseAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // For {"amount": 500}, the loop leaves _currency null, so currency!! throws and no Rate is
      // built; both keys must be present.
      return ShippingRates.Rate(
        amount = _amount!!,
        currency = _currency!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: ShippingRates.Rate
    ) {
      writer.name("amount")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
      writer.name("currency")
      Currency_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty, value.currency)
    }
  }

  object Estimate : JsonAdapter<ShippingRates.Estimate> {
    val RESPONSE_NAMES: List<String> = listOf("ships", "delivers")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        ShippingRates.Estimate {
      var _ships: String? = null
      var _delivers: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // ships and delivers are read as plain nullable strings with no parsing, so any string
          // or null passes through unchanged.
          0 -> _ships = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _delivers = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return ShippingRates.Estimate(
        ships = _ships,
        delivers = _delivers
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: ShippingRates.Estimate
    ) {
      // Writing always emits both keys, so an Estimate with null fields is written as "ships":
      // null and "delivers": null inside the wrapper's braces.
      writer.name("ships")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.ships)
      writer.name("delivers")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.delivers)
    }
  }
}
