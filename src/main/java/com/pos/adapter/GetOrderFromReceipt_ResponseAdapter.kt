package com.pos.adapter

import com.pos.GetOrderFromReceipt
import com.pos.fragment.ClientOrder
import com.pos.fragment.ClientOrderImpl_ResponseAdapter
import s4.AdapterContext
import s4.CustomScalarAdapters
import s4.JsonAdapter
import s4.ResponseAdapters
import s4.ScalarAdapters
import w4.JsonReader2
import w4.JsonWriter2

/**
 * Three levels: Data holds public, Public holds order, and Order holds __typename plus the
 * ClientOrder fragment read from the same object.
 */
public object GetOrderFromReceipt_ResponseAdapter {
  public object Data : JsonAdapter<GetOrderFromReceipt.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("public")

    public override fun toJson(
      writer: JsonWriter2,
      `value`: GetOrderFromReceipt.Data,
      adapterContext: AdapterContext
    ) {
      writer.name("public")
      ResponseAdapters.nonNull(ResponseAdapters.obj(GetOrderFromReceipt_ResponseAdapter.Public)).toJson(writer, value.public, adapterContext)
    }

    public override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        GetOrderFromReceipt.Data {
      var public: GetOrderFromReceipt.Public? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Any selectName result other than 0 stops the loop; a missing "public" key leaves the
          // value null for the Data constructor.
          0 -> public = ResponseAdapters.nonNull(ResponseAdapters.obj(GetOrderFromReceipt_ResponseAdapter.Public)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return GetOrderFromReceipt.Data(
        public = public
      )
    }
  }

  public object Public : JsonAdapter<GetOrderFromReceipt.Public> {
    public val RESPONSE_NAMES: List<String> = listOf("order")

    public override fun toJson(
      writer: JsonWriter2,
      `value`: GetOrderFromReceipt.Public,
      adapterContext: AdapterContext
    ) {
      writer.name("order")
      // The true flag appears only with Order, whose fromJson rewinds the reader.
      ResponseAdapters.nonNull(ResponseAdapters.obj(GetOrderFromReceipt_ResponseAdapter.Order, true)).toJson(writer, value.order, adapterContext)
    }

    public override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        GetOrderFromReceipt.Public {
      var order: GetOrderFromReceipt.Order? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> order = ResponseAdapters.nonNull(ResponseAdapters.obj(GetOrderFromReceipt_ResponseAdapter.Order, true)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return GetOrderFromReceipt.Public(
        order = order
      )
    }
  }

  public object Order : JsonAdapter<GetOrderFromReceipt.Order> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun toJson(
      writer: JsonWriter2,
      `value`: GetOrderFromReceipt.Order,
      adapterContext: AdapterContext
    ) {
      writer.name("__typename")
      ScalarAdapters.STRING.toJson(writer, CustomScalarAdapters.DEFAULT, value.__typename)
      // The fragment writes its fields into the object already holding __typename, so the output
      // stays flat, matching the single object fromJson reads twice.
      ClientOrderImpl_ResponseAdapter.ClientOrder.toJson(writer, value.clientOrder, adapterContext)
    }

    public override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        GetOrderFromReceipt.Order {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = ScalarAdapters.STRING.fromJson(reader, CustomScalarAdapters.DEFAULT)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      val clientOrder: ClientOrder = ClientOrderImpl_ResponseAdapter.ClientOrder.fromJson(reader, adapterContext)
      // __typename!! throws NullPointerException when the first pass found no __typename.
      return GetOrderFromReceipt.Order(
        __typename = __typename!!,
        clientOrder = clientOrder
      )
    }
  }
}
