/*
 * Converts the storeForShipping response to and from its Kotlin model. Data handles the nullable
 * "storeForShipping" key and delegates its object to StoreForShipping through a buffered wrapper.
 * That adapter reads "__typename", rewinds, and has the PublicStore fragment adapter read the
 * whole object again, so both values come from one JSON object. toJson follows the same order: the
 * name, then __typename, then the fragment's fields.
 */
package com.backend.adapter

import com.backend.fragment.PublicStoreImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable

object StoreForShipping_ResponseAdapter {

  object StoreForShipping : Adapter<com.backend.StoreForShipping.StoreForShipping> {
    /**
     * This adapter matches only this key itself, and the fragment reads the rest.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.backend.StoreForShipping.StoreForShipping {
      var __typename: String? = null

      loop@ while (true) {
        // The loop stops at the first result that is not 0, which leaves __typename null if the
        // key never appeared.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      // go back over the object so the fragment adapter reads it too
      reader.rewind()
      val publicStore = PublicStoreImpl_ResponseAdapter.PublicStore.fromJson(reader, adapterContext)
      // The !! on __typename turns a missing key into a NullPointerException here.
      return com.backend.StoreForShipping.StoreForShipping(
        __typename = __typename!!,
        publicStore = publicStore
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.backend.StoreForShipping.StoreForShipping
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // No name is written for the fragment, because its fields belong to the same object as
      // __typename.
      PublicStoreImpl_ResponseAdapter.PublicStore.toJson(writer, adapterContext, value.publicStore)
    }
  }

  object Data : Adapter<com.backend.StoreForShipping.Data> {
    val RESPONSE_NAMES: List<String> = listOf("storeForShipping")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.backend.StoreForShipping.Data {
      var storeForShipping: com.backend.StoreForShipping.StoreForShipping? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffering with obj(true) is required because StoreForShipping.fromJson rewinds, and a
          // JSON null gives a null storeForShipping.
          0 -> storeForShipping =
              StoreForShipping.obj(true).nullable().fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      return com.backend.StoreForShipping.Data(storeForShipping = storeForShipping)
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.backend.StoreForShipping.Data
    ) {
      writer.name("storeForShipping")
      // Mirrors the wrapper used in fromJson, so the written object has the shape that fromJson
      // reads back.
      StoreForShipping.obj(true).nullable().toJson(writer, adapterContext,
          value.storeForShipping)
    }
  }
}
