package com.pos.adapter

import com.pos.CheckCaptureOrderStatus
import com.pos.type.CaptureStatus
import com.pos.type.adapter.CaptureStatus_ResponseAdapter
import s4.AdapterContext
import s4.JsonAdapter
import s4.ResponseAdapters
import s4.ScalarAdapterContext
import s4.ScalarAdapters
import w4.JsonReader2
import w4.JsonWriter2

object CheckCaptureOrderStatus_ResponseAdapter {
  object Data : JsonAdapter<CheckCaptureOrderStatus.Data> {
    val RESPONSE_NAMES: List<String> = listOf("public")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): CheckCaptureOrderStatus.Data {
      var public__: CheckCaptureOrderStatus.Public? = null
      while(true) {
        // Only "public" maps to 0, and any other result ends the loop, so Data gets a null public
        // when the key never appears.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> public__ = ResponseAdapters.nullable(ResponseAdapters.obj(Public)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return CheckCaptureOrderStatus.Data(
        public = public__
      )
    }

    override fun toJson(writer: JsonWriter2, value: CheckCaptureOrderStatus.Data, adapterContext: AdapterContext) {
      writer.name("public")
      ResponseAdapters.nullable(ResponseAdapters.obj(Public)).toJson(writer, value.public, adapterContext)
    }
  }

  object Public : JsonAdapter<CheckCaptureOrderStatus.Public> {
    val RESPONSE_NAMES: List<String> = listOf("orderCaptureStatus")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): CheckCaptureOrderStatus.Public {
      var orderCaptureStatus: CaptureStatus? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The enum is read through its scalar adapter with ScalarAdapterContext.DEFAULT, not the
          // incoming adapterContext. An absent key leaves orderCaptureStatus null.
          0 -> orderCaptureStatus = ScalarAdapters.nullable(CaptureStatus_ResponseAdapter).fromJson(reader, ScalarAdapterContext.DEFAULT)
          else -> break
        }
      }
      return CheckCaptureOrderStatus.Public(
        orderCaptureStatus = orderCaptureStatus
      )
    }

    override fun toJson(writer: JsonWriter2, value: CheckCaptureOrderStatus.Public, adapterContext: AdapterContext) {
      // The key is always written. A null status goes to the nullable wrapper instead of being
      // skipped.
      writer.name("orderCaptureStatus")
      ScalarAdapters.nullable(CaptureStatus_ResponseAdapter).toJson(writer, ScalarAdapterContext.DEFAULT, value.orderCaptureStatus)
    }
  }
}
