package com.pos.fragment

import s4.b_2
import s4.t_2
import s4.u_2
import s4.v_2
import s4.w_2
import w4.f_2
import w4.g_2

/**
 * Each fromJson gathers fields into nullables, then builds the value, so a required field that
 * never arrived fails at construction.
 */
object OrderUpsellItemModifierImpl_ResponseAdapter {
  object OrderUpsellItemModifier : t_2<com.pos.fragment.OrderUpsellItemModifier> {
    val RESPONSE_NAMES = listOf("modifierId", "options")

    override fun fromJson(reader: f_2, adapterContext: u_2): com.pos.fragment.OrderUpsellItemModifier {
      var modifierId: String? = null
      var options: List<com.pos.fragment.OrderUpsellItemModifier.Option>? = null
      loop@ while (true) {
        // Branch numbers match positions in RESPONSE_NAMES, so reordering that list means
        // renumbering these branches. Any other result ends the loop.
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> modifierId = b_2.a.fromJson(reader, w_2.f)
          1 -> options = v_2.a(v_2.c(Option, true)).fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      return com.pos.fragment.OrderUpsellItemModifier(
        modifierId = modifierId!!,
        options = options!!
      )
    }

    override fun toJson(writer: g_2, value: com.pos.fragment.OrderUpsellItemModifier, adapterContext: u_2) {
      writer.name("modifierId")
      b_2.a.toJson(writer, w_2.f, value.modifierId)
      writer.name("options")
      v_2.a(v_2.c(Option, true)).b(writer, value.options, adapterContext)
    }
  }

  /**
   * Option reads only __typename itself; its other fields come from the option fragment adapter
   * reading the same object.
   */
  object Option : t_2<com.pos.fragment.OrderUpsellItemModifier.Option> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: f_2, adapterContext: u_2): com.pos.fragment.OrderUpsellItemModifier.Option {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, w_2.f)
          else -> break@loop
        }
      }

      // Rewind so the fragment adapter reads the same object again
      reader.y()
      val orderUpsellItemModifierOption =
          OrderUpsellItemModifierOptionImpl_ResponseAdapter.OrderUpsellItemModifierOption.fromJson(
          reader, adapterContext)

      return com.pos.fragment.OrderUpsellItemModifier.Option(
        __typename = __typename!!,
        orderUpsellItemModifierOption = orderUpsellItemModifierOption
      )
    }

    /**
     * Writes into an object the caller has already opened; the fragment adapter then appends its
     * own fields to that same object.
     */
    override fun toJson(writer: g_2, value: com.pos.fragment.OrderUpsellItemModifier.Option,
        adapterContext: u_2) {
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)

      OrderUpsellItemModifierOptionImpl_ResponseAdapter.OrderUpsellItemModifierOption.toJson(
          writer, value.orderUpsellItemModifierOption, adapterContext)
    }
  }
}
