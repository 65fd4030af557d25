/*
 * Writes the variables of a DeleteTemplate operation: a single field named templateId that holds
 * the operation's templateId string, written through StringAdapter with the scalar adapters the
 * caller passes in.
 */
package com.customer.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter


import com.customer.DeleteTemplate

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
internal object DeleteTemplate_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: DeleteTemplate,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("templateId")
    StringAdapter.toJson(writer, customScalarAdapters, value.templateId)
  }
}
