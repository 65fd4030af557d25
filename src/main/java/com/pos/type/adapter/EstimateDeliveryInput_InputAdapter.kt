package com.pos.type.adapter

import com.apollographql.apollo3.api.Optional
import com.pos.type.EstimateDeliveryInput
import s4.CustomScalarAdapters
import s4.ScalarAdapter
import s4.ScalarAdapters
import w4.JsonReader2
import w4.JsonWriter2

/**
 * Writes [EstimateDeliveryInput]; optional fields are written only when present.
 */
public object EstimateDeliveryInput_InputAdapter : ScalarAdapter<EstimateDeliveryInput> {
  public override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      EstimateDeliveryInput {
    // Reading always throws, because this input type only goes out in requests.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EstimateDeliveryInput,
  ) {
    // addressId and addressInput are checked separately, so both, one or neither may be written.
    if (value.addressId is Optional.Present<*>) {
    writer.name("addressId")
    ScalarAdapters.OptionalNullableAdapter(ScalarAdapters.NullableStringAdapter).writePresent(writer,
        customScalarAdapters, value.addressId)
    }
    if (value.addressInput is Optional.Present<*>) {
    writer.name("addressInput")
    // The nested address is written by AddressInput_InputAdapter, still inside the same Present
    // check.
    ScalarAdapters.OptionalNullableAdapter(ScalarAdapters.NullableAdapter(ScalarAdapters.ObjectAdapter(AddressInput_InputAdapter))).writePresent(writer,
        customScalarAdapters, value.addressInput)
    }
    // storeId is required and is always written, even when neither address field is present.
    writer.name("storeId")
    ScalarAdapters.StringAdapter.toJson(writer, customScalarAdapters, value.storeId)
    if (value.noPadding is Optional.Present<*>) {
    writer.name("noPadding")
    ScalarAdapters.OptionalNullableAdapter(ScalarAdapters.NullableBooleanAdapter).writePresent(writer,
        customScalarAdapters, value.noPadding)
    }
    if (value.deliveryTime is Optional.Present<*>) {
    writer.name("deliveryTime")
    ScalarAdapters.OptionalNullableAdapter(ScalarAdapters.NullableStringAdapter).writePresent(writer,
        customScalarAdapters, value.deliveryTime)
    }
  }
}
