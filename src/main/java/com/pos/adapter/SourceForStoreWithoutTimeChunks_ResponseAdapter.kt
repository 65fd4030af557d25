package com.pos.adapter

import com.pos.SourceForStoreWithoutTimeChunks
import com.pos.fragment.StoreSourceImpl_ResponseAdapter
import api.AdapterContext
import api.CustomScalarAdapters
import api.JsonAdapter
import api.ResponseAdapters
import api.ScalarAdapters
import json.JsonReader2
import json.JsonWriter2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object SourceForStoreWithoutTimeChunks_ResponseAdapter {
  object Data : JsonAdapter<SourceForStoreWithoutTimeChunks.Data> {
    val RESPONSE_NAMES: List<String> = listOf("public")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): SourceForStoreWithoutTimeChunks.Data {
      var public: SourceForStoreWithoutTimeChunks.Public? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> public = ResponseAdapters.nullable(ResponseAdapters.obj(Public)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return SourceForStoreWithoutTimeChunks.Data(
        public = public
      )
    }

    override fun toJson(writer: JsonWriter2, value: SourceForStoreWithoutTimeChunks.Data,
        adapterContext: AdapterContext) {
      writer.name("public")
      ResponseAdapters.nullable(ResponseAdapters.obj(Public)).toJson(writer, value.public,
          adapterContext)
    }
  }

  object Public : JsonAdapter<SourceForStoreWithoutTimeChunks.Public> {
    val RESPONSE_NAMES: List<String> = listOf("sourceForStore")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): SourceForStoreWithoutTimeChunks.Public {
      var sourceForStore: SourceForStoreWithoutTimeChunks.SourceForStore? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> sourceForStore =
              ResponseAdapters.nullable(ResponseAdapters.obj(SourceForStore, true)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return SourceForStoreWithoutTimeChunks.Public(
        sourceForStore = sourceForStore
      )
    }

    override fun toJson(writer: JsonWriter2, value: SourceForStoreWithoutTimeChunks.Public,
        adapterContext: AdapterContext) {
      writer.name("sourceForStore")
      ResponseAdapters.nullable(ResponseAdapters.obj(SourceForStore, true)).toJson(writer,
          value.sourceForStore, adapterContext)
    }
  }

  /**
   * Reads __typename first, then reads the same JSON object again with the StoreSource fragment
   * adapter, whose fields are merged into this result.
   */
  object SourceForStore : JsonAdapter<SourceForStoreWithoutTimeChunks.SourceForStore> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): SourceForStoreWithoutTimeChunks.SourceForStore {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This uses the non-nullable string adapter, unlike the nullable adapters used for other
          // fields.
          0 -> __typename = ScalarAdapters.StringAdapter.fromJson(reader, CustomScalarAdapters.DEFAULT)
          else -> break
        }
      }
      // Rewinding lets the fragment adapter read this object from its start rather than from where
      // the loop stopped.
      reader.rewind()
      val storeSource = StoreSourceImpl_ResponseAdapter.StoreSource.fromJson(reader, adapterContext)
      // The __typename!! check throws when the object had no __typename key.
      return SourceForStoreWithoutTimeChunks.SourceForStore(
        __typename = __typename!!,
        storeSource = storeSource
      )
    }

    override fun toJson(writer: JsonWriter2, value: SourceForStoreWithoutTimeChunks.SourceForStore,
        adapterContext: AdapterContext) {
      writer.name("__typename")
      ScalarAdapters.StringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT, value.__typename)
      // The fragment's fields are written into the same object right after __typename, with no
      // wrapping key.
      StoreSourceImpl_ResponseAdapter.StoreSource.toJson(writer, value.storeSource, adapterContext)
    }
  }
}
