package com.solravia.type.adapter

import com.solravia.type.Application
import s4.a_2
import s4.w_2
import w4.f_2
import w4.g_2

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
