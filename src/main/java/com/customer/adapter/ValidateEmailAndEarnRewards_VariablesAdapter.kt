package com.customer.adapter

import com.customer.ValidateEmailAndEarnRewards
import s4.ScalarAdapters
import s4.CustomScalarAdapters
import w4.JsonWriter

public object ValidateEmailAndEarnRewards_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: ValidateEmailAndEarnRewards,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    // Only the "code" pair is written here; the enclosing JSON object is opened and closed outside
    // this method.
    writer.name("code")
    ScalarAdapters.StringAdapter.toJson(writer, customScalarAdapters, value.code)
  }
}
