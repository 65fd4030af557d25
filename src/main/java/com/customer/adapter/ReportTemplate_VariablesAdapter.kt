package com.customer.adapter

import R4.CustomScalarAdapters
import R4.ScalarAdapters

import V4.JsonWriter

import com.customer.ReportTemplate

public object ReportTemplate_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: ReportTemplate,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    // templateId is the only variable written. It goes through the given customScalarAdapters
    // rather than Empty.
    writer.name("templateId")
    ScalarAdapters.NonNullStringAdapter.toJson(writer, customScalarAdapters, value.templateId)
  }
}
