package com.pos.adapter

import com.pos.ResumeSubscription
import com.apollographql.apollo3.api.CustomScalarAdapters as w_2
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter as g_2

/**
 * Both variables are always written, each name call immediately followed by its value.
 */
object ResumeSubscription_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    value: ResumeSubscription,
    customScalarAdapters: w_2,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("subscriptionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.subscriptionId)

    writer.name("eventId")
    StringAdapter.toJson(writer, customScalarAdapters, value.eventId)
  }
}
