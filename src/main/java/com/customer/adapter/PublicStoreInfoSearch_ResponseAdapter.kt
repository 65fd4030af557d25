/*
 * Converts the JSON response of the PublicStoreInfoSearch operation into nested Kotlin objects and
 * back. Reading starts at Data, which passes the "stores" object to Stores. Stores reads an array
 * of items through PublicStoreInfoSearch, and each item's "store" object goes to Store. Store
 * reads __typename, rewinds, and lets the shared PublicStoreInfoImpl fragment adapter read the
 * same object, so the fragment's fields sit beside __typename rather than under a key of their
 * own. Each toJson writes the names its fromJson reads, in the same order.
 */
package com.customer.adapter

import com.customer.fragment.PublicStoreInfoImpl_ResponseAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.Adapter as CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters as CompositeAdapterContext

object PublicStoreInfoSearch_ResponseAdapter {
  object Data : CompositeAdapter<com.customer.PublicStoreInfoSearch.Data> {
    val RESPONSE_NAMES: List<String> = listOf("stores")

    /**
     * Loops over the current object's fields: selectName returns the index of a name in
     * RESPONSE_NAMES, and any other result ends the loop. A field absent from the JSON leaves its
     * variable null.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): com.customer.PublicStoreInfoSearch.Data {
      var _stores: com.customer.PublicStoreInfoSearch.Stores? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() makes Stores read a whole JSON object, and nullable() turns a JSON null into
          // null, so {"stores": null} gives Data(stores = null).
          0 -> _stores = Stores.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.customer.PublicStoreInfoSearch.Data(
        stores = _stores
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: com.customer.PublicStoreInfoSearch.Data) {
      writer.name("stores")
      Stores.obj().nullable().toJson(writer, adapterContext, value.stores)
    }
  }

  object PublicStoreInfoSearch : Adapter<com.customer.PublicStoreInfoSearch.PublicStoreInfoSearchItem> {
    val RESPONSE_NAMES: List<String> = listOf("store")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.customer.PublicStoreInfoSearch.PublicStoreInfoSearchItem {
      var _store: com.customer.PublicStoreInfoSearch.Store? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the store object, which Store.fromJson needs because it calls
          // reader.rewind() to read that object a second time.
          0 -> _store = Store.obj(true).fromJson(
            reader,
            adapterContext
          )
          else -> break
        }
      }
      // store is required, so an item object without a "store" field makes !! throw a
      // NullPointerException.
      return com.customer.PublicStoreInfoSearch.PublicStoreInfoSearchItem(
        store = _store!!
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: com.customer.PublicStoreInfoSearch.PublicStoreInfoSearchItem) {
      writer.name("store")
      Store.obj(true).toJson(writer, adapterContext, value.store)
    }
  }

  object Store : CompositeAdapter<com.customer.PublicStoreInfoSearch.Store> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): com.customer.PublicStoreInfoSearch.Store {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // After the rewind, the fragment adapter starts again at the object's first field and sees
      // __typename and every other field. Without the rewind, the reader would sit past the fields
      // the loop just scanned.
      val _publicStoreInfo = PublicStoreInfoImpl_ResponseAdapter.PublicStoreInfo.fromJson(reader, adapterContext)
      return com.customer.PublicStoreInfoSearch.Store(
        __typename = _typename!!,
        publicStoreInfo = _publicStoreInfo
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: com.customer.PublicStoreInfoSearch.Store) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // No name is written for the fragment, because its adapter adds its fields to the same open
      // object, right after __typename.
      PublicStoreInfoImpl_ResponseAdapter.PublicStoreInfo.toJson(writer, adapterContext, value.publicStoreInfo)
    }
  }

  object Stores : CompositeAdapter<com.customer.PublicStoreInfoSearch.Stores> {
    val RESPONSE_NAMES: List<String> = listOf("publicStoreInfoSearch")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): com.customer.PublicStoreInfoSearch.Stores {
      var _publicStoreInfoSearch: List<com.customer.PublicStoreInfoSearch.PublicStoreInfoSearchItem>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _publicStoreInfoSearch = PublicStoreInfoSearch.obj().list().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // Unlike stores in Data, this list is not nullable. A missing field throws here, while an
      // empty array gives an empty list.
      return com.customer.PublicStoreInfoSearch.Stores(
        publicStoreInfoSearch = _publicStoreInfoSearch!!
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: com.customer.PublicStoreInfoSearch.Stores) {
      writer.name("publicStoreInfoSearch")
      PublicStoreInfoSearch.obj().list().toJson(writer, adapterContext, value.publicStoreInfoSearch)
    }
  }
}
