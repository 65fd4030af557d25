/*
 * Converts the RedeemReferral operation's JSON response to its model and back through three nested
 * adapters. Data wraps a nullable customer, customer wraps a nullable redeemReferral result, and
 * that result holds two required user-name strings. At each level, fromJson fills the fields whose
 * index selectName returns from RESPONSE_NAMES and stops at the first other value, while toJson
 * writes the same names in list order. Nested objects go through obj() for the enclosing JSON
 * object and nullable() so that a JSON null becomes a null field.
 */
package com.pos.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter as JsonAdapter

/**
 * Utility class for Apollo type adapters
 */
object RedeemReferral_ResponseAdapter {
  /**
   * Data
   */
  @Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
  object Data: JsonAdapter<com.pos.RedeemReferral.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "customer"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.RedeemReferral.Data {
      var customer: com.pos.RedeemReferral.Customer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> customer = com.pos.adapter.RedeemReferral_ResponseAdapter.Customer.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.pos.RedeemReferral.Data(customer)
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, `value`: com.pos.RedeemReferral.Data) {
      writer.name("customer")
      com.pos.adapter.RedeemReferral_ResponseAdapter.Customer.obj().nullable().toJson(writer, adapterContext, value.customer)
    }
  }

  /**
   * Customer
   */
  object Customer: JsonAdapter<com.pos.RedeemReferral.Customer> {
    val RESPONSE_NAMES: List<String> = listOf(
      "redeemReferral"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.RedeemReferral.Customer {
      var redeemReferral: com.pos.RedeemReferral.RedeemReferralResult? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // redeemReferral stays null when the key is absent or null, and Customer is built with
          // that null.
          0 -> redeemReferral = com.pos.adapter.RedeemReferral_ResponseAdapter.RedeemReferral.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.pos.RedeemReferral.Customer(redeemReferral)
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, `value`: com.pos.RedeemReferral.Customer) {
      writer.name("redeemReferral")
      com.pos.adapter.RedeemReferral_ResponseAdapter.RedeemReferral.obj().nullable().toJson(writer, adapterContext, value.redeemReferral)
    }
  }

  /**
   * RedeemReferral
   */
  object RedeemReferral: Adapter<com.pos.RedeemReferral.RedeemReferralResult> {
    /**
     * Index 0 fills originatingUserName and 1 fills claimingUserName, so reordering this list
     * without changing the when branches would swap the two names.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "originatingUserName",
      "claimingUserName"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.RedeemReferral.RedeemReferralResult {
      var originatingUserName: String? = null
      var claimingUserName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> originatingUserName = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> claimingUserName = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Both names are required, so if either key is missing its !! throws NullPointerException
      // instead of building a partial result.
      return com.pos.RedeemReferral.RedeemReferralResult(
      originatingUserName = originatingUserName!!,
      claimingUserName = claimingUserName!!
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, `value`: com.pos.RedeemReferral.RedeemReferralResult) {
      writer.name("originatingUserName")
      // Plain strings involve no custom scalar, so CustomScalarAdapters.Empty is used for both
      // names.
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.originatingUserName)
      writer.name("claimingUserName")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.claimingUserName)
    }
  }
}
