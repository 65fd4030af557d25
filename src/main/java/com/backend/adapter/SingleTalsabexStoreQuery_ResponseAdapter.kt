package com.backend.adapter

import com.backend.SingleTalsabexStoreQuery
import com.backend.fragment.TalsabexStoreImpl_ResponseAdapter
import s4.a
import s4.b
import s4.c
import s4.t_2
import s4.u_2
import s4.w_2
import w4.f_2
import w4.g_2

/**
 * The adapters here write no object start or end. Each nested adapter writes its fields at the
 * level its caller opened.
 */
object SingleTalsabexStoreQuery_ResponseAdapter {

  object PrivateStoreQueries : t_2<SingleTalsabexStoreQuery.PrivateStoreQueries> {
    val RESPONSE_NAMES: List<String> = listOf("store")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        SingleTalsabexStoreQuery.PrivateStoreQueries {
      var store_: SingleTalsabexStoreQuery.Store? = null

      // Only result 0 assigns store_. Any other result ends the loop, so a response without
      // "store" gives a null store.
      loop@ while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> store_ = Store.c(true).b().fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      return SingleTalsabexStoreQuery.PrivateStoreQueries(store = store_)
    }

    override fun toJson(
      writer: g_2,
      value: SingleTalsabexStoreQuery.PrivateStoreQueries,
      adapterContext: u_2
    ) {
      // The key is written even when value.store is null, and that null goes to the store adapter.
      writer.name("store")
      Store.c(true).b().toJson(writer, value.store, adapterContext)
    }
  }

  object Store : t_2<SingleTalsabexStoreQuery.Store> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, adapterContext: u_2): SingleTalsabexStoreQuery.Store {
      var __typename: String? = null

      // Only "__typename" is taken in this pass. Any other result ends the loop before the
      // fragment fields are read.
      loop@ while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> __typename = a.fromJson(reader, w_2.f)
          else -> break@loop
        }
      }
      // go back over the object so the fragment adapter reads it too
      reader.y()
      val talsabexStore = TalsabexStoreImpl_ResponseAdapter.TalsabexStore.fromJson(reader, adapterContext)
      // __typename!! throws NullPointerException when the object has no "__typename" key.
      return SingleTalsabexStoreQuery.Store(
        __typename = __typename!!,
        talsabexStore = talsabexStore
      )
    }

    override fun toJson(
      writer: g_2,
      value: SingleTalsabexStoreQuery.Store,
      adapterContext: u_2
    ) {
      writer.name("__typename")
      a.toJson(writer, w_2.f, value.__typename)
      // The fragment's fields follow "__typename" in the same object.
      TalsabexStoreImpl_ResponseAdapter.TalsabexStore.toJson(writer, value.talsabexStore, adapterContext)
    }
  }

  object Data : t_2<SingleTalsabexStoreQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("privateStoreQueries")

    override fun fromJson(reader: f_2, adapterContext: u_2): SingleTalsabexStoreQuery.Data {
      var privateStoreQueries: SingleTalsabexStoreQuery.PrivateStoreQueries? = null

      loop@ while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> privateStoreQueries =
              PrivateStoreQueries.c().b().fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      return SingleTalsabexStoreQuery.Data(privateStoreQueries = privateStoreQueries)
    }

    override fun toJson(
      writer: g_2,
      value: SingleTalsabexStoreQuery.Data,
      adapterContext: u_2
    ) {
      writer.name("privateStoreQueries")
      PrivateStoreQueries.c().b().toJson(writer, value.privateStoreQueries,
          adapterContext)
    }
  }
}
