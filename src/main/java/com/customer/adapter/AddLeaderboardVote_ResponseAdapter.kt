package com.customer.adapter

import com.customer.AddLeaderboardVote
import s4.b
import s4.b_2
import s4.c
import s4.t_2
import s4.u_2
import s4.w_2
import w4.f_2
import w4.g_2

/**
 * The vote result nests as Data, then MenuItemVoting, then UpVote.
 */
public object AddLeaderboardVote_ResponseAdapter {
  public object Data : t_2<AddLeaderboardVote.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "menuItemVoting",
    )

    public override fun fromJson(reader: f_2, adapterContext: u_2):
        AddLeaderboardVote.Data {
      var _menuItemVoting: AddLeaderboardVote.MenuItemVoting? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _menuItemVoting =
              MenuItemVoting.c().b().fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      // menuItemVoting may be absent; Data then holds null.
      return AddLeaderboardVote.Data(
        menuItemVoting = _menuItemVoting
      )
    }

    public override fun toJson(
      writer: g_2,
      `value`: AddLeaderboardVote.Data,
      adapterContext: u_2,
    ) {
      writer.name("menuItemVoting")
      MenuItemVoting.c().b().toJson(writer,
          value.menuItemVoting, adapterContext)
    }
  }

  public object MenuItemVoting : t_2<AddLeaderboardVote.MenuItemVoting> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "upVote",
    )

    public override fun fromJson(reader: f_2, adapterContext: u_2):
        AddLeaderboardVote.MenuItemVoting {
      var _upVote: AddLeaderboardVote.UpVote? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _upVote = UpVote.c().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // A missing upVote throws NullPointerException at the !!. A response without it fails to
      // parse instead of yielding an empty result.
      return AddLeaderboardVote.MenuItemVoting(
        upVote = _upVote!!
      )
    }

    public override fun toJson(
      writer: g_2,
      `value`: AddLeaderboardVote.MenuItemVoting,
      adapterContext: u_2,
    ) {
      writer.name("upVote")
      UpVote.c().toJson(writer, value.upVote, adapterContext)
    }
  }

  public object UpVote : t_2<AddLeaderboardVote.UpVote> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "error",
        "success",
    )

    public override fun fromJson(reader: f_2, adapterContext: u_2):
        AddLeaderboardVote.UpVote {
      var _error: String? = null
      var _success: Boolean? = null
      while (true) {
        // Results 0 and 1 match "error" and "success". Anything else ends the loop.
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _error = b_2.i.fromJson(reader, w_2.f)
          1 -> _success = b_2.f.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // success is required and error is optional. A response carrying only "error" fails at the
      // !!.
      return AddLeaderboardVote.UpVote(
        error = _error,
        success = _success!!
      )
    }

    public override fun toJson(
      writer: g_2,
      `value`: AddLeaderboardVote.UpVote,
      adapterContext: u_2,
    ) {
      writer.name("error")
      b_2.i.toJson(writer, w_2.f, value.error)
      writer.name("success")
      b_2.f.toJson(writer, w_2.f, value.success)
    }
  }
}
