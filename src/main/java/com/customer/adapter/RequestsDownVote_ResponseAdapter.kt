/*
 * Converts the JSON response of the RequestsDownVote operation into nested Data, MenuItemVoting
 * and DownVote objects and writes them back out. Each outer adapter hands its field to the next
 * one through obj(), which handles the surrounding JSON object, so control runs Data, then
 * MenuItemVoting, then DownVote. Reading stores each matched field in a local variable and builds
 * the result only after the loop ends, while writing emits the fields in a fixed order.
 */
package com.customer.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader


object RequestsDownVote_ResponseAdapter {

  object Data: Adapter<com.customer.RequestsDownVote.Data> {
    /**
     * A name's position in this list is the index selectName returns, so "menuItemVoting" arrives
     * as 0 and must match the branch below.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "menuItemVoting"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.RequestsDownVote.Data {
      // This stays null when the field is absent or JSON null, and Data accepts that.
      var _menuItemVoting: com.customer.RequestsDownVote.MenuItemVoting? = null

      // Reads fields until the reader reports no further known name
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 ->
            _menuItemVoting =
                com.customer.adapter.RequestsDownVote_ResponseAdapter.MenuItemVoting.obj().nullable()
                .fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.customer.RequestsDownVote.Data(
        menuItemVoting = _menuItemVoting
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.RequestsDownVote.Data) {
      writer.name("menuItemVoting")
      // The nullable() wrapper writes a JSON null for a null menuItemVoting, so the key is always
      // present.
      com.customer.adapter.RequestsDownVote_ResponseAdapter.MenuItemVoting.obj().nullable()
          .toJson(writer, adapterContext, value.menuItemVoting)
    }
  }

  object MenuItemVoting: Adapter<com.customer.RequestsDownVote.MenuItemVoting> {
    val RESPONSE_NAMES: List<String> = listOf(
        "downVote"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.RequestsDownVote.MenuItemVoting {
      // No nullable() wrapper here, because downVote is required.
      var _downVote: com.customer.RequestsDownVote.DownVote? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _downVote = com.customer.adapter.RequestsDownVote_ResponseAdapter.DownVote.obj().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.customer.RequestsDownVote.MenuItemVoting(
        downVote = _downVote!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.RequestsDownVote.MenuItemVoting) {
      writer.name("downVote")
      com.customer.adapter.RequestsDownVote_ResponseAdapter.DownVote.obj().toJson(writer,
          adapterContext, value.downVote)
    }
  }

  object DownVote: Adapter<com.customer.RequestsDownVote.DownVote> {
    /**
     * Index 0 fills error and index 1 fills success in the when below.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "error",
        "success"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.customer.RequestsDownVote.DownVote {
      var _error: String? = null
      var _success: Boolean? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Built-in scalars need no custom adapters, so the Empty context is passed instead of
          // adapterContext.
          0 -> _error = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _success = BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.customer.RequestsDownVote.DownVote(
        error = _error,
        success = _success!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.RequestsDownVote.DownVote) {
      // Both keys are always written, and error is written as null when it is absent.
      writer.name("error")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.error)
      writer.name("success")
      BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.success)
    }
  }
}
