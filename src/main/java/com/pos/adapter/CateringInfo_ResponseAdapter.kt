package com.pos.adapter

import com.pos.CateringInfo
import api.AdapterContext
import api.BooleanAdapter
import api.CustomScalarAdapters
import api.IntAdapter
import api.JsonAdapter
import api.StringAdapter
import api.list
import api.nullable
import api.obj
import json.JsonReader
import json.JsonWriter

// JSON adapters for the CateringInfo response types.
object CateringInfo_ResponseAdapter {
  /**
   * Decodes public.cateringInformation.days. The two outer levels are nullable, but days and every
   * field of each day are required.
   */
  object Data: JsonAdapter<CateringInfo.Data> {
    val RESPONSE_NAMES: List<String> = listOf("public")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): CateringInfo.Data {
      var public: CateringInfo.Public? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> public = Public.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return CateringInfo.Data(
        public = public
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: CateringInfo.Data,
      adapterContext: CustomScalarAdapters
    ) {
      writer.name("public")
      Public.obj().nullable().toJson(writer, value.public, adapterContext)
    }
  }

  object Public: JsonAdapter<CateringInfo.Public> {
    val RESPONSE_NAMES: List<String> = listOf("cateringInformation")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): CateringInfo.Public {
      var cateringInformation: CateringInfo.CateringInformation? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> cateringInformation = CateringInformation.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return CateringInfo.Public(
        cateringInformation = cateringInformation
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: CateringInfo.Public,
      adapterContext: CustomScalarAdapters
    ) {
      writer.name("cateringInformation")
      CateringInformation.obj().nullable().toJson(writer, value.cateringInformation, adapterContext)
    }
  }

  object CateringInformation: JsonAdapter<CateringInfo.CateringInformation> {
    val RESPONSE_NAMES: List<String> = listOf("days")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): CateringInfo.CateringInformation {
      var days: List<CateringInfo.Day>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike the levels above, the list is not wrapped in nullable().
          0 -> days = Day.obj().list().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // If "days" never appeared, days!! throws, so a present cateringInformation always carries a
      // list.
      return CateringInfo.CateringInformation(
        days = days!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: CateringInfo.CateringInformation,
      adapterContext: CustomScalarAdapters
    ) {
      writer.name("days")
      Day.obj().list().write(writer, value.days, adapterContext)
    }
  }

  object Day: JsonAdapter<CateringInfo.Day> {
    /**
     * Indices 0 to 5 match the when branches below. The JSON keys have no "OnDate" suffix,
     * although the local variables do.
     */
    val RESPONSE_NAMES: List<String> = listOf("startDate", "endDate", "isBooked", "isClosed",
        "cookiesRemaining", "cookiesBooked")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): CateringInfo.Day {
      var startDate: String? = null
      var endDate: String? = null
      var isBookedOnDate: Boolean? = null
      var isClosedOnDate: Boolean? = null
      var cookiesRemainingOnDate: Int? = null
      var cookiesBookedOnDate: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Scalars get AdapterContext.Empty, not the adapterContext passed in.
          0 -> startDate = StringAdapter.fromJson(reader, AdapterContext.Empty)
          1 -> endDate = StringAdapter.fromJson(reader, AdapterContext.Empty)
          2 -> isBookedOnDate = BooleanAdapter.fromJson(reader, AdapterContext.Empty)
          3 -> isClosedOnDate = BooleanAdapter.fromJson(reader, AdapterContext.Empty)
          4 -> cookiesRemainingOnDate = IntAdapter.fromJson(reader, AdapterContext.Empty)
          5 -> cookiesBookedOnDate = IntAdapter.fromJson(reader, AdapterContext.Empty)
          else -> break
        }
      }
      // All six keys are required. A day with only "startDate" and "endDate" throws at
      // isBookedOnDate!!, before any Day is built.
      return CateringInfo.Day(
        startDate = startDate!!,
        endDate = endDate!!,
        isBooked = isBookedOnDate!!,
        isClosed = isClosedOnDate!!,
        cookiesRemaining = cookiesRemainingOnDate!!,
        cookiesBooked = cookiesBookedOnDate!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: CateringInfo.Day,
      adapterContext: CustomScalarAdapters
    ) {
      // Keys are written in the same order as RESPONSE_NAMES and use the JSON names, not the local
      // "OnDate" names, so the output can be read back by fromJson.
      writer.name("startDate")
      StringAdapter.toJson(writer, AdapterContext.Empty, value.startDate)
      writer.name("endDate")
      StringAdapter.toJson(writer, AdapterContext.Empty, value.endDate)
      writer.name("isBooked")
      BooleanAdapter.toJson(writer, AdapterContext.Empty, value.isBooked)
      writer.name("isClosed")
      BooleanAdapter.toJson(writer, AdapterContext.Empty, value.isClosed)
      writer.name("cookiesRemaining")
      IntAdapter.toJson(writer, AdapterContext.Empty, value.cookiesRemaining)
      writer.name("cookiesBooked")
      IntAdapter.toJson(writer, AdapterContext.Empty, value.cookiesBooked)
    }
  }
}
