package com.customer.adapter

import com.customer.RequestEmailVerificationCode
import s4.b_2
import s4.w_2
import w4.g_2

object RequestEmailVerificationCode_VariablesAdapter {
  fun serializeVariables(writer: g_2, `value`: RequestEmailVerificationCode,
      customScalarAdapters: w_2, withBooleanDefaultValues: Boolean) {
    // The email is the only variable and is written with the caller's customScalarAdapters.
    writer.name("email")
    b_2.a.toJson(writer, customScalarAdapters, value.email)
  }
}
