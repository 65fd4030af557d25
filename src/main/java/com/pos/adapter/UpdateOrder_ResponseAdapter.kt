/*
 * Parses and writes the response of an order update along the chain Data, then Public, then
 * UpsertOrder, then Order, with one adapter per level and nullable() at each step so any level may
 * be JSON null. Order reads __typename, then rewinds and passes the same object to
 * ClientOrderImpl_ResponseAdapter.ClientOrder, combining both results into one value. The rewind
 * works because UpsertOrder wraps Order with obj(true), which buffers the object. The outer levels
 * read their single key once with plain obj().
 */
package com.pos.adapter

import com.pos.UpdateOrder
import com.pos.fragment.ClientOrderImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * @suppress
 */
public object UpdateOrder_ResponseAdapter {
          /**
 * @suppress
 */
public object Data : JsonAdapter<UpdateOrder.Data> {
  val RESPONSE_NAMES: List<String> = listOf("public")

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
      UpdateOrder.Data {
    // This stays null if the "public" key is missing, and Data.public is then null.
    var _public_: UpdateOrder.Public? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _public_ = Public.obj().nullable().fromJson(reader,
            adapterContext)
        else -> break
      }
    }
    return UpdateOrder.Data(
      public = _public_
    )
  }

  override fun toJson(
    writer: JsonWriter,
    adapterContext: CustomScalarAdapters,
    `value`: UpdateOrder.Data
  ) {
    writer.name("public")
    Public.obj().nullable().toJson(writer, adapterContext,
        value.public)
  }
}

/**
 * @suppress
 */
public object Public : JsonAdapter<UpdateOrder.Public> {
  val RESPONSE_NAMES: List<String> = listOf("upsertOrder")

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
      UpdateOrder.Public {
    var _upsertOrder: UpdateOrder.UpsertOrder? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A null or missing upsertOrder gives an UpsertOrder of null. The levels below it are not
        // parsed at all in that case.
        0 -> _upsertOrder = UpsertOrder.obj().nullable().fromJson(reader,
            adapterContext)
        else -> break
      }
    }
    return UpdateOrder.Public(
      upsertOrder = _upsertOrder
    )
  }

  override fun toJson(
    writer: JsonWriter,
    adapterContext: CustomScalarAdapters,
    `value`: UpdateOrder.Public
  ) {
    writer.name("upsertOrder")
    UpsertOrder.obj().nullable().toJson(writer,
        adapterContext, value.upsertOrder)
  }
}

/**
 * @suppress
 */
public object UpsertOrder : JsonAdapter<UpdateOrder.UpsertOrder> {
  val RESPONSE_NAMES: List<String> = listOf("order")

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
      UpdateOrder.UpsertOrder {
    var _order: UpdateOrder.Order? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the order object so that Order.fromJson can call reader.rewind() on
        // it.
        0 -> _order = Order.obj(true).nullable().
            fromJson(reader, adapterContext)
        else -> break
      }
    }
    return UpdateOrder.UpsertOrder(
      order = _order
    )
  }

  override fun toJson(
    writer: JsonWriter,
    adapterContext: CustomScalarAdapters,
    `value`: UpdateOrder.UpsertOrder
  ) {
    writer.name("order")
    Order.obj(true).nullable().toJson(writer,
        adapterContext, value.order)
  }
}

/**
 * @suppress
 */
public object Order : JsonAdapter<UpdateOrder.Order> {
  /**
   * Only __typename is matched on the first pass. The other keys are left for the fragment adapter
   * to read after the rewind.
   */
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
      UpdateOrder.Order {
    var _typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
        else -> break
      }
    }

    // This returns to the start of the buffered order object so ClientOrder sees every key,
    // including __typename, from the beginning.
    reader.rewind()
    val clientOrder = ClientOrderImpl_ResponseAdapter.ClientOrder.fromJson(reader,
        adapterContext)
    // A missing or null __typename throws a NullPointerException at the !!, and this happens after
    // the fragment has been parsed.
    return UpdateOrder.Order(
      __typename = _typename!!,
      clientOrder = clientOrder
    )
  }

  override fun toJson(
    writer: JsonWriter,
    adapterContext: CustomScalarAdapters,
    `value`: UpdateOrder.Order
  ) {
    // The fragment's fields follow __typename in the same JSON object, producing one flat object
    // rather than a nested one.
    writer.name("__typename")
    StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
    ClientOrderImpl_ResponseAdapter.ClientOrder.toJson(writer, adapterContext,
        value.clientOrder)
  }
}
}
