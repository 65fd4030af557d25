/*
 * Holds the parsed result of a GraphQL order-totals fragment as immutable data classes
 * implementing Apollo's Fragment.Data, nested to mirror the response shape. Money is carried as an
 * Int amount paired with a Currency, and optional sections such as tip, fees, taxes and receipt
 * details are nullable. Entries that carry __typename wrap another fragment's data instead of
 * repeating its fields.
 */
package com.pos.fragment

import com.apollographql.apollo3.api.Fragment
import com.pos.type.Currency
import com.pos.type.DiscountSpecialType
import com.pos.type.ProductModifierSpecialSubtype
import com.pos.type.ProductModifierSpecialType

data class OrderTotalFragment(
  val subtotalWithoutOrderLevelDiscounts: SubtotalWithoutOrderLevelDiscounts,
  @Deprecated("No longer supported")
  val discounts: List<Discount>,
  val total: Total,
  val subtotal: Subtotal,
  val tip: Tip?,
  val deliveryFee: DeliveryFee?,
  val shippingFee: ShippingFee?,
  val items: List<Item>,
  val lineItems: List<LineItem>,
  val taxesAndFeesBreakdown: TaxesAndFeesBreakdown?,
  val salesTax: SalesTax?,
  val serviceFees: ServiceFees?,
  val extraReceiptDetails: List<ExtraReceiptDetail?>?
) : Fragment.Data {
  data class SubtotalWithoutOrderLevelDiscounts(
    val currency: Currency,
    val amount: Int
  )

  data class Discount(
    val specialType: DiscountSpecialType?,
    val rate: Double?,
    val name: String
  )

  data class Total(
    val currency: Currency,
    val amount: Int
  )

  data class Subtotal(
    val currency: Currency,
    val amount: Int
  )

  data class Tip(
    val currency: Currency,
    val amount: Int
  )

  data class DeliveryFee(
    val currency: Currency,
    val amount: Int
  )

  data class ShippingFee(
    val currency: Currency,
    val amount: Int
  )

  /**
   * Pricing fields here are plain Int values with no Currency attached, unlike the top-level
   * totals.
   */
  data class Item(
    val __typename: String,
    val priceWithDiscounts: Int,
    val price: Int,
    val quantity: Int,
    val orderLineItemModifierFragment: OrderLineItemModifierFragment
  )

  data class LineItem(
    val productId: String?,
    val name: String,
    val total: Int,
    val image: String?,
    val price: Int,
    val priceWithAdjustments: Int,
    val quantity: Int,
    val product: Product?,
    val sentDigitalGiftCards: List<SentDigitalGiftCard>?,
    val modifiers: List<Modifier>?
  )

  data class Product(
    val __typename: String,
    val talsabexProduct: TalsabexProduct
  )

  data class TaxesAndFeesBreakdown(
    val items: List<Item1>
  )

  /**
   * Amount and percentage are nullable independently, so either may arrive without the other.
   */
  data class SalesTax(
    val amount: Amount?,
    val percentage: Double?
  )

  data class ServiceFees(
    val amount: Amount1?,
    val percentage: Double?
  )

  data class ExtraReceiptDetail(
    val label: String,
    val text: String
  )

  data class Item1(
    val __typename: String,
    val taxesAndFeesBreakdownItem: TaxesAndFeesBreakdownItem
  )

  data class SentDigitalGiftCard(
    val __typename: String,
    val sentDigitalGiftCard: com.pos.fragment.SentDigitalGiftCard
  )

  data class Modifier(
    val modifierId: String,
    val modifierName: String?,
    val specialType: ProductModifierSpecialType?,
    val specialSubtypes: List<ProductModifierSpecialSubtype>?,
    val selectedOptions: List<SelectedOption>?
  )

  /**
   * Same fields as Amount1 but a distinct type, so one cannot be passed where the other is
   * expected without copying its fields.
   */
  data class Amount(
    val amount: Int,
    val currency: Currency
  )

  data class Amount1(
    val amount: Int,
    val currency: Currency
  )

  data class SelectedOption(
    val __typename: String,
    val selectedOptionsFragment: SelectedOptionsFragment
  )
}
