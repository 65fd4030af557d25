/*
 * Writes the two variables of FinalizeOrderWithValidationsUpsert as JSON fields, always in the
 * same order. input goes through the CaptureOrderUpsert input adapter, and categories is written
 * as a list of OrderErrorCategory values. Both calls receive customScalarAdapters, and the
 * categories list is not wrapped in nullable().
 */
package com.pos.adapter

import com.pos.FinalizeOrderWithValidationsUpsert
import com.pos.type.adapter.CaptureOrderUpsert_InputAdapter
import com.pos.type.adapter.OrderErrorCategory_ResponseAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

public object FinalizeOrderWithValidationsUpsert_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: FinalizeOrderWithValidationsUpsert,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("input")
    CaptureOrderUpsert_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    writer.name("categories")
    OrderErrorCategory_ResponseAdapter.list().toJson(writer, customScalarAdapters,
        value.categories)
  }
}
