/*
 * Writes the fields of an OrderSubscriptionCreateInput as request JSON and refuses to read one
 * back. The code writes name, schedule, items, paymentMethodId and sourceType unconditionally. It
 * writes addressId, tip, sourceId and storeId only when their Optional is Present. An Absent value
 * drops the key entirely, while Present(null) writes an explicit null. Nested schedule, item and
 * tip values are passed to their own input adapters. Keys come out in the order of the calls
 * below.
 */
package com.pos.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.pos.type.OrderSubscriptionCreateInput

object OrderSubscriptionCreateInput_InputAdapter : Adapter<OrderSubscriptionCreateInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderSubscriptionCreateInput {
      // Input objects are only sent, never parsed from a response, so any read attempt fails here.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderSubscriptionCreateInput) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        // Absent leaves addressId out of the JSON, and Present(null) writes "addressId": null.
        if(value.addressId is Optional.Present) {
          writer.name("addressId")
          NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.addressId)
        }
        writer.name("schedule")
        ScheduleInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.schedule)
        writer.name("items")
        // The items field has no Optional wrapper and is written as a JSON array, with each
        // element encoded through OrderItemInput_InputAdapter.
        OrderItemInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.items)
        if(value.tip is Optional.Present) {
          writer.name("tip")
          // The nullable() inside present() lets Present(null) write a null tip instead of failing
          // on a null money object.
          MoneyInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.tip)
        }
        writer.name("paymentMethodId")
        StringAdapter.toJson(writer, customScalarAdapters, value.paymentMethodId)
        if(value.sourceId is Optional.Present) {
          writer.name("sourceId")
          NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.sourceId)
        }
        writer.name("sourceType")
        SourceType_ResponseAdapter.toJson(writer, customScalarAdapters, value.sourceType)
        if(value.storeId is Optional.Present) {
          writer.name("storeId")
          NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.storeId)
        }
    }
}
