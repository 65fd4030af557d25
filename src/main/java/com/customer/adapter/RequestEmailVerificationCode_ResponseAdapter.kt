package com.customer.adapter

import com.customer.RequestEmailVerificationCode
import s4.b_2
import s4.t_2
import s4.u_2
import s4.v_2
import s4.w_2
import w4.f_2
import w4.g_2

object RequestEmailVerificationCode_ResponseAdapter {
  
  object Rewards: t_2<RequestEmailVerificationCode.Rewards> {
    val RESPONSE_NAMES: List<String> = listOf(
          "requestEmailVerificationCode"
    )
    override fun fromJson(reader: f_2, adapterContext: u_2) : RequestEmailVerificationCode.Rewards {
      var requestEmailVerificationCode: Boolean? = null
      loop@while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
      // The field stays nullable, so a missing key gives null rather than an exception.
      0 -> requestEmailVerificationCode = b_2.l.fromJson(reader, w_2.f)
        else -> break@loop
      }
    }

            return RequestEmailVerificationCode.Rewards(
            requestEmailVerificationCode =  requestEmailVerificationCode
    )
    }
    override fun toJson(writer: g_2, `value`: RequestEmailVerificationCode.Rewards, adapterContext: u_2) {
      writer.name("requestEmailVerificationCode")
      b_2.l.toJson(writer, w_2.f, value.requestEmailVerificationCode)
    }
  }

  object Data: t_2<RequestEmailVerificationCode.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
          "rewards"
    )
    override fun fromJson(reader: f_2, adapterContext: u_2) : RequestEmailVerificationCode.Data {
      var rewards: RequestEmailVerificationCode.Rewards? = null
      loop@while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
      0 -> rewards = v_2.d(Rewards, false, 1, null).fromJson(reader, adapterContext)
        else -> break@loop
      }
    }

            // rewards!! makes the "rewards" object required, and a response without it throws
            // NullPointerException.
            return RequestEmailVerificationCode.Data(
            rewards =  rewards!!
    )
    }
    override fun toJson(writer: g_2, `value`: RequestEmailVerificationCode.Data, adapterContext: u_2) {
      writer.name("rewards")
      // Uses the same v_2.d wrapper as reading, so the output mirrors the parsed shape.
      v_2.d(Rewards, false, 1, null).toJson(writer, value.rewards, adapterContext)
    }
  }
}
