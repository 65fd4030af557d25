/*
 * Converts between the CateringSource JSON response and its Kotlin data classes, with one adapter
 * per nesting level. Data reads "public", Public reads "sourceForStore", and SourceForStore reads
 * __typename and then gives the same object to the StoreSource fragment adapter. Each fromJson
 * fills a local variable from its one known key and builds the result once the name loop ends.
 * Each toJson writes the same keys back in the same order. SourceForStore can only be parsed from
 * a rewindable reader, so its adapter is wrapped with obj(true).
 */
package com.pos.adapter

import com.pos.CateringSource
import com.pos.fragment.StoreSource
import com.pos.fragment.StoreSourceImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CateringSource_ResponseAdapter {
  object Data : JsonAdapter<CateringSource.Data> {
    val RESPONSE_NAMES: List<String> = listOf("public")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): CateringSource.Data {
      var public__: CateringSource.Public? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // If "public" is missing or JSON null, public__ stays null and Data is built with public
          // = null.
          0 -> public__ = Public.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return CateringSource.Data(
        public = public__
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: CateringSource.Data) {
      writer.name("public")
      Public.obj().nullable().toJson(writer, adapterContext, value.public)
    }
  }

  object Public : JsonAdapter<CateringSource.Public> {
    val RESPONSE_NAMES: List<String> = listOf("sourceForStore")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): CateringSource.Public {
      var sourceForStore: CateringSource.SourceForStore? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so that SourceForStore.fromJson can rewind to its
          // start, which the rewind call there depends on.
          0 -> sourceForStore = SourceForStore.obj(true).nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return CateringSource.Public(
        sourceForStore = sourceForStore
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: CateringSource.Public) {
      writer.name("sourceForStore")
      SourceForStore.obj(true).nullable().toJson(writer, adapterContext, value.sourceForStore)
    }
  }

  object SourceForStore : JsonAdapter<CateringSource.SourceForStore> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): CateringSource.SourceForStore {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      // The fragment reads its fields from the start of the same object
      reader.rewind()
      // The fragment adapter sees the whole object again, including __typename, and picks out its
      // own fields; the !! below throws if the response carried no __typename.
      val storeSource: StoreSource = StoreSourceImpl_ResponseAdapter.StoreSource.fromJson(reader, adapterContext)
      return CateringSource.SourceForStore(
        __typename = __typename!!,
        storeSource = storeSource
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: CateringSource.SourceForStore) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // Fragment fields go into the same JSON object right after __typename, not into a nested
      // object, matching how fromJson read them.
      StoreSourceImpl_ResponseAdapter.StoreSource.toJson(writer, adapterContext, value.storeSource)
    }
  }
}
