/*
 * Converts the PublicStoreSearchInfo fragment between Apollo's streaming JSON and the Kotlin data
 * class. fromJson takes fields in whichever order the reader yields them, matching each key
 * against RESPONSE_NAMES by position, and builds the object when the loop ends. toJson writes the
 * same thirteen keys in a fixed order. Neither method begins or ends a JSON object, so the
 * enclosing object must be opened and closed outside them. Every field uses a built-in adapter
 * with CustomScalarAdapters.Empty, not the adapterContext passed in.
 */
package com.customer.fragment

import com.customer.type.SourceType
import com.customer.type.adapter.SourceType_ResponseAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader

object PublicStoreSearchInfoImpl_ResponseAdapter {
  object PublicStoreSearchInfo : JsonAdapter<com.customer.fragment.PublicStoreSearchInfo> {
    /**
     * The position of each name is the number selectName returns, and the when branches 0 to 12
     * rely on this exact order; reordering the list without the branches would store values in the
     * wrong fields.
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

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.customer.fragment.PublicStoreSearchInfo {
      // Each holder starts null so an absent key can be detected; optional fields simply stay
      // null, while required ones are checked with !! at construction.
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
        // Any result outside 0..12 reaches the else branch and ends the loop, which is the only
        // way out of while (true).
        when (reader.selectName(RESPONSE_NAMES)) {
          // storeId uses the non-null StringAdapter, unlike the address fields, which accept JSON
          // null.
          0 -> _storeId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _name = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _state = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> _zip = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> _street = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          5 -> _city = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          6 -> _address = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          7 -> _latitude = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          8 -> _longitude = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          9 -> _curbsideEnabled = BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          10 -> _openLate = BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          11 -> _temporarilyClosed = BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // list() wraps the SourceType adapter so it reads a JSON array, decoding each element as
          // one SourceType.
          12 -> _availableSources = SourceType_ResponseAdapter.list().fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      // A missing storeId, curbsideEnabled, openLate, temporarilyClosed or availableSources throws
      // a NullPointerException here; for example, a response lacking openLate fails even if the
      // other twelve fields were read.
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
     * Writes name/value pairs in the same order as RESPONSE_NAMES, so fromJson can read the output
     * back.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.fragment.PublicStoreSearchInfo
    ) {
      writer.name("storeId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.storeId)

      writer.name("name")
      // A null name is written as an explicit JSON null, so all thirteen keys appear in the
      // output.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)

      writer.name("state")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.state)

      writer.name("zip")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.zip)

      writer.name("street")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.street)

      writer.name("city")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.city)

      writer.name("address")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.address)

      writer.name("latitude")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.latitude)

      writer.name("longitude")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.longitude)

      writer.name("curbsideEnabled")
      BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.curbsideEnabled)

      writer.name("openLate")
      BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.openLate)

      writer.name("temporarilyClosed")
      BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.temporarilyClosed)

      writer.name("availableSources")
      // Written as a JSON array, with one element for each SourceType in the list.
      SourceType_ResponseAdapter.list().toJson(writer, CustomScalarAdapters.Empty, value.availableSources)
    }
  }
}
