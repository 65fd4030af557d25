/*
 * Reads and writes a CateringInfo response, descending from Data through public and
 * cateringInformation to a list of Day records. Data and Public go through obj().nullable(), so
 * either may be null. CateringInformation requires its days array, and each Day requires all six
 * fields, which !! enforces after the read loop. Each fromJson gathers fields into locals in
 * whatever order they arrive and builds the model once selectName yields no listed index, while
 * toJson writes the keys back in list order. Scalar fields use CustomScalarAdapters.Empty, and
 * only nested objects get adapterContext.
 */
package com.pos.adapter

import com.pos.CateringInfo
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

// JSON adapters for the CateringInfo response types.
object CateringInfo_ResponseAdapter {
  object Data: JsonAdapter<CateringInfo.Data> {
    val RESPONSE_NAMES: List<String> = listOf("public")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): CateringInfo.Data {
      var public: CateringInfo.Public? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An absent public key and a JSON null both leave public null, and Data is built either
          // way.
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
      adapterContext: CustomScalarAdapters,
      `value`: CateringInfo.Data
    ) {
      writer.name("public")
      Public.obj().nullable().toJson(writer, adapterContext, value.public)
    }
  }

  object Public: JsonAdapter<CateringInfo.Public> {
    val RESPONSE_NAMES: List<String> = listOf("cateringInformation")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): CateringInfo.Public {
      var cateringInformation: CateringInfo.CateringInformation? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // cateringInformation is optional at this level, but once present its days field is
          // required.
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
      adapterContext: CustomScalarAdapters,
      `value`: CateringInfo.Public
    ) {
      writer.name("cateringInformation")
      CateringInformation.obj().nullable().toJson(writer, adapterContext, value.cateringInformation)
    }
  }

  object CateringInformation: JsonAdapter<CateringInfo.CateringInformation> {
    val RESPONSE_NAMES: List<String> = listOf("days")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): CateringInfo.CateringInformation {
      var days: List<CateringInfo.Day>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // days is not wrapped in nullable(). An absent key leaves the local null, so the !!
          // below throws NullPointerException. An empty array gives an empty list, and each
          // element is read as an object by Day.
          0 -> days = Day.obj().list().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return CateringInfo.CateringInformation(
        days = days!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: CateringInfo.CateringInformation
    ) {
      writer.name("days")
      // The list is written element by element through Day inside obj(), so each day becomes its
      // own JSON object.
      Day.obj().list().toJson(writer, adapterContext, value.days)
    }
  }

  object Day: JsonAdapter<CateringInfo.Day> {
    /**
     * The index order sets the when branches: 0 startDate, 1 endDate, 2 isBooked, 3 isClosed, 4
     * cookiesRemaining, 5 cookiesBooked. The locals below carry an OnDate suffix but map to these
     * keys.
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
      // Keys may arrive in any order. For {"cookiesBooked":2,"isBooked":true,...}, selectName
      // returns 5 and then 2, filling cookiesBookedOnDate and then isBookedOnDate.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter, BooleanAdapter and IntAdapter are the non-null scalar adapters, so each
          // of these values is expected to be present and not JSON null.
          0 -> startDate = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> endDate = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> isBookedOnDate = BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> isClosedOnDate = BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> cookiesRemainingOnDate = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          5 -> cookiesBookedOnDate = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Every field is required. Any key absent from the object leaves its local null, and the
      // matching !! throws NullPointerException. That exception escapes through the list adapter,
      // so one incomplete day stops the whole days read.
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
      adapterContext: CustomScalarAdapters,
      `value`: CateringInfo.Day
    ) {
      // Keys are written in the same order as RESPONSE_NAMES. Reading matches by index rather than
      // by position, so output produced here reads back into an equal Day.
      writer.name("startDate")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.startDate)
      writer.name("endDate")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.endDate)
      writer.name("isBooked")
      BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.isBooked)
      writer.name("isClosed")
      BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.isClosed)
      writer.name("cookiesRemaining")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.cookiesRemaining)
      writer.name("cookiesBooked")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.cookiesBooked)
    }
  }
}
