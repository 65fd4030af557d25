/*
 * Writes the variables of a GiftcardOrVoucher request into the caller's open JSON object. The key
 * order is code, then attemptMigration, then pickupDate; the first two are written on every call.
 */
package com.pos.adapter

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.pos.GiftcardOrVoucher

public object GiftcardOrVoucher_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: GiftcardOrVoucher,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("code")
    StringAdapter.toJson(writer, customScalarAdapters, value.code)
    // attemptMigration is written as a JSON true or false on every call, even when it is false,
    // because there is no Optional check around it.
    writer.name("attemptMigration")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.attemptMigration)
    // An Absent pickupDate writes no key at all, so the request carries only code and
    // attemptMigration.
    if (value.pickupDate is Optional.Present) {
      writer.name("pickupDate")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.pickupDate)
    }
  }
}
