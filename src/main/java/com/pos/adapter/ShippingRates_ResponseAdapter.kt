package com.pos.adapter

import adapters.AdapterContext
import adapters.CustomScalarAdapters
import adapters.JsonAdapter
import adapters.ResponseAdapters
import adapters.ScalarAdapters
import com.pos.ShippingRates
import com.pos.type.Currency
import com.pos.type.adapter.Currency_ResponseAdapter
import json.JsonReader
import json.JsonWriter

object ShippingRates_ResponseAdapter {
  object Data : JsonAdapter<ShippingRates.Data> {
    val RESPONSE_NAMES: List<String> = listOf("public")

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
        ShippingRates.Data {
      var _public: ShippingRates.Public? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _public = ResponseAdapters.nullable(ResponseAdapters.obj(Public)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return ShippingRates.Data(
        public = _public
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: ShippingRates.Data,
      adapterContext: AdapterContext
    ) {
      writer.name("public")
      ResponseAdapters.nullable(ResponseAdapters.obj(Public)).toJson(writer, value.public, adapterContext)
    }
  }

  object Public : JsonAdapter<ShippingRates.Public> {
    /**
     * Indices 0 and 1 in the when below follow this list's order; reordering it without the
     * branches sends values to the wrong field.
     */
    val RESPONSE_NAMES: List<String> = listOf("shippingRates", "estimate")

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
        ShippingRates.Public {
      var _shippingRates: List<ShippingRates.ShippingRate?>? = null
      var _estimate: ShippingRates.Estimate? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _shippingRates = ResponseAdapters.nullable(ResponseAdapters.list(ResponseAdapters.obj(ShippingRate))).fromJson(reader, adapterContext)
          // Unlike shippingRates, estimate is read without nullable, so a JSON null here fails to
          // parse.
          1 -> _estimate = ResponseAdapters.obj(Estimate).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // A missing "shippingRates" leaves the list null, but a missing "estimate" makes the !!
      // throw NullPointerException.
      return ShippingRates.Public(
        shippingRates = _shippingRates,
        estimate = _estimate!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: ShippingRates.Public,
      adapterContext: AdapterContext
    ) {
      writer.name("shippingRates")
      ResponseAdapters.nullable(ResponseAdapters.list(ResponseAdapters.obj(ShippingRate))).toJson(writer, value.shippingRates, adapterContext)
      writer.name("estimate")
      ResponseAdapters.obj(Estimate).toJson(writer, value.estimate, adapterContext)
    }
  }

  object ShippingRate : JsonAdapter<ShippingRates.ShippingRate> {
    /**
     * The order of names fixes the indices 0 to 4 used in fromJson; add new names at the end or
     * renumber the branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("rate", "carrier", "carrierService",
        "estimatedDays", "shippingRateId")

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
        ShippingRates.ShippingRate {
      var _rate: ShippingRates.Rate? = null
      var _carrier: String? = null
      var _carrierService: String? = null
      var _estimatedDays: Int? = null
      var _shippingRateId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _rate = ResponseAdapters.nullable(ResponseAdapters.obj(Rate)).fromJson(reader, adapterContext)
          // All four string and int fields here are optional: absent or null each stays null in
          // ShippingRate.
          1 -> _carrier = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _carrierService = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> _estimatedDays = ScalarAdapters.NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> _shippingRateId = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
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
      `value`: ShippingRates.ShippingRate,
      adapterContext: AdapterContext
    ) {
      writer.name("rate")
      ResponseAdapters.nullable(ResponseAdapters.obj(Rate)).toJson(writer, value.rate, adapterContext)
      writer.name("carrier")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.carrier)
      writer.name("carrierService")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.carrierService)
      writer.name("estimatedDays")
      ScalarAdapters.NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.estimatedDays)
      writer.name("shippingRateId")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.shippingRateId)
    }
  }

  object Rate : JsonAdapter<ShippingRates.Rate> {
    val RESPONSE_NAMES: List<String> = listOf("amount", "currency")

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
        ShippingRates.Rate {
      var _amount: Int? = null
      var _currency: Currency? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // amount and currency use non-null adapters, and the !! in the constructor also throws
          // if either field is absent.
          0 -> _amount = ScalarAdapters.IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // Currency goes through its own type adapter, given CustomScalarAdapters.Empty like the
          // plain scalars.
          1 -> _currency = Currency_ResponseAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return ShippingRates.Rate(
        amount = _amount!!,
        currency = _currency!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: ShippingRates.Rate,
      adapterContext: AdapterContext
    ) {
      writer.name("amount")
      ScalarAdapters.IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
      writer.name("currency")
      Currency_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty, value.currency)
    }
  }

  object Estimate : JsonAdapter<ShippingRates.Estimate> {
    val RESPONSE_NAMES: List<String> = listOf("ships", "delivers")

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
        ShippingRates.Estimate {
      // Both dates stay strings with no parsing, and either may be null or absent.
      var _ships: String? = null
      var _delivers: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ships = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _delivers = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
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
      `value`: ShippingRates.Estimate,
      adapterContext: AdapterContext
    ) {
      writer.name("ships")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.ships)
      writer.name("delivers")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.delivers)
    }
  }
}
