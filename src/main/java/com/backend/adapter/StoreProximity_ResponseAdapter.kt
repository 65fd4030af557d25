/*
 * Converts the storeProximity response to and from its Kotlin model, where the single nullable
 * "storeProximity" value maps to a StoreProximityItem. Data reads that key through a buffered
 * wrapper around StoreProximity. StoreProximity takes "__typename" and then rewinds so that the
 * PublicStore fragment adapter can parse the same object from the start. Writing emits the name,
 * __typename and then the fragment's fields, inside the object the wrapper opens and closes.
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

object StoreProximity_ResponseAdapter {

  object StoreProximity : Adapter<com.backend.StoreProximity.StoreProximityItem> {
    /**
     * The only key matched on the first pass, and the fragment picks up the others after the
     * rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.backend.StoreProximity.StoreProximityItem {
      var __typename: String? = null

      loop@ while (true) {
        // A result of 0 stores __typename, and anything else ends the first pass.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      // go back over the object so the fragment adapter reads it too
      reader.rewind()
      // The fragment reads from the rewound object, so its parsing does not depend on where
      // __typename sat among the keys.
      val publicStore = PublicStoreImpl_ResponseAdapter.PublicStore.fromJson(reader, adapterContext)
      // __typename!! throws a NullPointerException when "__typename" was missing from the object.
      return com.backend.StoreProximity.StoreProximityItem(
        __typename = __typename!!,
        publicStore = publicStore
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.backend.StoreProximity.StoreProximityItem
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // The fragment's fields follow __typename in the same object, with no key of their own.
      PublicStoreImpl_ResponseAdapter.PublicStore.toJson(writer, adapterContext, value.publicStore)
    }
  }

  object Data : Adapter<com.backend.StoreProximity.Data> {
    val RESPONSE_NAMES: List<String> = listOf("storeProximity")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.backend.StoreProximity.Data {
      var storeProximity: com.backend.StoreProximity.StoreProximityItem? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the item so that StoreProximity can rewind, and nullable() yields
          // null for a JSON null.
          0 -> storeProximity =
              StoreProximity.obj(true).nullable().fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      return com.backend.StoreProximity.Data(storeProximity = storeProximity)
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.backend.StoreProximity.Data
    ) {
      writer.name("storeProximity")
      // The same wrapper chain as fromJson, so a null item is written as JSON null.
      StoreProximity.obj(true).nullable().toJson(writer, adapterContext, value.storeProximity)
    }
  }
}
