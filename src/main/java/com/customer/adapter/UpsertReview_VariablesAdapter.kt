/*
 * Writes the variables of the UpsertReview operation as JSON. It writes an input object built by
 * the review input adapter, then an origin enum.
 */
package com.customer.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.customer.UpsertReview
import com.customer.type.adapter.MenuItemReviewOrigin_ResponseAdapter
import com.customer.type.adapter.UpsertMenuItemReviewInput_InputAdapter

object UpsertReview_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: UpsertReview,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("input")
    // obj() opens a nested object around the input's fields and closes it before origin is named.
    UpsertMenuItemReviewInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    writer.name("origin")
    // The origin enum is written as its raw string value through its response adapter.
    MenuItemReviewOrigin_ResponseAdapter.toJson(writer, customScalarAdapters, value.origin)
  }
}
