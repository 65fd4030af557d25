/*
 * Writes the two string variables of a ResumeSubscription, subscriptionId and then eventId, as
 * name/value pairs into a JSON object that the caller has already opened on the writer.
 */
package com.pos.adapter

import com.pos.ResumeSubscription
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

object ResumeSubscription_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: ResumeSubscription,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("subscriptionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.subscriptionId)

    writer.name("eventId")
    StringAdapter.toJson(writer, customScalarAdapters, value.eventId)
  }
}
