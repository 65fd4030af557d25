/*
 * Writes the ShippingStoreForAddress variables into an already opened JSON object as one
 * "addressId" key with the id as a JSON string, passing customScalarAdapters on to StringAdapter.
 */
package com.backend.adapter

import com.backend.ShippingStoreForAddress
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

object ShippingStoreForAddress_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: ShippingStoreForAddress,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean
  ) {
    writer.name("addressId")
    StringAdapter.toJson(writer, customScalarAdapters, value.addressId)
  }
}
