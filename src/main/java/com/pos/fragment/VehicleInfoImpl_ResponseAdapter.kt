package com.pos.fragment

import com.pos.type.CustomerCarMake
import com.pos.type.CustomerCarType
import com.pos.type.adapter.CustomerCarMake_ResponseAdapter
import com.pos.type.adapter.CustomerCarType_ResponseAdapter
import s4.AdapterContext
import s4.FeatureKey
import s4.JsonAdapter
import s4.ScalarAdapters
import w4.JsonReader2
import w4.JsonWriter2

object VehicleInfoImpl_ResponseAdapter {

  object VehicleInfo : JsonAdapter<com.pos.fragment.VehicleInfo> {
    /**
     * No field is required, so absent keys leave fields null and no !! can fail.
     */
    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): com.pos.fragment.VehicleInfo {
      var _description: kotlin.String? = null
      var _carColorHex: kotlin.String? = null
      var _carMake: CustomerCarMake? = null
      var _carType: CustomerCarType? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _description = ScalarAdapters.NullableStringAdapter.fromJson(reader, FeatureKey.DEFAULT)
          1 -> _carColorHex = ScalarAdapters.NullableStringAdapter.fromJson(reader, FeatureKey.DEFAULT)
          // Wrapped in nullable() to match the CustomerCarMake? property, and toJson uses the same
          // wrapper.
          2 -> _carMake = ScalarAdapters.nullable(CustomerCarMake_ResponseAdapter).fromJson(reader,
              FeatureKey.DEFAULT)
          3 -> _carType = ScalarAdapters.nullable(CustomerCarType_ResponseAdapter).fromJson(reader,
              FeatureKey.DEFAULT)
          else -> break
        }
      }
      // Built with no checks: each field holds the last value read for its key, or null.
      return com.pos.fragment.VehicleInfo(
        description = _description,
        carColorHex = _carColorHex,
        carMake = _carMake,
        carType = _carType
      )
    }

    override fun toJson(writer: JsonWriter2, `value`: com.pos.fragment.VehicleInfo, adapterContext: AdapterContext) {
      writer.name("description")
      ScalarAdapters.NullableStringAdapter.toJson(writer, FeatureKey.DEFAULT, value.description)
      writer.name("carColorHex")
      ScalarAdapters.NullableStringAdapter.toJson(writer, FeatureKey.DEFAULT, value.carColorHex)
      writer.name("carMake")
      ScalarAdapters.nullable(CustomerCarMake_ResponseAdapter).toJson(writer, FeatureKey.DEFAULT, value.carMake)
      writer.name("carType")
      ScalarAdapters.nullable(CustomerCarType_ResponseAdapter).toJson(writer, FeatureKey.DEFAULT, value.carType)
    }

    /**
     * The index order must match the when branches in fromJson, and toJson writes the same key
     * strings.
     */
    val RESPONSE_NAMES: List<kotlin.String> = listOf(
      "description",
      "carColorHex",
      "carMake",
      "carType"
    )
  }
}
