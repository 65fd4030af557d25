/*
 * Converts the SourcesForStore operation's response between JSON and Kotlin models, walking from
 * Data to an optional customer and then to an optional list of sources. Each list item reads only
 * its own __typename and hands the full object to the StoreSource fragment adapter, so the item
 * model pairs the type name with the fragment's model. Because the fragment reads the same object
 * a second time, the item adapter is wrapped with obj(true), which buffers the object so that the
 * reader can be rewound.
 */
package com.pos.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pos.fragment.StoreSourceImpl_ResponseAdapter

object SourcesForStore_ResponseAdapter {

    object Data : Adapter<com.pos.SourcesForStore.Data> {
        val RESPONSE_NAMES: List<String> = listOf("customer")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.pos.SourcesForStore.Data {
          var customer: com.pos.SourcesForStore.Customer? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> customer = Customer.obj().nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return com.pos.SourcesForStore.Data(
            customer = customer
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.pos.SourcesForStore.Data) {
          writer.name("customer")
          Customer.obj().nullable().toJson(writer, customScalarAdapters, value.customer)
        }
    }

    object Customer : Adapter<com.pos.SourcesForStore.Customer> {
        val RESPONSE_NAMES: List<String> = listOf("sourcesForStore")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.pos.SourcesForStore.Customer {
          var sourcesForStore: List<com.pos.SourcesForStore.SourcesForStore>? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // obj(true) buffers each item object; without that buffer, the rewind in
              // SourcesForStore.fromJson would have no saved position to return to.
              0 -> sourcesForStore = SourcesForStore.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return com.pos.SourcesForStore.Customer(
            sourcesForStore = sourcesForStore
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.pos.SourcesForStore.Customer) {
          writer.name("sourcesForStore")
          SourcesForStore.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.sourcesForStore)
        }
    }

    object SourcesForStore : Adapter<com.pos.SourcesForStore.SourcesForStore> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.pos.SourcesForStore.SourcesForStore {
          var __typename: String? = null
          // This first pass keeps only __typename; the item's other keys are skipped here and read
          // by the fragment adapter after the rewind.
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // The rewind returns the reader to the start of the buffered item object, so the
          // StoreSource adapter sees all of its fields again, including __typename.
          reader.rewind()
          val storeSource = StoreSourceImpl_ResponseAdapter.StoreSource.fromJson(reader, customScalarAdapters)

          // __typename is required: an item without it makes !! throw, even if the fragment
          // adapter read the object successfully.
          return com.pos.SourcesForStore.SourcesForStore(
            __typename = __typename!!,
            storeSource = storeSource
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.pos.SourcesForStore.SourcesForStore) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          // The fragment adapter writes its fields straight after __typename, inside the same JSON
          // object and without a field name of its own.
          StoreSourceImpl_ResponseAdapter.StoreSource.toJson(writer, customScalarAdapters, value.storeSource)
        }
    }
}
