package com.pos.adapter

import com.pos.UpdateOrder
import com.pos.fragment.ClientOrderImpl_ResponseAdapter
import s4.AdapterContext
import s4.CustomScalarAdapters
import s4.JsonAdapter
import s4.ResponseAdapters
import s4.ScalarAdapters
import w4.JsonReader2
import w4.JsonWriter2

/**
 * @suppress
 */
public object UpdateOrder_ResponseAdapter {
          /**
 * @suppress
 */
public object Data : JsonAdapter<UpdateOrder.Data> {
  /**
   * The response key is "public". The local variable is named _public_ while the Data property is
   * named public.
   */
  val RESPONSE_NAMES: List<String> = listOf("public")

  override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
      UpdateOrder.Data {
    var _public_: UpdateOrder.Public? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _public_ = ResponseAdapters.nullable(ResponseAdapters.obj(Public)).fromJson(reader,
            adapterContext)
        else -> break
      }
    }
    return UpdateOrder.Data(
      public = _public_
    )
  }

  override fun toJson(
    writer: JsonWriter2,
    `value`: UpdateOrder.Data,
    adapterContext: AdapterContext
  ) {
    writer.name("public")
    ResponseAdapters.nullable(ResponseAdapters.obj(Public)).toJson(writer, value.public,
        adapterContext)
  }
}

/**
 * @suppress
 */
public object Public : JsonAdapter<UpdateOrder.Public> {
  val RESPONSE_NAMES: List<String> = listOf("upsertOrder")

  override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
      UpdateOrder.Public {
    var _upsertOrder: UpdateOrder.UpsertOrder? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _upsertOrder = ResponseAdapters.nullable(ResponseAdapters.obj(UpsertOrder)).fromJson(reader,
            adapterContext)
        else -> break
      }
    }
    return UpdateOrder.Public(
      upsertOrder = _upsertOrder
    )
  }

  override fun toJson(
    writer: JsonWriter2,
    `value`: UpdateOrder.Public,
    adapterContext: AdapterContext
  ) {
    writer.name("upsertOrder")
    ResponseAdapters.nullable(ResponseAdapters.obj(UpsertOrder)).toJson(writer,
        value.upsertOrder, adapterContext)
  }
}

/**
 * @suppress
 */
public object UpsertOrder : JsonAdapter<UpdateOrder.UpsertOrder> {
  val RESPONSE_NAMES: List<String> = listOf("order")

  override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
      UpdateOrder.UpsertOrder {
    var _order: UpdateOrder.Order? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _order = ResponseAdapters.nullable(ResponseAdapters.obj(Order, nonNull = true)).
            fromJson(reader, adapterContext)
        else -> break
      }
    }
    return UpdateOrder.UpsertOrder(
      order = _order
    )
  }

  override fun toJson(
    writer: JsonWriter2,
    `value`: UpdateOrder.UpsertOrder,
    adapterContext: AdapterContext
  ) {
    writer.name("order")
    ResponseAdapters.nullable(ResponseAdapters.obj(Order, nonNull = true)).toJson(writer,
        value.order, adapterContext)
  }
}

/**
 * @suppress
 */
public object Order : JsonAdapter<UpdateOrder.Order> {
  /**
   * Only __typename is read by name here. The ClientOrder fragment adapter below reads the whole
   * object itself.
   */
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
      UpdateOrder.Order {
    var _typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = ScalarAdapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
        else -> break
      }
    }

    // The typename loop must run first and the rewind second, because the fragment adapter needs
    // the object from its start, not from where the loop stopped.
    reader.rewind()
    val clientOrder = ClientOrderImpl_ResponseAdapter.ClientOrder.fromJson(reader,
        adapterContext)
    // `!!` throws if __typename was not present, even though clientOrder was already parsed.
    return UpdateOrder.Order(
      __typename = _typename!!,
      clientOrder = clientOrder
    )
  }

  override fun toJson(
    writer: JsonWriter2,
    `value`: UpdateOrder.Order,
    adapterContext: AdapterContext
  ) {
    // __typename is written first. ClientOrder then appends its own fields to the same object
    // without opening a nested one.
    writer.name("__typename")
    ScalarAdapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
    ClientOrderImpl_ResponseAdapter.ClientOrder.toJson(writer, value.clientOrder,
        adapterContext)
  }
}
}
