package com.backend.adapter

import com.backend.fragment.PublicStoreImpl_ResponseAdapter
import s4.a
import s4.b
import s4.c
import s4.t_2
import s4.u_2
import s4.w_2
import w4.f_2
import w4.g_2

object StoreForCoordinates_ResponseAdapter {

  /**
   * Reads a store as its "__typename" plus the public store fragment fields.
   */
  object StoreForCoordinates : t_2<com.backend.StoreForCoordinates.Store> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.backend.StoreForCoordinates.Store {
      var __typename: String? = null

      // Only result 0 assigns __typename. Any other result ends this first pass.
      loop@ while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> __typename = a.fromJson(reader, w_2.f)
          else -> break@loop
        }
      }
      // go back over the object so the fragment adapter reads it too
      reader.y()
      val publicStore = PublicStoreImpl_ResponseAdapter.PublicStore.fromJson(reader, adapterContext)
      // __typename!! throws NullPointerException if the first pass found no "__typename" key.
      return com.backend.StoreForCoordinates.Store(
        __typename = __typename!!,
        publicStore = publicStore
      )
    }

    override fun toJson(
      writer: g_2,
      value: com.backend.StoreForCoordinates.Store,
      adapterContext: u_2
    ) {
      writer.name("__typename")
      a.toJson(writer, w_2.f, value.__typename)
      // This writes no object start or end, so the fragment's fields share one level with
      // "__typename".
      PublicStoreImpl_ResponseAdapter.PublicStore.toJson(writer, value.publicStore, adapterContext)
    }
  }

  object Data : t_2<com.backend.StoreForCoordinates.Data> {
    val RESPONSE_NAMES: List<String> = listOf("storeForCoordinates")

    override fun fromJson(reader: f_2, adapterContext: u_2): com.backend.StoreForCoordinates.Data {
      var storeForCoordinates: com.backend.StoreForCoordinates.Store? = null

      loop@ while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> storeForCoordinates =
              StoreForCoordinates.c(true).b().fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      // A response without "storeForCoordinates" yields null here.
      return com.backend.StoreForCoordinates.Data(storeForCoordinates = storeForCoordinates)
    }

    override fun toJson(
      writer: g_2,
      value: com.backend.StoreForCoordinates.Data,
      adapterContext: u_2
    ) {
      writer.name("storeForCoordinates")
      StoreForCoordinates.c(true).b().toJson(writer, value.storeForCoordinates,
          adapterContext)
    }
  }
}
