package com.backend.adapter

import com.backend.StoreSearch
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
 * Same layout as the StoreSearchOnName adapter, under the key allActiveStoreSearchV2.
 */
object StoreSearch_ResponseAdapter {
  object Data : JsonAdapter<StoreSearch.Data> {
    val RESPONSE_NAMES: List<String> = listOf("allActiveStoreSearchV2")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): StoreSearch.Data {
      var _allActiveStoreSearchV2: List<StoreSearch.AllActiveStoreSearchV2>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list is null when the key is absent or null in JSON. Entries go through obj with
          // true because AllActiveStoreSearchV2 calls rewind on the reader.
          0 -> _allActiveStoreSearchV2 = ResponseAdapters.nullable(ResponseAdapters.list(ResponseAdapters.obj(AllActiveStoreSearchV2, true))).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return StoreSearch.Data(
        allActiveStoreSearchV2 = _allActiveStoreSearchV2
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: StoreSearch.Data,
      adapterContext: AdapterContext
    ) {
      writer.name("allActiveStoreSearchV2")
      ResponseAdapters.nullable(ResponseAdapters.list(ResponseAdapters.obj(AllActiveStoreSearchV2, true))).toJson(writer, value.allActiveStoreSearchV2, adapterContext)
    }
  }

  object AllActiveStoreSearchV2 : JsonAdapter<StoreSearch.AllActiveStoreSearchV2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): StoreSearch.AllActiveStoreSearchV2 {
      var __typename: String? = null
      while (true) {
        // Any result other than 0 ends the loop, so only __typename is taken here.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = ScalarAdapters.StringAdapter.fromJson(reader, CustomScalarAdapters.f)
          else -> break
        }
      }
      var _publicStore: PublicStore? = null
      // This must come after __typename is read. The fragment then parses the same entry from its
      // first field.
      reader.rewind()
      _publicStore = PublicStoreImpl_ResponseAdapter.PublicStore.fromJson(reader, adapterContext)

      // A missing __typename throws NullPointerException here.
      return StoreSearch.AllActiveStoreSearchV2(
        __typename!!, _publicStore
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: StoreSearch.AllActiveStoreSearchV2,
      adapterContext: AdapterContext
    ) {
      writer.name("__typename")
      ScalarAdapters.StringAdapter.toJson(writer, CustomScalarAdapters.f, value.__typename)
      PublicStoreImpl_ResponseAdapter.PublicStore.toJson(writer, value.publicStore, adapterContext)
    }
  }
}
