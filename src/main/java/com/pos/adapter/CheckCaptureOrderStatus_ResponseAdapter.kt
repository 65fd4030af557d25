/*
 * Converts the CheckCaptureOrderStatus response between JSON and Kotlin: Data reads the "public"
 * object, and Public reads the "orderCaptureStatus" enum through CaptureStatus_ResponseAdapter.
 * Both levels fill a nullable local inside a name loop, build the result once the loop ends, and
 * write the same single key back in toJson.
 */
package com.pos.adapter

import com.pos.CheckCaptureOrderStatus
import com.pos.type.CaptureStatus
import com.pos.type.adapter.CaptureStatus_ResponseAdapter
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CheckCaptureOrderStatus_ResponseAdapter {
  object Data : JsonAdapter<CheckCaptureOrderStatus.Data> {
    val RESPONSE_NAMES: List<String> = listOf("public")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): CheckCaptureOrderStatus.Data {
      var public__: CheckCaptureOrderStatus.Public? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // If "public" is absent or JSON null, public__ stays null and Data is built with public
          // = null.
          0 -> public__ = Public.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return CheckCaptureOrderStatus.Data(
        public = public__
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: CheckCaptureOrderStatus.Data) {
      writer.name("public")
      Public.obj().nullable().toJson(writer, adapterContext, value.public)
    }
  }

  object Public : JsonAdapter<CheckCaptureOrderStatus.Public> {
    val RESPONSE_NAMES: List<String> = listOf("orderCaptureStatus")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): CheckCaptureOrderStatus.Public {
      var orderCaptureStatus: CaptureStatus? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The enum is read with CustomScalarAdapters.Empty rather than adapterContext. A missing
          // or null status leaves orderCaptureStatus null.
          0 -> orderCaptureStatus = CaptureStatus_ResponseAdapter.nullable().fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return CheckCaptureOrderStatus.Public(
        orderCaptureStatus = orderCaptureStatus
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: CheckCaptureOrderStatus.Public) {
      writer.name("orderCaptureStatus")
      // nullable() still writes the key when the status is null, so the output holds
      // orderCaptureStatus: null rather than leaving the key out.
      CaptureStatus_ResponseAdapter.nullable().toJson(writer, CustomScalarAdapters.Empty, value.orderCaptureStatus)
    }
  }
}
