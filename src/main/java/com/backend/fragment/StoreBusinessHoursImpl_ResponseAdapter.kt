/*
 * Converts StoreBusinessHours, with its nested Period and Opening values, to and from JSON through
 * Apollo's JsonReader and JsonWriter. The outer adapter handles the top-level keys and passes the
 * periods and openings arrays to the nested adapters. Those arrays are wrapped by obj(), list()
 * and nullable(), so each element is opened as its own JSON object. Strings and the DayOfWeek enum
 * get CustomScalarAdapters.Empty, and only the nested object adapters receive the caller's
 * adapterContext. No fromJson or toJson here opens or closes its own enclosing object.
 */
package com.backend.fragment

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.backend.type.DayOfWeek
import com.backend.type.adapter.DayOfWeek_ResponseAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object StoreBusinessHoursImpl_ResponseAdapter {
  object StoreBusinessHours : JsonAdapter<com.backend.fragment.StoreBusinessHours> {
    /**
     * Positions in this list are the branch numbers of the when in fromJson, so reordering the
     * names without renumbering the branches would store values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "description",
      "periods",
      "startDate",
      "timezone",
      "openings"
    )

    /**
     * Every field starts as null and stays null if its key never appears, and a key that appears
     * twice is simply overwritten, so the last value wins.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.backend.fragment.StoreBusinessHours {
      var _description: String? = null
      var _periods: List<com.backend.fragment.StoreBusinessHours.Period>? = null
      var _startDate: String? = null
      var _timezone: String? = null
      var _openings: List<com.backend.fragment.StoreBusinessHours.Opening?>? = null
      while(true) {
        // The loop ends through the else branch once selectName returns an index outside the
        // numbered branches.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _description = NullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          // The array itself may be null, but each element is read by Period.obj() without
          // nullable(), so a null entry inside periods is not accepted.
          1 -> _periods = Period.obj().list().nullable().fromJson(reader,
              adapterContext)
          2 -> _startDate = NullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          3 -> _timezone = NullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          // Unlike periods, nullable() sits on both sides of list(): for [null, {"open": "9:00",
          // "close": "17:00"}] the result is a two-element list whose first entry is null and
          // whose second is Opening("9:00", "17:00").
          4 -> _openings =
              Opening.obj().nullable().list().nullable().fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      return com.backend.fragment.StoreBusinessHours(
        _description,
        _periods,
        _startDate,
        _timezone,
        _openings
      )
    }

    /**
     * Writes every key, including those whose value is null, in the same order as RESPONSE_NAMES,
     * and leaves opening and closing the enclosing object to the caller.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.backend.fragment.StoreBusinessHours
    ): Unit {
      writer.name("description")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.description)
      writer.name("periods")
      Period.obj().list().nullable().toJson(writer,
          adapterContext, value.periods)
      writer.name("startDate")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.startDate)
      writer.name("timezone")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.timezone)
      writer.name("openings")
      Opening.obj().nullable().list().nullable().toJson(writer,
          adapterContext, value.openings)
    }
  }

  /**
   * Every Period field is nullable. dayOfWeek goes through DayOfWeek_ResponseAdapter inside
   * nullable(), and both times stay plain strings.
   */
  object Period : JsonAdapter<com.backend.fragment.StoreBusinessHours.Period> {
    val RESPONSE_NAMES: List<String> = listOf(
      "dayOfWeek",
      "localEndTime",
      "localStartTime"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.backend.fragment.StoreBusinessHours.Period {
      var _dayOfWeek: DayOfWeek? = null
      var _localEndTime: String? = null
      var _localStartTime: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // dayOfWeek is the only Period field that needs conversion, and a JSON null passes
          // through nullable() as a null DayOfWeek.
          0 -> _dayOfWeek = DayOfWeek_ResponseAdapter.nullable().fromJson(reader,
              CustomScalarAdapters.Empty)
          1 -> _localEndTime = NullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          2 -> _localStartTime = NullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.backend.fragment.StoreBusinessHours.Period(
        _dayOfWeek,
        _localEndTime,
        _localStartTime
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.backend.fragment.StoreBusinessHours.Period
    ): Unit {
      writer.name("dayOfWeek")
      DayOfWeek_ResponseAdapter.nullable().toJson(writer, CustomScalarAdapters.Empty,
          value.dayOfWeek)
      writer.name("localEndTime")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.localEndTime)
      writer.name("localStartTime")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.localStartTime)
    }
  }

  /**
   * Maps the open and close keys to an Opening; a missing key leaves that field null, and toJson
   * writes both keys every time.
   */
  object Opening : JsonAdapter<com.backend.fragment.StoreBusinessHours.Opening> {
    val RESPONSE_NAMES: List<String> = listOf(
      "open",
      "close"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.backend.fragment.StoreBusinessHours.Opening {
      var _open: String? = null
      var _close: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _open = NullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          1 -> _close = NullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.backend.fragment.StoreBusinessHours.Opening(
        _open,
        _close
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.backend.fragment.StoreBusinessHours.Opening
    ): Unit {
      writer.name("open")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.open)
      writer.name("close")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.close)
    }
  }
}
