/*
 * Writes the variables of the AcknowledgeAchievements operation as JSON: one statIds field holding
 * a list of strings.
 */
package com.customer.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.customer.AcknowledgeAchievements

object AcknowledgeAchievements_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: AcknowledgeAchievements,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("statIds")
    // list() writes statIds as a JSON array with one string per element, in list order. An empty
    // list becomes [].
    StringAdapter.list().toJson(writer, customScalarAdapters, value.statIds)
  }
}
