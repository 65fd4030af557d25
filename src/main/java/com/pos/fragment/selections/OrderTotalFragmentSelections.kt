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
import compiled.Field
import compiled.GraphQLTypes
import compiled.InlineFragment
import compiled.Selection2

/**
 * Selections for an order's totals. Each Money value pairs a non-null currency with a non-null
 * integer amount, while rate and percentage are floats.
 */
object OrderTotalFragmentSelections {
  /**
   * The Money sub-selections for subtotal, total, tip and the fees are identical but kept one per
   * field. Editing one leaves the others unchanged.
   */
  private val __subtotalWithoutOrderLevelDiscounts: List<Selection2> = listOf(
      Field.FieldBuilder("currency", GraphQLTypes.notNull(
          Currency.type)).build(),
      Field.FieldBuilder("amount", GraphQLTypes.notNull(GraphQLInt.type)).build()
  )

  private val __discounts: List<Selection2> = listOf(
      Field.FieldBuilder("specialType", DiscountSpecialType.type).build(),
      Field.FieldBuilder("rate", GraphQLFloat.type).build(),
      Field.FieldBuilder("name", GraphQLTypes.notNull(GraphQLString.type)).build()
  )

  private val __total: List<Selection2> = listOf(
      Field.FieldBuilder("currency", GraphQLTypes.notNull(
          Currency.type)).build(),
      Field.FieldBuilder("amount", GraphQLTypes.notNull(GraphQLInt.type)).build()
  )

  private val __subtotal: List<Selection2> = listOf(
      Field.FieldBuilder("currency", GraphQLTypes.notNull(
          Currency.type)).build(),
      Field.FieldBuilder("amount", GraphQLTypes.notNull(GraphQLInt.type)).build()
  )

  private val __tip: List<Selection2> = listOf(
      Field.FieldBuilder("currency", GraphQLTypes.notNull(
          Currency.type)).build(),
      Field.FieldBuilder("amount", GraphQLTypes.notNull(GraphQLInt.type)).build()
  )

  private val __deliveryFee: List<Selection2> = listOf(
      Field.FieldBuilder("currency", GraphQLTypes.notNull(
          Currency.type)).build(),
      Field.FieldBuilder("amount", GraphQLTypes.notNull(GraphQLInt.type)).build()
  )

  private val __shippingFee: List<Selection2> = listOf(
      Field.FieldBuilder("currency", GraphQLTypes.notNull(
          Currency.type)).build(),
      Field.FieldBuilder("amount", GraphQLTypes.notNull(GraphQLInt.type)).build()
  )

  /**
   * __typename lets the TotalsLineItem inline fragment be matched. Through that fragment, each
   * item also gets the modifier selection from OrderLineItemModifierFragmentSelections, which
   * lacks specialSubtypes.
   */
  private val __items: List<Selection2> = listOf(
      Field.FieldBuilder("__typename", GraphQLTypes.notNull(
          GraphQLString.type)).build(),
      Field.FieldBuilder("priceWithDiscounts", GraphQLTypes.notNull(
          GraphQLInt.type)).build(),
      Field.FieldBuilder("price", GraphQLTypes.notNull(GraphQLInt.type)).build(),
      InlineFragment.InlineFragmentBuilder("TotalsLineItem",
          listOf("TotalsLineItem")).selections(OrderLineItemModifierFragmentSelections.__root).build(),
      Field.FieldBuilder("quantity", GraphQLTypes.notNull(GraphQLInt.type)).build()
  )

  /**
   * __typename is requested alongside the inline fragment so each card's type can be checked
   * before the SentDigitalGiftCardSelections fields apply.
   */
  private val __sentDigitalGiftCards: List<Selection2> = listOf(
      Field.FieldBuilder("__typename", GraphQLTypes.notNull(
          GraphQLString.type)).build(),
      InlineFragment.InlineFragmentBuilder("SentDigitalGiftCard",
          listOf("SentDigitalGiftCard")).selections(SentDigitalGiftCardSelections.__root).build()
  )

  /**
   * This has the same shape as the option selection in OrderLineItemModifierFragmentSelections but
   * is a separate list, so editing one does not change the other.
   */
  private val __selectedOptions: List<Selection2> = listOf(
      Field.FieldBuilder("__typename", GraphQLTypes.notNull(
          GraphQLString.type)).build(),
      InlineFragment.InlineFragmentBuilder("OrderLineItemModifierOption",
          listOf("OrderLineItemModifierOption")).selections(SelectedOptionsFragmentSelections.__root).build()
  )

  /**
   * This differs from OrderLineItemModifierFragmentSelections.__modifiers by also requesting
   * specialSubtypes, a nullable list of non-null values.
   */
  private val __modifiers: List<Selection2> = listOf(
      Field.FieldBuilder("modifierId", GraphQLTypes.notNull(
          GraphQLID.type)).build(),
      Field.FieldBuilder("modifierName", GraphQLString.type).build(),
      Field.FieldBuilder("specialType", ProductModifierSpecialType.type).build(),
      Field.FieldBuilder("specialSubtypes", GraphQLTypes.list(
          GraphQLTypes.notNull(ProductModifierSpecialSubtype.type))).build(),
      Field.FieldBuilder("selectedOptions", GraphQLTypes.list(
          GraphQLTypes.notNull(OrderLineItemModifierOption.type))).selections(__selectedOptions)
          .build()
  )

