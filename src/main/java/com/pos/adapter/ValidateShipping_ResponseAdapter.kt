/*
 * Converts the JSON response of the ValidateShipping operation to and from its Kotlin model. Data
 * reads an optional "customer" object through Customer, and Customer reads an optional Boolean
 * "validateShippingAddress". Both levels are nullable, so a response that lacks either field
 * yields nulls rather than an exception. toJson writes those nulls back as JSON null.
 */
package com.pos.adapter

import com.pos.ValidateShipping
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ValidateShipping_ResponseAdapter {
  /**
   * @see com.pos.ValidateShipping.Data
   */
  object Data : Adapter<com.pos.ValidateShipping.Data> {
    val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.ValidateShipping.Data {
      var customer: com.pos.ValidateShipping.Customer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() handles the braces of the nested customer object, and nullable() turns a JSON
          // null into a null customer without calling Customer.fromJson.
          0 -> customer = Customer.obj().nullable().fromJson(reader,
              adapterContext)

          else -> break
        }
      }
      return com.pos.ValidateShipping.Data(
        customer = customer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.ValidateShipping.Data,
    ) {
      writer.name("customer")
      Customer.obj().nullable().toJson(writer,
          adapterContext, value.customer)
    }
  }

  /**
   * @see com.pos.ValidateShipping.Customer
   */
  object Customer : Adapter<com.pos.ValidateShipping.Customer> {
    val RESPONSE_NAMES: List<String> = listOf("validateShippingAddress")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.ValidateShipping.Customer {
      var validateShippingAddress: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableBooleanAdapter maps a JSON null to null; if the field is absent, the variable
          // keeps its initial null.
          0 -> validateShippingAddress = NullableBooleanAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)

          else -> break
        }
      }
      return com.pos.ValidateShipping.Customer(
        validateShippingAddress = validateShippingAddress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.ValidateShipping.Customer,
    ) {
      writer.name("validateShippingAddress")
      // The name is written even when the value is null, so the output always carries
      // "validateShippingAddress".
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.validateShippingAddress)
    }
  }
}
