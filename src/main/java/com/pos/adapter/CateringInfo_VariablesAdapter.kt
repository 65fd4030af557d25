/*
 * Writes the storeId, start and end variables of a CateringInfo operation as three string fields,
 * in that order, into a JSON object that the caller has opened. None of them is optional, so all
 * three keys are emitted on every call.
 */
package com.pos.adapter

import com.pos.CateringInfo
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

object CateringInfo_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: CateringInfo,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("storeId")
    StringAdapter.toJson(writer, customScalarAdapters, value.storeId)
    writer.name("start")
    StringAdapter.toJson(writer, customScalarAdapters, value.start)
    writer.name("end")
    StringAdapter.toJson(writer, customScalarAdapters, value.end)
  }
}
