/*
 * Reads and writes the StoreSearch query response, whose top-level field is
 * allActiveStoreSearchV2. Data decodes that field as a nullable list of buffered objects.
 * AllActiveStoreSearchV2 then reads each element twice: first for __typename, then from the start
 * again through the PublicStore fragment adapter. On the way out, each element is written as
 * __typename followed by the fragment's own fields in one object.
 */
package com.backend.adapter

import com.backend.StoreSearch
import com.backend.fragment.PublicStore
import com.backend.fragment.PublicStoreImpl_ResponseAdapter

import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object StoreSearch_ResponseAdapter {
  object Data : JsonAdapter<StoreSearch.Data> {
    val RESPONSE_NAMES: List<String> = listOf("allActiveStoreSearchV2")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): StoreSearch.Data {
      // Keeps its initial null when the response has no allActiveStoreSearchV2 key.
      var _allActiveStoreSearchV2: List<StoreSearch.AllActiveStoreSearchV2>? = null
      while (true) {
        // Only index 0 is a known name here, and any other result from selectName ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // Example: [{"__typename":"T",…}] gives a one-item list, and a JSON null gives null. The
          // true passed to obj buffers each element for the rewind below.
          0 -> _allActiveStoreSearchV2 = AllActiveStoreSearchV2.obj(true).list().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return StoreSearch.Data(
        allActiveStoreSearchV2 = _allActiveStoreSearchV2
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: StoreSearch.Data
    ) {
      writer.name("allActiveStoreSearchV2")
      AllActiveStoreSearchV2.obj(true).list().nullable().toJson(writer, adapterContext, value.allActiveStoreSearchV2)
    }
  }

  object AllActiveStoreSearchV2 : JsonAdapter<StoreSearch.AllActiveStoreSearchV2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): StoreSearch.AllActiveStoreSearchV2 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      var _publicStore: PublicStore? = null
      // Without this reset, the fragment adapter would start reading after the fields already
      // consumed by the loop above.
      reader.rewind()
      _publicStore = PublicStoreImpl_ResponseAdapter.PublicStore.fromJson(reader, adapterContext)

      // __typename is required: !! throws if the loop never found it.
      return StoreSearch.AllActiveStoreSearchV2(
        __typename!!, _publicStore
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: StoreSearch.AllActiveStoreSearchV2
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // This writes into the same JSON object, so the fragment's fields follow __typename there.
      PublicStoreImpl_ResponseAdapter.PublicStore.toJson(writer, adapterContext, value.publicStore)
    }
  }
}
