/*
 * Writes the ReportTemplate operation's templateId variable as one named string field into the
 * writer's current object, using the scalar adapters passed in.
 */
package com.customer.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter


import com.customer.ReportTemplate

public object ReportTemplate_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: ReportTemplate,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("templateId")
    StringAdapter.toJson(writer, customScalarAdapters, value.templateId)
  }
}
