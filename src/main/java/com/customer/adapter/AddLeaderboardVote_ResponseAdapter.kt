/*
 * Converts the AddLeaderboardVote response between JSON and objects along the chain Data,
 * MenuItemVoting, UpVote. Data reads menuItemVoting as an optional object, MenuItemVoting requires
 * upVote, and UpVote holds an optional error message next to a required success flag. Each
 * fromJson gathers fields in nullable locals as selectName matches names against RESPONSE_NAMES,
 * and each toJson writes the same names back.
 */
package com.customer.adapter

import com.customer.AddLeaderboardVote
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader

public object AddLeaderboardVote_ResponseAdapter {
  public object Data : Adapter<AddLeaderboardVote.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "menuItemVoting",
    )

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        AddLeaderboardVote.Data {
      var _menuItemVoting: AddLeaderboardVote.MenuItemVoting? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _menuItemVoting =
              MenuItemVoting.obj().nullable().fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      return AddLeaderboardVote.Data(
        menuItemVoting = _menuItemVoting
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: AddLeaderboardVote.Data) {
      writer.name("menuItemVoting")
      MenuItemVoting.obj().nullable().toJson(writer,
          adapterContext, value.menuItemVoting)
    }
  }

  public object MenuItemVoting : Adapter<AddLeaderboardVote.MenuItemVoting> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "upVote",
    )

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        AddLeaderboardVote.MenuItemVoting {
      var _upVote: AddLeaderboardVote.UpVote? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike the outer level, upVote has no nullable() wrapper, so an object is expected
          // here; if the key is missing, _upVote stays null and the !! below throws.
          0 -> _upVote = UpVote.obj().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return AddLeaderboardVote.MenuItemVoting(
        upVote = _upVote!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: AddLeaderboardVote.MenuItemVoting) {
      writer.name("upVote")
      // value.upVote is non-null in the model, so it is written directly through obj() with no
      // null handling.
      UpVote.obj().toJson(writer, adapterContext, value.upVote)
    }
  }

  public object UpVote : Adapter<AddLeaderboardVote.UpVote> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "error",
        "success",
    )

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        AddLeaderboardVote.UpVote {
      var _error: String? = null
      var _success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // error may be null or missing and still yields a valid UpVote; success may not.
          0 -> _error = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _success = BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // For {"error":"x"} with no success key, _success stays null and !! throws; {"success":true}
      // alone gives UpVote(error = null, success = true).
      return AddLeaderboardVote.UpVote(
        error = _error,
        success = _success!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: AddLeaderboardVote.UpVote) {
      // Both keys are always written, with error as a JSON null when it is absent.
      writer.name("error")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.error)
      writer.name("success")
      BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.success)
    }
  }
}
