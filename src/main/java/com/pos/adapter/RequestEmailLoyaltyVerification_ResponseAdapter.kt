/*
 * Converts the JSON of the RequestEmailLoyaltyVerification response to and from its Kotlin model,
 * with one nested adapter per object level. Data.fromJson reads the "customer" object and hands it
 * to Customer.fromJson, which reads a single nullable Boolean. toJson walks the same path in the
 * same order.
 */
package com.pos.adapter

import com.pos.RequestEmailLoyaltyVerification
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object RequestEmailLoyaltyVerification_ResponseAdapter {

  /**
   * @see [com.pos.RequestEmailLoyaltyVerification.Data]
   */
  object Data : Adapter<RequestEmailLoyaltyVerification.Data> {
    /**
     * selectName returns the position of a key in this list, so entry 0 must stay paired with the
     * 0 branch of fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "customer"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        RequestEmailLoyaltyVerification.Data {
      var customer_: RequestEmailLoyaltyVerification.Customer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() consumes the braces around Customer's fields, and nullable() turns a JSON null
          // into customer = null without calling Customer.
          0 -> customer_ =
              Customer.obj().nullable().fromJson(reader,
                  adapterContext)
          else -> break
        }
      }
      // A response without a "customer" key leaves customer_ at null, which gives the same result
      // as an explicit JSON null.
      return RequestEmailLoyaltyVerification.Data(customer = customer_)
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: RequestEmailLoyaltyVerification.Data
    ) {
      writer.name("customer")
      Customer.obj().nullable().toJson(writer,
          adapterContext, value.customer)
    }
  }

  /**
   * @see [com.pos.RequestEmailLoyaltyVerification.Customer]
   */
  object Customer : Adapter<RequestEmailLoyaltyVerification.Customer> {
    val RESPONSE_NAMES: List<String> = listOf(
      "requestEmailLoyaltyVerificationCode"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        RequestEmailLoyaltyVerification.Customer {
      var requestEmailLoyaltyVerificationCode_: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A built-in Boolean needs no custom scalar mapping, so Empty is passed instead of
          // adapterContext. A JSON null and a missing key both give null.
          0 -> requestEmailLoyaltyVerificationCode_ = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return RequestEmailLoyaltyVerification.Customer(requestEmailLoyaltyVerificationCode =
          requestEmailLoyaltyVerificationCode_)
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: RequestEmailLoyaltyVerification.Customer
    ) {
      writer.name("requestEmailLoyaltyVerificationCode")
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.requestEmailLoyaltyVerificationCode)
    }
  }
}
