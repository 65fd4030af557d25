/*
 * Writes the variables of the MenuItemsForCategory operation as JSON: one categoryId string field.
 */
package com.customer.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.customer.MenuItemsForCategory

object MenuItemsForCategory_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: MenuItemsForCategory,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    // Writes only a name/value pair. The caller holds the JSON object open.
    writer.name("categoryId")
    StringAdapter.toJson(writer, customScalarAdapters, value.categoryId)
  }
}
