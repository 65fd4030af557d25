/*
 * Writes GetLeaderBoardsQueryInput as GraphQL input: storeId is always emitted as a required
 * string, and months is emitted only when present; reading throws, since the adapter is
 * write-only.
 */
package com.customer.type.adapter

import com.apollographql.apollo3.api.Optional
import com.customer.type.GetLeaderBoardsQueryInput
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader

object GetLeaderBoardsQueryInput_InputAdapter : Adapter<GetLeaderBoardsQueryInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetLeaderBoardsQueryInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetLeaderBoardsQueryInput,
  ) {
    // Only name/value pairs are written; the caller supplies the enclosing object.
    writer
      .name("storeId")
    StringAdapter.toJson(writer, customScalarAdapters, value.storeId)
    // An Absent months leaves the key out; Present(null) still writes "months": null, and
    // Present(3) writes "months": 3.
    if (value.months is Optional.Present) {
      writer
        .name("months")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.months)
    }
  }
}