  /**
   * productId and image may be null. Price, total, priceWithAdjustments and quantity are always
   * present as integers.
   */
  private val __lineItems: List<Selection2> = listOf(
      Field.FieldBuilder("productId", GraphQLID.type).build(),
      Field.FieldBuilder("name", GraphQLTypes.notNull(GraphQLString.type)).build(),
      Field.FieldBuilder("total", GraphQLTypes.notNull(GraphQLInt.type)).build(),
      Field.FieldBuilder("image", GraphQLString.type).build(),
      Field.FieldBuilder("price", GraphQLTypes.notNull(GraphQLInt.type)).build(),
      Field.FieldBuilder("priceWithAdjustments", GraphQLTypes.notNull(
          GraphQLInt.type)).build(),
      Field.FieldBuilder("quantity", GraphQLTypes.notNull(GraphQLInt.type)).build(),
      Field.FieldBuilder("sentDigitalGiftCards", GraphQLTypes.list(
          GraphQLTypes.notNull(SentDigitalGiftCard.type))).selections(__sentDigitalGiftCards)
          .build(),
      Field.FieldBuilder("modifiers", GraphQLTypes.list(GraphQLTypes.notNull(
          OrderLineItemModifier.type))).selections(__modifiers).build()
  )

  private val __taxesAndFeesItems: List<Selection2> = listOf(
      Field.FieldBuilder("__typename", GraphQLTypes.notNull(
          GraphQLString.type)).build(),
      InlineFragment.InlineFragmentBuilder("OrderTaxesAndFeesBreakdownItem",
          listOf("OrderTaxesAndFeesBreakdownItem")).selections(TaxesAndFeesBreakdownItemSelections.__root).build()
  )

  /**
   * items is non-null even though taxesAndFeesBreakdown itself may be null. A breakdown that is
   * present therefore always carries a list, possibly an empty one.
   */
  private val __taxesAndFeesBreakdown: List<Selection2> = listOf(
      Field.FieldBuilder("items", GraphQLTypes.notNull(GraphQLTypes.list(GraphQLTypes.notNull(
          OrderTaxesAndFeesBreakdownItem.type)))).selections(__taxesAndFeesItems).build()
  )

  private val __salesTaxAmount: List<Selection2> = listOf(
      Field.FieldBuilder("amount", GraphQLTypes.notNull(GraphQLInt.type)).build(),
      Field.FieldBuilder("currency", GraphQLTypes.notNull(
          Currency.type)).build()
  )

  /**
   * Here amount is a nullable Money, unlike the non-null totals, and percentage may also be null,
   * so either part can be missing.
   */
  private val __salesTax: List<Selection2> = listOf(
      Field.FieldBuilder("amount", Money.type).selections(__salesTaxAmount).build(),
      Field.FieldBuilder("percentage", GraphQLFloat.type).build()
  )

  private val __serviceFeesAmount: List<Selection2> = listOf(
      Field.FieldBuilder("amount", GraphQLTypes.notNull(GraphQLInt.type)).build(),
      Field.FieldBuilder("currency", GraphQLTypes.notNull(
          Currency.type)).build()
  )

  /**
   * serviceFees is typed as OrderSalesTax, so it has the same amount-and-percentage shape as
   * salesTax.
   */
  private val __serviceFees: List<Selection2> = listOf(
      Field.FieldBuilder("amount", Money.type).selections(__serviceFeesAmount).build(),
      Field.FieldBuilder("percentage", GraphQLFloat.type).build()
  )

  private val __extraReceiptDetails: List<Selection2> = listOf(
      Field.FieldBuilder("label", GraphQLTypes.notNull(GraphQLString.type)).build(),
      Field.FieldBuilder("text", GraphQLTypes.notNull(GraphQLString.type)).build()
  )

  /**
   * The private lists above must stay declared before __root, since object properties initialize
   * in order and __root reads them as it is built. subtotalWithoutOrderLevelDiscounts, discounts,
   * total, subtotal, items and lineItems are non-null; the rest may be null.
   */
  val __root: List<Selection2> = listOf(
      Field.FieldBuilder("subtotalWithoutOrderLevelDiscounts", GraphQLTypes.notNull(
          Money.type)).selections(__subtotalWithoutOrderLevelDiscounts).build(),
      Field.FieldBuilder("discounts", GraphQLTypes.notNull(GraphQLTypes.list(
          GraphQLTypes.notNull(OrderDiscount.type)))).selections(__discounts).build(),
      Field.FieldBuilder("total", GraphQLTypes.notNull(Money.type)).selections(__total).build(),
      Field.FieldBuilder("subtotal", GraphQLTypes.notNull(Money.type)).selections(__subtotal)
          .build(),
      Field.FieldBuilder("tip", Money.type).selections(__tip).build(),
      Field.FieldBuilder("deliveryFee", Money.type).selections(__deliveryFee).build(),
      Field.FieldBuilder("shippingFee", Money.type).selections(__shippingFee).build(),
      Field.FieldBuilder("items", GraphQLTypes.notNull(GraphQLTypes.list(GraphQLTypes.notNull(
          TotalsLineItem.type)))).selections(__items).build(),
      Field.FieldBuilder("lineItems", GraphQLTypes.notNull(GraphQLTypes.list(GraphQLTypes.notNull(
          OrderLineItem.type)))).selections(__lineItems).build(),
      Field.FieldBuilder("taxesAndFeesBreakdown", OrderTaxesAndFeesBreakdown.type)
          .selections(__taxesAndFeesBreakdown).build(),
      Field.FieldBuilder("salesTax", OrderSalesTax.type).selections(__salesTax).build(),
      Field.FieldBuilder("serviceFees", OrderSalesTax.type).selections(__serviceFees).build(),
      Field.FieldBuilder("extraReceiptDetails", GraphQLTypes.list(
          ExtraReceiptDetail.type)).selections(__extraReceiptDetails).build()
  )
}
