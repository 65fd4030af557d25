package com.customer.adapter

import adapters.AdapterContext
import adapters.CustomScalarAdapters
import adapters.JsonAdapter
import adapters.ResponseAdapters
import adapters.ScalarAdapters
import com.customer.StoreMap
import com.customer.fragment.PublicStoreInfoImpl_ResponseAdapter
import json.JsonReader2
import json.JsonWriter2

public object StoreMap_ResponseAdapter {
  public object Data : JsonAdapter<StoreMap.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("stores")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): StoreMap.Data {
      var _stores: StoreMap.Stores? = null

      while (true) {
        // selectName gives the field's position in RESPONSE_NAMES, and any other result ends the
        // loop. Reordering the list means renumbering the branches.
        when (reader.selectName(RESPONSE_NAMES)) {
          // stores is the only field in this response that may be absent or null. In that case
          // Data.stores stays null and nothing throws.
          0 -> _stores = ResponseAdapters.nullable(ResponseAdapters.obj(Stores)).fromJson(reader, adapterContext)
          else -> break
        }
      }

      return StoreMap.Data(
        stores = _stores
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      `value`: StoreMap.Data,
      adapterContext: AdapterContext,
    ) {      writer.name("stores")
      ResponseAdapters.nullable(ResponseAdapters.obj(Stores)).toJson(writer, value.stores, adapterContext)
    }
  }

  public object Store : JsonAdapter<StoreMap.Store> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): StoreMap.Store {
      var _typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = ScalarAdapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      val __typename = _typename

      // Read the same object again for the fragment's fields
      reader.rewind()
      // The fragment adapter reads from the object's start, so __typename must be captured before
      // the rewind above.
      val publicStoreInfo0 = PublicStoreInfoImpl_ResponseAdapter.PublicStoreInfo.fromJson(reader, adapterContext)

      // __typename is required. The !! throws if the object had no __typename, even when the
      // fragment read before it succeeded.
      return StoreMap.Store(
        __typename = __typename!!,
        publicStoreInfo = publicStoreInfo0
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      `value`: StoreMap.Store,
      adapterContext: AdapterContext,
    ) {      writer.name("__typename")
      ScalarAdapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // Fragment fields go into the same JSON object right after __typename, not under a name of
      // their own.
      PublicStoreInfoImpl_ResponseAdapter.PublicStoreInfo.toJson(writer, value.publicStoreInfo, adapterContext)
    }
  }

  public object Stores : JsonAdapter<StoreMap.Stores> {
    public val RESPONSE_NAMES: List<String> = listOf("storesAndItemsForMap")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): StoreMap.Stores {
      var _storesAndItemsForMap: List<StoreMap.StoresAndItemsForMap>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _storesAndItemsForMap = ResponseAdapters.list(ResponseAdapters.obj(StoresAndItemsForMap)).fromJson(reader, adapterContext)
          else -> break
        }
      }

      // If storesAndItemsForMap is absent, this throws. An empty list is accepted.
      return StoreMap.Stores(
        storesAndItemsForMap = _storesAndItemsForMap!!
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      `value`: StoreMap.Stores,
      adapterContext: AdapterContext,
    ) {      writer.name("storesAndItemsForMap")
      ResponseAdapters.list(ResponseAdapters.obj(StoresAndItemsForMap)).toJson(writer, value.storesAndItemsForMap, adapterContext)
    }
  }

  public object StoresAndItemsForMap : JsonAdapter<StoreMap.StoresAndItemsForMap> {
    public val RESPONSE_NAMES: List<String> = listOf("store")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): StoreMap.StoresAndItemsForMap {
      var _store: StoreMap.Store? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Store.fromJson rewinds the reader to read its fragment, so the reader handed in here
          // must allow a rewind.
          0 -> _store = ResponseAdapters.obj(Store, true).fromJson(reader, adapterContext)
          else -> break
        }
      }

      return StoreMap.StoresAndItemsForMap(
        store = _store!!
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      `value`: StoreMap.StoresAndItemsForMap,
      adapterContext: AdapterContext,
    ) {      writer.name("store")
      ResponseAdapters.obj(Store, true).toJson(writer, value.store, adapterContext)
    }
  }
}
