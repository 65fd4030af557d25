package com.solravia.type.adapter

import com.solravia.type.PublishStatus
import com.apollographql.apollo3.api.CustomScalarAdapters as w_2
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2
import com.apollographql.apollo3.api.json.JsonReader as f_2

object PublishStatus_ResponseAdapter : a_2<PublishStatus> {
  override fun fromJson(reader: f_2, customScalarAdapters: w_2):
      PublishStatus {
    // The double-bang turns a JSON null into a NullPointerException before safeValueOf sees it.
    val string = reader.nextString()!!
    return PublishStatus.safeValueOf(string)
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: w_2,
    value: PublishStatus
  ) {
    writer.value(value.rawValue)
  }
}
