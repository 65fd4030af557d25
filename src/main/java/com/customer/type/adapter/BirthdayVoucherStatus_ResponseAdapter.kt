/*
 * Reads and writes BirthdayVoucherStatus as a plain JSON string, passing incoming text to
 * BirthdayVoucherStatus.safeValueOf and emitting rawValue on output.
 */
package com.customer.type.adapter

import com.customer.type.BirthdayVoucherStatus
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader

object BirthdayVoucherStatus_ResponseAdapter : Adapter<BirthdayVoucherStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BirthdayVoucherStatus = BirthdayVoucherStatus.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BirthdayVoucherStatus,
  ) {
    // Writes only the value; any field name must already have been emitted by the caller.
    writer.value(value.rawValue)
  }
}
