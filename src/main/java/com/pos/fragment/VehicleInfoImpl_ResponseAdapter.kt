/*
 * Converts the VehicleInfo fragment to and from JSON, with all four fields optional. fromJson
 * fills a local for each key found through RESPONSE_NAMES and then builds the result, while toJson
 * writes every key back in the same order.
 */
package com.pos.fragment

import com.pos.type.CustomerCarMake
import com.pos.type.CustomerCarType
import com.pos.type.adapter.CustomerCarMake_ResponseAdapter
import com.pos.type.adapter.CustomerCarType_ResponseAdapter
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object VehicleInfoImpl_ResponseAdapter {

  object VehicleInfo : JsonAdapter<com.pos.fragment.VehicleInfo> {
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.fragment.VehicleInfo {
      var _description: kotlin.String? = null
      var _carColorHex: kotlin.String? = null
      var _carMake: CustomerCarMake? = null
      var _carType: CustomerCarType? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _description = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _carColorHex = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // nullable() wraps the make adapter so that a JSON null becomes a null field instead of
          // reaching the underlying adapter; the type adapter on the next branch is wrapped the
          // same way.
          2 -> _carMake = CustomerCarMake_ResponseAdapter.nullable().fromJson(reader,
              CustomScalarAdapters.Empty)
          3 -> _carType = CustomerCarType_ResponseAdapter.nullable().fromJson(reader,
              CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // No !! is used here, so a response such as {"description": "blue van"} yields a VehicleInfo
      // with that description and with carColorHex, carMake and carType all null.
      return com.pos.fragment.VehicleInfo(
        description = _description,
        carColorHex = _carColorHex,
        carMake = _carMake,
        carType = _carType
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, `value`: com.pos.fragment.VehicleInfo) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.description)
      writer.name("carColorHex")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.carColorHex)
      writer.name("carMake")
      // A null make or type is written as a JSON null value, so the key is still present in the
      // output.
      CustomerCarMake_ResponseAdapter.nullable().toJson(writer, CustomScalarAdapters.Empty, value.carMake)
      writer.name("carType")
      CustomerCarType_ResponseAdapter.nullable().toJson(writer, CustomScalarAdapters.Empty, value.carType)
    }

    /**
     * The order here must match the when branches in fromJson.
     */
    val RESPONSE_NAMES: List<kotlin.String> = listOf(
      "description",
      "carColorHex",
      "carMake",
      "carType"
    )
  }
}
