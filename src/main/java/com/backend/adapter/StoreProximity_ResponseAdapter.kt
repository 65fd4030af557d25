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

object StoreProximity_ResponseAdapter {

  /**
   * Store type for the proximity response, built from "__typename" and the public store fragment.
   */
  object StoreProximity : t_2<com.backend.StoreProximity.Store> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.backend.StoreProximity.Store {
      var __typename: String? = null

      // Any result other than 0 stops reading "__typename" fields.
      loop@ while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> __typename = a.fromJson(reader, w_2.f)
          else -> break@loop
        }
      }
      // go back over the object so the fragment adapter reads it too
      reader.y()
      val publicStore = PublicStoreImpl_ResponseAdapter.PublicStore.fromJson(reader, adapterContext)
      // Throws NullPointerException via __typename!! when "__typename" was absent.
      return com.backend.StoreProximity.Store(
        __typename = __typename!!,
        publicStore = publicStore
      )
    }

    override fun toJson(
      writer: g_2,
      value: com.backend.StoreProximity.Store,
      adapterContext: u_2
    ) {
      writer.name("__typename")
      a.toJson(writer, w_2.f, value.__typename)
      // The fragment's fields go into the same object right after "__typename".
      PublicStoreImpl_ResponseAdapter.PublicStore.toJson(writer, value.publicStore, adapterContext)
    }
  }

  object Data : t_2<com.backend.StoreProximity.Data> {
    val RESPONSE_NAMES: List<String> = listOf("storeProximity")

    override fun fromJson(reader: f_2, adapterContext: u_2): com.backend.StoreProximity.Data {
      var storeProximity: com.backend.StoreProximity.Store? = null

      loop@ while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> storeProximity =
              StoreProximity.c(true).b().fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      // No "storeProximity" key leaves this null.
      return com.backend.StoreProximity.Data(storeProximity = storeProximity)
    }

    override fun toJson(
      writer: g_2,
      value: com.backend.StoreProximity.Data,
      adapterContext: u_2
    ) {
      writer.name("storeProximity")
      StoreProximity.c(true).b().toJson(writer, value.storeProximity, adapterContext)
    }
  }
}
