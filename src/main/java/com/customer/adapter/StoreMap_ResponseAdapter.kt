/*
 * Converts the StoreMap query's JSON response into StoreMap model objects and back, with one
 * adapter object for each nested shape. Data reads an optional stores object. Stores reads the
 * required storesAndItemsForMap array, and each array entry's store is read by Store. Store reads
 * __typename, then rewinds and passes the same object to the PublicStoreInfo fragment adapter.
 * Reading and writing follow the same nesting, so a change in one direction needs the matching
 * change in the other.
 */
package com.customer.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.customer.StoreMap
import com.customer.fragment.PublicStoreInfoImpl_ResponseAdapter

public object StoreMap_ResponseAdapter {
  public object Data : JsonAdapter<StoreMap.Data> {
    /**
     * selectName reports a key's position in this list, so the when branches below must match this
     * order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("stores")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): StoreMap.Data {
      var _stores: StoreMap.Stores? = null

      // Any selectName result other than 0 ends the loop. If the key is never seen, _stores stays
      // null and Data gets stores = null instead of failing.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a Kotlin null, and obj() consumes the object's
          // braces around the fields Stores reads.
          0 -> _stores = Stores.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }

      return StoreMap.Data(
        stores = _stores
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: StoreMap.Data) {      writer.name("stores")
      Stores.obj().nullable().toJson(writer, adapterContext, value.stores)
    }
  }

  public object Store : JsonAdapter<StoreMap.Store> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): StoreMap.Store {
      var _typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // The non-null check is left for the constructor call below, after the fragment has also
      // read the object. A missing __typename then throws a NullPointerException there.
      val __typename = _typename

      // Read the same object again for the fragment's fields
      reader.rewind()
      val publicStoreInfo0 = PublicStoreInfoImpl_ResponseAdapter.PublicStoreInfo.fromJson(reader, adapterContext)

      return StoreMap.Store(
        __typename = __typename!!,
        publicStoreInfo = publicStoreInfo0
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: StoreMap.Store) {      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // The fragment's fields are written after __typename, while the object opened by the
      // caller's obj(true) wrapper is still open.
      PublicStoreInfoImpl_ResponseAdapter.PublicStoreInfo.toJson(writer, adapterContext, value.publicStoreInfo)
    }
  }

  public object Stores : JsonAdapter<StoreMap.Stores> {
    public val RESPONSE_NAMES: List<String> = listOf("storesAndItemsForMap")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): StoreMap.Stores {
      var _storesAndItemsForMap: List<StoreMap.StoresAndItemsForMap>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array whose elements are objects. The !! below makes the key
          // required, so a response without it throws rather than giving an empty list.
          0 -> _storesAndItemsForMap = StoresAndItemsForMap.obj().list().fromJson(reader, adapterContext)
          else -> break
        }
      }

      return StoreMap.Stores(
        storesAndItemsForMap = _storesAndItemsForMap!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: StoreMap.Stores) {      writer.name("storesAndItemsForMap")
      StoresAndItemsForMap.obj().list().toJson(writer, adapterContext, value.storesAndItemsForMap)
    }
  }

  public object StoresAndItemsForMap : JsonAdapter<StoreMap.StoresAndItemsForMap> {
    public val RESPONSE_NAMES: List<String> = listOf("store")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): StoreMap.StoresAndItemsForMap {
      var _store: StoreMap.Store? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole store object, so Store.fromJson can call reader.rewind()
          // and read it a second time for the fragment.
          0 -> _store = Store.obj(true).fromJson(reader, adapterContext)
          else -> break
        }
      }

      return StoreMap.StoresAndItemsForMap(
        store = _store!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: StoreMap.StoresAndItemsForMap) {      writer.name("store")
      Store.obj(true).toJson(writer, adapterContext, value.store)
    }
  }
}
