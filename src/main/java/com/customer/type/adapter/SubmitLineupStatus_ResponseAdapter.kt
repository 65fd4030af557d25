package com.customer.type.adapter

import R4.a_2
import R4.w_2

import V4.f_2
import V4.g_2

import com.customer.type.SubmitLineupStatus

object SubmitLineupStatus_ResponseAdapter : a_2<SubmitLineupStatus> {

  override fun fromJson(reader: f_2, customScalarAdapters: w_2): SubmitLineupStatus {
    // A JSON null fails at the !! rather than reaching safeValueOf.
    val rawValue = reader.nextString()!!
    return SubmitLineupStatus.safeValueOf(rawValue)
  }

  override fun toJson(writer: g_2, customScalarAdapters: w_2, value: SubmitLineupStatus) {
    // The string written is rawValue, the same form fromJson reads.
    writer.value(value.rawValue)
  }
}
