package com.customer.adapter

import com.customer.RemoveLeaderboardVote
import s4.b_2
import s4.t_2
import s4.u_2
import s4.v_2
import s4.w_2
import w4.f_2
import w4.g_2

/**
 * Reads and writes the nested RemoveLeaderboardVote response, one inner object per level.
 */
object RemoveLeaderboardVote_ResponseAdapter {
  
  object RemoveVote: t_2<RemoveLeaderboardVote.RemoveVote> {
    val RESPONSE_NAMES: List<String> = listOf(
          "error",
          "success"
    )
    override fun fromJson(reader: f_2, adapterContext: u_2) : RemoveLeaderboardVote.RemoveVote {
      var error: String? = null
      var success: Boolean? = null
      loop@while(true) {
        // Branch numbers follow RESPONSE_NAMES order, so reordering that list without the branches
        // stores values in the wrong field. Any other result ends the loop.
        when (reader.O2(RESPONSE_NAMES)) {
      0 -> error = b_2.i.fromJson(reader, w_2.f)
        1 -> success = b_2.f.fromJson(reader, w_2.f)
        else -> break@loop
      }
    }

            // error may stay null, but success!! throws NullPointerException when "success" never
            // arrived.
            return RemoveLeaderboardVote.RemoveVote(
            error =  error,
            success = success!!
    )
    }
    /**
     * Fields are written in the same order as RESPONSE_NAMES.
     */
    override fun toJson(writer: g_2, `value`: RemoveLeaderboardVote.RemoveVote, adapterContext: u_2) {
      writer.name("error")
      b_2.i.toJson(writer, w_2.f, value.error)
      writer.name("success")
      b_2.f.toJson(writer, w_2.f, value.success)
    }
  }

  object MenuItemVoting: t_2<RemoveLeaderboardVote.MenuItemVoting> {
    val RESPONSE_NAMES: List<String> = listOf(
          "removeVote"
    )
    override fun fromJson(reader: f_2, adapterContext: u_2) : RemoveLeaderboardVote.MenuItemVoting {
      var removeVote: RemoveLeaderboardVote.RemoveVote? = null
      loop@while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
      0 -> removeVote = v_2.d(RemoveVote, false, 1, null).fromJson(reader, adapterContext)
        else -> break@loop
      }
    }

            // removeVote is required at this level, while menuItemVoting in Data may stay null.
            return RemoveLeaderboardVote.MenuItemVoting(
            removeVote =  removeVote!!
    )
    }
    override fun toJson(writer: g_2, `value`: RemoveLeaderboardVote.MenuItemVoting, adapterContext: u_2) {
      writer.name("removeVote")
      v_2.d(RemoveVote, false, 1, null).toJson(writer, value.removeVote, adapterContext)
    }
  }

  object Data: t_2<RemoveLeaderboardVote.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
          "menuItemVoting"
    )
    override fun fromJson(reader: f_2, adapterContext: u_2) : RemoveLeaderboardVote.Data {
      var menuItemVoting: RemoveLeaderboardVote.MenuItemVoting? = null
      loop@while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
      0 -> menuItemVoting = v_2.b(v_2.d(MenuItemVoting, false, 1, null)).fromJson(reader, adapterContext)
        else -> break@loop
      }
    }

            return RemoveLeaderboardVote.Data(
            menuItemVoting =  menuItemVoting
    )
    }
    override fun toJson(writer: g_2, `value`: RemoveLeaderboardVote.Data, adapterContext: u_2) {
      writer.name("menuItemVoting")
      v_2.b(v_2.d(MenuItemVoting, false, 1, null)).toJson(writer, value.menuItemVoting, adapterContext)
    }
  }
}
