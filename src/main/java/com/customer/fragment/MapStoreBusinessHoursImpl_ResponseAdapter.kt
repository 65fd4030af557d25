package com.customer.fragment

import com.customer.type.DayOfWeek
import s4.b_2
import s4.t_2
import s4.u_2
import s4.v_2
import s4.w_2
import w4.f_2
import w4.g_2

/**
 * Reads and writes the fields of the MapStoreBusinessHours fragment and its nested periods and openings.
 */
object MapStoreBusinessHoursImpl_ResponseAdapter {
  object MapStoreBusinessHours: t_2<com.customer.fragment.MapStoreBusinessHours> {
    /**
     * fromJson picks a branch by position in this list. Reordering it without the when branches
     * puts values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "description",
      "periods",
      "startDate",
      "timezone",
      "openings"
    )


    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.customer.fragment.MapStoreBusinessHours {
      var _description: String? = null
      var _periods: List<com.customer.fragment.MapStoreBusinessHours.Period>? = null
      var _startDate: String? = null
      var _timezone: String? = null
      var _openings: List<com.customer.fragment.MapStoreBusinessHours.Opening?>? = null
      while(true) {
        // Fields may arrive in any order. A field read twice keeps its last value, and a field
        // never seen stays null.
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _description = b_2.i.fromJson(reader, w_2.f)
          // The same chain is built in toJson for periods; keep the two identical.
          1 -> _periods = v_2.b(v_2.a(v_2.d(Period, false))).fromJson(reader, adapterContext)
          2 -> _startDate = b_2.i.fromJson(reader, w_2.f)
          3 -> _timezone = b_2.i.fromJson(reader, w_2.f)
          // Unlike periods, the elements here are Opening?, and the chain has one more v_2.b
          // around the element adapter. Keep it in step with the chain in toJson.
          4 -> _openings = v_2.b(v_2.a(v_2.b(v_2.d(Opening, false)))).fromJson(reader, adapterContext)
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

    override fun toJson(
      writer: g_2,
      value: com.customer.fragment.MapStoreBusinessHours,
      adapterContext: u_2
    ) {
      writer.name("description")
      b_2.i.toJson(writer, w_2.f, value.description)
      writer.name("periods")
      // Nested lists get adapterContext passed through, as in fromJson, rather than w_2.f.
      v_2.b(v_2.a(v_2.d(Period, false))).toJson(writer, value.periods, adapterContext)
      writer.name("startDate")
      b_2.i.toJson(writer, w_2.f, value.startDate)
      writer.name("timezone")
      b_2.i.toJson(writer, w_2.f, value.timezone)
      writer.name("openings")
      v_2.b(v_2.a(v_2.b(v_2.d(Opening, false)))).toJson(writer, value.openings, adapterContext)
    }
  }

  /**
   * Reads one entry of periods. No field is required, so an empty object yields a Period of all
   * nulls.
   */
  object Period: t_2<com.customer.fragment.MapStoreBusinessHours.Period> {
    val RESPONSE_NAMES: List<String> = listOf(
      "dayOfWeek",
      "localEndTime",
      "localStartTime",
      "openLate"
    )


    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.customer.fragment.MapStoreBusinessHours.Period {
      var _dayOfWeek: DayOfWeek? = null
      var _localEndTime: String? = null
      var _localStartTime: String? = null
      var _openLate: Boolean? = null
      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          // Decoded through DayOfWeek_ResponseAdapter, wrapped the same way as in toJson; change
          // both together.
          0 -> _dayOfWeek = b_2.b(com.customer.type.adapter.DayOfWeek_ResponseAdapter).fromJson(reader, w_2.f)
          1 -> _localEndTime = b_2.i.fromJson(reader, w_2.f)
          2 -> _localStartTime = b_2.i.fromJson(reader, w_2.f)
          3 -> _openLate = b_2.l.fromJson(reader, w_2.f)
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

    override fun toJson(
      writer: g_2,
      value: com.customer.fragment.MapStoreBusinessHours.Period,
      adapterContext: u_2
    ) {
      writer.name("dayOfWeek")
      b_2.b(com.customer.type.adapter.DayOfWeek_ResponseAdapter).toJson(writer, w_2.f, value.dayOfWeek)
      writer.name("localEndTime")
      b_2.i.toJson(writer, w_2.f, value.localEndTime)
      writer.name("localStartTime")
      b_2.i.toJson(writer, w_2.f, value.localStartTime)
      writer.name("openLate")
      b_2.l.toJson(writer, w_2.f, value.openLate)
    }
  }

  /**
   * Both open and close may be missing. An entry with neither gives Opening(null, null), which is
   * not the same as a null element of openings.
   */
  object Opening: t_2<com.customer.fragment.MapStoreBusinessHours.Opening> {
    val RESPONSE_NAMES: List<String> = listOf(
      "open",
      "close"
    )


    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.customer.fragment.MapStoreBusinessHours.Opening {
      var _open: String? = null
      var _close: String? = null
      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _open = b_2.i.fromJson(reader, w_2.f)
          1 -> _close = b_2.i.fromJson(reader, w_2.f)
          else -> break
        }
      }
      return com.customer.fragment.MapStoreBusinessHours.Opening(
        open = _open,
        close = _close
      )
    }

    override fun toJson(
      writer: g_2,
      value: com.customer.fragment.MapStoreBusinessHours.Opening,
      adapterContext: u_2
    ) {
      writer.name("open")
      b_2.i.toJson(writer, w_2.f, value.open)
      writer.name("close")
      b_2.i.toJson(writer, w_2.f, value.close)
    }
  }
}
