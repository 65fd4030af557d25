/*
 * Converts ClientUserAddress to and from JSON, one field at a time. fromJson reads the keys of an
 * object the caller has already opened, matches each name against RESPONSE_NAMES, stores the value
 * in a nullable local, and then builds the data class. toJson writes the same nineteen keys, in
 * the same order, into an object the caller has opened. Both methods ignore the passed
 * adapterContext and give every built-in scalar adapter CustomScalarAdapters.Empty.
 */
package com.backend.fragment

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter

/**
 * Serves only as a namespace; the nested object is the adapter itself.
 */
object ClientUserAddressImpl_ResponseAdapter {
  object ClientUserAddress: JsonAdapter<com.backend.fragment.ClientUserAddress> {
    /**
     * Each name's position is its branch number in fromJson's when. Reordering or inserting an
     * entry without renumbering the branches stores values in the wrong fields. For example,
     * "city" sits at index 7, so branch 7 assigns city.
     */
    val RESPONSE_NAMES: List<String> = listOf("addressId", "name", "specialInstructions", "lineOne", "lineTwo", "lineThree", "unit", "city", "state", "postalCode", "country", "latitude", "longitude", "formattedAddress", "formattedTitle", "formattedSubtitle", "isDeliverable", "isAvailableForShipping", "cleanseHasSignificantAddressChange")
    /**
     * Calls neither beginObject nor endObject, so the caller must position the reader inside the
     * object. Keys may arrive in any order, and a repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.backend.fragment.ClientUserAddress {
      // Every local starts as null, including the two non-null fields, so a key that never arrives
      // is still null after the loop.
      var addressId: String? = null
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
      var formattedAddress: String? = null
      var formattedTitle: String? = null
      var formattedSubtitle: String? = null
      var isDeliverable: Boolean? = null
      var isAvailableForShipping: Boolean? = null
      var cleanseHasSignificantAddressChange: Boolean? = null
      while (true) {
        // Any result outside 0..18 falls to else and ends the loop; no other exit exists.
        when (reader.selectName(RESPONSE_NAMES)) {
          // Uses the non-null StringAdapter because addressId is non-null in the class.
          0 -> addressId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> name = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> specialInstructions = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> lineOne = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> lineTwo = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          5 -> lineThree = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          6 -> unit = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          7 -> city = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          8 -> state = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          9 -> postalCode = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          10 -> country = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // Latitude and longitude are nullable doubles, so a JSON null leaves them null.
          11 -> latitude = NullableDoubleAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          12 -> longitude = NullableDoubleAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          13 -> formattedAddress = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          14 -> formattedTitle = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          15 -> formattedSubtitle = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          16 -> isDeliverable = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // Uses the plain BooleanAdapter, matching the only non-null Boolean in the class.
          17 -> isAvailableForShipping = BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          18 -> cleanseHasSignificantAddressChange = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // The two !! assertions throw NullPointerException when addressId or isAvailableForShipping
      // never appeared in the input. Every other absent key simply becomes a null field.
      return com.backend.fragment.ClientUserAddress(
        addressId = addressId!!,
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
        formattedAddress = formattedAddress,
        formattedTitle = formattedTitle,
        formattedSubtitle = formattedSubtitle,
        isDeliverable = isDeliverable,
        isAvailableForShipping = isAvailableForShipping!!,
        cleanseHasSignificantAddressChange = cleanseHasSignificantAddressChange
      )
    }

    /**
     * Writes names and values only, so the caller must open the object first and close it
     * afterwards.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.backend.fragment.ClientUserAddress
    ) {
      // Keys follow RESPONSE_NAMES order. The nullable adapters write an explicit JSON null for
      // null fields, so all nineteen keys always appear and fromJson can read the output back.
      writer.name("addressId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.addressId)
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
      writer.name("formattedAddress")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.formattedAddress)
      writer.name("formattedTitle")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.formattedTitle)
      writer.name("formattedSubtitle")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.formattedSubtitle)
      writer.name("isDeliverable")
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.isDeliverable)
      writer.name("isAvailableForShipping")
      // Written with the plain BooleanAdapter, so this key never holds null in the output.
      BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.isAvailableForShipping)
      writer.name("cleanseHasSignificantAddressChange")
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.cleanseHasSignificantAddressChange)
    }
  }
}
