package com.pos.adapter

import com.pos.fragment.TalsabexEarnedStatusImpl_ResponseAdapter
import s4.AdapterContext
import s4.CustomScalarAdapters
import s4.JsonAdapter
import s4.ScalarAdapters
import s4.list
import s4.nullable
import s4.obj
import w4.JsonReader
import w4.JsonWriter

object EarnLoyalty_ResponseAdapter {
  object Data : JsonAdapter<com.pos.EarnLoyalty.Data> {
    val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
        com.pos.EarnLoyalty.Data {
      var customer: com.pos.EarnLoyalty.Customer? = null
      // Keys may come in any order. The loop stops once selectName gives no listed index.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> customer = EarnLoyalty_ResponseAdapter.Customer.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.pos.EarnLoyalty.Data(
        customer = customer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: com.pos.EarnLoyalty.Data,
      adapterContext: AdapterContext
    ) {
      writer.name("customer")
      EarnLoyalty_ResponseAdapter.Customer.obj().nullable().toJson(writer, value.customer, adapterContext)
    }
  }

  object Customer : JsonAdapter<com.pos.EarnLoyalty.Customer> {
    val RESPONSE_NAMES: List<String> = listOf("earnLoyalty")

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
        com.pos.EarnLoyalty.Customer {
      var earnLoyalty: com.pos.EarnLoyalty.EarnLoyaltyResult? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or absent earnLoyalty still yields a Customer, with this field null.
          0 -> earnLoyalty = EarnLoyalty_ResponseAdapter.EarnLoyalty.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.pos.EarnLoyalty.Customer(
        earnLoyalty = earnLoyalty
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: com.pos.EarnLoyalty.Customer,
      adapterContext: AdapterContext
    ) {
      writer.name("earnLoyalty")
      EarnLoyalty_ResponseAdapter.EarnLoyalty.obj().nullable().toJson(writer, value.earnLoyalty, adapterContext)
    }
  }

  object EarnLoyalty : JsonAdapter<com.pos.EarnLoyalty.EarnLoyaltyResult> {
    val RESPONSE_NAMES: List<String> = listOf("status")

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
        com.pos.EarnLoyalty.EarnLoyaltyResult {
      var status: List<com.pos.EarnLoyalty.Status>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each list element goes through Status, which reads its own object twice.
          0 -> status = EarnLoyalty_ResponseAdapter.Status.obj(true).list().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // status is required. An absent key makes the !! throw instead of returning a result with no
      // list.
      return com.pos.EarnLoyalty.EarnLoyaltyResult(
        status = status!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: com.pos.EarnLoyalty.EarnLoyaltyResult,
      adapterContext: AdapterContext
    ) {
      writer.name("status")
      EarnLoyalty_ResponseAdapter.Status.obj(true).list().toJson(writer, value.status, adapterContext)
    }
  }

  object Status : JsonAdapter<com.pos.EarnLoyalty.Status> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
        com.pos.EarnLoyalty.Status {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = ScalarAdapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Read the same object again from the start for the fragment fields
      reader.rewind()
      // __typename is taken in the loop before the rewind. The fragment adapter then reads the
      // same status object again from its start, so both values describe one element.
      val talsabexEarnedStatus =
          TalsabexEarnedStatusImpl_ResponseAdapter.TalsabexEarnedStatus.fromJson(reader,
          adapterContext)
      return com.pos.EarnLoyalty.Status(
        __typename = __typename!!,
        talsabexEarnedStatus = talsabexEarnedStatus
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: com.pos.EarnLoyalty.Status,
      adapterContext: AdapterContext
    ) {
      writer.name("__typename")
      ScalarAdapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // No name is written first, so the fragment's keys sit in the same object as __typename.
      TalsabexEarnedStatusImpl_ResponseAdapter.TalsabexEarnedStatus.toJson(writer,
          value.talsabexEarnedStatus, adapterContext)
    }
  }
}
