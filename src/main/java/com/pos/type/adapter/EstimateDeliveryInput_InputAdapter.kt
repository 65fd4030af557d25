/*
 * Writes an EstimateDeliveryInput as JSON object members. storeId is required, while addressId,
 * addressInput, noPadding and deliveryTime are sent only when present. The nested addressInput is
 * delegated to AddressInput_InputAdapter, so its shape is defined there, and fromJson is
 * unsupported.
 */
package com.pos.type.adapter

import com.apollographql.apollo3.api.Optional
import com.pos.type.EstimateDeliveryInput
import com.apollographql.apollo3.api.Adapter as ScalarAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

/**
 * Writes [EstimateDeliveryInput]; optional fields are written only when present.
 */
public object EstimateDeliveryInput_InputAdapter : ScalarAdapter<EstimateDeliveryInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EstimateDeliveryInput {
    // This always throws, because this input type is never read back from JSON.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EstimateDeliveryInput,
  ) {
    if (value.addressId is Optional.Present) {
    writer.name("addressId")
    NullableStringAdapter.present().toJson(writer,
        customScalarAdapters, value.addressId)
    }
    if (value.addressInput is Optional.Present) {
    writer.name("addressInput")
    // obj() wraps the nested adapter so its members sit inside their own braces, nullable() lets
    // Present(null) write JSON null, and present() unwraps the Optional. Each call wraps the one
    // before it, so their order matters.
    AddressInput_InputAdapter.obj().nullable().present().toJson(writer,
        customScalarAdapters, value.addressInput)
    }
    // storeId is not Optional, so it is written unconditionally between addressInput and
    // noPadding. With every optional field Absent, the only member written is "storeId".
    writer.name("storeId")
    StringAdapter.toJson(writer, customScalarAdapters, value.storeId)
    if (value.noPadding is Optional.Present) {
    writer.name("noPadding")
    NullableBooleanAdapter.present().toJson(writer,
        customScalarAdapters, value.noPadding)
    }
    if (value.deliveryTime is Optional.Present) {
    writer.name("deliveryTime")
    NullableStringAdapter.present().toJson(writer,
        customScalarAdapters, value.deliveryTime)
    }
  }
}
