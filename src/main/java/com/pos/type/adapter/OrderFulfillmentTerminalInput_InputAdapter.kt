/*
 * Writes an OrderFulfillmentTerminalInput as name/value pairs inside a JSON object the caller has
 * opened, and refuses to read one back. Each of the five fields is optional and is emitted only
 * when set, so the object ends up with no keys at all when none are.
 */
package com.pos.type.adapter

import com.apollographql.apollo3.api.Optional
import com.pos.type.OrderFulfillmentTerminalInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

public object OrderFulfillmentTerminalInput_InputAdapter :
    Adapter<OrderFulfillmentTerminalInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OrderFulfillmentTerminalInput {
    // Reading an input type from a response is unsupported, so this always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderFulfillmentTerminalInput,
  ) {
    // Absent omits the key; Present(null) sends an explicit null to the server.
    if (value.name is Optional.Present) {
      writer.name("name")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.name)
    }
    if (value.phoneNumber is Optional.Present) {
      writer.name("phoneNumber")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.phoneNumber)
    }
    if (value.email is Optional.Present) {
      writer.name("email")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.email)
    }
    // The only Boolean field here; present() unwraps the Optional before the nullable adapter
    // writes true, false or null.
    if (value.isCatering is Optional.Present) {
      writer.name("isCatering")
      NullableBooleanAdapter.present().toJson(writer,
          customScalarAdapters, value.isCatering)
    }
    if (value.pickupAt is Optional.Present) {
      writer.name("pickupAt")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.pickupAt)
    }
  }
}
