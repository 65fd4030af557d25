/*
 * Converts taxes-and-fees breakdown items to and from JSON fields. The outer adapter reads type,
 * name, percentage and amount in any order. It hands amount to the nested Amount adapter, wrapped
 * so that an object is opened and closed around it and a JSON null becomes null. Required fields
 * are enforced with !! after the read loop, so a missing one throws NullPointerException. Writing
 * emits every key in a fixed order, including nulls.
 */
package com.pos.fragment

import com.pos.type.Currency
import com.pos.type.OrderTaxesAndFeesBreakdownType
import com.pos.type.adapter.Currency_ResponseAdapter
import com.pos.type.adapter.OrderTaxesAndFeesBreakdownType_ResponseAdapter
import com.apollographql.apollo3.api.Adapter as CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters as CompositeAdapterContext

@kotlin.Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
object TaxesAndFeesBreakdownItemImpl_ResponseAdapter {

  object TaxesAndFeesBreakdownItem : CompositeAdapter<com.pos.fragment.TaxesAndFeesBreakdownItem> {
    /**
     * The index in this list is what selectName returns, and it selects the when branch below.
     */
    val RESPONSE_NAMES: List<String> = listOf("type", "name", "percentage", "amount")

    /**
     * Expects the reader to be inside the item's object already, so the caller must have opened
     * it.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        com.pos.fragment.TaxesAndFeesBreakdownItem {
      var _type: OrderTaxesAndFeesBreakdownType? = null
      var _name: kotlin.String? = null
      var _percentage: kotlin.Double? = null
      var _amount: com.pos.fragment.TaxesAndFeesBreakdownItem.Amount? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = OrderTaxesAndFeesBreakdownType_ResponseAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          1 -> _name = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _percentage = NullableDoubleAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // The caller's adapterContext is passed on here, while leaf adapters get the empty
          // context. For example, amount: null yields null, and amount: {amount: 250, currency:
          // ...} yields Amount(250, currency).
          3 -> _amount =
              Amount.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // Only percentage and amount may be absent; a missing type or name throws here.
      return com.pos.fragment.TaxesAndFeesBreakdownItem(
        type = _type!!,
        name = _name!!,
        percentage = _percentage,
        amount = _amount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.TaxesAndFeesBreakdownItem
    ) {
      writer.name("type")
      OrderTaxesAndFeesBreakdownType_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty, value.type)
      writer.name("name")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("percentage")
      NullableDoubleAdapter.toJson(writer, CustomScalarAdapters.Empty, value.percentage)
      writer.name("amount")
      // A null amount is written as JSON null rather than omitted.
      Amount.obj().nullable().toJson(writer, adapterContext, value.amount)
    }
  }

  object Amount : CompositeAdapter<com.pos.fragment.TaxesAndFeesBreakdownItem.Amount> {
    /**
     * Both keys are required by the !! checks at the end of fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("amount", "currency")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        com.pos.fragment.TaxesAndFeesBreakdownItem.Amount {
      var _amount: kotlin.Int? = null
      var _currency: Currency? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _currency = Currency_ResponseAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.pos.fragment.TaxesAndFeesBreakdownItem.Amount(
        amount = _amount!!,
        currency = _currency!!
      )
    }

    /**
     * Writes only the two fields; when called from the item adapter, the enclosing obj() wrapper
     * supplies the braces.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.TaxesAndFeesBreakdownItem.Amount
    ) {
      writer.name("amount")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
      writer.name("currency")
      Currency_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty, value.currency)
    }
  }
}
