/*
 * Converts the AddressInfo fragment between its Apollo JSON form and the data class. fromJson
 * reads fields from an already open JSON object by matching each name against RESPONSE_NAMES and
 * routing the matching index to a nullable String, Double or Boolean adapter. toJson writes the
 * same fourteen names in the same order. Neither method begins or ends the enclosing JSON object,
 * so the caller must do that around each call.
 */
package com.backend.fragment

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter

object AddressInfoImpl_ResponseAdapter {
  object AddressInfo : JsonAdapter<com.backend.fragment.AddressInfo> {
    /**
     * The position of each name is the index that fromJson's when branches test. Reordering or
     * inserting a name here without renumbering those branches would store values in the wrong
     * fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("name", "specialInstructions", "lineOne", "lineTwo", "lineThree", "unit", "city", "state", "postalCode", "country", "latitude", "longitude", "isDeliverable", "cleanseHasSignificantAddressChange")

    /**
     * Every field starts as null and is only set when its name appears. A missing field therefore
     * stays null in the result. If a name appears twice, the later value overwrites the earlier
     * one.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.backend.fragment.AddressInfo {
      var name: String? = null
      var specialInstructions: String? = null
      var lineOne: String? = null
      var lineTwo: String? = null
      var lineThree: String? = null
      var unit: String? = null
      var city: String? = null
      var state: String? = null
      var postalCode: String? = null
      var country: String? = null
      var latitude: Double? = null
      var longitude: Double? = null
      var isDeliverable: Boolean? = null
      var cleanseHasSignificantAddressChange: Boolean? = null
      // The loop runs until selectName returns a value other than 0 to 13, which is the only way
      // it ends.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Every field here is a built-in String, Double or Boolean scalar. So
          // CustomScalarAdapters.Empty is passed instead of the adapterContext the caller
          // supplied.
          0 -> name = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> specialInstructions = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> lineOne = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> lineTwo = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> lineThree = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          5 -> unit = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          6 -> city = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          7 -> state = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          8 -> postalCode = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          9 -> country = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          10 -> latitude = NullableDoubleAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          11 -> longitude = NullableDoubleAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          12 -> isDeliverable = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          13 -> cleanseHasSignificantAddressChange = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // All fields of the data class are nullable, so an object with none of the expected names
      // still yields an AddressInfo whose fields are all null.
      return com.backend.fragment.AddressInfo(
        name = name,
        specialInstructions = specialInstructions,
        lineOne = lineOne,
        lineTwo = lineTwo,
        lineThree = lineThree,
        unit = unit,
        city = city,
        state = state,
        postalCode = postalCode,
        country = country,
        latitude = latitude,
        longitude = longitude,
        isDeliverable = isDeliverable,
        cleanseHasSignificantAddressChange = cleanseHasSignificantAddressChange
      )
    }

    /**
     * Each name is written even when its value is null, and that null is handed to the nullable
     * adapter rather than skipped. The output therefore always carries all fourteen keys, in the
     * same order as RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: com.backend.fragment.AddressInfo) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("specialInstructions")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.specialInstructions)
      writer.name("lineOne")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.lineOne)
      writer.name("lineTwo")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.lineTwo)
      writer.name("lineThree")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.lineThree)
      writer.name("unit")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.unit)
      writer.name("city")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.city)
      writer.name("state")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.state)
      writer.name("postalCode")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.postalCode)
      writer.name("country")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.country)
      writer.name("latitude")
      NullableDoubleAdapter.toJson(writer, CustomScalarAdapters.Empty, value.latitude)
      writer.name("longitude")
      NullableDoubleAdapter.toJson(writer, CustomScalarAdapters.Empty, value.longitude)
      writer.name("isDeliverable")
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.isDeliverable)
      // This last pair ends the writes, and no closing call follows. Ending the object is left to
      // whoever opened it.
      writer.name("cleanseHasSignificantAddressChange")
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.cleanseHasSignificantAddressChange)
    }
  }
}
