package com.pos.adapter

import com.pos.GetOrder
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
 * Data holds public, Public holds retrieveOrder, and RetrieveOrder combines __typename with the
 * ClientOrder fragment.
 */
public object GetOrder_ResponseAdapter {
  public object Data : JsonAdapter<GetOrder.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("public")

    public override fun toJson(
      writer: JsonWriter2,
      `value`: GetOrder.Data,
      adapterContext: AdapterContext
    ) {
      writer.name("public")
      ResponseAdapters.nonNull(ResponseAdapters.obj(GetOrder_ResponseAdapter.Public)).toJson(writer, value.public, adapterContext)
    }

    public override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        GetOrder.Data {
      var public: GetOrder.Public? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The loop leaves on the first selectName result other than 0, so public stays null
          // unless "public" is matched.
          0 -> public = ResponseAdapters.nonNull(ResponseAdapters.obj(GetOrder_ResponseAdapter.Public)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return GetOrder.Data(
        public = public
      )
    }
  }

  public object Public : JsonAdapter<GetOrder.Public> {
    public val RESPONSE_NAMES: List<String> = listOf("retrieveOrder")

    public override fun toJson(
      writer: JsonWriter2,
      `value`: GetOrder.Public,
      adapterContext: AdapterContext
    ) {
      writer.name("retrieveOrder")
      // true is used only for RetrieveOrder, the adapter that rewinds the reader.
      ResponseAdapters.nonNull(ResponseAdapters.obj(GetOrder_ResponseAdapter.RetrieveOrder, true)).toJson(writer, value.retrieveOrder, adapterContext)
    }

    public override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): GetOrder.Public {
      var retrieveOrder: GetOrder.RetrieveOrder? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> retrieveOrder = ResponseAdapters.nonNull(ResponseAdapters.obj(GetOrder_ResponseAdapter.RetrieveOrder, true)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return GetOrder.Public(
        retrieveOrder = retrieveOrder
      )
    }
  }

  public object RetrieveOrder : JsonAdapter<GetOrder.RetrieveOrder> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun toJson(
      writer: JsonWriter2,
      `value`: GetOrder.RetrieveOrder,
      adapterContext: AdapterContext
    ) {
      writer.name("__typename")
      ScalarAdapters.STRING.toJson(writer, CustomScalarAdapters.DEFAULT, value.__typename)
      // No name is written before the fragment, so its fields join __typename in one flat object,
      // the shape fromJson reads in two passes.
      ClientOrderImpl_ResponseAdapter.ClientOrder.toJson(writer, value.clientOrder, adapterContext)
    }

    public override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        GetOrder.RetrieveOrder {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The first pass only looks for __typename; the other fields are left for the pass after
          // the rewind.
          0 -> __typename = ScalarAdapters.STRING.fromJson(reader, CustomScalarAdapters.DEFAULT)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      val clientOrder: ClientOrder = ClientOrderImpl_ResponseAdapter.ClientOrder.fromJson(reader, adapterContext)
      // Fails with NullPointerException if __typename was never matched.
      return GetOrder.RetrieveOrder(
        __typename = __typename!!,
        clientOrder = clientOrder
      )
    }
  }
}
