/*
 * Writes the single variable of a ValidateEmailAndEarnRewards operation as a JSON name/value pair,
 * the code string under "code", into an object the caller has already opened.
 */
package com.customer.adapter

import com.customer.ValidateEmailAndEarnRewards
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

public object ValidateEmailAndEarnRewards_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: ValidateEmailAndEarnRewards,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("code")
    StringAdapter.toJson(writer, customScalarAdapters, value.code)
  }
}
