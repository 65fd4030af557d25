/*
 * Converts a JSON object to a BusinessHourDay and back. fromJson matches each key to its position
 * in RESPONSE_NAMES, decodes the value with that field's adapter, and then builds the class. It
 * fails if a required field never arrived. toJson writes the four fields in a fixed order.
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

object BusinessHourDayImpl_ResponseAdapter {
  object BusinessHourDay : JsonAdapter<com.pos.fragment.BusinessHourDay> {
    /**
     * Each name's index is the branch number in fromJson's when, so reordering or inserting names
     * here must be matched there.
     */
    val RESPONSE_NAMES: List<kotlin.String> = listOf(
        "timezone",
      "isAvailable",
      "reason",
      "reasonType"
      )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.fragment.BusinessHourDay {
      var timezone: kotlin.String? = null
      var isAvailable: kotlin.Boolean? = null
      var reason: kotlin.String? = null
      var reasonType: CalendarEventType? = null
      // Reads keys until selectName returns anything other than 0 to 3, which ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> timezone = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> isAvailable = BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> reason = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // A JSON null or an absent key leaves reasonType null, because the enum adapter is
          // wrapped as nullable.
          3 -> reasonType = CalendarEventType_ResponseAdapter.nullable().fromJson(reader,
              CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // The !! throws if timezone or isAvailable was absent. For example,
      // {"timezone":"UTC","isAvailable":true} parses with reason and reasonType null, but
      // {"isAvailable":true} fails.
      return com.pos.fragment.BusinessHourDay(
        timezone = timezone!!,
        isAvailable = isAvailable!!,
        reason = reason,
        reasonType = reasonType,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.pos.fragment.BusinessHourDay,
    ) {
      // Only name/value pairs are written, so the caller must already have opened the JSON object.
      // A null reason or reasonType comes out as JSON null.
      writer.name("timezone")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.timezone)

      writer.name("isAvailable")
      BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.isAvailable)

      writer.name("reason")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.reason)

      writer.name("reasonType")
      CalendarEventType_ResponseAdapter.nullable().toJson(writer,
          CustomScalarAdapters.Empty, value.reasonType)
    }
  }
}
