package com.pos.adapter

import com.pos.ValidateShipping
import s4.b_2
import s4.t_2
import s4.u_2
import s4.v_2
import s4.w_2
import w4.f_2
import w4.g_2

object ValidateShipping_ResponseAdapter {
  /**
   * @see com.pos.ValidateShipping.Data
   */
  object Data : t_2<com.pos.ValidateShipping.Data> {
    val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.pos.ValidateShipping.Data {
      var customer: com.pos.ValidateShipping.Customer? = null
      while (true) {
        // Any result other than 0 ends the loop; an absent "customer" key leaves customer null
        // instead of failing.
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> customer = v_2.b(v_2.d(Customer, false, 1, null)).fromJson(reader,
              adapterContext)

          else -> break
        }
      }
      return com.pos.ValidateShipping.Data(
        customer = customer
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.pos.ValidateShipping.Data,
      adapterContext: u_2,
    ) {
      // The "customer" key is always written, also when customer is null.
      writer.name("customer")
      v_2.b(v_2.d(Customer, false, 1, null)).toJson(writer,
          value.customer, adapterContext)
    }
  }

  /**
   * @see com.pos.ValidateShipping.Customer
   */
  object Customer : t_2<com.pos.ValidateShipping.Customer> {
    val RESPONSE_NAMES: List<String> = listOf("validateShippingAddress")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.pos.ValidateShipping.Customer {
      var validateShippingAddress: Boolean? = null
      while (true) {
        // An absent key leaves validateShippingAddress null; nothing here turns null into false.
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> validateShippingAddress = b_2.l.fromJson(reader,
              w_2.f)

          else -> break
        }
      }
      return com.pos.ValidateShipping.Customer(
        validateShippingAddress = validateShippingAddress
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.pos.ValidateShipping.Customer,
      adapterContext: u_2,
    ) {
      // The key is always written, and a null validateShippingAddress is passed to the Boolean
      // adapter as is.
      writer.name("validateShippingAddress")
      b_2.l.toJson(writer, w_2.f,
          value.validateShippingAddress)
    }
  }
}
