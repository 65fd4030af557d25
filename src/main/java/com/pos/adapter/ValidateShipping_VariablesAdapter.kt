/*
 * Writes the addressId string, the only variable of ValidateShipping, as a required name/value
 * pair into the JSON object the caller has opened on the writer.
 */
package com.pos.adapter

import com.pos.ValidateShipping
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

object ValidateShipping_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: ValidateShipping,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("addressId")
    StringAdapter.toJson(writer, customScalarAdapters, value.addressId)
  }
}
