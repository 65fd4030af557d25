package com.pos.adapter

import com.pos.fragment.CustomerReferralInfoImpl_ResponseAdapter
import s4.b_2
import s4.t_2
import s4.u_2
import s4.v_2
import s4.w_2
import w4.f_2
import w4.g_2

object ReferralInfo_ResponseAdapter {
  object Referral: t_2<com.pos.ReferralInfo.Referral> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, adapterContext: u_2): com.pos.ReferralInfo.Referral {
      var __typename: String? = null
      while (true) {
        // The loop ends at the first O2 result other than 0. Only the listed name is captured, and
        // a repeated one overwrites the earlier value.
        when(reader.O2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // rewinds the reader so the fragment adapter reads the object from the start
      reader.y()
      // This must run after the __typename loop and the rewind, because the fragment adapter reads
      // the whole object again from its start.
      val customerReferralInfo = CustomerReferralInfoImpl_ResponseAdapter.CustomerReferralInfo.fromJson(reader, adapterContext)
      // __typename!! throws if the object had no __typename, so a Referral is never built without
      // it.
      return com.pos.ReferralInfo.Referral(
        __typename = __typename!!,
        customerReferralInfo = customerReferralInfo
      )
    }

    override fun toJson(writer: g_2, value: com.pos.ReferralInfo.Referral, adapterContext: u_2) {
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)
      // Fragment fields go into the same JSON object right after __typename, matching the single
      // object that fromJson reads.
      CustomerReferralInfoImpl_ResponseAdapter.CustomerReferralInfo.toJson(writer, value.customerReferralInfo, adapterContext)
    }
  }

  object Customer1: t_2<com.pos.ReferralInfo.Customer1> {
    val RESPONSE_NAMES: List<String> = listOf("referral")

    override fun fromJson(reader: f_2, adapterContext: u_2): com.pos.ReferralInfo.Customer1 {
      var referral: com.pos.ReferralInfo.Referral? = null
      while (true) {
        when(reader.O2(RESPONSE_NAMES)) {
          0 -> referral = v_2.c(Referral, true).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // referral is required here. If O2 never returns 0, the !! throws instead of returning a
      // Customer1.
      return com.pos.ReferralInfo.Customer1(
        referral = referral!!
      )
    }

    override fun toJson(writer: g_2, value: com.pos.ReferralInfo.Customer1, adapterContext: u_2) {
      writer.name("referral")
      v_2.c(Referral, true).toJson(writer, value.referral, adapterContext)
    }
  }

  object Customer: t_2<com.pos.ReferralInfo.Customer> {
    val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: f_2, adapterContext: u_2): com.pos.ReferralInfo.Customer {
      var customer: com.pos.ReferralInfo.Customer1? = null
      while (true) {
        when(reader.O2(RESPONSE_NAMES)) {
          0 -> customer = v_2.b(v_2.d(Customer1, false, 1, null)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // A missing customer field leaves customer null and passes it on as null, unlike referral in
      // Customer1.
      return com.pos.ReferralInfo.Customer(
        customer = customer
      )
    }

    override fun toJson(writer: g_2, value: com.pos.ReferralInfo.Customer, adapterContext: u_2) {
      writer.name("customer")
      v_2.b(v_2.d(Customer1, false, 1, null)).toJson(writer, value.customer, adapterContext)
    }
  }

  object Data: t_2<com.pos.ReferralInfo.Data> {
    val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: f_2, adapterContext: u_2): com.pos.ReferralInfo.Data {
      var customer: com.pos.ReferralInfo.Customer? = null
      while (true) {
        when(reader.O2(RESPONSE_NAMES)) {
          0 -> customer = v_2.b(v_2.d(Customer, false, 1, null)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.pos.ReferralInfo.Data(
        customer = customer
      )
    }

    override fun toJson(writer: g_2, value: com.pos.ReferralInfo.Data, adapterContext: u_2) {
      writer.name("customer")
      v_2.b(v_2.d(Customer, false, 1, null)).toJson(writer, value.customer, adapterContext)
    }
  }
}
