package com.backend.adapter

import com.backend.StoreSearchOnName
import com.backend.fragment.PublicStore
import com.backend.fragment.PublicStoreImpl_ResponseAdapter

import s4.ScalarAdapters
import s4.JsonAdapter
import s4.AdapterContext
import s4.ResponseAdapters
import s4.CustomScalarAdapters

import w4.JsonReader2
import w4.JsonWriter2

/**
 * Reads and writes the StoreSearchOnName response. Each list entry is parsed twice over the same
 * object: once for __typename, then again by the PublicStore fragment.
 */
object StoreSearchOnName_ResponseAdapter {
  object Data : JsonAdapter<StoreSearchOnName.Data> {
    val RESPONSE_NAMES: List<String> = listOf("allActiveStoreSearch")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): StoreSearchOnName.Data {
      var _allActiveStoreSearch: List<StoreSearchOnName.AllActiveStoreSearch>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing key or a JSON null leaves the list null. The true flag is passed because
          // AllActiveStoreSearch rewinds the reader inside each entry.
          0 -> _allActiveStoreSearch = ResponseAdapters.nullable(ResponseAdapters.list(ResponseAdapters.obj(AllActiveStoreSearch, true))).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return StoreSearchOnName.Data(
        allActiveStoreSearch = _allActiveStoreSearch
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: StoreSearchOnName.Data,
      adapterContext: AdapterContext
    ) {
      writer.name("allActiveStoreSearch")
      ResponseAdapters.nullable(ResponseAdapters.list(ResponseAdapters.obj(AllActiveStoreSearch, true))).toJson(writer, value.allActiveStoreSearch, adapterContext)
    }
  }

  object AllActiveStoreSearch : JsonAdapter<StoreSearchOnName.AllActiveStoreSearch> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): StoreSearchOnName.AllActiveStoreSearch {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = ScalarAdapters.StringAdapter.fromJson(reader, CustomScalarAdapters.f)
          else -> break
        }
      }
      var _publicStore: PublicStore? = null
      // Rewinding lets the fragment adapter read the whole entry again from its start, __typename
      // included.
      reader.rewind()
      _publicStore = PublicStoreImpl_ResponseAdapter.PublicStore.fromJson(reader, adapterContext)

      // Throws NullPointerException if the entry had no __typename key.
      return StoreSearchOnName.AllActiveStoreSearch(
        __typename!!, _publicStore
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: StoreSearchOnName.AllActiveStoreSearch,
      adapterContext: AdapterContext
    ) {
      writer.name("__typename")
      ScalarAdapters.StringAdapter.toJson(writer, CustomScalarAdapters.f, value.__typename)
      // Called with no name of its own, right after __typename.
      PublicStoreImpl_ResponseAdapter.PublicStore.toJson(writer, value.publicStore, adapterContext)
    }
  }
}
