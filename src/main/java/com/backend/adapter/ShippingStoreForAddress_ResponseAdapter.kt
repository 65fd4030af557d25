package com.backend.adapter

import com.backend.ShippingStoreForAddress
import s4.AdapterContext
import s4.CustomScalarAdapters
import s4.JsonAdapter
import s4.ResponseAdapters
import s4.ScalarAdapters
import w4.JsonReader2
import w4.JsonWriter2

object ShippingStoreForAddress_ResponseAdapter {
  object Data : JsonAdapter<ShippingStoreForAddress.Data> {
    val RESPONSE_NAMES: List<String> = listOf("storeForShipping")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): ShippingStoreForAddress.Data {
      var _storeForShipping: ShippingStoreForAddress.StoreForShipping? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _storeForShipping = ResponseAdapters.nullable(ResponseAdapters.obj(StoreForShipping)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return ShippingStoreForAddress.Data(
        storeForShipping = _storeForShipping
      )
    }

    override fun toJson(writer: JsonWriter2, value: ShippingStoreForAddress.Data, adapterContext: AdapterContext) {
      writer.name("storeForShipping")
      ResponseAdapters.nullable(ResponseAdapters.obj(StoreForShipping)).toJson(writer, value.storeForShipping, adapterContext)
    }
  }

  object StoreForShipping : JsonAdapter<ShippingStoreForAddress.StoreForShipping> {
    val RESPONSE_NAMES: List<String> = listOf("storeId")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): ShippingStoreForAddress.StoreForShipping {
      var _storeId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _storeId = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return ShippingStoreForAddress.StoreForShipping(
        storeId = _storeId
      )
    }

    override fun toJson(writer: JsonWriter2, value: ShippingStoreForAddress.StoreForShipping, adapterContext: AdapterContext) {
      writer.name("storeId")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.storeId)
    }
  }
}
