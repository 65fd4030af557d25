package com.backend.adapter

import com.backend.fragment.ClientUserAddressImpl_ResponseAdapter
import s4.b_2
import s4.t_2
import s4.u_2
import s4.v_2
import s4.w_2
import w4.f_2
import w4.g_2

/**
 * @see [com.backend.UpsertAddress.Data]
 */
object UpsertAddress_ResponseAdapter {
  /**
   * @see [com.backend.UpsertAddress.Data]
   */
  object Data : t_2<com.backend.UpsertAddress.Data> {
    val RESPONSE_NAMES: List<String> = listOf("privateMyself")

    override fun fromJson(reader: f_2, adapterContext: u_2): com.backend.UpsertAddress.Data {
      var _privateMyself: com.backend.UpsertAddress.PrivateMyself? = null
      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _privateMyself =
              v_2.b(v_2.d(PrivateMyself, false, 1, null)).fromJson(reader, adapterContext)
          else -> {
            return com.backend.UpsertAddress.Data(
              privateMyself = _privateMyself
            )
          }
        }
      }
    }

    override fun toJson(
      writer: g_2,
      value: com.backend.UpsertAddress.Data,
      adapterContext: u_2,
    ) {
      writer.name("privateMyself")
      v_2.b(v_2.d(PrivateMyself, false, 1, null)).toJson(writer, value.privateMyself,
          adapterContext)
    }
  }

  /**
   * @see [com.backend.UpsertAddress.PrivateMyself]
   */
  object PrivateMyself : t_2<com.backend.UpsertAddress.PrivateMyself> {
    val RESPONSE_NAMES: List<String> = listOf("upsertAddress")

    override
        fun fromJson(reader: f_2, adapterContext: u_2): com.backend.UpsertAddress.PrivateMyself {
      var _upsertAddress: com.backend.UpsertAddress.UpsertAddressResult? = null
      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _upsertAddress =
              v_2.b(v_2.c(UpsertAddress, true)).fromJson(reader,
                  adapterContext)
          else -> {
            return com.backend.UpsertAddress.PrivateMyself(
              upsertAddress = _upsertAddress
            )
          }
        }
      }
    }

    override fun toJson(
      writer: g_2,
      value: com.backend.UpsertAddress.PrivateMyself,
      adapterContext: u_2,
    ) {
      writer.name("upsertAddress")
      v_2.b(v_2.c(UpsertAddress, true)).toJson(writer, value.upsertAddress,
          adapterContext)
    }
  }

  /**
   * @see [com.backend.UpsertAddress.UpsertAddressResult]
   */
  object UpsertAddress : t_2<com.backend.UpsertAddress.UpsertAddressResult> {
    /**
     * Only __typename is matched by name here; the object's other fields are left for the
     * ClientUserAddress fragment adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, adapterContext: u_2): com.backend.UpsertAddress.UpsertAddressResult {
      var __typename: String? = null
      // This loop breaks instead of returning, because the same object is read a second time after
      // it.
      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader,
              w_2.f)
          else -> break
        }
      }
      // This reader call sits between the __typename loop and the fragment read on the same
      // reader, so the order of these three steps must stay as it is.
      reader.y()
      val clientUserAddress =
          ClientUserAddressImpl_ResponseAdapter.ClientUserAddress.fromJson(reader, adapterContext)
      // A response without __typename makes the !! below throw NullPointerException, after the
      // fragment has already been read.
      return com.backend.UpsertAddress.UpsertAddressResult(
        __typename = __typename!!,
        clientUserAddress = clientUserAddress
      )
    }

    override fun toJson(
      writer: g_2,
      value: com.backend.UpsertAddress.UpsertAddressResult,
      adapterContext: u_2,
    ) {
      writer.name("__typename")
      b_2.a.toJson(writer,
          w_2.f, value.__typename)
      // The fragment's fields are written into the same object right after __typename, with no
      // enclosing name of their own.
      ClientUserAddressImpl_ResponseAdapter.ClientUserAddress.toJson(writer,
          value.clientUserAddress, adapterContext)
    }
  }
}
