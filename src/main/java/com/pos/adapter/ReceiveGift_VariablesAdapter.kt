/*
 * Writes the recipientId variable of a ReceiveGift request as one required JSON string field into
 * the object the caller has already opened.
 */
package com.pos.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.pos.ReceiveGift

public object ReceiveGift_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: ReceiveGift,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("recipientId")
    StringAdapter.toJson(writer, customScalarAdapters, value.recipientId)
  }
}
