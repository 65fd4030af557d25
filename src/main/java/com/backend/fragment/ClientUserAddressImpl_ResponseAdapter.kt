package com.backend.fragment

import s4.AdapterContext
import s4.CustomScalarAdapters
import s4.JsonAdapter
import s4.ScalarAdapters
import w4.JsonReader
import w4.JsonWriter

/**
 * Reads and writes ClientUserAddress field by field as JSON, without opening or closing the
 * enclosing object itself.
 */
object ClientUserAddressImpl_ResponseAdapter {
  object ClientUserAddress: JsonAdapter<com.backend.fragment.ClientUserAddress> {
    /**
     * Each name's index in this list is its branch number in fromJson, so reordering or inserting
     * a name without renumbering the when branches puts values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("addressId", "name", "specialInstructions", "lineOne", "lineTwo", "lineThree", "unit", "city", "state", "postalCode", "country", "latitude", "longitude", "formattedAddress", "formattedTitle", "formattedSubtitle", "isDeliverable", "isAvailableForShipping", "cleanseHasSignificantAddressChange")
    /**
     * The reader must already be inside the object. A repeated key overwrites the earlier value,
     * and a missing nullable key leaves null, the same as an explicit null.
     */
    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): com.backend.fragment.ClientUserAddress {
      // These stay nullable even for required fields, so an absent key can still be detected when
      // the object is built.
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
        // The loop ends only through the else branch, so any result outside 0..18 stops reading.
        when (reader.selectName(RESPONSE_NAMES)) {
          // CustomScalarAdapters.Empty is enough here because every field uses a built-in scalar
          // adapter.
          0 -> addressId = ScalarAdapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> name = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> specialInstructions = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> lineOne = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> lineTwo = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          5 -> lineThree = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          6 -> unit = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          7 -> city = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          8 -> state = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          9 -> postalCode = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          10 -> country = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // Latitude and longitude are read independently, so either one can be null while the
          // other is set.
          11 -> latitude = ScalarAdapters.NullableDoubleAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          12 -> longitude = ScalarAdapters.NullableDoubleAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          13 -> formattedAddress = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          14 -> formattedTitle = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          15 -> formattedSubtitle = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          16 -> isDeliverable = ScalarAdapters.NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // This uses the non-null adapter to match the non-null property, while the isDeliverable
          // flag next to it stays nullable.
          17 -> isAvailableForShipping = ScalarAdapters.BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          18 -> cleanseHasSignificantAddressChange = ScalarAdapters.NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // The !! on addressId and isAvailableForShipping throws NullPointerException when either key
      // never appeared in the input.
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
     * Writes every property, nulls included, in RESPONSE_NAMES order; the writer must already be
     * inside an object.
     */
    override fun toJson(
      writer: JsonWriter,
      value: com.backend.fragment.ClientUserAddress,
      adapterContext: AdapterContext
    ) {
      writer.name("addressId")
      ScalarAdapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.addressId)
      writer.name("name")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("specialInstructions")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.specialInstructions)
      writer.name("lineOne")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.lineOne)
      writer.name("lineTwo")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.lineTwo)
      writer.name("lineThree")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.lineThree)
      writer.name("unit")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.unit)
      writer.name("city")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.city)
      writer.name("state")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.state)
      writer.name("postalCode")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.postalCode)
      writer.name("country")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.country)
      writer.name("latitude")
      ScalarAdapters.NullableDoubleAdapter.toJson(writer, CustomScalarAdapters.Empty, value.latitude)
      writer.name("longitude")
      ScalarAdapters.NullableDoubleAdapter.toJson(writer, CustomScalarAdapters.Empty, value.longitude)
      writer.name("formattedAddress")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.formattedAddress)
      writer.name("formattedTitle")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.formattedTitle)
      writer.name("formattedSubtitle")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.formattedSubtitle)
      writer.name("isDeliverable")
      ScalarAdapters.NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.isDeliverable)
      writer.name("isAvailableForShipping")
      ScalarAdapters.BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.isAvailableForShipping)
      writer.name("cleanseHasSignificantAddressChange")
      ScalarAdapters.NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.cleanseHasSignificantAddressChange)
    }
  }
}
