/*
 * Converts an upsell item modifier between JSON and its Kotlin model. The outer adapter reads
 * modifierId and a list of options, and passes each list element to the Option adapter. Option
 * reads only __typename, then rewinds the reader so that the option fragment adapter can read the
 * rest of the same JSON object. The list elements must therefore reach Option as buffered,
 * rewindable objects.
 */
package com.pos.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object OrderUpsellItemModifierImpl_ResponseAdapter {
  object OrderUpsellItemModifier : Adapter<com.pos.fragment.OrderUpsellItemModifier> {
    val RESPONSE_NAMES = listOf("modifierId", "options")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.fragment.OrderUpsellItemModifier {
      var modifierId: String? = null
      var options: List<com.pos.fragment.OrderUpsellItemModifier.Option>? = null
      // Fields are read in whatever order they arrive. Any selectName result other than 0 or 1
      // ends the loop, and a field that is sent twice keeps its last value.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> modifierId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // obj(true) buffers each element so that Option can rewind it. For example,
          // [{"__typename":"T","optionId":"a","quantity":2}] yields one Option holding
          // OrderUpsellItemModifierOption("a", 2).
          1 -> options = Option.obj(true).list().fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      // Both fields are required, so if either was missing or null, !! throws a
      // NullPointerException instead of building a partial model.
      return com.pos.fragment.OrderUpsellItemModifier(
        modifierId = modifierId!!,
        options = options!!
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: com.pos.fragment.OrderUpsellItemModifier) {
      writer.name("modifierId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.modifierId)
      writer.name("options")
      Option.obj(true).list().toJson(writer, adapterContext, value.options)
    }
  }

  object Option : Adapter<com.pos.fragment.OrderUpsellItemModifier.Option> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.fragment.OrderUpsellItemModifier.Option {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }

      // Rewind so the fragment adapter reads the same object again
      reader.rewind()
      // optionId and quantity come from this second pass, because the loop above only takes
      // __typename.
      val orderUpsellItemModifierOption =
          OrderUpsellItemModifierOptionImpl_ResponseAdapter.OrderUpsellItemModifierOption.fromJson(
          reader, adapterContext)

      return com.pos.fragment.OrderUpsellItemModifier.Option(
        __typename = __typename!!,
        orderUpsellItemModifierOption = orderUpsellItemModifierOption
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters,
        value: com.pos.fragment.OrderUpsellItemModifier.Option) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)

      // Writes optionId and quantity into the same object after __typename, which flattens the
      // fragment instead of nesting it.
      OrderUpsellItemModifierOptionImpl_ResponseAdapter.OrderUpsellItemModifierOption.toJson(
          writer, adapterContext, value.orderUpsellItemModifierOption)
    }
  }
}
