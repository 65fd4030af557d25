/*
 * Converts a JSON object to BusinessHourOperationHours and back, with all three fields required.
 * fromJson collects values by each key's position in RESPONSE_NAMES and then builds the class.
 * toJson writes the same keys in the same order.
 */
package com.pos.fragment

import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pos.type.DayOfWeek
import com.pos.type.adapter.DayOfWeek_ResponseAdapter

object BusinessHourOperationHoursImpl_ResponseAdapter {
  object BusinessHourOperationHours : JsonAdapter<com.pos.fragment.BusinessHourOperationHours> {
    /**
     * Positions 0 to 2 here are the branch numbers in fromJson's when, so the list and the when
     * change together.
     */
    val RESPONSE_NAMES: List<kotlin.String> = listOf(
        "open",
        "closed",
        "dayOfWeek"
        )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.fragment.BusinessHourOperationHours {
      var open: kotlin.String? = null
      var closed: kotlin.String? = null
      var dayOfWeek: DayOfWeek? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> open = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> closed = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // dayOfWeek is decoded through DayOfWeek_ResponseAdapter rather than kept as a raw
          // string.
          2 -> dayOfWeek = DayOfWeek_ResponseAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // If any of the three keys is missing, its variable stays null and the !! throws.
      return com.pos.fragment.BusinessHourOperationHours(
        open = open!!,
        closed = closed!!,
        dayOfWeek = dayOfWeek!!,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.pos.fragment.BusinessHourOperationHours,
    ) {
      // Writes pairs into an object that the caller has already opened; adapterContext is ignored.
      writer.name("open")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.open)

      writer.name("closed")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.closed)

      writer.name("dayOfWeek")
      DayOfWeek_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty, value.dayOfWeek)
    }
  }
}
