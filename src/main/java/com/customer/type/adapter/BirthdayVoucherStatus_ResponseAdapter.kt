package com.customer.type.adapter

import com.customer.type.BirthdayVoucherStatus
import api.Adapter
import api.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter

object BirthdayVoucherStatus_ResponseAdapter : Adapter<BirthdayVoucherStatus> {
  /**
   * A null from nextString fails the !! check with NullPointerException; any other string goes to
   * safeValueOf.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BirthdayVoucherStatus = BirthdayVoucherStatus.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BirthdayVoucherStatus,
  ) {
    writer.value(value.rawValue)
  }
}
