/*
 * Converts the JSON response of the ClearDreamLineupVote mutation into its nested data classes and
 * back. Each of the three adapters handles one object level: Data passes the lineup object to
 * Lineup, Lineup passes clearLineupLikeAndDislike to ClearLineupLikeAndDislike, and that adapter
 * reads the lineupId string. For example,
 * {"lineup":{"clearLineupLikeAndDislike":{"lineupId":"abc"}}} becomes
 * Data(Lineup(ClearLineupLikeAndDislike("abc"))). toJson writes the same shape back.
 */
package com.customer.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader


import com.customer.ClearDreamLineupVote

object ClearDreamLineupVote_ResponseAdapter {
  object Data : Adapter<ClearDreamLineupVote.Data> {
    val RESPONSE_NAMES: List<String> = listOf("lineup")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        ClearDreamLineupVote.Data {
      // Starts as null so a missing field can be detected. If the response lacks lineup, the !!
      // below throws a NullPointerException instead of building a partial Data.
      var _lineup: ClearDreamLineupVote.Lineup? = null
      // selectName returns the index of the matched name in RESPONSE_NAMES. Index 0 is the only expected
      // field, and any other result ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the Lineup adapter so the nested JSON object is opened before its fields
          // are read and closed after them.
          0 -> _lineup = Lineup.obj().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return ClearDreamLineupVote.Data(
        lineup = _lineup!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: ClearDreamLineupVote.Data
    ) {
      // Only the field name is written here. The obj()-wrapped nested adapter writes the object's
      // braces and its contents.
      writer.name("lineup")
      Lineup.obj().toJson(writer, adapterContext,
          value.lineup)
    }
  }

  object Lineup : Adapter<ClearDreamLineupVote.Lineup> {
    val RESPONSE_NAMES: List<String> = listOf("clearLineupLikeAndDislike")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        ClearDreamLineupVote.Lineup {
      var _clearLineupLikeAndDislike: ClearDreamLineupVote.ClearLineupLikeAndDislike? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _clearLineupLikeAndDislike =
              ClearLineupLikeAndDislike.obj().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // The same rule applies as in Data: a missing clearLineupLikeAndDislike field makes the !!
      // throw.
      return ClearDreamLineupVote.Lineup(
        clearLineupLikeAndDislike = _clearLineupLikeAndDislike!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: ClearDreamLineupVote.Lineup
    ) {
      writer.name("clearLineupLikeAndDislike")
      ClearLineupLikeAndDislike.obj().toJson(writer,
          adapterContext, value.clearLineupLikeAndDislike)
    }
  }

  object ClearLineupLikeAndDislike : Adapter<ClearDreamLineupVote.ClearLineupLikeAndDislike> {
    val RESPONSE_NAMES: List<String> = listOf("lineupId")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        ClearDreamLineupVote.ClearLineupLikeAndDislike {
      var _lineupId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A plain String needs no custom scalar mapping, so the empty adapter set is passed
          // instead of the caller's context.
          0 -> _lineupId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return ClearDreamLineupVote.ClearLineupLikeAndDislike(
        lineupId = _lineupId!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: ClearDreamLineupVote.ClearLineupLikeAndDislike
    ) {
      writer.name("lineupId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.lineupId)
    }
  }
}
