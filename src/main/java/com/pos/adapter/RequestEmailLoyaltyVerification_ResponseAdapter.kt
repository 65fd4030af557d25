package com.pos.adapter

import com.pos.RequestEmailLoyaltyVerification
import s4.b_2
import s4.t_2
import s4.u_2
import s4.v_2
import s4.w_2
import w4.f_2
import w4.g_2

object RequestEmailLoyaltyVerification_ResponseAdapter {

  /**
   * @see [com.pos.RequestEmailLoyaltyVerification.Data]
   */
  object Data : t_2<RequestEmailLoyaltyVerification.Data> {
    /**
     * fromJson handles only the result 0, so a name added here needs its own branch there; any
     * other result ends the loop.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "customer"
    )

    override fun fromJson(reader: f_2, adapterContext: u_2):
        RequestEmailLoyaltyVerification.Data {
      // Stays null when the loop ends without reading "customer", and Data is then built with a
      // null customer.
      var customer_: RequestEmailLoyaltyVerification.Customer? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> customer_ =
              v_2.b(v_2.d(Customer, false, 1, null)).fromJson(reader,
                  adapterContext)
          else -> break
        }
      }
      return RequestEmailLoyaltyVerification.Data(customer = customer_)
    }

    override fun toJson(
      writer: g_2,
      value: RequestEmailLoyaltyVerification.Data,
      adapterContext: u_2
    ) {
      // The "customer" key is always written, whatever value.customer holds.
      writer.name("customer")
      v_2.b(v_2.d(Customer, false, 1, null)).toJson(writer,
          value.customer, adapterContext)
    }
  }

  /**
   * @see [com.pos.RequestEmailLoyaltyVerification.Customer]
   */
  object Customer : t_2<RequestEmailLoyaltyVerification.Customer> {
    val RESPONSE_NAMES: List<String> = listOf(
      "requestEmailLoyaltyVerificationCode"
    )

    override fun fromJson(reader: f_2, adapterContext: u_2):
        RequestEmailLoyaltyVerification.Customer {
      // Stays null if the key never arrives, so Customer can be built with a null flag.
      var requestEmailLoyaltyVerificationCode_: Boolean? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> requestEmailLoyaltyVerificationCode_ = b_2.l.fromJson(reader, w_2.f)
          else -> break
        }
      }
      return RequestEmailLoyaltyVerification.Customer(requestEmailLoyaltyVerificationCode =
          requestEmailLoyaltyVerificationCode_)
    }

    override fun toJson(
      writer: g_2,
      value: RequestEmailLoyaltyVerification.Customer,
      adapterContext: u_2
    ) {
      writer.name("requestEmailLoyaltyVerificationCode")
      b_2.l.toJson(writer, w_2.f,
          value.requestEmailLoyaltyVerificationCode)
    }
  }
}
