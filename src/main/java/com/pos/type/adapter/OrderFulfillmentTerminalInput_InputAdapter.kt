package com.pos.type.adapter

import com.apollographql.apollo3.api.Optional
import com.pos.type.OrderFulfillmentTerminalInput
import s4.Adapter
import s4.Adapters
import s4.CustomScalarAdapters
import w4.JsonReader
import w4.JsonWriter

/**
 * This adapter only writes. Reading throws because input types only go from client to server.
 */
public object OrderFulfillmentTerminalInput_InputAdapter :
    Adapter<OrderFulfillmentTerminalInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OrderFulfillmentTerminalInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderFulfillmentTerminalInput,
  ) {
    // Each optional field is written only when Present, so an Absent value leaves the key out
    // rather than sending null.
    if (value.name is Optional.Present) {
      writer.name("name")
      Adapters.present<String?>(Adapters.NullableStringAdapter).toJson(writer,
          customScalarAdapters, value.name)
    }
    if (value.phoneNumber is Optional.Present) {
      writer.name("phoneNumber")
      Adapters.present<String?>(Adapters.NullableStringAdapter).toJson(writer,
          customScalarAdapters, value.phoneNumber)
    }
    if (value.email is Optional.Present) {
      writer.name("email")
      Adapters.present<String?>(Adapters.NullableStringAdapter).toJson(writer,
          customScalarAdapters, value.email)
    }
    // isCatering uses the nullable boolean adapter, so Present(null) writes null and
    // Present(false) writes false.
    if (value.isCatering is Optional.Present) {
      writer.name("isCatering")
      Adapters.present<Boolean?>(Adapters.NullableBooleanAdapter).toJson(writer,
          customScalarAdapters, value.isCatering)
    }
    if (value.pickupAt is Optional.Present) {
      writer.name("pickupAt")
      Adapters.present<String?>(Adapters.NullableStringAdapter).toJson(writer,
          customScalarAdapters, value.pickupAt)
    }
  }
}
