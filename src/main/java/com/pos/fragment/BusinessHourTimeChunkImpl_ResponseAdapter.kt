package com.pos.fragment

import adapter.AdapterContext
import adapter.ScalarAdapterContext
import adapter.JsonAdapter
import adapter.ScalarAdapters
import json.JsonReader2
import json.JsonWriter2
import com.pos.type.CalendarEventType
import com.pos.type.adapter.CalendarEventType_ResponseAdapter

object BusinessHourTimeChunkImpl_ResponseAdapter {
  object BusinessHourTimeChunk : JsonAdapter<com.pos.fragment.BusinessHourTimeChunk> {
    /**
     * Positions drive the when branches below, from 0 for startTime up to 7 for reasonType.
     * Reordering the list means renumbering those branches.
     */
    val RESPONSE_NAMES: List<kotlin.String> = listOf(
        "startTime",
      "endTime",
      "startTimestamp",
      "endTimestamp",
      "isAvailable",
      "isAsap",
      "reason",
      "reasonType"
      )

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): com.pos.fragment.BusinessHourTimeChunk {
      var startTime: kotlin.String? = null
      var endTime: kotlin.String? = null
      var startTimestamp: kotlin.String? = null
      var endTimestamp: kotlin.String? = null
      var isAvailable: kotlin.Boolean? = null
      var isAsap: kotlin.Boolean? = null
      var reason: kotlin.String? = null
      var reasonType: CalendarEventType? = null
      while (true) {
        // Reads until selectName returns something outside 0..7. A duplicate key keeps its last
        // value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> startTime = ScalarAdapters.stringAdapter.fromJson(reader, ScalarAdapterContext.DEFAULT)
          1 -> endTime = ScalarAdapters.stringAdapter.fromJson(reader, ScalarAdapterContext.DEFAULT)
          2 -> startTimestamp = ScalarAdapters.stringAdapter.fromJson(reader, ScalarAdapterContext.DEFAULT)
          3 -> endTimestamp = ScalarAdapters.stringAdapter.fromJson(reader, ScalarAdapterContext.DEFAULT)
          4 -> isAvailable = ScalarAdapters.booleanAdapter.fromJson(reader, ScalarAdapterContext.DEFAULT)
          5 -> isAsap = ScalarAdapters.booleanAdapter.fromJson(reader, ScalarAdapterContext.DEFAULT)
          // Only reason and reasonType are read through nullable or optional adapters, so only
          // they can come back null.
          6 -> reason = ScalarAdapters.nullableStringAdapter.fromJson(reader, ScalarAdapterContext.DEFAULT)
          7 -> reasonType = ScalarAdapters.optional(CalendarEventType_ResponseAdapter).fromJson(reader,
              ScalarAdapterContext.DEFAULT)
          else -> break
        }
      }
      // If any of the six required fields is missing, its !! throws NullPointerException before an
      // object is built.
      return com.pos.fragment.BusinessHourTimeChunk(
        startTime = startTime!!,
        endTime = endTime!!,
        startTimestamp = startTimestamp!!,
        endTimestamp = endTimestamp!!,
        isAvailable = isAvailable!!,
        isAsap = isAsap!!,
        reason = reason,
        reasonType = reasonType,
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: com.pos.fragment.BusinessHourTimeChunk,
      adapterContext: AdapterContext,
    ) {
      // Writes all eight fields in RESPONSE_NAMES order, including reason and reasonType when they
      // are null.
      writer.name("startTime")
      ScalarAdapters.stringAdapter.toJson(writer, ScalarAdapterContext.DEFAULT, value.startTime)

      writer.name("endTime")
      ScalarAdapters.stringAdapter.toJson(writer, ScalarAdapterContext.DEFAULT, value.endTime)

      writer.name("startTimestamp")
      ScalarAdapters.stringAdapter.toJson(writer, ScalarAdapterContext.DEFAULT,
          value.startTimestamp)

      writer.name("endTimestamp")
      ScalarAdapters.stringAdapter.toJson(writer, ScalarAdapterContext.DEFAULT, value.endTimestamp)

      writer.name("isAvailable")
      ScalarAdapters.booleanAdapter.toJson(writer, ScalarAdapterContext.DEFAULT, value.isAvailable)

      writer.name("isAsap")
      ScalarAdapters.booleanAdapter.toJson(writer, ScalarAdapterContext.DEFAULT, value.isAsap)

      writer.name("reason")
      ScalarAdapters.nullableStringAdapter.toJson(writer, ScalarAdapterContext.DEFAULT, value.reason)

      writer.name("reasonType")
      ScalarAdapters.optional(CalendarEventType_ResponseAdapter).toJson(writer,
          ScalarAdapterContext.DEFAULT, value.reasonType)
    }
  }
}
