/*
 * Serializes OrderSubscriptionMetadataInput as a nested schedule object plus an optional
 * addressId. The schedule fields come from ScheduleInput_InputAdapter wrapped in obj(). fromJson
 * always throws.
 */
package com.pos.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.pos.type.OrderSubscriptionMetadataInput

object OrderSubscriptionMetadataInput_InputAdapter : Adapter<OrderSubscriptionMetadataInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderSubscriptionMetadataInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderSubscriptionMetadataInput,
  ) {
    writer.name("schedule")
    // obj() opens and closes the nested JSON object around whatever ScheduleInput_InputAdapter
    // writes. schedule is required, so there is no Optional check.
    ScheduleInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.schedule)
    // When addressId is Absent, it is omitted. Present(null) writes it as an explicit JSON null.
    if (value.addressId is Optional.Present) {
      writer.name("addressId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.addressId)
    }
  }
}
