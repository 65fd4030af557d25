package com.backend.fragment

import api.AdapterContext
import api.CustomScalarAdapters
import api.JsonAdapter
import api.ResponseAdapters
import api.ScalarAdapters
import com.backend.type.DayOfWeek
import com.backend.type.adapter.DayOfWeek_ResponseAdapter
import json.JsonReader
import json.JsonWriter

/**
 * Reads and writes the StoreBusinessHours fragment. Each nested type has its own adapter object,
 * and each object pairs a fixed name list with one when-branch per index.
 */
object StoreBusinessHoursImpl_ResponseAdapter {
  object StoreBusinessHours : JsonAdapter<com.backend.fragment.StoreBusinessHours> {
    /**
     * Each name's position in this list is its branch number in fromJson. Reordering or inserting
     * names without renumbering the branches puts values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "description",
      "periods",
      "startDate",
      "timezone",
      "openings"
    )

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
        com.backend.fragment.StoreBusinessHours {
      var _description: String? = null
      var _periods: List<com.backend.fragment.StoreBusinessHours.Period>? = null
      var _startDate: String? = null
      var _timezone: String? = null
      var _openings: List<com.backend.fragment.StoreBusinessHours.Opening?>? = null
      // Reads keys until selectName returns something other than 0..4, then builds the result. Any
      // field whose key never arrives stays null.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _description = ScalarAdapters.nullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.DEFAULT)
          // The elements of periods are non-null objects, while the elements of openings are
          // wrapped in nullable. The adapter nesting differs to match.
          1 -> _periods = ResponseAdapters.nullable(ResponseAdapters.list(ResponseAdapters.obj(Period))).fromJson(reader,
              adapterContext)
          2 -> _startDate = ScalarAdapters.nullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.DEFAULT)
          3 -> _timezone = ScalarAdapters.nullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.DEFAULT)
          // Because each Opening element is wrapped in nullable, a JSON null entry stays a null
          // slot in the list.
          4 -> _openings =
              ResponseAdapters.nullable(ResponseAdapters.list(ResponseAdapters.nullable(ResponseAdapters.obj(Opening)))).fromJson(reader,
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
     * Writes all five names, even when the value is null, in the same order as RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      `value`: com.backend.fragment.StoreBusinessHours,
      adapterContext: AdapterContext
    ): Unit {
      writer.name("description")
      ScalarAdapters.nullableStringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT,
          value.description)
      writer.name("periods")
      ResponseAdapters.nullable(ResponseAdapters.list(ResponseAdapters.obj(Period))).toJson(writer,
          value.periods, adapterContext)
      writer.name("startDate")
      ScalarAdapters.nullableStringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT,
          value.startDate)
      writer.name("timezone")
      ScalarAdapters.nullableStringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT,
          value.timezone)
      writer.name("openings")
      ResponseAdapters.nullable(ResponseAdapters.list(ResponseAdapters.nullable(ResponseAdapters.obj(Opening)))).toJson(writer,
          value.openings, adapterContext)
    }
  }

  /**
   * Every Period field is nullable. dayOfWeek goes through DayOfWeek_ResponseAdapter inside
   * ScalarAdapters.nullable, and both times stay plain strings.
   */
  object Period : JsonAdapter<com.backend.fragment.StoreBusinessHours.Period> {
    val RESPONSE_NAMES: List<String> = listOf(
      "dayOfWeek",
      "localEndTime",
      "localStartTime"
    )

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
        com.backend.fragment.StoreBusinessHours.Period {
      var _dayOfWeek: DayOfWeek? = null
      var _localEndTime: String? = null
      var _localStartTime: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _dayOfWeek = ScalarAdapters.nullable(DayOfWeek_ResponseAdapter).fromJson(reader,
              CustomScalarAdapters.DEFAULT)
          1 -> _localEndTime = ScalarAdapters.nullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.DEFAULT)
          2 -> _localStartTime = ScalarAdapters.nullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.DEFAULT)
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
      `value`: com.backend.fragment.StoreBusinessHours.Period,
      adapterContext: AdapterContext
    ): Unit {
      writer.name("dayOfWeek")
      ScalarAdapters.nullable(DayOfWeek_ResponseAdapter).toJson(writer, CustomScalarAdapters.DEFAULT,
          value.dayOfWeek)
      writer.name("localEndTime")
      ScalarAdapters.nullableStringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT,
          value.localEndTime)
      writer.name("localStartTime")
      ScalarAdapters.nullableStringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT,
          value.localStartTime)
    }
  }

  /**
   * open and close are kept as the strings received, with no time parsing.
   */
  object Opening : JsonAdapter<com.backend.fragment.StoreBusinessHours.Opening> {
    val RESPONSE_NAMES: List<String> = listOf(
      "open",
      "close"
    )

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
        com.backend.fragment.StoreBusinessHours.Opening {
      var _open: String? = null
      var _close: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _open = ScalarAdapters.nullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.DEFAULT)
          1 -> _close = ScalarAdapters.nullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.DEFAULT)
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
      `value`: com.backend.fragment.StoreBusinessHours.Opening,
      adapterContext: AdapterContext
    ): Unit {
      writer.name("open")
      ScalarAdapters.nullableStringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT,
          value.open)
      writer.name("close")
      ScalarAdapters.nullableStringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT,
          value.close)
    }
  }
}
