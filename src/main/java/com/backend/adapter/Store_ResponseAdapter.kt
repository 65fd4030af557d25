/*
 * Converts the Store query response between JSON and Kotlin. Unlike the search adapters, its
 * top-level field store is one nullable object rather than a list. Data unwraps that object
 * through Store, which reads __typename, rewinds, and lets the PublicStore fragment adapter decode
 * the same object. Writing follows the reverse path, with __typename and the fragment fields
 * sharing one JSON object.
 */
package com.backend.adapter

import com.backend.fragment.PublicStore
import com.backend.fragment.PublicStoreImpl_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter as JsonAdapter

object Store_ResponseAdapter {
  object Data : JsonAdapter<com.backend.Store.Data> {
    val RESPONSE_NAMES: List<String> = listOf("store")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.backend.Store.Data {
      // Fully qualified because the nested object Store here hides the model type
      // com.backend.Store.
      var _store: com.backend.Store.StoreInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object so Store.fromJson can rewind it, and a JSON null gives a
          // null store.
          0 -> _store = Store.obj(true).nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.backend.Store.Data(
        store = _store
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.backend.Store.Data
    ) {
      writer.name("store")
      Store.obj(true).nullable().toJson(writer, adapterContext, value.store)
    }
  }

  object Store : Adapter<com.backend.Store.StoreInfo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.backend.Store.StoreInfo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      var _publicStore: PublicStore? = null
      // The second pass through the buffered object feeds the fragment adapter from the first
      // field again.
      reader.rewind()
      _publicStore = PublicStoreImpl_ResponseAdapter.PublicStore.fromJson(reader, adapterContext)

      // Throws NullPointerException through !! if the object had no __typename.
      return com.backend.Store.StoreInfo(
        __typename!!, _publicStore
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.backend.Store.StoreInfo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // Shares the object opened by obj() in Data, so no name() is written before the fragment's
      // fields.
      PublicStoreImpl_ResponseAdapter.PublicStore.toJson(writer, adapterContext, value.publicStore)
    }
  }
}
