/*
 * Reads and writes the SourceForStoreWithoutTimeChunks response, in which the sourceForStore
 * object is read twice. The first pass, done here, picks up only its __typename; the second is
 * done by the shared StoreSource fragment adapter. Public opens that object with obj(true), a
 * buffered object adapter, which is what lets SourceForStore rewind the reader to the start of the
 * object after its own pass. Data and Public use the same index-driven key loop as other response
 * adapters, and every field is nullable.
 */
package com.pos.adapter

import com.pos.SourceForStoreWithoutTimeChunks
import com.pos.fragment.StoreSourceImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object SourceForStoreWithoutTimeChunks_ResponseAdapter {
  object Data : JsonAdapter<SourceForStoreWithoutTimeChunks.Data> {
    val RESPONSE_NAMES: List<String> = listOf("public")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): SourceForStoreWithoutTimeChunks.Data {
      var public: SourceForStoreWithoutTimeChunks.Public? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> public = Public.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return SourceForStoreWithoutTimeChunks.Data(
        public = public
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters,
        value: SourceForStoreWithoutTimeChunks.Data) {
      writer.name("public")
      Public.obj().nullable().toJson(writer, adapterContext,
          value.public)
    }
  }

  object Public : JsonAdapter<SourceForStoreWithoutTimeChunks.Public> {
    val RESPONSE_NAMES: List<String> = listOf("sourceForStore")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): SourceForStoreWithoutTimeChunks.Public {
      var sourceForStore: SourceForStoreWithoutTimeChunks.SourceForStore? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole object so the rewind in SourceForStore.fromJson can replay
          // it; the fragment read relies on this buffering.
          0 -> sourceForStore =
              SourceForStore.obj(true).nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return SourceForStoreWithoutTimeChunks.Public(
        sourceForStore = sourceForStore
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters,
        value: SourceForStoreWithoutTimeChunks.Public) {
      writer.name("sourceForStore")
      SourceForStore.obj(true).nullable().toJson(writer,
          adapterContext, value.sourceForStore)
    }
  }

  object SourceForStore : JsonAdapter<SourceForStoreWithoutTimeChunks.SourceForStore> {
    /**
     * Only __typename is listed here; the object's other keys are passed over on this pass and
     * read by the fragment adapter after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): SourceForStoreWithoutTimeChunks.SourceForStore {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is non-nullable, so a JSON null for __typename fails at this point.
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Moves the reader back to the first key of this object, so the fragment adapter sees every
      // field, including those skipped above.
      reader.rewind()
      val storeSource = StoreSourceImpl_ResponseAdapter.StoreSource.fromJson(reader, adapterContext)
      return SourceForStoreWithoutTimeChunks.SourceForStore(
        __typename = __typename!!,
        storeSource = storeSource
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters,
        value: SourceForStoreWithoutTimeChunks.SourceForStore) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // The fragment adapter writes its fields into the same JSON object right after __typename,
      // without any extra nesting.
      StoreSourceImpl_ResponseAdapter.StoreSource.toJson(writer, adapterContext, value.storeSource)
    }
  }
}
