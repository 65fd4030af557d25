package com.pos.fragment

import com.pos.type.ProductModifierSpecialType
import com.pos.type.adapter.ProductModifierSpecialType_ResponseAdapter
import s4.b_2
import s4.t_2
import s4.u_2
import s4.v_2
import s4.w_2
import w4.f_2
import w4.g_2

object OrderLineItemModifierFragmentImpl_ResponseAdapter {
  object OrderLineItemModifierFragment: t_2<com.pos.fragment.OrderLineItemModifierFragment> {
    /**
     * Each name's position here is the index the when below matches, so the list and the branches
     * must be reordered together.
     */
    val RESPONSE_NAMES: List<String> = listOf("modifiers")

    override fun fromJson(reader: f_2, adapterContext: u_2): com.pos.fragment.OrderLineItemModifierFragment {
      var _modifiers: List<com.pos.fragment.OrderLineItemModifierFragment.Modifier>? = null
      // Names may arrive in any order, and a repeated name keeps its last value. Any index without
      // a branch ends the loop.
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _modifiers = v_2.b(v_2.a(v_2.c(Modifier))).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.pos.fragment.OrderLineItemModifierFragment(
        _modifiers
      )
    }

    override fun toJson(writer: g_2, value: com.pos.fragment.OrderLineItemModifierFragment, adapterContext: u_2) {
      writer.name("modifiers")
      v_2.b(v_2.a(v_2.c(Modifier))).toJson(writer, value.modifiers, adapterContext)
    }
  }

  object Modifier: t_2<com.pos.fragment.OrderLineItemModifierFragment.Modifier> {
    /**
     * Indices 0 to 3 map to the branches below in this order. A reordered list puts values into
     * the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("modifierId", "modifierName", "specialType", "selectedOptions")

    override fun fromJson(reader: f_2, adapterContext: u_2): com.pos.fragment.OrderLineItemModifierFragment.Modifier {
      var _modifierId: String? = null
      var _modifierName: String? = null
      var _specialType: ProductModifierSpecialType? = null
      var _selectedOptions: List<com.pos.fragment.OrderLineItemModifierFragment.SelectedOption>? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _modifierId = b_2.a.fromJson(reader, w_2.f)
          1 -> _modifierName = b_2.i.fromJson(reader, w_2.f)
          2 -> _specialType = b_2.b(ProductModifierSpecialType_ResponseAdapter).fromJson(reader, w_2.f)
          3 -> _selectedOptions = v_2.b(v_2.a(v_2.c(SelectedOption, true))).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // A missing modifierId throws NullPointerException here. The other three fields stay null
      // when absent.
      return com.pos.fragment.OrderLineItemModifierFragment.Modifier(
        _modifierId!!,
        _modifierName,
        _specialType,
        _selectedOptions
      )
    }

    override fun toJson(writer: g_2, value: com.pos.fragment.OrderLineItemModifierFragment.Modifier, adapterContext: u_2) {
      writer.name("modifierId")
      b_2.a.toJson(writer, w_2.f, value.modifierId)
      writer.name("modifierName")
      b_2.i.toJson(writer, w_2.f, value.modifierName)
      writer.name("specialType")
      b_2.b(ProductModifierSpecialType_ResponseAdapter).toJson(writer, w_2.f, value.specialType)
      writer.name("selectedOptions")
      v_2.b(v_2.a(v_2.c(SelectedOption, true))).toJson(writer, value.selectedOptions, adapterContext)
    }
  }

  object SelectedOption: t_2<com.pos.fragment.OrderLineItemModifierFragment.SelectedOption> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, adapterContext: u_2): com.pos.fragment.OrderLineItemModifierFragment.SelectedOption {
      var __typename: String? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }

      // The fragment reads the same object again from its start
      reader.y()
      // __typename was consumed above, so after the rewind the fragment parses every field of the
      // object, __typename included.
      val selectedOptionsFragment = SelectedOptionsFragmentImpl_ResponseAdapter.SelectedOptionsFragment.fromJson(reader, adapterContext)
      return com.pos.fragment.OrderLineItemModifierFragment.SelectedOption(
        __typename = __typename!!,
        selectedOptionsFragment = selectedOptionsFragment
      )
    }

    override fun toJson(writer: g_2, value: com.pos.fragment.OrderLineItemModifierFragment.SelectedOption, adapterContext: u_2) {
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)
      
      // No name is written first. The fragment's fields go into this same object, right after
      // __typename.
      SelectedOptionsFragmentImpl_ResponseAdapter.SelectedOptionsFragment.toJson(writer, value.selectedOptionsFragment, adapterContext)
    }
  }
}
