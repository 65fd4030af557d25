package com.solravia.type.adapter

import com.solravia.type.Application
import com.apollographql.apollo3.api.CustomScalarAdapters as w_2
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2
import com.apollographql.apollo3.api.json.JsonReader as f_2

object Application_ResponseAdapter : a_2<Application> {
  override fun fromJson(reader: f_2, customScalarAdapters: w_2): Application {
    // A JSON null fails here with a NullPointerException instead of reaching safeValueOf.
    val string = reader.nextString()!!
    return Application.safeValueOf(string)
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: w_2,
    value: Application
  ) {
    writer.value(value.rawValue)
  }
}
