package com.customer.fragment.selections

import com.customer.type.Currency
import com.customer.type.GraphQLID
import com.customer.type.GraphQLInt
import com.customer.type.GraphQLString
import com.customer.type.Money
import com.customer.type.Product
import com.customer.type.ProductBoxImage
import com.customer.type.ProductModifier
import com.customer.type.ProductModifierSpecialSubtype
import com.customer.type.ProductModifierSpecialType
import com.customer.type.QuickOrderDeetsModifier
import com.customer.type.QuickOrderDeetsModifierOption
import com.customer.type.QuickOrderType
import com.customer.type.Source
import com.customer.type.SourceType
import com.customer.type.Store
import com.customer.type.StoreDetail
import com.customer.type.UserAddress
import s4.k_2
import s4.l_2
import s4.m_2
import s4.q_2

/**
 * Field lists for the quick-order details fragment. Only __root is public; each private list is
 * the sub-selection of one nested field. Object vals initialize top to bottom, so a list must be
 * declared before the list that uses it.
 */
public object QuickOrderDetailsSelections {
  /**
   * Fields read for each option entry under the QuickOrderDeetsModifierOption type name.
   */
  private val __onQuickOrderDeetsModifierOption: List<q_2> = listOf(
    k_2.a_2(
      "image",
      GraphQLString.type
    ).c(),
    k_2.a_2(
      "name",
      GraphQLString.type
    ).c(),
    k_2.a_2(
      "optionId",
      m_2.b(GraphQLID.type)
    ).c(),
    k_2.a_2(
      "quantity",
      m_2.b(GraphQLInt.type)
    ).c()
  )

  /**
   * Each options entry selects __typename first, then the entry for the
   * QuickOrderDeetsModifierOption type name. That type name is the only one listed.
   */
  private val __options: List<q_2> = listOf(
    k_2.a_2(
      "__typename",
      m_2.b(GraphQLString.type)
    ).c(),
    l_2.a_2(
      "QuickOrderDeetsModifierOption",
      listOf("QuickOrderDeetsModifierOption")
    ).b(
      __onQuickOrderDeetsModifierOption
    ).a()
  )

  /**
   * Selection for each item of the order's modifiers. The options field inside it takes its
   * sub-fields from __options above.
   */
  private val __modifiers: List<q_2> = listOf(
    k_2.a_2(
      "modifierId",
      m_2.b(GraphQLString.type)
    ).c(),
    k_2.a_2(
      "options",
      m_2.b(m_2.a(m_2.b(QuickOrderDeetsModifierOption.type)))
    ).d(
      __options
    ).c()
  )

  private val __deliveryAddress: List<q_2> = listOf(
    k_2.a_2(
      "name",
      GraphQLString.type
    ).c(),
    k_2.a_2(
      "addressId",
      m_2.b(GraphQLID.type)
    ).c(),
    k_2.a_2(
      "formattedAddress",
      GraphQLString.type
    ).c()
  )

  /**
   * Same fields as __onMoney1, but a separate list, so editing one leaves priceWithDiscounts or
   * price unchanged.
   */
  private val __onMoney: List<q_2> = listOf(
    k_2.a_2(
      "amount",
      m_2.b(GraphQLInt.type)
    ).c(),
    k_2.a_2(
      "currency",
      m_2.b(Currency.type)
    ).c()
  )

  private val __price: List<q_2> = listOf(
    k_2.a_2(
      "__typename",
      m_2.b(GraphQLString.type)
    ).c(),
    l_2.a_2(
      "Money",
      listOf("Money")
    ).b(
      __onMoney
    ).a()
  )

  private val __onMoney1: List<q_2> = listOf(
    k_2.a_2(
      "amount",
      m_2.b(GraphQLInt.type)
    ).c(),
    k_2.a_2(
      "currency",
      m_2.b(Currency.type)
    ).c()
  )

  private val __priceWithDiscounts: List<q_2> = listOf(
    k_2.a_2(
      "__typename",
      m_2.b(GraphQLString.type)
    ).c(),
    l_2.a_2(
      "Money",
      listOf("Money")
    ).b(
      __onMoney1
    ).a()
  )

