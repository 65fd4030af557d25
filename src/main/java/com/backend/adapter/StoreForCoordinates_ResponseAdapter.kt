/*
 * Converts the storeForCoordinates response to and from its Kotlin model in two levels. Data reads
 * or writes the nullable "storeForCoordinates" object through a buffered wrapper around
 * StoreForCoordinates. StoreForCoordinates reads only "__typename" itself, then rewinds the buffer
 * and leaves every other field to the PublicStore fragment adapter, which reads the same object
 * from its start. On writing, the fragment appends its fields after __typename inside the object
 * the wrapper opened.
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

object StoreForCoordinates_ResponseAdapter {

  object StoreForCoordinates : Adapter<com.backend.StoreForCoordinates.StoreForCoordinates> {
    /**
     * Only "__typename" is matched on this first pass, and the other keys are left for the
     * fragment's pass after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.backend.StoreForCoordinates.StoreForCoordinates {
      var __typename: String? = null

      loop@ while (true) {
        // Any result other than 0 ends the first pass over the object.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      // go back over the object so the fragment adapter reads it too
      reader.rewind()
      val publicStore = PublicStoreImpl_ResponseAdapter.PublicStore.fromJson(reader, adapterContext)
      // __typename!! fails with a NullPointerException when the key was absent, so a store object
      // without it cannot be read.
      return com.backend.StoreForCoordinates.StoreForCoordinates(
        __typename = __typename!!,
        publicStore = publicStore
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.backend.StoreForCoordinates.StoreForCoordinates
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      PublicStoreImpl_ResponseAdapter.PublicStore.toJson(writer, adapterContext, value.publicStore)
    }
  }

  object Data : Adapter<com.backend.StoreForCoordinates.Data> {
    val RESPONSE_NAMES: List<String> = listOf("storeForCoordinates")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.backend.StoreForCoordinates.Data {
      var storeForCoordinates: com.backend.StoreForCoordinates.StoreForCoordinates? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) is what makes reader.rewind() possible inside StoreForCoordinates.fromJson,
          // and nullable() maps a JSON null to a null field.
          0 -> storeForCoordinates =
              StoreForCoordinates.obj(true).nullable().fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      return com.backend.StoreForCoordinates.Data(storeForCoordinates = storeForCoordinates)
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.backend.StoreForCoordinates.Data
    ) {
      writer.name("storeForCoordinates")
      // Writes JSON null for a null store, and otherwise an object that holds __typename followed
      // by the fragment's fields.
      StoreForCoordinates.obj(true).nullable().toJson(writer, adapterContext,
          value.storeForCoordinates)
    }
  }
}
