/*
 * Converts the JSON response of the FindFastestStore operation to Kotlin models and back through
 * four nested levels: Data holds delivery, Delivery holds findFastestStore, that result holds
 * store, and Store carries its __typename plus the fields parsed by the PublicStoreInfo fragment
 * adapter. Every level is nullable, so a JSON null at any depth ends the chain with a null field
 * instead of an error. Only Store needs its object buffered, via obj(true) in the level above,
 * because it reads that object twice.
 */
package com.customer.adapter

import com.customer.fragment.PublicStoreInfoImpl_ResponseAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.Adapter as JsonAdapter

object FindFastestStore_ResponseAdapter {
  /**
   * The operation class is written with its full package because inside this object the name
   * FindFastestStore refers to the nested adapter declared below.
   */
  object Data : JsonAdapter<com.customer.FindFastestStore.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
        "delivery"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.FindFastestStore.Data {
      var delivery: com.customer.FindFastestStore.Delivery? = null
      // For a response such as {"delivery":null}, selectName returns 0, nullable() reads the null,
      // the next call finds no further matching field and the loop ends, giving Data(delivery =
      // null).
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> delivery = Delivery.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.customer.FindFastestStore.Data(
        delivery = delivery
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.customer.FindFastestStore.Data) {
      writer.name("delivery")
      Delivery.obj().nullable().toJson(writer, adapterContext, value.delivery)
    }
  }

  object Delivery : JsonAdapter<com.customer.FindFastestStore.Delivery> {
    val RESPONSE_NAMES: List<String> = listOf(
        "findFastestStore"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.FindFastestStore.Delivery {
      var findFastestStore: com.customer.FindFastestStore.FastestStoreResult? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> findFastestStore = FindFastestStore.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.customer.FindFastestStore.Delivery(
        findFastestStore = findFastestStore
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.customer.FindFastestStore.Delivery) {
      writer.name("findFastestStore")
      FindFastestStore.obj().nullable().toJson(writer, adapterContext, value.findFastestStore)
    }
  }

  /**
   * Adapter here is the same interface that JsonAdapter aliases in the other objects.
   */
  object FindFastestStore : Adapter<com.customer.FindFastestStore.FastestStoreResult> {
    val RESPONSE_NAMES: List<String> = listOf(
        "store"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.FindFastestStore.FastestStoreResult {
      var store: com.customer.FindFastestStore.Store? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the store object so that Store.fromJson can rewind and read it a
          // second time.
          0 -> store = Store.obj(true).nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.customer.FindFastestStore.FastestStoreResult(
        store = store
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.customer.FindFastestStore.FastestStoreResult) {
      writer.name("store")
      Store.obj(true).nullable().toJson(writer, adapterContext, value.store)
    }
  }

  object Store : JsonAdapter<com.customer.FindFastestStore.Store> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.FindFastestStore.Store {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // rewind() goes back to the start of the store object so the fragment adapter reads its
      // fields as well, including those skipped by the loop.
      reader.rewind()
      val publicStoreInfo =
          PublicStoreInfoImpl_ResponseAdapter.PublicStoreInfo.fromJson(reader, adapterContext)
      return com.customer.FindFastestStore.Store(
        __typename = __typename!!,
        publicStoreInfo = publicStoreInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.customer.FindFastestStore.Store) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // The fragment's fields go into the same JSON object as __typename, with no field name of
      // their own.
      PublicStoreInfoImpl_ResponseAdapter.PublicStoreInfo.toJson(writer, adapterContext,
          value.publicStoreInfo)
    }
  }
}
