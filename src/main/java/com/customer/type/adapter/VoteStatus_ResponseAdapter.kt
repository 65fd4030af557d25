package com.customer.type.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters as w_2
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2
import com.apollographql.apollo3.api.json.JsonReader as f_2


import com.customer.type.VoteStatus

object VoteStatus_ResponseAdapter : a_2<VoteStatus> {

  override fun fromJson(reader: f_2, customScalarAdapters: w_2): VoteStatus {
    // A JSON null throws at the !!; any string is passed to safeValueOf.
    val rawValue = reader.nextString()!!
    return VoteStatus.safeValueOf(rawValue)
  }

  override fun toJson(writer: g_2, customScalarAdapters: w_2, value: VoteStatus) {
    writer.value(value.rawValue)
  }
}
