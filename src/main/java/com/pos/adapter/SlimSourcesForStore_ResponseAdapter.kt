/*
 * Converts the JSON response of the SlimSourcesForStore operation to and from its nested Kotlin
 * models, with one adapter object per level. Reading goes from Data to an optional public object,
 * then to an optional list of sources, then to each source entry, which carries an id, a type and
 * an optional name. At each level obj wraps the adapter in a JSON object, and list and nullable
 * add array and JSON null handling. Writing follows the same path and emits fields in the fixed
 * order of each RESPONSE_NAMES list.
 */
package com.pos.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pos.SlimSourcesForStore
import com.pos.type.SourceType
import com.pos.type.adapter.SourceType_ResponseAdapter

object SlimSourcesForStore_ResponseAdapter {

    object Data : Adapter<SlimSourcesForStore.Data> {
        /**
         * The position of each name here is the index selectName returns, so index 0 stands for
         * "public"; reordering the list without changing the when branches would assign values to
         * the wrong fields.
         */
        val RESPONSE_NAMES: List<String> = listOf("public")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SlimSourcesForStore.Data {
          var public_: SlimSourcesForStore.Public? = null
          while (true) {
            // The loop keeps reading until selectName gives a result other than a known index; if
            // "public" never appears, public_ stays null, which the Data model accepts.
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> public_ = Public.obj().nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return SlimSourcesForStore.Data(
            public = public_
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SlimSourcesForStore.Data) {
          writer.name("public")
          Public.obj().nullable().toJson(writer, customScalarAdapters, value.public)
        }
    }

    object Public : Adapter<SlimSourcesForStore.Public> {
        val RESPONSE_NAMES: List<String> = listOf("sourcesForStore")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SlimSourcesForStore.Public {
          var sourcesForStore: List<SlimSourcesForStore.SourcesForStore>? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // This chain reads either a JSON array of source objects or a JSON null; a null
              // leaves sourcesForStore null rather than an empty list.
              0 -> sourcesForStore = SourcesForStore.obj().list().nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return SlimSourcesForStore.Public(
            sourcesForStore = sourcesForStore
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SlimSourcesForStore.Public) {
          writer.name("sourcesForStore")
          SourcesForStore.obj().list().nullable().toJson(writer, customScalarAdapters, value.sourcesForStore)
        }
    }

    object SourcesForStore : Adapter<SlimSourcesForStore.SourcesForStore> {
        val RESPONSE_NAMES: List<String> = listOf("sourceId", "type", "name")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SlimSourcesForStore.SourcesForStore {
          var sourceId: String? = null
          var type: SourceType? = null
          var name: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> sourceId = StringAdapter.fromJson(reader, customScalarAdapters)
              // The enum value is decoded by the SourceType adapter, so how unknown values behave
              // depends on that adapter.
              1 -> type = SourceType_ResponseAdapter.fromJson(reader, customScalarAdapters)
              2 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // sourceId and type are required: if either key is missing from an entry, !! throws a
          // NullPointerException and the whole parse fails, while a missing name simply stays
          // null.
          return SlimSourcesForStore.SourcesForStore(
            sourceId = sourceId!!,
            type = type!!,
            name = name
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SlimSourcesForStore.SourcesForStore) {
          writer.name("sourceId")
          StringAdapter.toJson(writer, customScalarAdapters, value.sourceId)
          writer.name("type")
          SourceType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
          writer.name("name")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        }
    }
}
