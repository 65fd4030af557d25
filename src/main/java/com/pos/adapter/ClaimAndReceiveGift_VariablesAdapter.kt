/*
 * Writes recipientId, phoneNumber and signature of a ClaimAndReceiveGift operation as three
 * required string fields, in that order, into a JSON object that the caller has opened. Every key
 * is written on each call.
 */
package com.pos.adapter

import com.pos.ClaimAndReceiveGift
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

object ClaimAndReceiveGift_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: ClaimAndReceiveGift,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("recipientId")
    StringAdapter.toJson(writer, customScalarAdapters, value.recipientId)
    writer.name("phoneNumber")
    StringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
    writer.name("signature")
    StringAdapter.toJson(writer, customScalarAdapters, value.signature)
  }
}
