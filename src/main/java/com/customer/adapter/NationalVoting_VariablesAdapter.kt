/*
 * Writes a NationalVoting operation's variables as JSON, namely a single input key whose object
 * comes from the input type's adapter.
 */
package com.customer.adapter

import com.customer.NationalVoting
import com.customer.type.adapter.GetNationalLeaderBoardQueryInput_InputAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

public object NationalVoting_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: NationalVoting,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("input")
    // obj() wraps the input's fields in braces.
    GetNationalLeaderBoardQueryInput_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.input)
  }
}
