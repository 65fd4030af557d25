package com.customer.type.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters as w_2
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2
import com.apollographql.apollo3.api.json.JsonReader as f_2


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
