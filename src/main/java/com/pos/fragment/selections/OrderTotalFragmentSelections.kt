/*
 * Describes the totals selected for an order: money amounts as currency-and-amount pairs,
 * discounts, totals line items, full order line items with gift cards and modifiers, the tax and
 * fee breakdown, sales tax, service fees and extra receipt lines. Nested lists reuse other
 * selection objects through typed fragments, each with a __typename beside it so a parsed object
 * can be matched to the fragment's type condition. Every private list appears above __root, since
 * object properties initialize in declaration order and a later one would still be null when
 * __root is built.
 */
package com.pos.fragment.selections

import com.pos.type.Currency
import com.pos.type.DiscountSpecialType
import com.pos.type.ExtraReceiptDetail
import com.pos.type.GraphQLFloat
import com.pos.type.GraphQLID
import com.pos.type.GraphQLInt
import com.pos.type.GraphQLString
import com.pos.type.Money
import com.pos.type.OrderDiscount
import com.pos.type.OrderLineItem
import com.pos.type.OrderLineItemModifier
import com.pos.type.OrderLineItemModifierOption
import com.pos.type.OrderSalesTax
import com.pos.type.OrderTaxesAndFeesBreakdown
import com.pos.type.OrderTaxesAndFeesBreakdownItem
import com.pos.type.ProductModifierSpecialSubtype
import com.pos.type.ProductModifierSpecialType
import com.pos.type.SentDigitalGiftCard
import com.pos.type.TotalsLineItem
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object OrderTotalFragmentSelections {
  /**
   * The six top-level money lists each repeat this currency and amount pair, so a field added to
   * one is not picked up by the others.
   */
  private val __subtotalWithoutOrderLevelDiscounts: List<CompiledSelection> = listOf(
      CompiledField.Builder("currency", Currency.type.notNull()).build(),
      CompiledField.Builder("amount", GraphQLInt.type.notNull()).build()
  )

  /**
   * Only name is non-null; specialType and rate may each be null.
   */
  private val __discounts: List<CompiledSelection> = listOf(
      CompiledField.Builder("specialType", DiscountSpecialType.type).build(),
      CompiledField.Builder("rate", GraphQLFloat.type).build(),
      CompiledField.Builder("name", GraphQLString.type.notNull()).build()
  )

  private val __total: List<CompiledSelection> = listOf(
      CompiledField.Builder("currency", Currency.type.notNull()).build(),
      CompiledField.Builder("amount", GraphQLInt.type.notNull()).build()
  )

  private val __subtotal: List<CompiledSelection> = listOf(
      CompiledField.Builder("currency", Currency.type.notNull()).build(),
      CompiledField.Builder("amount", GraphQLInt.type.notNull()).build()
  )

  /**
   * tip, deliveryFee and shippingFee use this shape under nullable Money fields, so each may be
   * absent from an order's totals.
   */
  private val __tip: List<CompiledSelection> = listOf(
      CompiledField.Builder("currency", Currency.type.notNull()).build(),
      CompiledField.Builder("amount", GraphQLInt.type.notNull()).build()
  )

  private val __deliveryFee: List<CompiledSelection> = listOf(
      CompiledField.Builder("currency", Currency.type.notNull()).build(),
      CompiledField.Builder("amount", GraphQLInt.type.notNull()).build()
  )

  private val __shippingFee: List<CompiledSelection> = listOf(
      CompiledField.Builder("currency", Currency.type.notNull()).build(),
      CompiledField.Builder("amount", GraphQLInt.type.notNull()).build()
  )

  /**
   * A totals item combines its own price fields with the modifiers list from
   * OrderLineItemModifierFragmentSelections through the TotalsLineItem fragment, which __typename
   * lets be applied; price and priceWithDiscounts are both non-null integers.
   */
  private val __items: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("priceWithDiscounts", GraphQLInt.type.notNull()).build(),
      CompiledField.Builder("price", GraphQLInt.type.notNull()).build(),
      CompiledFragment.Builder("TotalsLineItem",
          listOf("TotalsLineItem")).selections(OrderLineItemModifierFragmentSelections.__root).build(),
      CompiledField.Builder("quantity", GraphQLInt.type.notNull()).build()
  )

  /**
   * Gift cards sent with a line item take their fields from SentDigitalGiftCardSelections.
   */
  private val __sentDigitalGiftCards: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("SentDigitalGiftCard",
          listOf("SentDigitalGiftCard")).selections(SentDigitalGiftCardSelections.__root).build()
  )

  /**
   * Same shape as __selectedOptions in OrderLineItemModifierFragmentSelections, kept as a separate
   * list here.
   */
  private val __selectedOptions: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("OrderLineItemModifierOption",
          listOf("OrderLineItemModifierOption")).selections(SelectedOptionsFragmentSelections.__root).build()
  )

  /**
   * Unlike the modifier list in OrderLineItemModifierFragmentSelections, this one also selects
   * specialSubtypes, a nullable list of non-null ProductModifierSpecialSubtype values.
   */
  private val __modifiers: List<CompiledSelection> = listOf(
      CompiledField.Builder("modifierId", GraphQLID.type.notNull()).build(),
      CompiledField.Builder("modifierName", GraphQLString.type).build(),
      CompiledField.Builder("specialType", ProductModifierSpecialType.type).build(),
      CompiledField.Builder("specialSubtypes", ProductModifierSpecialSubtype.type.notNull().list()).build(),
      CompiledField.Builder("selectedOptions", OrderLineItemModifierOption.type.notNull().list()).selections(__selectedOptions)
          .build()
  )

  /**
   * Line items carry price, priceWithAdjustments and total, all non-null, while productId and
   * image may be null; both nested lists are [X!], nullable lists of non-null entries.
   */
  private val __lineItems: List<CompiledSelection> = listOf(
      CompiledField.Builder("productId", GraphQLID.type).build(),
      CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("total", GraphQLInt.type.notNull()).build(),
      CompiledField.Builder("image", GraphQLString.type).build(),
      CompiledField.Builder("price", GraphQLInt.type.notNull()).build(),
      CompiledField.Builder("priceWithAdjustments", GraphQLInt.type.notNull()).build(),
      CompiledField.Builder("quantity", GraphQLInt.type.notNull()).build(),
      CompiledField.Builder("sentDigitalGiftCards", SentDigitalGiftCard.type.notNull().list()).selections(__sentDigitalGiftCards)
          .build(),
      CompiledField.Builder("modifiers", OrderLineItemModifier.type.notNull().list()).selections(__modifiers).build()
  )

  /**
   * Each breakdown item takes its fields from TaxesAndFeesBreakdownItemSelections under the
   * OrderTaxesAndFeesBreakdownItem condition.
   */
  private val __taxesAndFeesItems: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("OrderTaxesAndFeesBreakdownItem",
          listOf("OrderTaxesAndFeesBreakdownItem")).selections(TaxesAndFeesBreakdownItemSelections.__root).build()
  )

  /**
   * items is [OrderTaxesAndFeesBreakdownItem!]!, so once taxesAndFeesBreakdown itself is present
   * the list is present too, though it may be empty.
   */
  private val __taxesAndFeesBreakdown: List<CompiledSelection> = listOf(
      CompiledField.Builder("items", OrderTaxesAndFeesBreakdownItem.type.notNull().list().notNull()).selections(__taxesAndFeesItems).build()
  )

  private val __salesTaxAmount: List<CompiledSelection> = listOf(
      CompiledField.Builder("amount", GraphQLInt.type.notNull()).build(),
      CompiledField.Builder("currency", Currency.type.notNull()).build()
  )

  /**
   * amount and percentage are both nullable, so a sales tax object may carry either, both or
   * neither.
   */
  private val __salesTax: List<CompiledSelection> = listOf(
      CompiledField.Builder("amount", Money.type).selections(__salesTaxAmount).build(),
      CompiledField.Builder("percentage", GraphQLFloat.type).build()
  )

  private val __serviceFeesAmount: List<CompiledSelection> = listOf(
      CompiledField.Builder("amount", GraphQLInt.type.notNull()).build(),
      CompiledField.Builder("currency", Currency.type.notNull()).build()
  )

  /**
   * serviceFees is typed as OrderSalesTax in __root and selects the same amount and percentage
   * pair as __salesTax.
   */
  private val __serviceFees: List<CompiledSelection> = listOf(
      CompiledField.Builder("amount", Money.type).selections(__serviceFeesAmount).build(),
      CompiledField.Builder("percentage", GraphQLFloat.type).build()
  )

  /**
   * label and text are both non-null within each receipt detail.
   */
  private val __extraReceiptDetails: List<CompiledSelection> = listOf(
      CompiledField.Builder("label", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("text", GraphQLString.type.notNull()).build()
  )

  /**
   * Wrapper order sets nullability: discounts uses notNull().list().notNull(), meaning
   * [OrderDiscount!]!, while ExtraReceiptDetail.type.list() means [ExtraReceiptDetail], allowing
   * both a null list and null entries.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("subtotalWithoutOrderLevelDiscounts", Money.type.notNull()).selections(__subtotalWithoutOrderLevelDiscounts).build(),
      CompiledField.Builder("discounts", OrderDiscount.type.notNull().list().notNull()).selections(__discounts).build(),
      CompiledField.Builder("total", Money.type.notNull()).selections(__total).build(),
      CompiledField.Builder("subtotal", Money.type.notNull()).selections(__subtotal)
          .build(),
      CompiledField.Builder("tip", Money.type).selections(__tip).build(),
      CompiledField.Builder("deliveryFee", Money.type).selections(__deliveryFee).build(),
      CompiledField.Builder("shippingFee", Money.type).selections(__shippingFee).build(),
      CompiledField.Builder("items", TotalsLineItem.type.notNull().list().notNull()).selections(__items).build(),
      CompiledField.Builder("lineItems", OrderLineItem.type.notNull().list().notNull()).selections(__lineItems).build(),
      CompiledField.Builder("taxesAndFeesBreakdown", OrderTaxesAndFeesBreakdown.type)
          .selections(__taxesAndFeesBreakdown).build(),
      CompiledField.Builder("salesTax", OrderSalesTax.type).selections(__salesTax).build(),
      CompiledField.Builder("serviceFees", OrderSalesTax.type).selections(__serviceFees).build(),
      CompiledField.Builder("extraReceiptDetails", ExtraReceiptDetail.type.list()).selections(__extraReceiptDetails).build()
  )
}
