package com.pos.adapter

import com.pos.EphemeralKey
import s4.b_2
import s4.t_2
import s4.u_2
import s4.v_2
import s4.w_2
import w4.f_2
import w4.g_2

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
public object EphemeralKey_ResponseAdapter {
  public object Data : t_2<EphemeralKey.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("customer")

    public override fun fromJson(reader: f_2, adapterContext: u_2): EphemeralKey.Data {
      var _customer: EphemeralKey.Customer? = null
      while(true) {
        // Each index returned here is a position in RESPONSE_NAMES, so reordering that list
        // changes which branch handles which field. Any other result ends the loop.
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _customer = v_2.b(v_2.c(Customer, false)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // If "customer" is missing, the field stays null instead of failing.
      return EphemeralKey.Data(
        customer = _customer
      )
    }

    public override fun toJson(
      writer: g_2,
      `value`: EphemeralKey.Data,
      adapterContext: u_2
    ) {
      writer.name("customer")
      v_2.b(v_2.c(Customer, false)).toJson(writer, value.customer, adapterContext)
    }
  }

  public object Customer : t_2<EphemeralKey.Customer> {
    public val RESPONSE_NAMES: List<String> = listOf("ephemeralKey")

    public override fun fromJson(reader: f_2, adapterContext: u_2):
        EphemeralKey.Customer {
      var _ephemeralKey: String? = null
      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          // Unlike Data, this call passes w_2.f, not the incoming adapterContext.
          0 -> _ephemeralKey = b_2.i.fromJson(reader, w_2.f)
          else -> break
        }
      }
      return EphemeralKey.Customer(
        ephemeralKey = _ephemeralKey
      )
    }

    public override fun toJson(
      writer: g_2,
      `value`: EphemeralKey.Customer,
      adapterContext: u_2
    ) {
      writer.name("ephemeralKey")
      b_2.i.toJson(writer, w_2.f, value.ephemeralKey)
    }
  }
}
