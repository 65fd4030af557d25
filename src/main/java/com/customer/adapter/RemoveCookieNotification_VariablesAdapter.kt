/*
 * Writes the variables of the RemoveCookieNotification operation as JSON: one menuItemId string
 * field.
 */
package com.customer.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.customer.RemoveCookieNotification

object RemoveCookieNotification_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: RemoveCookieNotification,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    // Writes only the name/value pair, inside an object that the caller has opened.
    writer.name("menuItemId")
    StringAdapter.toJson(writer, customScalarAdapters, value.menuItemId)
  }
}
