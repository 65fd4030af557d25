package com.customer.fragment

import com.customer.type.SourceType
import com.customer.type.adapter.SourceType_ResponseAdapter
import s4.AdapterContext
import s4.CustomScalarAdapters
import s4.JsonAdapter
import s4.ScalarAdapters
import w4.JsonReader2
import w4.JsonWriter2

object PublicStoreSearchInfoImpl_ResponseAdapter {
  object PublicStoreSearchInfo : JsonAdapter<com.customer.fragment.PublicStoreSearchInfo> {
    /**
     * Each name's position is the index matched in fromJson, so reordering this list without
     * renumbering the when branches puts values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
    "storeId",
    "name",
    "state",
    "zip",
    "street",
    "city",
    "address",
    "latitude",
    "longitude",
    "curbsideEnabled",
    "openLate",
    "temporarilyClosed",
    "availableSources"
    )

    /**
     * Reads name/value pairs without opening or closing the object, so the caller must position
     * the reader inside it. Fields may arrive in any order.
     */
    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): com.customer.fragment.PublicStoreSearchInfo {
      var _storeId: String? = null
      var _name: String? = null
      var _state: String? = null
      var _zip: String? = null
      var _street: String? = null
      var _city: String? = null
      var _address: String? = null
      var _latitude: String? = null
      var _longitude: String? = null
      var _curbsideEnabled: Boolean? = null
      var _openLate: Boolean? = null
      var _temporarilyClosed: Boolean? = null
      var _availableSources: List<SourceType>? = null

      while (true) {
        // Any result outside 0..12 ends the loop. If a field repeats, its last value is kept.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _storeId = ScalarAdapters.StringAdapter.fromJson(reader, CustomScalarAdapters.DEFAULT)
          1 -> _name = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.DEFAULT)
          2 -> _state = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.DEFAULT)
          3 -> _zip = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.DEFAULT)
          4 -> _street = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.DEFAULT)
          5 -> _city = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.DEFAULT)
          6 -> _address = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.DEFAULT)
          7 -> _latitude = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.DEFAULT)
          8 -> _longitude = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.DEFAULT)
          9 -> _curbsideEnabled = ScalarAdapters.BooleanAdapter.fromJson(reader, CustomScalarAdapters.DEFAULT)
          10 -> _openLate = ScalarAdapters.BooleanAdapter.fromJson(reader, CustomScalarAdapters.DEFAULT)
          11 -> _temporarilyClosed = ScalarAdapters.BooleanAdapter.fromJson(reader, CustomScalarAdapters.DEFAULT)
          // Each element is read by SourceType_ResponseAdapter. An empty array gives an empty
          // list, not null.
          12 -> _availableSources = ScalarAdapters.list(SourceType_ResponseAdapter).fromJson(reader, CustomScalarAdapters.DEFAULT)
          else -> break
        }
      }

      // A missing storeId, flag or availableSources makes the !! throw NullPointerException.
      // Absent nullable fields stay null.
      return com.customer.fragment.PublicStoreSearchInfo(
        storeId = _storeId!!,
        name = _name,
        state = _state,
        zip = _zip,
        street = _street,
        city = _city,
        address = _address,
        latitude = _latitude,
        longitude = _longitude,
        curbsideEnabled = _curbsideEnabled!!,
        openLate = _openLate!!,
        temporarilyClosed = _temporarilyClosed!!,
        availableSources = _availableSources!!
      )
    }

    /**
     * Writes the pairs in RESPONSE_NAMES order and never opens or closes an object, so the caller
     * must wrap them. The adapterContext argument is ignored, as CustomScalarAdapters.DEFAULT is
     * always used.
     */
    override fun toJson(
      writer: JsonWriter2,
      `value`: com.customer.fragment.PublicStoreSearchInfo,
      adapterContext: AdapterContext
    ) {
      writer.name("storeId")
      ScalarAdapters.StringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT, value.storeId)

      writer.name("name")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT, value.name)

      writer.name("state")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT, value.state)

      writer.name("zip")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT, value.zip)

      writer.name("street")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT, value.street)

      writer.name("city")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT, value.city)

      writer.name("address")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT, value.address)

      writer.name("latitude")
      // Coordinates stay strings both ways and are never parsed as numbers.
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT, value.latitude)

      writer.name("longitude")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT, value.longitude)

      writer.name("curbsideEnabled")
      ScalarAdapters.BooleanAdapter.toJson(writer, CustomScalarAdapters.DEFAULT, value.curbsideEnabled)

      writer.name("openLate")
      ScalarAdapters.BooleanAdapter.toJson(writer, CustomScalarAdapters.DEFAULT, value.openLate)

      writer.name("temporarilyClosed")
      ScalarAdapters.BooleanAdapter.toJson(writer, CustomScalarAdapters.DEFAULT, value.temporarilyClosed)

      writer.name("availableSources")
      ScalarAdapters.list(SourceType_ResponseAdapter).toJson(writer, CustomScalarAdapters.DEFAULT, value.availableSources)
    }
  }
}
