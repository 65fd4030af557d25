/*
 * Holds one quick order as immutable values shaped like a GraphQL fragment result, for use as
 * Apollo fragment data. Nested classes form the tree below the order, and each wrapper with a
 * `__typename` pairs that name with one object holding the real fields.
 */
package com.customer.fragment

import com.customer.type.Currency
import com.customer.type.ProductModifierSpecialSubtype
import com.customer.type.ProductModifierSpecialType
import com.customer.type.QuickOrderType
import com.customer.type.SourceType
import com.apollographql.apollo3.api.Fragment as GraphqlFragment

/**
 * Price is required, but priceWithDiscounts, deliveryAddress and pickupOrDeliveryTime may be null,
 * so callers must check them before use.
 */
data class QuickOrderDetails(
  val modifiers: List<Modifier>,
  val deliveryAddress: DeliveryAddress?,
  val pickupOrDeliveryTime: String?,
  val price: Price,
  val priceWithDiscounts: PriceWithDiscounts?,
  val product: Product,
  val source: Source,
  val store: Store,
  val type: QuickOrderType
) : GraphqlFragment.Data {
  data class Price(
    val `__typename`: String,
    val onMoney: OnMoney
  )

  data class OnMoney(
    val amount: Int,
    val currency: Currency
  )

  data class PriceWithDiscounts(
    val `__typename`: String,
    val onMoney: OnMoney1
  )

  /**
   * Has the same fields as OnMoney but is a separate type, so a discounted amount cannot be passed
   * where an OnMoney is expected without copying.
   */
  data class OnMoney1(
    val amount: Int,
    val currency: Currency
  )

  data class Store(
    val storeId: String,
    val detail: Detail?
  )

  data class Detail(
    val name: String?
  )

  data class Product(
    val `__typename`: String,
    val onProduct: OnProduct
  )

  data class OnProduct(
    val productId: String,
    val productCategoryId: String?,
    val name: String?,
    val modifiers: List<Modifier1>?,
    val boxImages: List<BoxImage>?
  )

  data class Modifier1(
    val specialSubtypes: List<ProductModifierSpecialSubtype>?,
    val specialType: ProductModifierSpecialType?
  )

  data class BoxImage(
    val `__typename`: String,
    val talsabexBoxImage: TalsabexBoxImage
  )

  data class Source(
    val `__typename`: String,
    val onSource: OnSource
  )

  data class OnSource(
    val sourceId: String,
    val storeId: String,
    val type: SourceType
  )

  /**
   * These are the modifiers chosen for this order, unlike Modifier1, which describes the modifiers
   * on the product itself.
   */
  data class Modifier(
    val modifierId: String,
    val options: List<Option>
  )

  data class Option(
    val `__typename`: String,
    val onQuickOrderDeetsModifierOption: OnQuickOrderDeetsModifierOption
  )

  /**
   * Quantity is a non-null Int, so every option carries a count even when its image and name are
   * null.
   */
  data class OnQuickOrderDeetsModifierOption(
    val image: String?,
    val name: String?,
    val optionId: String,
    val quantity: Int
  )

  data class DeliveryAddress(
    val name: String?,
    val addressId: String,
    val formattedAddress: String?
  )
}
