package com.pos.adapter

import com.pos.CustomerLocationUpdate
import com.pos.fragment.ClientOrderImpl_ResponseAdapter
import s4.b_2
import s4.t_2
import s4.u_2
import s4.v_2
import s4.w_2
import w4.f_2
import w4.g_2

object CustomerLocationUpdate_ResponseAdapter {
  /**
   * Reads only __typename itself, then hands the same JSON object to the ClientOrder fragment
   * adapter, so the result holds both the typename and the fragment's fields.
   */
  object CustomerUpdatePickup : t_2<CustomerLocationUpdate.CustomerUpdatePickup> {
    override fun fromJson(reader: f_2, adapterContext: u_2): CustomerLocationUpdate.CustomerUpdatePickup {
      var __typename: String? = null
      while (true) {
        // The returned index is the position of the key in RESPONSE_NAMES. Any index not listed
        // ends the loop, and a repeated key overwrites the earlier value.
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // Go back to the start of the object so the fragment adapter reads it again
      reader.y()
      // Relies on the rewind above: without it the fragment adapter would start where the loop
      // stopped.
      val customerUpdatePickup = ClientOrderImpl_ResponseAdapter.ClientOrder.fromJson(reader, adapterContext)
      // __typename is required, so a response without it throws a NullPointerException here.
      return CustomerLocationUpdate.CustomerUpdatePickup(
        __typename!!,
        customerUpdatePickup
      )
    }

    override fun toJson(
      writer: g_2,
      value: CustomerLocationUpdate.CustomerUpdatePickup,
      adapterContext: u_2,
    ) {
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)
      // The fragment's fields go into the same object right after __typename, not under a name of
      // their own.
      ClientOrderImpl_ResponseAdapter.ClientOrder.toJson(writer, value.clientOrder, adapterContext)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  object Data : t_2<CustomerLocationUpdate.Data> {
    override fun fromJson(reader: f_2, adapterContext: u_2): CustomerLocationUpdate.Data {
      var public: CustomerLocationUpdate.Public? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> public = v_2.b(v_2.d(Public, false))
              .fromJson(reader, adapterContext)
          else -> break
        }
      }
      // If the public key never appears, Data.public stays null.
      return CustomerLocationUpdate.Data(
        public
      )
    }

    override fun toJson(
      writer: g_2,
      value: CustomerLocationUpdate.Data,
      adapterContext: u_2,
    ) {
      writer.name("public")
      v_2.b(v_2.d(Public, false)).toJson(writer, value.public, adapterContext)
    }

    val RESPONSE_NAMES: List<String> = listOf("public")
  }

  object Public : t_2<CustomerLocationUpdate.Public> {
    override fun fromJson(reader: f_2, adapterContext: u_2): CustomerLocationUpdate.Public {
      var customerUpdatePickup: CustomerLocationUpdate.CustomerUpdatePickup? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> customerUpdatePickup = v_2.b(v_2.c(CustomerUpdatePickup, true))
              .fromJson(reader, adapterContext)
          else -> break
        }
      }
      return CustomerLocationUpdate.Public(
        customerUpdatePickup
      )
    }

    override fun toJson(
      writer: g_2,
      value: CustomerLocationUpdate.Public,
      adapterContext: u_2,
    ) {
      writer.name("customerUpdatePickup")
      v_2.b(v_2.c(CustomerUpdatePickup, true)).toJson(writer, value.customerUpdatePickup, adapterContext)
    }

    val RESPONSE_NAMES: List<String> = listOf("customerUpdatePickup")
  }
}
