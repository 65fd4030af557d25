/*
 * Decodes and encodes the EstimateDelivery response as three nested levels. Data holds an optional
 * public object, Public holds an optional estimateDeliveryAddress, and EstimateDeliveryAddress
 * holds the validation result and an optional deliveryTime string. Data and Public pass the
 * caller's adapterContext down through obj(false).nullable(), while the leaf fields use
 * CustomScalarAdapters.Empty. Only validation is required: fromJson throws when the
 * estimateDeliveryAddress object has no validation field.
 */
package com.pos.adapter

import com.pos.EstimateDelivery
import com.pos.type.DeliveryAddressValidationResult
import com.pos.type.adapter.DeliveryAddressValidationResult_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
public object EstimateDelivery_ResponseAdapter {
  public object Data : Adapter<EstimateDelivery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("public")

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        EstimateDelivery.Data {
      var _public: EstimateDelivery.Public? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for public is read as null through nullable(), and in that case
          // Public.fromJson is never called.
          0 -> _public = Public.obj(false).nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return EstimateDelivery.Data(
        public = _public
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: EstimateDelivery.Data
    ) {
      writer.name("public")
      Public.obj(false).nullable().toJson(writer, adapterContext, value.public)
    }
  }

  public object Public : Adapter<EstimateDelivery.Public> {
    public val RESPONSE_NAMES: List<String> = listOf("estimateDeliveryAddress")

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        EstimateDelivery.Public {
      var _estimateDeliveryAddress: EstimateDelivery.EstimateDeliveryAddress? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _estimateDeliveryAddress =
              EstimateDeliveryAddress.obj(false).nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return EstimateDelivery.Public(
        estimateDeliveryAddress = _estimateDeliveryAddress
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: EstimateDelivery.Public
    ) {
      writer.name("estimateDeliveryAddress")
      EstimateDeliveryAddress.obj(false).nullable().toJson(writer,
          adapterContext, value.estimateDeliveryAddress)
    }
  }

  public object EstimateDeliveryAddress : Adapter<EstimateDelivery.EstimateDeliveryAddress> {
    /**
     * selectName returns 0 for validation and 1 for deliveryTime, and the when branches below
     * depend on this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("validation", "deliveryTime")

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        EstimateDelivery.EstimateDeliveryAddress {
      var _validation: DeliveryAddressValidationResult? = null
      var _deliveryTime: String? = null
      // selectName skips keys that are not in RESPONSE_NAMES, and the loop ends when it returns -1
      // at the end of the object.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _validation =
              DeliveryAddressValidationResult_ResponseAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          1 -> _deliveryTime = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // The !! throws a NullPointerException when the response had no validation field, while a
      // missing deliveryTime simply stays null.
      return EstimateDelivery.EstimateDeliveryAddress(
        validation = _validation!!,
        deliveryTime = _deliveryTime
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: EstimateDelivery.EstimateDeliveryAddress
    ) {
      // Both names are always written, so a null deliveryTime is emitted as an explicit JSON null
      // rather than left out.
      writer.name("validation")
      DeliveryAddressValidationResult_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.validation)
      writer.name("deliveryTime")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.deliveryTime)
    }
  }
}
