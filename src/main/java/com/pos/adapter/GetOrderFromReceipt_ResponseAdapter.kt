/*
 * Reads a GraphQL response nested as public, then order, then a ClientOrder fragment into
 * GetOrderFromReceipt model objects, and writes them back as JSON in the same shape. Data, Public
 * and Order each handle one level, and each delegates the next level to the adapter below it.
 * Order reads only the type name itself, then rewinds and lets the ClientOrder fragment adapter
 * read the whole object. Public must read order through a buffered object adapter so that this
 * rewind is possible.
 */
package com.pos.adapter

import com.pos.GetOrderFromReceipt
import com.pos.fragment.ClientOrder
import com.pos.fragment.ClientOrderImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable

public object GetOrderFromReceipt_ResponseAdapter {
  public object Data : JsonAdapter<GetOrderFromReceipt.Data> {
    /**
     * selectName reports a match as its index here, so 0 means "public".
     */
    public val RESPONSE_NAMES: List<String> = listOf("public")

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: GetOrderFromReceipt.Data
    ) {
      writer.name("public")
      // nullable() writes JSON null for a missing public value, and obj() wraps Public's fields in
      // their own object.
      GetOrderFromReceipt_ResponseAdapter.Public.obj().nullable().toJson(writer, adapterContext, value.public)
    }

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        GetOrderFromReceipt.Data {
      var public: GetOrderFromReceipt.Public? = null
      // Any result other than 0 ends the loop, so public stays null when the field is absent.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> public = GetOrderFromReceipt_ResponseAdapter.Public.obj().nullable().fromJson(reader, adapterContext)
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
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: GetOrderFromReceipt.Public
    ) {
      writer.name("order")
      // The true flag buffers the order object, which Order.fromJson needs because it rewinds to
      // read the object twice.
      GetOrderFromReceipt_ResponseAdapter.Order.obj(true).nullable().toJson(writer, adapterContext, value.order)
    }

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        GetOrderFromReceipt.Public {
      var order: GetOrderFromReceipt.Order? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null here gives a null order rather than calling Order.fromJson.
          0 -> order = GetOrderFromReceipt_ResponseAdapter.Order.obj(true).nullable().fromJson(reader, adapterContext)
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
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: GetOrderFromReceipt.Order
    ) {
      writer.name("__typename")
      // __typename is a plain String, so no custom scalar adapters are needed.
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // The fragment's fields go into the same object as __typename, not under a field of their
      // own.
      ClientOrderImpl_ResponseAdapter.ClientOrder.toJson(writer, adapterContext, value.clientOrder)
    }

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        GetOrderFromReceipt.Order {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // The fragment adapter reads from the start of the buffered object, so the fields skipped by
      // the loop above are still available to it.
      val clientOrder: ClientOrder = ClientOrderImpl_ResponseAdapter.ClientOrder.fromJson(reader, adapterContext)
      // Throws a NullPointerException if "__typename" was missing from the object.
      return GetOrderFromReceipt.Order(
        __typename = __typename!!,
        clientOrder = clientOrder
      )
    }
  }
}
