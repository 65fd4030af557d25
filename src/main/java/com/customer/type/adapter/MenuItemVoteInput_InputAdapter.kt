/*
 * Writes the two string fields of a MenuItemVoteInput as name/value pairs, menuItemVotingId first
 * and then menuItemId. Reading is not supported and always throws.
 */
package com.customer.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.customer.type.MenuItemVoteInput

object MenuItemVoteInput_InputAdapter : Adapter<MenuItemVoteInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MenuItemVoteInput {
    // Input objects are only sent and never parsed from a response, so any read is an error.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MenuItemVoteInput,
  ) {
    // Only names and values are written here, so the enclosing object must already be open on the
    // writer.
    writer.name("menuItemVotingId")
    StringAdapter.toJson(writer, customScalarAdapters, value.menuItemVotingId)
    writer.name("menuItemId")
    StringAdapter.toJson(writer, customScalarAdapters, value.menuItemId)
  }
}
