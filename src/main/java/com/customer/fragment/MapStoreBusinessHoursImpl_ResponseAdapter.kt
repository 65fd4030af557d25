/*
 * Converts store-hours JSON to MapStoreBusinessHours and back using three adapters. The top-level
 * adapter reads the scalar fields itself and hands each element of periods and openings to the
 * Period and Opening adapters through obj, list and nullable wrappers. Each fromJson collects
 * fields into locals with selectName until a non-match, then builds its data class with any
 * missing fields left null. Each toJson writes every field by name in the same order, nulls
 * included. None of them opens or closes its own JSON object: obj() does that for the nested ones,
 * and the caller must do it for the top level.
 */
package com.customer.fragment

import com.customer.type.DayOfWeek
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader

/**
 * Reads and writes the fields of the MapStoreBusinessHours fragment and its nested periods and openings.
 */
object MapStoreBusinessHoursImpl_ResponseAdapter {
  object MapStoreBusinessHours: Adapter<com.customer.fragment.MapStoreBusinessHours> {
    /**
     * The order must match the numbered branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "description",
      "periods",
      "startDate",
      "timezone",
      "openings"
    )


    /**
     * No field is required, so {} gives a value with all five properties null.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.fragment.MapStoreBusinessHours {
      var _description: String? = null
      var _periods: List<com.customer.fragment.MapStoreBusinessHours.Period>? = null
      var _startDate: String? = null
      var _timezone: String? = null
      var _openings: List<com.customer.fragment.MapStoreBusinessHours.Opening?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _description = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // obj() wraps Period's reader in beginObject and endObject, list() reads a JSON array,
          // and the outer nullable() accepts a JSON null for the whole list. A null element inside
          // the array would fail, because nothing wraps the element adapter.
          1 -> _periods = Period.obj().list().nullable().fromJson(reader, adapterContext)
          2 -> _startDate = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> _timezone = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // Unlike periods, the elements here are Opening?, and the chain has one more nullable
          // around the element adapter. Keep it in step with the chain in toJson.
          4 -> _openings = Opening.obj().nullable().list().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.customer.fragment.MapStoreBusinessHours(
        description = _description,
        periods = _periods,
        startDate = _startDate,
        timezone = _timezone,
        openings = _openings
      )
    }

    /**
     * Writes all five names in RESPONSE_NAMES order, with a JSON null for null values, so a null
     * periods or openings list is written as null rather than as an empty array.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.customer.fragment.MapStoreBusinessHours
    ) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.description)
      writer.name("periods")
      // Nested lists get adapterContext passed through, as in fromJson, rather than CustomScalarAdapters.Empty.
      Period.obj().list().nullable().toJson(writer, adapterContext, value.periods)
      writer.name("startDate")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.startDate)
      writer.name("timezone")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.timezone)
      writer.name("openings")
      Opening.obj().nullable().list().nullable().toJson(writer, adapterContext, value.openings)
    }
  }

  /**
   * Reads one element of the periods array. It reads only names, because obj() in the parent chain
   * opens the surrounding object.
   */
  object Period: Adapter<com.customer.fragment.MapStoreBusinessHours.Period> {
    val RESPONSE_NAMES: List<String> = listOf(
      "dayOfWeek",
      "localEndTime",
      "localStartTime",
      "openLate"
    )


    /**
     * Every field is optional, so {"openLate":true} gives Period(null, null, null, true).
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.fragment.MapStoreBusinessHours.Period {
      var _dayOfWeek: DayOfWeek? = null
      var _localEndTime: String? = null
      var _localStartTime: String? = null
      var _openLate: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() around the day adapter turns a JSON null into a null dayOfWeek instead of
          // passing it to that adapter.
          0 -> _dayOfWeek = com.customer.type.adapter.DayOfWeek_ResponseAdapter.nullable().fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _localEndTime = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _localStartTime = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> _openLate = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.customer.fragment.MapStoreBusinessHours.Period(
        dayOfWeek = _dayOfWeek,
        localEndTime = _localEndTime,
        localStartTime = _localStartTime,
        openLate = _openLate
      )
    }

    /**
     * Field order matches fromJson, and the day value goes through the same nullable-wrapped
     * adapter.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.customer.fragment.MapStoreBusinessHours.Period
    ) {
      writer.name("dayOfWeek")
      com.customer.type.adapter.DayOfWeek_ResponseAdapter.nullable().toJson(writer, CustomScalarAdapters.Empty, value.dayOfWeek)
      writer.name("localEndTime")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.localEndTime)
      writer.name("localStartTime")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.localStartTime)
      writer.name("openLate")
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.openLate)
    }
  }

  /**
   * Element adapter for openings. The parent chain adds nullable() outside obj(), so [null,
   * {"open":"9"}] reads as [null, Opening("9", null)].
   */
  object Opening: Adapter<com.customer.fragment.MapStoreBusinessHours.Opening> {
    val RESPONSE_NAMES: List<String> = listOf(
      "open",
      "close"
    )


    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.fragment.MapStoreBusinessHours.Opening {
      var _open: String? = null
      var _close: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _open = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _close = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.customer.fragment.MapStoreBusinessHours.Opening(
        open = _open,
        close = _close
      )
    }

    /**
     * Writes both names, whether the values are null or not.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.customer.fragment.MapStoreBusinessHours.Opening
    ) {
      writer.name("open")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.open)
      writer.name("close")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.close)
    }
  }
}
