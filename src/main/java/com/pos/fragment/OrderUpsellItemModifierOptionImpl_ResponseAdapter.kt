package com.pos.fragment

import s4.b_2
import s4.t_2
import s4.u_2
import s4.w_2
import w4.f_2
import w4.g_2

object OrderUpsellItemModifierOptionImpl_ResponseAdapter {
  object OrderUpsellItemModifierOption : t_2<com.pos.fragment.OrderUpsellItemModifierOption> {
    val RESPONSE_NAMES = listOf("optionId", "quantity")

    /**
     * A missing optionId or quantity throws NullPointerException at construction rather than
     * falling back to a default.
     */
    override fun fromJson(reader: f_2, adapterContext: u_2): com.pos.fragment.OrderUpsellItemModifierOption {
      var optionId: String? = null
      var quantity: Int? = null
      loop@ while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> optionId = b_2.a.fromJson(reader, w_2.f)
          1 -> quantity = b_2.b.fromJson(reader, w_2.f)
          else -> break@loop
        }
      }
      return com.pos.fragment.OrderUpsellItemModifierOption(
        optionId = optionId!!,
        quantity = quantity!!
      )
    }

    /**
     * Writes only the named fields; the caller opens and closes the enclosing object.
     */
    override fun toJson(writer: g_2, value: com.pos.fragment.OrderUpsellItemModifierOption, adapterContext: u_2) {
      writer.name("optionId")
      b_2.a.toJson(writer, w_2.f, value.optionId)

      writer.name("quantity")
      b_2.b.toJson(writer, w_2.f, value.quantity)
    }
  }
}
