/*
 * Reads and writes the subscription schedule fragment as JSON fields. fromJson gathers the four
 * keys in any order into local variables and then builds the data class, with only weekOfMonth
 * allowed to stay null. toJson emits the same four keys in a fixed order. Neither method opens or
 * closes the JSON object, so the reader or writer must already be inside one.
 */
package com.pos.fragment

import com.pos.type.DayOfWeek
import com.pos.type.adapter.DayOfWeek_ResponseAdapter
import com.apollographql.apollo3.api.Adapter as CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters as CompositeAdapterContext

@kotlin.Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
object SubscriptionScheduleImpl_ResponseAdapter {

  object SubscriptionSchedule : CompositeAdapter<com.pos.fragment.SubscriptionSchedule> {
    /**
     * Each name's position is the index selectName returns, so the when branches in fromJson
     * depend on this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("weekOfMonth", "dayOfWeek", "time", "timezone")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        com.pos.fragment.SubscriptionSchedule {
      var _weekOfMonth: Int? = null
      var _dayOfWeek: DayOfWeek? = null
      var _time: kotlin.String? = null
      var _timezone: kotlin.String? = null
      // A repeated key overwrites its earlier value. The else branch ends the loop when selectName
      // returns no further listed name.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _weekOfMonth = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _dayOfWeek = DayOfWeek_ResponseAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _time = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> _timezone = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // A missing dayOfWeek, time or timezone makes the !! throw a NullPointerException, while an
      // absent weekOfMonth simply stays null.
      return com.pos.fragment.SubscriptionSchedule(
        weekOfMonth = _weekOfMonth,
        dayOfWeek = _dayOfWeek!!,
        time = _time!!,
        timezone = _timezone!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.SubscriptionSchedule
    ) {
      // weekOfMonth is always written, as JSON null when the value has none.
      writer.name("weekOfMonth")
      NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.weekOfMonth)
      writer.name("dayOfWeek")
      DayOfWeek_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty, value.dayOfWeek)
      writer.name("time")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.time)
      writer.name("timezone")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.timezone)
    }
  }
}
