/*
 * Serializes an OrderSubscriptionUpdateInput as request JSON and throws on any read. Only
 * orderSubscriptionId is written unconditionally. Every other field is wrapped in Optional and is
 * written only when Present. A caller omits a field with Absent and sends an explicit null with
 * Present(null). Keys come out in the order of the calls below, so customerId can come before
 * orderSubscriptionId.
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
import com.pos.type.OrderSubscriptionUpdateInput

object OrderSubscriptionUpdateInput_InputAdapter : Adapter<OrderSubscriptionUpdateInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderSubscriptionUpdateInput {
      // Input objects are only sent, never parsed, so reading fails immediately.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderSubscriptionUpdateInput) {
        if(value.customerId is Optional.Present) {
          writer.name("customerId")
          NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.customerId)
        }
        writer.name("orderSubscriptionId")
        // This uses the non-null StringAdapter, so the id cannot be omitted or null.
        StringAdapter.toJson(writer, customScalarAdapters, value.orderSubscriptionId)
        if(value.name is Optional.Present) {
          writer.name("name")
          NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.name)
        }
        if(value.addressId is Optional.Present) {
          writer.name("addressId")
          NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.addressId)
        }
        if(value.schedule is Optional.Present) {
          writer.name("schedule")
          // Unlike in the create and totals inputs, schedule is nullable here, so Present(null)
          // writes "schedule": null.
          ScheduleInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.schedule)
        }
        if(value.items is Optional.Present) {
          writer.name("items")
          // For Present(emptyList()) the items array is written as [], and Present(null) writes
          // null.
          OrderItemInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.items)
        }
        if(value.tip is Optional.Present) {
          writer.name("tip")
          // tip is a nullable money object, so Present(null) writes null rather than an object.
          MoneyInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.tip)
        }
        if(value.paymentMethodId is Optional.Present) {
          writer.name("paymentMethodId")
          NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.paymentMethodId)
        }
        if(value.sourceId is Optional.Present) {
          writer.name("sourceId")
          NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.sourceId)
        }
        if(value.sourceType is Optional.Present) {
          writer.name("sourceType")
          // The enum adapter is wrapped in nullable() before present(), so Present(null) writes
          // null instead of passing null to SourceType_ResponseAdapter.
          SourceType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.sourceType)
        }
        if(value.storeId is Optional.Present) {
          writer.name("storeId")
          // storeId, like the other optional strings, is written as a string or null only when
          // Present.
          NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.storeId)
        }
    }
}
