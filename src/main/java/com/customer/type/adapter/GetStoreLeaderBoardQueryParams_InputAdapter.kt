/*
 * Writes GetStoreLeaderBoardQueryParams as GraphQL input with three required string fields,
 * storeId, startDate and endDate, each written unconditionally in that order; reading throws
 * IllegalStateException.
 */
package com.customer.type.adapter

import com.customer.type.GetStoreLeaderBoardQueryParams
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader

object GetStoreLeaderBoardQueryParams_InputAdapter : Adapter<GetStoreLeaderBoardQueryParams>
    {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetStoreLeaderBoardQueryParams =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetStoreLeaderBoardQueryParams,
  ) {
    // No Optional checks here: every field is a non-null string in the value, so all three keys
    // appear in every write; the dates are sent as given, without format checks.
    writer
      .name("storeId")
    StringAdapter.toJson(writer, customScalarAdapters, value.storeId)
    writer
      .name("startDate")
    StringAdapter.toJson(writer, customScalarAdapters, value.startDate)
    writer
      .name("endDate")
    StringAdapter.toJson(writer, customScalarAdapters, value.endDate)
  }
}
