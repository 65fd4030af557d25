/*
 * Converts the JSON response of the EarnLoyalty operation to and from its model objects. Data
 * holds an optional customer, whose optional earnLoyalty result carries a required list of
 * statuses. Each Status reads __typename, rewinds the reader and passes the same object to the
 * TalsabexEarnedStatus fragment adapter. That rewind is why the list wraps each element in
 * obj(true). toJson writes the same field names in the same nesting.
 */
package com.pos.adapter

import com.pos.fragment.TalsabexEarnedStatusImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object EarnLoyalty_ResponseAdapter {
  object Data : JsonAdapter<com.pos.EarnLoyalty.Data> {
    val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.EarnLoyalty.Data {
      var customer: com.pos.EarnLoyalty.Customer? = null
      while (true) {
        // The loop stops as soon as selectName returns anything other than 0.
        when (reader.selectName(RESPONSE_NAMES)) {
          // customer, like earnLoyalty below, goes through nullable(), so a JSON null or a missing
          // field yields null instead of an error, unlike status.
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
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.EarnLoyalty.Data
    ) {
      writer.name("customer")
      EarnLoyalty_ResponseAdapter.Customer.obj().nullable().toJson(writer, adapterContext, value.customer)
    }
  }

  object Customer : JsonAdapter<com.pos.EarnLoyalty.Customer> {
    val RESPONSE_NAMES: List<String> = listOf("earnLoyalty")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.EarnLoyalty.Customer {
      var earnLoyalty: com.pos.EarnLoyalty.EarnLoyaltyResult? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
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
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.EarnLoyalty.Customer
    ) {
      writer.name("earnLoyalty")
      EarnLoyalty_ResponseAdapter.EarnLoyalty.obj().nullable().toJson(writer, adapterContext, value.earnLoyalty)
    }
  }

  /**
   * This adapter is named EarnLoyalty but builds EarnLoyaltyResult, the value of the earnLoyalty
   * field.
   */
  object EarnLoyalty : JsonAdapter<com.pos.EarnLoyalty.EarnLoyaltyResult> {
    val RESPONSE_NAMES: List<String> = listOf("status")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.EarnLoyalty.EarnLoyaltyResult {
      var status: List<com.pos.EarnLoyalty.Status>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) is applied to each element before list(), so every status object is buffered
          // on its own and Status.fromJson can rewind it.
          0 -> status = EarnLoyalty_ResponseAdapter.Status.obj(true).list().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // status is required, so a missing field makes !! throw, while an empty JSON array gives an
      // empty list.
      return com.pos.EarnLoyalty.EarnLoyaltyResult(
        status = status!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.EarnLoyalty.EarnLoyaltyResult
    ) {
      writer.name("status")
      EarnLoyalty_ResponseAdapter.Status.obj(true).list().toJson(writer, adapterContext, value.status)
    }
  }

  object Status : JsonAdapter<com.pos.EarnLoyalty.Status> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.EarnLoyalty.Status {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Read the same object again from the start for the fragment fields
      reader.rewind()
      // The fragment adapter reads the whole status object again from its first field and builds
      // the TalsabexEarnedStatus part from the fields it selects.
      val talsabexEarnedStatus =
          TalsabexEarnedStatusImpl_ResponseAdapter.TalsabexEarnedStatus.fromJson(reader,
          adapterContext)
      // __typename!! throws when the status object has no __typename.
      return com.pos.EarnLoyalty.Status(
        __typename = __typename!!,
        talsabexEarnedStatus = talsabexEarnedStatus
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.EarnLoyalty.Status
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // Fragment fields go into the same object right after __typename, so the written status is
      // flat, like the JSON it was read from.
      TalsabexEarnedStatusImpl_ResponseAdapter.TalsabexEarnedStatus.toJson(writer,
          adapterContext, value.talsabexEarnedStatus)
    }
  }
}
