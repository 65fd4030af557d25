package com.pos.adapter

import s4.b_2
import s4.t_2
import s4.u_2
import s4.v_2
import s4.w_2
import w4.f_2
import w4.g_2

object Remind_ResponseAdapter {
  object Recipients: t_2<com.pos.Remind.Recipients> {
    val RESPONSE_NAMES: List<String> = listOf("remindRecipient")

    override fun fromJson(reader: f_2, adapterContext: u_2): com.pos.Remind.Recipients {
      var remindRecipient: Boolean? = null
      while (true) {
        // Reading stops at the first O2 result other than 0. If the name repeats, the last value
        // read wins.
        when(reader.O2(RESPONSE_NAMES)) {
          0 -> remindRecipient = b_2.l.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // Every level in this file is nullable and nothing is asserted with !!. A missing
      // remindRecipient, recipients or customer gives null rather than an exception.
      return com.pos.Remind.Recipients(
        remindRecipient = remindRecipient
      )
    }

    override fun toJson(writer: g_2, value: com.pos.Remind.Recipients, adapterContext: u_2) {
      // The name is always written, even when remindRecipient is null.
      writer.name("remindRecipient")
      b_2.l.toJson(writer, w_2.f, value.remindRecipient)
    }
  }

  object Customer: t_2<com.pos.Remind.Customer> {
    val RESPONSE_NAMES: List<String> = listOf("recipients")

    override fun fromJson(reader: f_2, adapterContext: u_2): com.pos.Remind.Customer {
      var recipients: com.pos.Remind.Recipients? = null
      while (true) {
        when(reader.O2(RESPONSE_NAMES)) {
          0 -> recipients = v_2.b(v_2.d(Recipients, false, 1, null)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.pos.Remind.Customer(
        recipients = recipients
      )
    }

    override fun toJson(writer: g_2, value: com.pos.Remind.Customer, adapterContext: u_2) {
      writer.name("recipients")
      v_2.b(v_2.d(Recipients, false, 1, null)).toJson(writer, value.recipients, adapterContext)
    }
  }

  object Data: t_2<com.pos.Remind.Data> {
    val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: f_2, adapterContext: u_2): com.pos.Remind.Data {
      var customer: com.pos.Remind.Customer? = null
      while (true) {
        when(reader.O2(RESPONSE_NAMES)) {
          0 -> customer = v_2.b(v_2.d(Customer, false, 1, null)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.pos.Remind.Data(
        customer = customer
      )
    }

    override fun toJson(writer: g_2, value: com.pos.Remind.Data, adapterContext: u_2) {
      writer.name("customer")
      v_2.b(v_2.d(Customer, false, 1, null)).toJson(writer, value.customer, adapterContext)
    }
  }
}
