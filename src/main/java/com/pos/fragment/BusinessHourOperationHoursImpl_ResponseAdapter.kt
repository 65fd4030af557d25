package com.pos.fragment

import adapter.AdapterContext
import adapter.ScalarAdapterContext
import adapter.JsonAdapter
import adapter.ScalarAdapters
import json.JsonReader2
import json.JsonWriter2
import com.pos.type.DayOfWeek
import com.pos.type.adapter.DayOfWeek_ResponseAdapter

object BusinessHourOperationHoursImpl_ResponseAdapter {
  object BusinessHourOperationHours : JsonAdapter<com.pos.fragment.BusinessHourOperationHours> {
    /**
     * Each position here is the index matched by the when branches in fromJson, so keep the two in
     * step.
     */
    val RESPONSE_NAMES: List<kotlin.String> = listOf(
        "open",
        "closed",
        "dayOfWeek"
        )

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): com.pos.fragment.BusinessHourOperationHours {
      var open: kotlin.String? = null
      var closed: kotlin.String? = null
      var dayOfWeek: DayOfWeek? = null
      while (true) {
        // Any result outside 0..2 ends the loop. A repeated key overwrites the earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> open = ScalarAdapters.stringAdapter.fromJson(reader, ScalarAdapterContext.DEFAULT)
          1 -> closed = ScalarAdapters.stringAdapter.fromJson(reader, ScalarAdapterContext.DEFAULT)
          2 -> dayOfWeek = DayOfWeek_ResponseAdapter.fromJson(reader, ScalarAdapterContext.DEFAULT)
          else -> break
        }
      }
      // A missing open, closed or dayOfWeek throws NullPointerException, since none of the three
      // is optional.
      return com.pos.fragment.BusinessHourOperationHours(
        open = open!!,
        closed = closed!!,
        dayOfWeek = dayOfWeek!!,
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: com.pos.fragment.BusinessHourOperationHours,
      adapterContext: AdapterContext,
    ) {
      writer.name("open")
      ScalarAdapters.stringAdapter.toJson(writer, ScalarAdapterContext.DEFAULT, value.open)

      writer.name("closed")
      ScalarAdapters.stringAdapter.toJson(writer, ScalarAdapterContext.DEFAULT, value.closed)

      writer.name("dayOfWeek")
      DayOfWeek_ResponseAdapter.toJson(writer, ScalarAdapterContext.DEFAULT, value.dayOfWeek)
    }
  }
}
