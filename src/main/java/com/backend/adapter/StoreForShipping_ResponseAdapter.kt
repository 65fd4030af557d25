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

object StoreForShipping_ResponseAdapter {

  /**
   * Splits a store into its "__typename" and the public store fragment, read from the same object.
   */
  object StoreForShipping : t_2<com.backend.StoreForShipping.Store> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.backend.StoreForShipping.Store {
      var __typename: String? = null

      // Result 0 is the only match. Any other result ends the loop with __typename unset.
      loop@ while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> __typename = a.fromJson(reader, w_2.f)
          else -> break@loop
        }
      }
      // go back over the object so the fragment adapter reads it too
      reader.y()
      val publicStore = PublicStoreImpl_ResponseAdapter.PublicStore.fromJson(reader, adapterContext)
      // A missing "__typename" key makes __typename!! throw NullPointerException.
      return com.backend.StoreForShipping.Store(
        __typename = __typename!!,
        publicStore = publicStore
      )
    }

    override fun toJson(
      writer: g_2,
      value: com.backend.StoreForShipping.Store,
      adapterContext: u_2
    ) {
      writer.name("__typename")
      a.toJson(writer, w_2.f, value.__typename)
      // This must follow "__typename" because both write into the one object.
      PublicStoreImpl_ResponseAdapter.PublicStore.toJson(writer, value.publicStore, adapterContext)
    }
  }

  object Data : t_2<com.backend.StoreForShipping.Data> {
    val RESPONSE_NAMES: List<String> = listOf("storeForShipping")

    override fun fromJson(reader: f_2, adapterContext: u_2): com.backend.StoreForShipping.Data {
      var storeForShipping: com.backend.StoreForShipping.Store? = null

      loop@ while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> storeForShipping =
              StoreForShipping.c(true).b().fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      // storeForShipping is null when the key never matched.
      return com.backend.StoreForShipping.Data(storeForShipping = storeForShipping)
    }

    override fun toJson(
      writer: g_2,
      value: com.backend.StoreForShipping.Data,
      adapterContext: u_2
    ) {
      writer.name("storeForShipping")
      StoreForShipping.c(true).b().toJson(writer, value.storeForShipping,
          adapterContext)
    }
  }
}
