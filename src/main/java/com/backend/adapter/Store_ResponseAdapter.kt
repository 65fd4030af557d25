package com.backend.adapter

import com.backend.fragment.PublicStore
import com.backend.fragment.PublicStoreImpl_ResponseAdapter

import s4.ScalarAdapters
import s4.JsonAdapter
import s4.AdapterContext
import s4.ResponseAdapters
import s4.CustomScalarAdapters

import w4.JsonReader2
import w4.JsonWriter2

object Store_ResponseAdapter {
  object Data : JsonAdapter<com.backend.Store.Data> {
    val RESPONSE_NAMES: List<String> = listOf("store")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): com.backend.Store.Data {
      var _store: com.backend.Store.Store? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Passes true because Store rewinds the reader. A missing or null "store" key yields a
          // null store.
          0 -> _store = ResponseAdapters.nullable(ResponseAdapters.obj(Store, true)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.backend.Store.Data(
        store = _store
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: com.backend.Store.Data,
      adapterContext: AdapterContext
    ) {
      writer.name("store")
      ResponseAdapters.nullable(ResponseAdapters.obj(Store, true)).toJson(writer, value.store, adapterContext)
    }
  }

  object Store : JsonAdapter<com.backend.Store.Store> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): com.backend.Store.Store {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = ScalarAdapters.StringAdapter.fromJson(reader, CustomScalarAdapters.f)
          else -> break
        }
      }
      var _publicStore: PublicStore? = null
      // Goes back to the start of the store object so PublicStore sees every field, not only those
      // after __typename.
      reader.rewind()
      _publicStore = PublicStoreImpl_ResponseAdapter.PublicStore.fromJson(reader, adapterContext)

      // Throws NullPointerException if __typename was not present.
      return com.backend.Store.Store(
        __typename!!, _publicStore
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: com.backend.Store.Store,
      adapterContext: AdapterContext
    ) {
      writer.name("__typename")
      ScalarAdapters.StringAdapter.toJson(writer, CustomScalarAdapters.f, value.__typename)
      // Writes the fragment after __typename with no name of its own.
      PublicStoreImpl_ResponseAdapter.PublicStore.toJson(writer, value.publicStore, adapterContext)
    }
  }
}
