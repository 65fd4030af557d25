/*
 * Serializes an OrderDiscountInput into the fields of a JSON object for a GraphQL request, and
 * refuses to read one back. toJson writes names and values only, so the caller, usually an obj()
 * wrapper, must already have opened the object.
 */
package com.pos.type.adapter

import com.apollographql.apollo3.api.Optional
import com.pos.type.OrderDiscountInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object OrderDiscountInput_InputAdapter : Adapter<OrderDiscountInput> {
  /**
   * Any attempt to parse this type from a response fails at once with IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OrderDiscountInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderDiscountInput,
  ) {
    writer.name("discountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.discountId)
    // Absent leaves the key out entirely, Present(null) writes "employeeId": null, and
    // Present("e1") writes "employeeId": "e1".
    if (value.employeeId is Optional.Present) {
      writer.name("employeeId")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.employeeId)
    }
    if (value.employeeName is Optional.Present) {
      writer.name("employeeName")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.employeeName)
    }
  }
}
