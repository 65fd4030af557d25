/*
 * Reads a GraphQL response nested as public, then retrieveOrder, then a ClientOrder fragment into
 * GetOrder model objects, and writes them back as JSON in the same shape. Each adapter object
 * handles one level and delegates the next one to the adapter below it. RetrieveOrder reads the
 * type name, then rewinds the buffered object and hands it whole to the ClientOrder fragment
 * adapter. The read path and the write path use the same field names.
 */
package com.pos.adapter

import com.pos.GetOrder
import com.pos.fragment.ClientOrder
import com.pos.fragment.ClientOrderImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable

public object GetOrder_ResponseAdapter {
  public object Data : JsonAdapter<GetOrder.Data> {
    /**
     * Index 0 from selectName corresponds to "public".
     */
    public val RESPONSE_NAMES: List<String> = listOf("public")

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: GetOrder.Data
    ) {
      writer.name("public")
      // obj() surrounds Public's fields with their own object, and nullable() writes JSON null
      // when value.public is null.
      GetOrder_ResponseAdapter.Public.obj().nullable().toJson(writer, adapterContext, value.public)
    }

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        GetOrder.Data {
      var public: GetOrder.Public? = null
      // Stops at the first result other than 0; if "public" never appears, Data is built with a
      // null public.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> public = GetOrder_ResponseAdapter.Public.obj().nullable().fromJson(reader, adapterContext)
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
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: GetOrder.Public
    ) {
      writer.name("retrieveOrder")
      // obj(true) buffers the retrieveOrder object, which RetrieveOrder.fromJson needs because it
      // rewinds and reads the object twice.
      GetOrder_ResponseAdapter.RetrieveOrder.obj(true).nullable().toJson(writer, adapterContext, value.retrieveOrder)
    }

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): GetOrder.Public {
      var retrieveOrder: GetOrder.RetrieveOrder? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null yields a null retrieveOrder, and RetrieveOrder.fromJson is not called.
          0 -> retrieveOrder = GetOrder_ResponseAdapter.RetrieveOrder.obj(true).nullable().fromJson(reader, adapterContext)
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
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: GetOrder.RetrieveOrder
    ) {
      writer.name("__typename")
      // A String type name needs no custom scalar adapters, so the empty set is used.
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // Writes the fragment's fields into the same object right after __typename.
      ClientOrderImpl_ResponseAdapter.ClientOrder.toJson(writer, adapterContext, value.clientOrder)
    }

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        GetOrder.RetrieveOrder {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // Starting again at the first field lets the fragment adapter read every field of the
      // object, including those the loop above did not take.
      val clientOrder: ClientOrder = ClientOrderImpl_ResponseAdapter.ClientOrder.fromJson(reader, adapterContext)
      // __typename!! throws a NullPointerException when the object lacked "__typename".
      return GetOrder.RetrieveOrder(
        __typename = __typename!!,
        clientOrder = clientOrder
      )
    }
  }
}
