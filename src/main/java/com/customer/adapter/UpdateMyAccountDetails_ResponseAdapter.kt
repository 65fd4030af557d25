package com.customer.adapter

import com.customer.UpdateMyAccountDetails
import com.customer.fragment.MyAccountDetails
import com.customer.fragment.MyAccountDetailsImpl_ResponseAdapter
import s4.b_2
import s4.t_2
import s4.u_2
import s4.v_2
import s4.w_2
import w4.f_2
import w4.g_2

/**
 * Generated from following fragments:
 *     MyAccountDetails
 */
object UpdateMyAccountDetails_ResponseAdapter {
  /**
   * Generated from following fragments:
   *     MyAccountDetails
   */
  object UpdateUserMeta : t_2<UpdateMyAccountDetails.UpdateUserMeta> {
    /**
     * Only __typename is matched by name here. The other fields of this object are read by the
     * fragment adapter after the reset below.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        UpdateMyAccountDetails.UpdateUserMeta {
      var __typename: String? = null
      while(true) {
        // Branch numbers follow positions in RESPONSE_NAMES. Any other result ends the loop, so a
        // reordered list needs its branches renumbered.
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // Resets the reader so the fragment adapter reads the same object again
      reader.y()
      val myAccountDetails: MyAccountDetails =
          MyAccountDetailsImpl_ResponseAdapter.MyAccountDetails.fromJson(reader, adapterContext)

      // Throws NullPointerException if the object carried no __typename.
      return UpdateMyAccountDetails.UpdateUserMeta(
        __typename = __typename!!,
        myAccountDetails = myAccountDetails
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: UpdateMyAccountDetails.UpdateUserMeta,
      adapterContext: u_2
    ) {
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)
      // The fragment adapter writes its fields into the same object after __typename, matching how
      // fromJson splits the read.
      MyAccountDetailsImpl_ResponseAdapter.MyAccountDetails.toJson(writer, value.myAccountDetails,
          adapterContext)
    }
  }

  object Myself : t_2<UpdateMyAccountDetails.Myself> {
    val RESPONSE_NAMES: List<String> = listOf("updateUserMeta")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        UpdateMyAccountDetails.Myself {
      var updateUserMeta: UpdateMyAccountDetails.UpdateUserMeta? = null
      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          // updateUserMeta stays null if the key never appears, and Myself accepts that.
          0 -> updateUserMeta = v_2.b(v_2.c(UpdateUserMeta, true)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return UpdateMyAccountDetails.Myself(
        updateUserMeta = updateUserMeta
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: UpdateMyAccountDetails.Myself,
      adapterContext: u_2
    ) {
      writer.name("updateUserMeta")
      v_2.b(v_2.c(UpdateUserMeta, true)).toJson(writer, value.updateUserMeta, adapterContext)
    }
  }

  object Data : t_2<UpdateMyAccountDetails.Data> {
    val RESPONSE_NAMES: List<String> = listOf("myself")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        UpdateMyAccountDetails.Data {
      var myself: UpdateMyAccountDetails.Myself? = null
      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> myself = v_2.d(Myself, false, 1, null).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // Throws NullPointerException when the response has no myself key.
      return UpdateMyAccountDetails.Data(
        myself = myself!!
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: UpdateMyAccountDetails.Data,
      adapterContext: u_2
    ) {
      writer.name("myself")
      v_2.d(Myself, false, 1, null).toJson(writer, value.myself, adapterContext)
    }
  }
}
