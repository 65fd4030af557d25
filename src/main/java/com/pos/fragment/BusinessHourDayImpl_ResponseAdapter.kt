package com.pos.fragment

import adapter.AdapterContext
import adapter.ScalarAdapterContext
import adapter.JsonAdapter
import adapter.ScalarAdapters
import json.JsonReader2
import json.JsonWriter2
import com.pos.type.CalendarEventType
import com.pos.type.adapter.CalendarEventType_ResponseAdapter

object BusinessHourDayImpl_ResponseAdapter {
  object BusinessHourDay : JsonAdapter<com.pos.fragment.BusinessHourDay> {
    /**
     * Each name's position is the number matched by the when branches in fromJson, so reordering
     * this list means renumbering those branches.
     */
    val RESPONSE_NAMES: List<kotlin.String> = listOf(
        "timezone",
      "isAvailable",
      "reason",
      "reasonType"
      )

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): com.pos.fragment.BusinessHourDay {
      var timezone: kotlin.String? = null
      var isAvailable: kotlin.Boolean? = null
      var reason: kotlin.String? = null
      var reasonType: CalendarEventType? = null
      while (true) {
        // Any result outside 0..3 ends the loop. A key that appears twice keeps its last value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> timezone = ScalarAdapters.stringAdapter.fromJson(reader, ScalarAdapterContext.DEFAULT)
          1 -> isAvailable = ScalarAdapters.booleanAdapter.fromJson(reader, ScalarAdapterContext.DEFAULT)
          2 -> reason = ScalarAdapters.nullableStringAdapter.fromJson(reader, ScalarAdapterContext.DEFAULT)
          3 -> reasonType = ScalarAdapters.optional(CalendarEventType_ResponseAdapter).fromJson(reader,
              ScalarAdapterContext.DEFAULT)
          else -> break
        }
      }
      // A missing timezone or isAvailable throws NullPointerException here. An absent reason or
      // reasonType stays null.
      return com.pos.fragment.BusinessHourDay(
        timezone = timezone!!,
        isAvailable = isAvailable!!,
        reason = reason,
        reasonType = reasonType,
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: com.pos.fragment.BusinessHourDay,
      adapterContext: AdapterContext,
    ) {
      // Writes all four names in RESPONSE_NAMES order, whatever their values.
      writer.name("timezone")
      ScalarAdapters.stringAdapter.toJson(writer, ScalarAdapterContext.DEFAULT, value.timezone)

      writer.name("isAvailable")
      ScalarAdapters.booleanAdapter.toJson(writer, ScalarAdapterContext.DEFAULT, value.isAvailable)

      writer.name("reason")
      ScalarAdapters.nullableStringAdapter.toJson(writer, ScalarAdapterContext.DEFAULT, value.reason)

      writer.name("reasonType")
      ScalarAdapters.optional(CalendarEventType_ResponseAdapter).toJson(writer,
          ScalarAdapterContext.DEFAULT, value.reasonType)
    }
  }
}
