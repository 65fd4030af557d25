/*
 * Maps a JSON object to a BusinessHourTimeChunk and back. fromJson walks the object's keys and
 * uses each key's position in RESPONSE_NAMES to pick the field and its adapter. After the loop it
 * builds the class, requiring six fields and letting reason and reasonType be null. toJson writes
 * all eight keys in list order.
 */
package com.pos.fragment

import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.pos.type.CalendarEventType
import com.pos.type.adapter.CalendarEventType_ResponseAdapter

object BusinessHourTimeChunkImpl_ResponseAdapter {
  object BusinessHourTimeChunk : JsonAdapter<com.pos.fragment.BusinessHourTimeChunk> {
    /**
     * Eight names, indexed 0 to 7. Each index must match the same-numbered branch in fromJson, so
     * the list and the when change together.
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

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.fragment.BusinessHourTimeChunk {
      var startTime: kotlin.String? = null
      var endTime: kotlin.String? = null
      var startTimestamp: kotlin.String? = null
      var endTimestamp: kotlin.String? = null
      var isAvailable: kotlin.Boolean? = null
      var isAsap: kotlin.Boolean? = null
      var reason: kotlin.String? = null
      var reasonType: CalendarEventType? = null
      // Loops until selectName returns a value with no branch, and then the collected values are
      // used.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> startTime = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> endTime = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // Timestamps are kept as strings, separate from startTime and endTime, and are not
          // parsed here.
          2 -> startTimestamp = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> endTimestamp = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> isAvailable = BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          5 -> isAsap = BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // reason accepts JSON null, unlike the six required fields above.
          6 -> reason = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          7 -> reasonType = CalendarEventType_ResponseAdapter.nullable().fromJson(reader,
              CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Each !! throws if its key never appeared. For example, a chunk with isAsap omitted fails
      // even when isAvailable is false, while an omitted reason or reasonType just stays null.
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

    /**
     * adapterContext is not used; every field adapter receives CustomScalarAdapters.Empty instead.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.pos.fragment.BusinessHourTimeChunk,
    ) {
      writer.name("startTime")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.startTime)

      writer.name("endTime")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.endTime)

      writer.name("startTimestamp")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.startTimestamp)

      writer.name("endTimestamp")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.endTimestamp)

      writer.name("isAvailable")
      BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.isAvailable)

      writer.name("isAsap")
      BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.isAsap)

      writer.name("reason")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.reason)

      // reasonType is written as JSON null when it is null, so the output has all eight keys
      // inside the object that the caller opened.
      writer.name("reasonType")
      CalendarEventType_ResponseAdapter.nullable().toJson(writer,
          CustomScalarAdapters.Empty, value.reasonType)
    }
  }
}
