/*
 * Maps the CustomerOrders response between JSON and Kotlin: Data holds an optional customer,
 * Customer holds a required array of orders, and each CustomersOrder holds a required orderId
 * string. Each fromJson loops over selectName against its RESPONSE_NAMES, stores the matched value
 * and stops on any other result, then builds the model. toJson writes the same fields by name. The
 * obj() wrapper that the parent adapter puts around each child opens and closes that child's JSON
 * object, so these adapters never do it themselves.
 */
package com.pos.adapter

import com.pos.CustomerOrders
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CustomerOrders_ResponseAdapter {
  object Customer : Adapter<CustomerOrders.Customer> {
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): CustomerOrders.Customer {
      var customersOrders: List<CustomerOrders.CustomersOrder>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() without nullable() means the array itself may not be JSON null, while obj()
          // wraps each element read by CustomersOrder.
          0 -> customersOrders =
              CustomersOrder.obj().list().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // customersOrders!! throws when the response lacked the field, even though a missing
      // customer is allowed one level up.
      return CustomerOrders.Customer(
        customersOrders!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: CustomerOrders.Customer,
    ) {
      writer.name("customersOrders")
      CustomersOrder.obj().list().toJson(writer, adapterContext, value.customersOrders)
    }

    val RESPONSE_NAMES: List<String> = listOf("customersOrders")
  }

  object CustomersOrder : Adapter<CustomerOrders.CustomersOrder> {
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): CustomerOrders.CustomersOrder {
      var orderId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> orderId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // orderId!! throws when the field is missing. StringAdapter needs no custom scalar adapters,
      // so it is given CustomScalarAdapters.Empty instead of adapterContext.
      return CustomerOrders.CustomersOrder(
        orderId!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: CustomerOrders.CustomersOrder,
    ) {
      writer.name("orderId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.orderId)
    }

    val RESPONSE_NAMES: List<String> = listOf("orderId")
  }

  object Data : Adapter<CustomerOrders.Data> {
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): CustomerOrders.Data {
      var customer: CustomerOrders.Customer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A customer that comes back as JSON null gives a Data with a null customer.
          0 -> customer = Customer.obj().nullable()
              .fromJson(reader, adapterContext)
          else -> break
        }
      }
      return CustomerOrders.Data(
        customer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: CustomerOrders.Data,
    ) {
      writer.name("customer")
      Customer.obj().nullable().toJson(writer, adapterContext, value.customer)
    }

    val RESPONSE_NAMES: List<String> = listOf("customer")
  }
}
