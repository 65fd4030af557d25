/*
 * Decodes and encodes the FetchAbandonedOrder response. Data reads the optional public object,
 * Public reads the optional retrieveOrder object, and RetrieveOrder reads __typename before
 * handing the same JSON object to the AbandonedCartClientOrder fragment adapter. Because that
 * object is read twice, retrieveOrder is wrapped with obj(true), which buffers it so the reader
 * can be rewound; the other levels stream with obj(false). Writing follows the same path, and the
 * fragment adapter adds its fields after __typename into the same object.
 */
package com.pos.adapter

import com.pos.FetchAbandonedOrder
import com.pos.fragment.AbandonedCartClientOrder
import com.pos.fragment.AbandonedCartClientOrderImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
public object FetchAbandonedOrder_ResponseAdapter {
  public object Data : Adapter<FetchAbandonedOrder.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("public")

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        FetchAbandonedOrder.Data {
      var _public: FetchAbandonedOrder.Public? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _public = Public.obj(false).nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return FetchAbandonedOrder.Data(
        public = _public
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: FetchAbandonedOrder.Data
    ) {
      writer.name("public")
      Public.obj(false).nullable().toJson(writer, adapterContext, value.public)
    }
  }

  public object Public : Adapter<FetchAbandonedOrder.Public> {
    public val RESPONSE_NAMES: List<String> = listOf("retrieveOrder")

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        FetchAbandonedOrder.Public {
      var _retrieveOrder: FetchAbandonedOrder.RetrieveOrder? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This passes true to obj where the other nested objects pass false. toJson below
          // passes the same flag, so keep the two matched.
          0 -> _retrieveOrder = RetrieveOrder.obj(true).nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return FetchAbandonedOrder.Public(
        retrieveOrder = _retrieveOrder
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: FetchAbandonedOrder.Public
    ) {
      writer.name("retrieveOrder")
      RetrieveOrder.obj(true).nullable().toJson(writer, adapterContext, value.retrieveOrder)
    }
  }

  public object RetrieveOrder : Adapter<FetchAbandonedOrder.RetrieveOrder> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        FetchAbandonedOrder.RetrieveOrder {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Other keys of the object are skipped here, and the fragment adapter reads them after
          // the rewind.
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Reset the reader so the fragment adapter reads the same object
      reader.rewind()
      // rewind relies on the buffered reader that obj(true) in Public.fromJson supplies, so this
      // adapter must be reached through that wrapper.
      var abandonedCartClientOrder: AbandonedCartClientOrder =
          AbandonedCartClientOrderImpl_ResponseAdapter.AbandonedCartClientOrder.fromJson(reader,
          adapterContext)
      // The !! throws when the object had no __typename, because the loop then leaves it null.
      return FetchAbandonedOrder.RetrieveOrder(
        __typename = __typename!!,
        abandonedCartClientOrder = abandonedCartClientOrder
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: FetchAbandonedOrder.RetrieveOrder
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)

      // No name is written before this call, because the fragment adapter writes its own fields
      // into the object that already holds __typename.
      AbandonedCartClientOrderImpl_ResponseAdapter.AbandonedCartClientOrder.toJson(writer,
          adapterContext, value.abandonedCartClientOrder)
    }
  }
}
