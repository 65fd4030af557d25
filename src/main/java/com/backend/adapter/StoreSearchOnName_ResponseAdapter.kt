/*
 * Converts the JSON response of the StoreSearchOnName query to and from its Kotlin model. Data
 * reads the top-level allActiveStoreSearch field as a nullable list and passes each element to
 * AllActiveStoreSearch. That adapter takes __typename and then hands the same JSON object to the
 * PublicStore fragment adapter. Writing follows the same path, so the fragment's fields land
 * inside each element's object next to __typename.
 */
package com.backend.adapter

import com.backend.StoreSearchOnName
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

object StoreSearchOnName_ResponseAdapter {
  object Data : JsonAdapter<StoreSearchOnName.Data> {
    val RESPONSE_NAMES: List<String> = listOf("allActiveStoreSearch")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): StoreSearchOnName.Data {
      // Stays null if the key never appears, so Data then holds a null list.
      var _allActiveStoreSearch: List<StoreSearchOnName.AllActiveStoreSearch>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each element so that AllActiveStoreSearch can rewind it, and list()
          // maps the array one element at a time. nullable() turns a JSON null into a null list
          // instead of failing.
          0 -> _allActiveStoreSearch = AllActiveStoreSearch.obj(true).list().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return StoreSearchOnName.Data(
        allActiveStoreSearch = _allActiveStoreSearch
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: StoreSearchOnName.Data
    ) {
      writer.name("allActiveStoreSearch")
      AllActiveStoreSearch.obj(true).list().nullable().toJson(writer, adapterContext, value.allActiveStoreSearch)
    }
  }

  object AllActiveStoreSearch : JsonAdapter<StoreSearchOnName.AllActiveStoreSearch> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): StoreSearchOnName.AllActiveStoreSearch {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      var _publicStore: PublicStore? = null
      // Rewinding to the start of the buffered object lets the fragment adapter read every field
      // again, __typename included. This relies on the buffering from obj(true) in Data.
      reader.rewind()
      _publicStore = PublicStoreImpl_ResponseAdapter.PublicStore.fromJson(reader, adapterContext)

      // A missing __typename leaves the variable null, and !! then throws a NullPointerException.
      return StoreSearchOnName.AllActiveStoreSearch(
        __typename!!, _publicStore
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: StoreSearchOnName.AllActiveStoreSearch
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // No name() call comes first, so the fragment writes its fields into the object that already
      // holds __typename.
      PublicStoreImpl_ResponseAdapter.PublicStore.toJson(writer, adapterContext, value.publicStore)
    }
  }
}
