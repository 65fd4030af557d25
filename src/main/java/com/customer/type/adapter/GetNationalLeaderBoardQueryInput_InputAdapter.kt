/*
 * Writes a GetNationalLeaderBoardQueryInput as JSON, with an optional months integer as its only
 * field. Reading this input type is not supported.
 */
package com.customer.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.customer.type.GetNationalLeaderBoardQueryInput

object GetNationalLeaderBoardQueryInput_InputAdapter : Adapter<GetNationalLeaderBoardQueryInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNationalLeaderBoardQueryInput {
    // Every call throws IllegalStateException, because this input type only goes out in requests.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetNationalLeaderBoardQueryInput,
  ) {
    // When months is Absent, no key is written and the object stays empty. Present(null) sends an
    // explicit null, and Present(6) sends 6.
    if (value.months is Optional.Present) {
      writer.name("months")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.months)
    }
  }
}
