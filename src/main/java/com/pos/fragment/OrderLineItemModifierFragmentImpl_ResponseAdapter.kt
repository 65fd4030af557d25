/*
 * Converts the order line item modifier fragment between JSON and Kotlin objects, in both
 * directions. The top-level adapter reads the optional modifiers list and hands each element to
 * the Modifier adapter. Modifier reads its scalar fields and passes each selected option to the
 * SelectedOption adapter. SelectedOption reads only the type name, then rewinds its buffered
 * object so the selected-options fragment adapter can parse the same fields into a nested value.
 * Writing follows the same chain, emitting fields in the order of each RESPONSE_NAMES list.
 */
package com.pos.fragment

import com.pos.type.ProductModifierSpecialType
import com.pos.type.adapter.ProductModifierSpecialType_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object OrderLineItemModifierFragmentImpl_ResponseAdapter {
  object OrderLineItemModifierFragment: Adapter<com.pos.fragment.OrderLineItemModifierFragment> {
    /**
     * Each index in this list is a case matched by selectName below, so its order must stay in
     * step with the when branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("modifiers")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.fragment.OrderLineItemModifierFragment {
      var _modifiers: List<com.pos.fragment.OrderLineItemModifierFragment.Modifier>? = null
      // Loops until selectName finds no listed name, which ends the object's fields, so fields may
      // arrive in any order; a missing modifiers key leaves the list null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null gives a null list, but each element must be an object; the context is
          // passed on so that nested values can resolve custom scalars.
          0 -> _modifiers = Modifier.obj().list().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.pos.fragment.OrderLineItemModifierFragment(
        _modifiers
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: com.pos.fragment.OrderLineItemModifierFragment) {
      writer.name("modifiers")
      Modifier.obj().list().nullable().toJson(writer, adapterContext, value.modifiers)
    }
  }

  object Modifier: Adapter<com.pos.fragment.OrderLineItemModifierFragment.Modifier> {
    /**
     * Positions 0 to 3 select the when branches in fromJson; for example, the name "specialType"
     * gives 2.
     */
    val RESPONSE_NAMES: List<String> = listOf("modifierId", "modifierName", "specialType", "selectedOptions")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.fragment.OrderLineItemModifierFragment.Modifier {
      var _modifierId: String? = null
      var _modifierName: String? = null
      var _specialType: ProductModifierSpecialType? = null
      var _selectedOptions: List<com.pos.fragment.OrderLineItemModifierFragment.SelectedOption>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Built-in scalars and the enum are read with the empty adapter set, while nested
          // objects get the caller's context.
          0 -> _modifierId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _modifierName = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _specialType = ProductModifierSpecialType_ResponseAdapter.nullable().fromJson(reader, CustomScalarAdapters.Empty)
          // obj(true) buffers each option object in memory so that SelectedOption can rewind and
          // read it twice.
          3 -> _selectedOptions = SelectedOption.obj(true).list().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // Only modifierId is required, and !! throws NullPointerException if it was absent; for
      // example, {"modifierId":"m1"} yields Modifier("m1", null, null, null).
      return com.pos.fragment.OrderLineItemModifierFragment.Modifier(
        _modifierId!!,
        _modifierName,
        _specialType,
        _selectedOptions
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: com.pos.fragment.OrderLineItemModifierFragment.Modifier) {
      writer.name("modifierId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.modifierId)
      writer.name("modifierName")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.modifierName)
      writer.name("specialType")
      ProductModifierSpecialType_ResponseAdapter.nullable().toJson(writer, CustomScalarAdapters.Empty, value.specialType)
      writer.name("selectedOptions")
      SelectedOption.obj(true).list().nullable().toJson(writer, adapterContext, value.selectedOptions)
    }
  }

  object SelectedOption: Adapter<com.pos.fragment.OrderLineItemModifierFragment.SelectedOption> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.fragment.OrderLineItemModifierFragment.SelectedOption {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The first pass keeps only __typename; every other key ends the loop, and the rewind
          // below replays the whole object.
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      // The fragment reads the same object again from its start
      reader.rewind()
      // The fragment adapter sees every field of the object, including __typename, and builds the
      // nested value from them.
      val selectedOptionsFragment = SelectedOptionsFragmentImpl_ResponseAdapter.SelectedOptionsFragment.fromJson(reader, adapterContext)
      // A missing __typename throws at !! only after both passes have run.
      return com.pos.fragment.OrderLineItemModifierFragment.SelectedOption(
        __typename = __typename!!,
        selectedOptionsFragment = selectedOptionsFragment
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: com.pos.fragment.OrderLineItemModifierFragment.SelectedOption) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      
      // No name is written first, so the fragment's fields land in the same JSON object right
      // after __typename, which mirrors the single shared object that fromJson reads.
      SelectedOptionsFragmentImpl_ResponseAdapter.SelectedOptionsFragment.toJson(writer, adapterContext, value.selectedOptionsFragment)
    }
  }
}
