package com.pos.adapter

import com.pos.CustomerOrders
import s4.b_2
import s4.t_2
import s4.u_2
import s4.v_2
import s4.w_2
import w4.f_2
import w4.g_2

object CustomerOrders_ResponseAdapter {
  object Customer : t_2<CustomerOrders.Customer> {
    override fun fromJson(reader: f_2, adapterContext: u_2): CustomerOrders.Customer {
      var customersOrders: List<CustomerOrders.CustomersOrder>? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          // List entries are parsed with the same CustomersOrder adapter used for a single object.
          0 -> customersOrders =
              v_2.a(v_2.d(CustomersOrder, false)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // customersOrders is required: if the key never appears, the !! throws a
      // NullPointerException.
      return CustomerOrders.Customer(
        customersOrders!!
      )
    }

    override fun toJson(
      writer: g_2,
      value: CustomerOrders.Customer,
      adapterContext: u_2,
    ) {
      writer.name("customersOrders")
      v_2.a(v_2.d(CustomersOrder, false)).b(writer, value.customersOrders, adapterContext)
    }

    /**
     * Index 0 in the when above means the first entry here, so the list and the branches must stay
     * in step.
     */
    val RESPONSE_NAMES: List<String> = listOf("customersOrders")
  }

  object CustomersOrder : t_2<CustomerOrders.CustomersOrder> {
    override fun fromJson(reader: f_2, adapterContext: u_2): CustomerOrders.CustomersOrder {
      var orderId: String? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> orderId = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // orderId is required as well, so one order without it makes this call throw.
      return CustomerOrders.CustomersOrder(
        orderId!!
      )
    }

    override fun toJson(
      writer: g_2,
      value: CustomerOrders.CustomersOrder,
      adapterContext: u_2,
    ) {
      writer.name("orderId")
      b_2.a.toJson(writer, w_2.f, value.orderId)
    }

    val RESPONSE_NAMES: List<String> = listOf("orderId")
  }

  object Data : t_2<CustomerOrders.Data> {
    override fun fromJson(reader: f_2, adapterContext: u_2): CustomerOrders.Data {
      var customer: CustomerOrders.Customer? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> customer = v_2.b(v_2.d(Customer, false))
              .fromJson(reader, adapterContext)
          else -> break
        }
      }
      // customer is not forced non-null, so a response without it still builds Data.
      return CustomerOrders.Data(
        customer
      )
    }

    override fun toJson(
      writer: g_2,
      value: CustomerOrders.Data,
      adapterContext: u_2,
    ) {
      writer.name("customer")
      v_2.b(v_2.d(Customer, false)).toJson(writer, value.customer, adapterContext)
    }

    val RESPONSE_NAMES: List<String> = listOf("customer")
  }
}
