package com.customer.adapter

import com.customer.fragment.PublicStoreInfoImpl_ResponseAdapter
import s4.AdapterContext
import s4.CustomScalarAdapters
import s4.JsonAdapter
import s4.ResponseAdapters
import s4.ScalarAdapters
import w4.JsonReader2
import w4.JsonWriter2

/**
 * Nesting runs Data, then delivery, then findFastestStore, then store, each level with its own
 * adapter. Every level keeps its field null when its key is absent.
 */
object FindFastestStore_ResponseAdapter {
  /**
   * Types are fully qualified because the nested object FindFastestStore below shares that simple
   * name with the query class.
   */
  object Data : JsonAdapter<com.customer.FindFastestStore.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
        "delivery"
    )

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        com.customer.FindFastestStore.Data {
      var delivery: com.customer.FindFastestStore.Delivery? = null
      while (true) {
        // Any result other than 0 ends the loop, so only "delivery" is ever assigned.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> delivery = ResponseAdapters.notNull(
              ResponseAdapters.obj(Delivery)
          ).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.customer.FindFastestStore.Data(
        delivery = delivery
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: com.customer.FindFastestStore.Data,
      adapterContext: AdapterContext,
    ) {
      writer.name("delivery")
      ResponseAdapters.notNull(
          ResponseAdapters.obj(Delivery)
      ).toJson(writer, value.delivery, adapterContext)
    }
  }

  object Delivery : JsonAdapter<com.customer.FindFastestStore.Delivery> {
    val RESPONSE_NAMES: List<String> = listOf(
        "findFastestStore"
    )

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        com.customer.FindFastestStore.Delivery {
      var findFastestStore: com.customer.FindFastestStore.FindFastestStore? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> findFastestStore = ResponseAdapters.notNull(
              ResponseAdapters.obj(FindFastestStore)
          ).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.customer.FindFastestStore.Delivery(
        findFastestStore = findFastestStore
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: com.customer.FindFastestStore.Delivery,
      adapterContext: AdapterContext,
    ) {
      writer.name("findFastestStore")
      ResponseAdapters.notNull(
          ResponseAdapters.obj(FindFastestStore)
      ).toJson(writer, value.findFastestStore, adapterContext)
    }
  }

  object FindFastestStore : JsonAdapter<com.customer.FindFastestStore.FindFastestStore> {
    val RESPONSE_NAMES: List<String> = listOf(
        "store"
    )

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        com.customer.FindFastestStore.FindFastestStore {
      var store: com.customer.FindFastestStore.Store? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only this level and the top-level objects of the other adapters pass true to obj.
          0 -> store = ResponseAdapters.notNull(
              ResponseAdapters.obj(Store, true)
          ).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.customer.FindFastestStore.FindFastestStore(
        store = store
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: com.customer.FindFastestStore.FindFastestStore,
      adapterContext: AdapterContext,
    ) {
      writer.name("store")
      ResponseAdapters.notNull(
          ResponseAdapters.obj(Store, true)
      ).toJson(writer, value.store, adapterContext)
    }
  }

  object Store : JsonAdapter<com.customer.FindFastestStore.Store> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        com.customer.FindFastestStore.Store {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = ScalarAdapters.StringAdapter.fromJson(reader, CustomScalarAdapters.DEFAULT)
          else -> break
        }
      }
      // Must follow the __typename loop: PublicStoreInfo is then read from the rewound reader,
      // separate from the __typename pass.
      reader.rewind()
      val publicStoreInfo =
          PublicStoreInfoImpl_ResponseAdapter.PublicStoreInfo.fromJson(reader, adapterContext)
      // The !! throws NullPointerException when __typename was missing from the store object.
      return com.customer.FindFastestStore.Store(
        __typename = __typename!!,
        publicStoreInfo = publicStoreInfo
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: com.customer.FindFastestStore.Store,
      adapterContext: AdapterContext,
    ) {
      // __typename is written before the PublicStoreInfo fields, mirroring fromJson.
      writer.name("__typename")
      ScalarAdapters.StringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT, value.__typename)
      PublicStoreInfoImpl_ResponseAdapter.PublicStoreInfo.toJson(writer, value.publicStoreInfo,
          adapterContext)
    }
  }
}
