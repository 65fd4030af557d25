/*
 * Converts the JSON response of the RemoveLeaderboardVote operation to and from its Kotlin model,
 * with one adapter per level: Data holds menuItemVoting, which holds removeVote, which holds error
 * and success. On reading, each fromJson hands the nested object to the next adapter through
 * obj(), which opens and closes the JSON object around the inner read. Writing follows the same
 * path in the same field order. Nested adapters receive the caller's adapterContext, while the
 * scalar leaves always use CustomScalarAdapters.Empty.
 */
package com.customer.adapter

import com.customer.RemoveLeaderboardVote
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader

object RemoveLeaderboardVote_ResponseAdapter {
  
  object RemoveVote: Adapter<RemoveLeaderboardVote.RemoveVote> {
    /**
     * A name's position in this list is the index selectName returns, so "error" goes to branch 0
     * and "success" to branch 1; reordering the list means reordering the when branches.
     */
    val RESPONSE_NAMES: List<String> = listOf(
          "error",
          "success"
    )
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters) : RemoveLeaderboardVote.RemoveVote {
      var error: String? = null
      var success: Boolean? = null
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
      0 -> error = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
        1 -> success = BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
        else -> break@loop
      }
    }

            // If the response carried no success field, success!! throws, while a missing error
            // simply stays null.
            return RemoveLeaderboardVote.RemoveVote(
            error =  error,
            success = success!!
    )
    }
    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, `value`: RemoveLeaderboardVote.RemoveVote) {
      writer.name("error")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.error)
      writer.name("success")
      BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.success)
    }
  }

  object MenuItemVoting: Adapter<RemoveLeaderboardVote.MenuItemVoting> {
    val RESPONSE_NAMES: List<String> = listOf(
          "removeVote"
    )
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters) : RemoveLeaderboardVote.MenuItemVoting {
      var removeVote: RemoveLeaderboardVote.RemoveVote? = null
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
      0 -> removeVote = RemoveVote.obj().fromJson(reader, adapterContext)
        else -> break@loop
      }
    }

            // removeVote is required here: unlike menuItemVoting in Data it is read without
            // nullable(), so the !! throws when it is absent.
            return RemoveLeaderboardVote.MenuItemVoting(
            removeVote =  removeVote!!
    )
    }
    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, `value`: RemoveLeaderboardVote.MenuItemVoting) {
      writer.name("removeVote")
      RemoveVote.obj().toJson(writer, adapterContext, value.removeVote)
    }
  }

  object Data: Adapter<RemoveLeaderboardVote.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
          "menuItemVoting"
    )
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters) : RemoveLeaderboardVote.Data {
      var menuItemVoting: RemoveLeaderboardVote.MenuItemVoting? = null
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
      // nullable() turns a JSON null for menuItemVoting into a null field instead of passing it to
      // the object adapter.
      0 -> menuItemVoting = MenuItemVoting.obj().nullable().fromJson(reader, adapterContext)
        else -> break@loop
      }
    }

            return RemoveLeaderboardVote.Data(
            menuItemVoting =  menuItemVoting
    )
    }
    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, `value`: RemoveLeaderboardVote.Data) {
      writer.name("menuItemVoting")
      MenuItemVoting.obj().nullable().toJson(writer, adapterContext, value.menuItemVoting)
    }
  }
}
