package com.pos.type.adapter

import com.pos.type.ValidateFulfillmentTimeInput
import s4.ScalarAdapter
import s4.ScalarAdapters
import s4.CustomScalarAdapters
import w4.JsonReader2
import w4.JsonWriter2

/**
 * All four fields are required, with no Optional checks. They are written in this fixed order.
 */
object ValidateFulfillmentTimeInput_InputAdapter : ScalarAdapter<ValidateFulfillmentTimeInput> {
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      ValidateFulfillmentTimeInput {
      throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: ValidateFulfillmentTimeInput,
  ) {
    writer.name("storeId")
    ScalarAdapters.StringAdapter.toJson(writer, customScalarAdapters, value.storeId)

    writer.name("sourceId")
    ScalarAdapters.StringAdapter.toJson(writer, customScalarAdapters, value.sourceId)

    // pickupTime is sent as a plain string, with no parsing or format check here.
    writer.name("pickupTime")
    ScalarAdapters.StringAdapter.toJson(writer, customScalarAdapters, value.pickupTime)

    // NumberAdapter writes this as a JSON number, not a quoted string.
    writer.name("proposedOrderAmount")
    ScalarAdapters.NumberAdapter.toJson(writer, customScalarAdapters, value.proposedOrderAmount)
  }
}
