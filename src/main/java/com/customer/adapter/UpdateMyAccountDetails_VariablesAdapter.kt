/*
 * Writes the variables of the UpdateMyAccountDetails operation as JSON: one input field holding an
 * UpdateUserMetaInput object.
 */
package com.customer.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.customer.UpdateMyAccountDetails
import com.customer.type.adapter.UpdateUserMetaInput_InputAdapter

object UpdateMyAccountDetails_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: UpdateMyAccountDetails,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("input")
    // obj() nests the fields written by the input adapter inside their own JSON object under
    // input.
    UpdateUserMetaInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
