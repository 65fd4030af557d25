/*
 * Serializes an OrderSubscriptionTotalsInput into request JSON fields, and reading is rejected
 * because input types only go out. The code writes sourceId, storeId, sourceType and schedule
 * unconditionally. It writes items, tipAmount and addressId only when their Optional is Present.
 * Here sourceId and storeId are required strings, and the tip is a nullable integer rather than a
 * money object.
 */
package com.pos.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.pos.type.OrderSubscriptionTotalsInput

object OrderSubscriptionTotalsInput_InputAdapter : Adapter<OrderSubscriptionTotalsInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderSubscriptionTotalsInput {
      // Input objects are never decoded from responses, so reading throws.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderSubscriptionTotalsInput) {
        writer.name("sourceId")
        StringAdapter.toJson(writer, customScalarAdapters, value.sourceId)
        writer.name("storeId")
        StringAdapter.toJson(writer, customScalarAdapters, value.storeId)
        writer.name("sourceType")
        SourceType_ResponseAdapter.toJson(writer, customScalarAdapters, value.sourceType)
        writer.name("schedule")
        ScheduleInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.schedule)
        if(value.items is Optional.Present) {
          writer.name("items")
          // The chain is built from the inside out: each item as an object, then a list, then a
          // nullable list, then the Present unwrap. So Present(null) writes null, and
          // Present(emptyList()) writes [].
          OrderItemInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.items)
        }
        if(value.tipAmount is Optional.Present) {
          writer.name("tipAmount")
          // tipAmount goes out as a bare JSON number, or as null for Present(null).
          NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.tipAmount)
        }
        if(value.addressId is Optional.Present) {
          writer.name("addressId")
          NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.addressId)
        }
    }
}
