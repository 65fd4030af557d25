/*
 * Converts the JSON response of the PublicStoreSearchResult operation to and from its model
 * classes, with one adapter object per nesting level. Data reads the optional "stores" object
 * through Stores. Stores reads the "publicStoreInfoSearch" list through PublicStoreInfoSearch, and
 * each entry's "store" goes through Store. Store reads __typename, then rewinds the reader so the
 * PublicStoreSearchInfo fragment adapter can parse the same object's fields. Each toJson writes
 * the same keys in the same nesting that its fromJson reads.
 */
package com.customer.adapter

import com.customer.PublicStoreSearchResult
import com.customer.fragment.PublicStoreSearchInfoImpl_ResponseAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader

object PublicStoreSearchResult_ResponseAdapter {
  object Data : Adapter<PublicStoreSearchResult.Data> {
    /**
     * selectName reports a match as its position in this list, so 0 is the only index that means
     * "stores".
     */
    val RESPONSE_NAMES: List<String> = listOf("stores")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        PublicStoreSearchResult.Data {
      var _stores: PublicStoreSearchResult.Stores? = null
      // The loop ends on any result from selectName other than 0. If "stores" never appears, _stores stays
      // null, and Data accepts that.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _stores = Stores.obj().nullable().fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      return PublicStoreSearchResult.Data(
          stores = _stores
      )
    }

    /**
     * The "stores" key is always written; the nullable wrapper emits a JSON null when value.stores
     * is null instead of leaving the key out.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: PublicStoreSearchResult.Data) {
      writer.name("stores")
      Stores.obj().nullable().toJson(writer, adapterContext,
          value.stores)
    }
  }

  object Stores : Adapter<PublicStoreSearchResult.Stores> {
    val RESPONSE_NAMES: List<String> = listOf("publicStoreInfoSearch")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        PublicStoreSearchResult.Stores {
      var _publicStoreInfoSearch: List<PublicStoreSearchResult.PublicStoreInfoSearch>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _publicStoreInfoSearch =
              PublicStoreInfoSearch.obj().list().fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      // Unlike stores in Data, this list is required: if the key never appears, this !! throws a
      // NullPointerException and no Stores is built.
      return PublicStoreSearchResult.Stores(
          publicStoreInfoSearch = _publicStoreInfoSearch!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: PublicStoreSearchResult.Stores) {
      writer.name("publicStoreInfoSearch")
      PublicStoreInfoSearch.obj().list().toJson(writer,
          adapterContext, value.publicStoreInfoSearch)
    }
  }

  object PublicStoreInfoSearch : Adapter<PublicStoreSearchResult.PublicStoreInfoSearch> {
    val RESPONSE_NAMES: List<String> = listOf("store")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        PublicStoreSearchResult.PublicStoreInfoSearch {
      var _store: PublicStoreSearchResult.Store? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Store is wrapped with obj(true), the buffered form, because Store.fromJson calls
          // reader.rewind and must replay the object; toJson uses the same form.
          0 -> _store = Store.obj(true).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return PublicStoreSearchResult.PublicStoreInfoSearch(
          store = _store!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: PublicStoreSearchResult.PublicStoreInfoSearch) {
      writer.name("store")
      Store.obj(true).toJson(writer, adapterContext, value.store)
    }
  }

  object Store : Adapter<PublicStoreSearchResult.Store> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        PublicStoreSearchResult.Store {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // read the same object again for the fragment's fields
      reader.rewind()
      // The fragment is read for every store, whatever __typename holds; no type check guards it
      // here.
      val publicStoreInfoSearch =
          PublicStoreSearchInfoImpl_ResponseAdapter.PublicStoreSearchInfo.fromJson(reader,
          adapterContext)
      // A store object without __typename makes this !! throw a NullPointerException, after the
      // fragment has already been read.
      return PublicStoreSearchResult.Store(
          __typename = __typename!!,
          publicStoreSearchInfo = publicStoreInfoSearch
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: PublicStoreSearchResult.Store) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // The fragment's fields go into the same JSON object right after __typename, under no key of
      // their own, matching how fromJson reads both from one object.
      PublicStoreSearchInfoImpl_ResponseAdapter.PublicStoreSearchInfo.toJson(writer,
          adapterContext, value.publicStoreSearchInfo)
    }
  }
}
