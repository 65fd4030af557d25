package com.pos.adapter

import com.pos.FetchCustomer
import s4.b_2
import s4.t_2
import s4.u_2
import s4.v_2
import s4.w_2
import w4.f_2
import w4.g_2

/**
 * This uses the same double "customer" nesting, e.g.
 * {"customer":{"customer":{"userId":…,"phoneNumber":…,"email":…}}}.
 */
object FetchCustomer_ResponseAdapter {
  object Data : t_2<FetchCustomer.Data> {
    val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        FetchCustomer.Data {
      var _customer: FetchCustomer.Customer? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _customer =
              v_2.b(v_2.d(Customer,
              false, 1, null)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return FetchCustomer.Data(
        customer = _customer
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: FetchCustomer.Data,
      adapterContext: u_2,
    ) {
      writer.name("customer")
      v_2.b(v_2.d(Customer, false, 1, null)).toJson(writer,
          value.customer, adapterContext)
    }
  }

  object Customer : t_2<FetchCustomer.Customer> {
    val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        FetchCustomer.Customer {
      var _customer: FetchCustomer.Customer1? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _customer =
              v_2.b(v_2.d(Customer1,
              false, 1, null)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return FetchCustomer.Customer(
        customer = _customer
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: FetchCustomer.Customer,
      adapterContext: u_2,
    ) {
      writer.name("customer")
      v_2.b(v_2.d(Customer1, false, 1, null)).toJson(writer,
          value.customer, adapterContext)
    }
  }

  object Customer1 : t_2<FetchCustomer.Customer1> {
    /**
     * The branch numbers in fromJson follow this order: 0 is userId, 1 is phoneNumber and 2 is
     * email.
     */
    val RESPONSE_NAMES: List<String> = listOf("userId", "phoneNumber", "email")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        FetchCustomer.Customer1 {
      var _userId: String? = null
      var _phoneNumber: String? = null
      var _email: String? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _userId = b_2.a.fromJson(reader, w_2.f)
          1 -> _phoneNumber = b_2.a.fromJson(reader, w_2.f)
          2 -> _email = b_2.i.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // userId and phoneNumber are required and throw through !! when absent. email is the only
      // field that may stay null.
      return FetchCustomer.Customer1(
        userId = _userId!!,
        phoneNumber = _phoneNumber!!,
        email = _email
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: FetchCustomer.Customer1,
      adapterContext: u_2,
    ) {
      writer.name("userId")
      b_2.a.toJson(writer, w_2.f, value.userId)
      writer.name("phoneNumber")
      b_2.a.toJson(writer, w_2.f, value.phoneNumber)
      // The "email" key is always written, even when value.email is null, so every output carries
      // all three keys.
      writer.name("email")
      b_2.i.toJson(writer, w_2.f, value.email)
    }
  }
}
