/*
 * Serializes the orderId string of a ShippoShippingRates operation as its one variable, writing
 * the name and then the value into the caller's open JSON object.
 */
package com.pos.adapter

import com.pos.ShippoShippingRates
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

object ShippoShippingRates_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: ShippoShippingRates,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("orderId")
    StringAdapter.toJson(writer, customScalarAdapters, value.orderId)
  }
}
