package com.customer.adapter

import com.customer.PublicStoreSearchResult
import com.customer.fragment.PublicStoreSearchInfoImpl_ResponseAdapter
import s4.b_2
import s4.t_2
import s4.u_2
import s4.v_2
import s4.w_2
import w4.f_2
import w4.g_2

object PublicStoreSearchResult_ResponseAdapter {
  object Data : t_2<PublicStoreSearchResult.Data> {
    /**
     * Each name's position in this list is its branch number in fromJson. Reordering the list
     * without changing the branches would store values in the wrong field.
     */
    val RESPONSE_NAMES: List<String> = listOf("stores")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        PublicStoreSearchResult.Data {
      var _stores: PublicStoreSearchResult.Stores? = null
      // The loop ends on any result from O2 other than 0. If "stores" never appears, _stores stays
      // null, and Data accepts that.
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _stores = v_2.b(v_2.d(Stores, false, 1, null)).fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      return PublicStoreSearchResult.Data(
          stores = _stores
      )
    }

    override fun toJson(
      writer: g_2,
      value: PublicStoreSearchResult.Data,
      adapterContext: u_2,
    ) {
      writer.name("stores")
      v_2.b(v_2.d(Stores, false, 1, null)).toJson(writer, value.stores,
          adapterContext)
    }
  }

  object Stores : t_2<PublicStoreSearchResult.Stores> {
    val RESPONSE_NAMES: List<String> = listOf("publicStoreInfoSearch")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        PublicStoreSearchResult.Stores {
      var _publicStoreInfoSearch: List<PublicStoreSearchResult.PublicStoreInfoSearch>? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _publicStoreInfoSearch =
              v_2.a(v_2.d(PublicStoreInfoSearch, false, 1, null)).fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      // Throws NullPointerException if "publicStoreInfoSearch" was absent. An empty list passes,
      // since only null is checked.
      return PublicStoreSearchResult.Stores(
          publicStoreInfoSearch = _publicStoreInfoSearch!!
      )
    }

    override fun toJson(
      writer: g_2,
      value: PublicStoreSearchResult.Stores,
      adapterContext: u_2,
    ) {
      writer.name("publicStoreInfoSearch")
      v_2.a(v_2.d(PublicStoreInfoSearch, false, 1, null)).b(writer,
          value.publicStoreInfoSearch, adapterContext)
    }
  }

  object PublicStoreInfoSearch : t_2<PublicStoreSearchResult.PublicStoreInfoSearch> {
    val RESPONSE_NAMES: List<String> = listOf("store")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        PublicStoreSearchResult.PublicStoreInfoSearch {
      var _store: PublicStoreSearchResult.Store? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _store = v_2.c(Store, true).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // "store" is required. If it is missing, this throws NullPointerException.
      return PublicStoreSearchResult.PublicStoreInfoSearch(
          store = _store!!
      )
    }

    override fun toJson(
      writer: g_2,
      value: PublicStoreSearchResult.PublicStoreInfoSearch,
      adapterContext: u_2,
    ) {
      writer.name("store")
      v_2.c(Store, true).toJson(writer, value.store, adapterContext)
    }
  }

  object Store : t_2<PublicStoreSearchResult.Store> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        PublicStoreSearchResult.Store {
      var __typename: String? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // read the same object again for the fragment's fields
      reader.y()
      val publicStoreInfoSearch =
          PublicStoreSearchInfoImpl_ResponseAdapter.PublicStoreSearchInfo.fromJson(reader,
          adapterContext)
      // __typename!! throws if the key was absent. The fragment above is read whatever the
      // __typename value is, unlike the conditional read for MenuItem.
      return PublicStoreSearchResult.Store(
          __typename = __typename!!,
          publicStoreSearchInfo = publicStoreInfoSearch
      )
    }

    override fun toJson(
      writer: g_2,
      value: PublicStoreSearchResult.Store,
      adapterContext: u_2,
    ) {
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)
      // The fragment writes its fields into the same object as __typename, so no name is written
      // before it.
      PublicStoreSearchInfoImpl_ResponseAdapter.PublicStoreSearchInfo.toJson(writer,
          value.publicStoreSearchInfo, adapterContext)
    }
  }
}
