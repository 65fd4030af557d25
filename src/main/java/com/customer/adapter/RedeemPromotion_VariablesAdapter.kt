/*
 * Writes the variables of the RedeemPromotion operation as JSON: one code string field.
 */
package com.customer.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.customer.RedeemPromotion

object RedeemPromotion_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: RedeemPromotion,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    // Writes only the name/value pair. The caller owns the enclosing object.
    writer.name("code")
    StringAdapter.toJson(writer, customScalarAdapters, value.code)
  }
}
