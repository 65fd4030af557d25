package com.customer.fragment

import s4.b_2
import s4.t_2
import s4.u_2
import s4.w_2
import w4.f_2
import w4.g_2

@Suppress(
  "NAME_SHADOWING",
  "UnusedImport"
)
object TalsabexRewardStatusImpl_ResponseAdapter {
  @Suppress("UNCHECKED_CAST")
  object TalsabexRewardStatus : t_2<com.customer.fragment.TalsabexRewardStatus> {
    /**
     * Each when branch number in fromJson is a position in this list; keep both in step.
     */
    val RESPONSE_NAMES: List<String> = listOf("amount", "earned", "type", "orderId",
        "expires")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.customer.fragment.TalsabexRewardStatus {
      var amount: Int? = null
      var earned: Boolean? = null
      var type: com.customer.type.EarnRewardsType? = null
      var orderId: String? = null
      var expires: Any? = null

      // Fields are accepted in whatever order the reader reports them; a field seen twice keeps
      // its last value.
      while (true) {
        // When the loop ends, a missing amount, earned or type throws NullPointerException, while
        // orderId and expires simply remain null.
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> amount = b_2.b.fromJson(reader, w_2.f)
          1 -> earned = b_2.f.fromJson(reader, w_2.f)
          2 -> type =
              com.customer.type.adapter.EarnRewardsType_ResponseAdapter.fromJson(reader,
              w_2.f)
          3 -> orderId = b_2.i.fromJson(reader, w_2.f)
          4 -> expires = b_2.m.fromJson(reader, w_2.f)
          else ->
            return com.customer.fragment.TalsabexRewardStatus(
              amount = amount!!,
              earned = earned!!,
              type = type!!,
              orderId = orderId,
              expires = expires
            )
        }
      }
    }

    override fun toJson(
      writer: g_2,
      value: com.customer.fragment.TalsabexRewardStatus,
      adapterContext: u_2
    ) {
      // The field name is written for orderId and expires even when their value is null.
      writer.name("amount")
      b_2.b.toJson(writer, w_2.f, value.amount)
      writer.name("earned")
      b_2.f.toJson(writer, w_2.f, value.earned)
      writer.name("type")
      com.customer.type.adapter.EarnRewardsType_ResponseAdapter.toJson(writer, w_2.f,
          value.type)
      writer.name("orderId")
      b_2.i.toJson(writer, w_2.f, value.orderId)
      writer.name("expires")
      b_2.m.toJson(writer, w_2.f, value.expires)
    }
  }
}
