/*
 * Reads and writes the optionId and quantity fields of a modifier option. The Option adapter calls
 * it after a rewind, so it reads its fields from an object that the caller has already partly
 * read.
 */
package com.pos.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OrderUpsellItemModifierOptionImpl_ResponseAdapter {
  object OrderUpsellItemModifierOption : Adapter<com.pos.fragment.OrderUpsellItemModifierOption> {
    val RESPONSE_NAMES = listOf("optionId", "quantity")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.fragment.OrderUpsellItemModifierOption {
      var optionId: String? = null
      var quantity: Int? = null
      // Fields may come in any order, and any result other than 0 or 1 ends the loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> optionId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> quantity = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      // Both fields are required, so a missing or null one makes !! throw a NullPointerException.
      return com.pos.fragment.OrderUpsellItemModifierOption(
        optionId = optionId!!,
        quantity = quantity!!
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: com.pos.fragment.OrderUpsellItemModifierOption) {
      writer.name("optionId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.optionId)

      // quantity is always written after optionId, whatever order fromJson accepted.
      writer.name("quantity")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.quantity)
    }
  }
}
