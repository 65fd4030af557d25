/*
 * Writes the query's variables as name/value pairs into a JSON object that the caller has already
 * opened, since nothing here begins or ends an object.
 */
package com.customer.adapter

import com.apollographql.apollo3.api.Optional
import com.customer.MenuItemReviewsForRating
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RemoveExplicitTypeArguments",
  "NestedLambdaShadowedImplicitParameter",
  "PropertyName",
  "RemoveRedundantQualifierName",
  "UNUSED_PARAMETER",
  "RedundantVisibilityModifier"
)
public object MenuItemReviewsForRating_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: MenuItemReviewsForRating,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ): Unit {
    writer.name("menuItemId")
    // menuItemId, rating and ascending are written on every call, each through its built-in
    // adapter with the caller's customScalarAdapters.
    StringAdapter.toJson(writer, customScalarAdapters, value.menuItemId)
    writer.name("rating")
    IntAdapter.toJson(writer, customScalarAdapters, value.rating)
    writer.name("ascending")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.ascending)
    // The cursor is only written when it was explicitly set
    if (value.cursor is Optional.Present) {
      writer.name("cursor")
      // present() unwraps the Optional.Present, so a cursor set to null is still sent as an
      // explicit JSON null, whereas an Absent cursor leaves the key out entirely.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.cursor)
    }
  }
}
