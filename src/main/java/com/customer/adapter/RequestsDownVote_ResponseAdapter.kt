package com.customer.adapter

import R4.b_2
import R4.t_2
import R4.u_2
import R4.v_2
import R4.w_2

import V4.f_2
import V4.g_2

object RequestsDownVote_ResponseAdapter {

  object Data: t_2<com.customer.RequestsDownVote.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
        "menuItemVoting"
    )

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.customer.RequestsDownVote.Data {
      // Stays null if "menuItemVoting" is absent, and Data accepts that.
      var _menuItemVoting: com.customer.RequestsDownVote.MenuItemVoting? = null

      // Reads fields until the reader reports no further known name
      while(true) {
        when(reader.H2(RESPONSE_NAMES)) {
          0 ->
            _menuItemVoting =
                v_2.b(v_2.d(com.customer.adapter.RequestsDownVote_ResponseAdapter.MenuItemVoting))
                .fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.customer.RequestsDownVote.Data(
        menuItemVoting = _menuItemVoting
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.customer.RequestsDownVote.Data,
      adapterContext: u_2,
    ) {
      // Each name is written just before its value; swapping the two calls would misalign the
      // output.
      writer.name("menuItemVoting")
      v_2.b(v_2.d(com.customer.adapter.RequestsDownVote_ResponseAdapter.MenuItemVoting))
          .toJson(writer, value.menuItemVoting, adapterContext)
    }
  }

  object MenuItemVoting: t_2<com.customer.RequestsDownVote.MenuItemVoting> {
    val RESPONSE_NAMES: List<String> = listOf(
        "downVote"
    )

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.customer.RequestsDownVote.MenuItemVoting {
      var _downVote: com.customer.RequestsDownVote.DownVote? = null

      while(true) {
        when(reader.H2(RESPONSE_NAMES)) {
          0 -> _downVote = v_2.d(com.customer.adapter.RequestsDownVote_ResponseAdapter.DownVote).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // Throws NullPointerException when "downVote" never appeared in the object.
      return com.customer.RequestsDownVote.MenuItemVoting(
        downVote = _downVote!!
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.customer.RequestsDownVote.MenuItemVoting,
      adapterContext: u_2,
    ) {
      writer.name("downVote")
      v_2.d(com.customer.adapter.RequestsDownVote_ResponseAdapter.DownVote).toJson(writer,
          value.downVote, adapterContext)
    }
  }

  object DownVote: t_2<com.customer.RequestsDownVote.DownVote> {
    /**
     * Indices into this list drive the when below: "error" is 0, "success" is 1, so reordering it
     * swaps the fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "error",
        "success"
    )

    override fun fromJson(reader: f_2, adapterContext: u_2): com.customer.RequestsDownVote.DownVote {
      var _error: String? = null
      var _success: Boolean? = null

      while(true) {
        when(reader.H2(RESPONSE_NAMES)) {
          // A repeated name overwrites the earlier value, so the last occurrence wins.
          0 -> _error = b_2.i.fromJson(reader, w_2.f)
          1 -> _success = b_2.f.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // A missing "success" throws NullPointerException here, while a missing "error" stays null.
      return com.customer.RequestsDownVote.DownVote(
        error = _error,
        success = _success!!
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.customer.RequestsDownVote.DownVote,
      adapterContext: u_2,
    ) {
      writer.name("error")
      b_2.i.toJson(writer, w_2.f, value.error)
      writer.name("success")
      b_2.f.toJson(writer, w_2.f, value.success)
    }
  }
}