  /**
   * This list is for product.modifiers, not the order-level __modifiers above. It reads only the
   * special type and subtypes.
   */
  private val __modifiers1: List<q_2> = listOf(
    k_2.a_2(
      "specialSubtypes",
      m_2.a(m_2.b(ProductModifierSpecialSubtype.type))
    ).c(),
    k_2.a_2(
      "specialType",
      ProductModifierSpecialType.type
    ).c()
  )

  /**
   * Box images reuse the root list of another selections object, so changes to that list also
   * apply here.
   */
  private val __boxImages: List<q_2> = listOf(
    k_2.a_2(
      "__typename",
      m_2.b(GraphQLString.type)
    ).c(),
    l_2.a_2(
      "ProductBoxImage",
      listOf("ProductBoxImage")
    ).b(
      TalsabexBoxImageSelections.__root
    ).a()
  )

  /**
   * Product fields nested under the Product type name. The modifiers and boxImages fields take
   * their sub-lists from __modifiers1 and __boxImages, declared earlier.
   */
  private val __onProduct: List<q_2> = listOf(
    k_2.a_2(
      "productId",
      m_2.b(GraphQLID.type)
    ).c(),
    k_2.a_2(
      "productCategoryId",
      GraphQLID.type
    ).c(),
    k_2.a_2(
      "name",
      GraphQLString.type
    ).c(),
    k_2.a_2(
      "modifiers",
      m_2.a(m_2.b(ProductModifier.type))
    ).d(
      __modifiers1
    ).c(),
    k_2.a_2(
      "boxImages",
      m_2.a(m_2.b(ProductBoxImage.type))
    ).d(
      __boxImages
    ).c()
  )

  private val __product: List<q_2> = listOf(
    k_2.a_2(
      "__typename",
      m_2.b(GraphQLString.type)
    ).c(),
    l_2.a_2(
      "Product",
      listOf("Product")
    ).b(
      __onProduct
    ).a()
  )

  private val __onSource: List<q_2> = listOf(
    k_2.a_2(
      "sourceId",
      m_2.b(GraphQLID.type)
    ).c(),
    k_2.a_2(
      "storeId",
      m_2.b(GraphQLID.type)
    ).c(),
    k_2.a_2(
      "type",
      m_2.b(SourceType.type)
    ).c()
  )

  private val __source: List<q_2> = listOf(
    k_2.a_2(
      "__typename",
      m_2.b(GraphQLString.type)
    ).c(),
    l_2.a_2(
      "Source",
      listOf("Source")
    ).b(
      __onSource
    ).a()
  )

  private val __detail: List<q_2> = listOf(
    k_2.a_2(
      "name",
      GraphQLString.type
    ).c()
  )

  private val __store: List<q_2> = listOf(
    k_2.a_2(
      "storeId",
      m_2.b(GraphQLID.type)
    ).c(),
    k_2.a_2(
      "detail",
      StoreDetail.type
    ).d(
      __detail
    ).c()
  )

  /**
   * Public entry point for the quick-order fields. Every nested list it references is declared
   * above, because a later-declared val would not be initialized yet when this list is built.
   */
  public val __root: List<q_2> = listOf(
    k_2.a_2(
      "modifiers",
      m_2.b(m_2.a(m_2.b(QuickOrderDeetsModifier.type)))
    ).d(
      __modifiers
    ).c(),
    k_2.a_2(
      "deliveryAddress",
      UserAddress.type
    ).d(
      __deliveryAddress
    ).c(),
    k_2.a_2(
      "pickupOrDeliveryTime",
      GraphQLString.type
    ).c(),
    k_2.a_2(
      "price",
      m_2.b(Money.type)
    ).d(
      __price
    ).c(),
    k_2.a_2(
      "priceWithDiscounts",
      Money.type
    ).d(
      __priceWithDiscounts
    ).c(),
    k_2.a_2(
      "product",
      m_2.b(Product.type)
    ).d(
      __product
    ).c(),
    k_2.a_2(
      "source",
      m_2.b(Source.type)
    ).d(
      __source
    ).c(),
    k_2.a_2(
      "store",
      m_2.b(Store.type)
    ).d(
      __store
    ).c(),
    k_2.a_2(
      "type",
      m_2.b(QuickOrderType.type)
    ).c()
  )
}
