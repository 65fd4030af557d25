package com.customer.adapter

import R4.b_2
import R4.t_2
import R4.u_2
import R4.v_2
import R4.w_2

import V4.f_2
import V4.g_2

import com.customer.ClearDreamLineupVote

object ClearDreamLineupVote_ResponseAdapter {
  object Data : t_2<ClearDreamLineupVote.Data> {
    val RESPONSE_NAMES: List<String> = listOf("lineup")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        ClearDreamLineupVote.Data {
      var _lineup: ClearDreamLineupVote.Lineup? = null
      // H2 returns the index of the matched name in RESPONSE_NAMES. Index 0 is the only expected
      // field, and any other result ends the loop.
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _lineup = v_2.d(Lineup, false, 1, null).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // If "lineup" was never read, !! throws a NullPointerException, so a missing field fails the
      // whole parse instead of producing a partial Data.
      return ClearDreamLineupVote.Data(
        lineup = _lineup!!
      )
    }

    override fun toJson(
      writer: g_2,
      value: ClearDreamLineupVote.Data,
      adapterContext: u_2
    ) {
      // The key is written before its value, using the same name that fromJson matches, so output
      // from toJson can be read back by fromJson.
      writer.name("lineup")
      v_2.d(Lineup, false, 1, null).toJson(writer, value.lineup,
          adapterContext)
    }
  }

  object Lineup : t_2<ClearDreamLineupVote.Lineup> {
    val RESPONSE_NAMES: List<String> = listOf("clearLineupLikeAndDislike")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        ClearDreamLineupVote.Lineup {
      var _clearLineupLikeAndDislike: ClearDreamLineupVote.ClearLineupLikeAndDislike? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _clearLineupLikeAndDislike =
              v_2.d(ClearLineupLikeAndDislike, false, 1,
              null).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // A missing clearLineupLikeAndDislike throws here for the same reason as in Data.
      return ClearDreamLineupVote.Lineup(
        clearLineupLikeAndDislike = _clearLineupLikeAndDislike!!
      )
    }

    override fun toJson(
      writer: g_2,
      value: ClearDreamLineupVote.Lineup,
      adapterContext: u_2
    ) {
      writer.name("clearLineupLikeAndDislike")
      v_2.d(ClearLineupLikeAndDislike, false, 1, null).toJson(writer,
          value.clearLineupLikeAndDislike, adapterContext)
    }
  }

  object ClearLineupLikeAndDislike : t_2<ClearDreamLineupVote.ClearLineupLikeAndDislike> {
    val RESPONSE_NAMES: List<String> = listOf("lineupId")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        ClearDreamLineupVote.ClearLineupLikeAndDislike {
      var _lineupId: String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _lineupId = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // lineupId is required. A response without it throws rather than returning an empty id.
      return ClearDreamLineupVote.ClearLineupLikeAndDislike(
        lineupId = _lineupId!!
      )
    }

    override fun toJson(
      writer: g_2,
      value: ClearDreamLineupVote.ClearLineupLikeAndDislike,
      adapterContext: u_2
    ) {
      writer.name("lineupId")
      b_2.a.toJson(writer, w_2.f, value.lineupId)
    }
  }
}
