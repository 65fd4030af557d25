/*
 * Converts the customer query's JSON response into FetchCustomer model objects and back. Data
 * reads a nullable `customer`, Customer reads a second nested nullable `customer`, and Customer1
 * reads the contact fields. Each level wraps the next in obj() so it reads only the fields inside
 * its braces. Each level writes its keys in a fixed order regardless of the order they were read
 * in.
 */
package com.pos.adapter

import com.pos.FetchCustomer
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object FetchCustomer_ResponseAdapter {
  object Data : Adapter<FetchCustomer.Data> {
    val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        FetchCustomer.Data {
      var _customer: FetchCustomer.Customer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _customer =
              Customer.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return FetchCustomer.Data(
        customer = _customer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: FetchCustomer.Data,
    ) {
      writer.name("customer")
      Customer.obj().nullable().toJson(writer,
          adapterContext, value.customer)
    }
  }

  object Customer : Adapter<FetchCustomer.Customer> {
    /**
     * This is the inner level of customer-inside-customer. A JSON null at either level yields a
     * null field rather than an error.
     */
    val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        FetchCustomer.Customer {
      var _customer: FetchCustomer.Customer1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _customer =
              Customer1.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return FetchCustomer.Customer(
        customer = _customer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: FetchCustomer.Customer,
    ) {
      writer.name("customer")
      Customer1.obj().nullable().toJson(writer,
          adapterContext, value.customer)
    }
  }

  object Customer1 : Adapter<FetchCustomer.Customer1> {
    /**
     * Indices 0, 1 and 2 select the branches below. Reordering this list without the branches
     * would swap which field receives which value.
     */
    val RESPONSE_NAMES: List<String> = listOf("userId", "phoneNumber", "email")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        FetchCustomer.Customer1 {
      var _userId: String? = null
      var _phoneNumber: String? = null
      var _email: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // userId and phoneNumber use StringAdapter and are required. email uses
          // NullableStringAdapter, so a JSON null email is kept as null.
          0 -> _userId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _phoneNumber = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _email = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // `!!` throws NullPointerException if userId or phoneNumber never appeared. A missing email
      // simply stays null.
      return FetchCustomer.Customer1(
        userId = _userId!!,
        phoneNumber = _phoneNumber!!,
        email = _email
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: FetchCustomer.Customer1,
    ) {
      writer.name("userId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.userId)
      writer.name("phoneNumber")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.phoneNumber)
      // email is always written, as JSON null when the value is null.
      writer.name("email")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.email)
    }
  }
}
