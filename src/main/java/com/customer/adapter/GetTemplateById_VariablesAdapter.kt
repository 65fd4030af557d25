/*
 * Writes the GetTemplateById variables as JSON: only templateId is emitted, as a name followed by
 * its string value, so the writer must already be inside an object.
 */
package com.customer.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter


import com.customer.GetTemplateById

public object GetTemplateById_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: GetTemplateById,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("templateId")
    StringAdapter.toJson(writer, customScalarAdapters, value.templateId)
  }
}
