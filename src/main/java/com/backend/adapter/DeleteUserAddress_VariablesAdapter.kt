/*
 * Writes the DeleteUserAddress variables into an already opened JSON object as one "addressId" key
 * followed by that id as a JSON string.
 */
package com.backend.adapter

import com.backend.DeleteUserAddress
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

object DeleteUserAddress_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: DeleteUserAddress,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean
  ) {
    writer.name("addressId")
    StringAdapter.toJson(writer, customScalarAdapters, value.addressId)
  }
}
