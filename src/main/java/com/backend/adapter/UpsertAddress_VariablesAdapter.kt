/*
 * Writes UpsertAddress's two variables in order: upsert as a nested address object, then
 * returnValidation as a JSON boolean.
 */
package com.backend.adapter

import com.backend.UpsertAddress
import com.backend.type.adapter.UserAddressInput_InputAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.obj

object UpsertAddress_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: UpsertAddress,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("upsert")
    UserAddressInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.upsert)
    writer.name("returnValidation")
    // returnValidation is written on each call, true or false, since BooleanAdapter takes a
    // non-null Boolean and no presence check guards it.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.returnValidation)
  }
}
