/*
 * Describes, as nested lists of compiled fields and fragments, the selection set of a quick
 * order's details: its modifiers with chosen options, delivery address, timing, two prices,
 * product, source, store and order type. Each private list is the sub-selection of one object
 * field and is attached through selections(), so the runtime can walk from __root down through
 * every nested object. Kotlin builds these properties when the object is first touched, in
 * declaration order, which is why every child list sits above the list that uses it. Several
 * object fields pair a __typename field with a type-conditioned fragment, so the runtime can
 * decide which fields apply.
 */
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
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object QuickOrderDetailsSelections {
  /**
   * Fields read from each modifier option once its type matches QuickOrderDeetsModifierOption;
   * only optionId and quantity are non-null, so image and name may come back as null.
   */
  private val __onQuickOrderDeetsModifierOption: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "image",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "name",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "optionId",
      GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      "quantity",
      GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * Sub-selection of a modifier's options: __typename is always requested and non-null, and the
   * fragment's fields apply only when that typename is in the possible types list, which here
   * holds the single type QuickOrderDeetsModifierOption.
   */
  private val __options: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "QuickOrderDeetsModifierOption",
      listOf("QuickOrderDeetsModifierOption")
    ).selections(
      __onQuickOrderDeetsModifierOption
    ).build()
  )

  /**
   * Each modifier carries a required modifierId and an options field typed
   * [QuickOrderDeetsModifierOption!]!, built as notNull() on the element, then list(), then
   * notNull() on the list, so neither the list nor any entry may be null, though the list can be
   * empty.
   */
  private val __modifiers: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "modifierId",
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "options",
      QuickOrderDeetsModifierOption.type.notNull().list().notNull()
    ).selections(
      __options
    ).build()
  )

  /**
   * Address fields, where only addressId is non-null; the parent deliveryAddress field is itself
   * nullable, so the whole object may be absent.
   */
  private val __deliveryAddress: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "name",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "addressId",
      GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      "formattedAddress",
      GraphQLString.type
    ).build()
  )

  /**
   * Money fields: amount is a non-null GraphQL Int and currency a non-null Currency value, so an
   * amount always arrives as a whole number.
   */
  private val __onMoney: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "amount",
      GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      "currency",
      Currency.type.notNull()
    ).build()
  )

  /**
   * Sub-selection of price: the Money fields in __onMoney apply when the returned __typename is
   * Money.
   */
  private val __price: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "Money",
      listOf("Money")
    ).selections(
      __onMoney
    ).build()
  )

  /**
   * Same two Money fields as __onMoney, held in a separate list that only priceWithDiscounts uses.
   */
  private val __onMoney1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "amount",
      GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      "currency",
      Currency.type.notNull()
    ).build()
  )

  /**
   * Mirrors __price for priceWithDiscounts; because that parent field is nullable, this whole
   * sub-selection may be missing while price is always present.
   */
  private val __priceWithDiscounts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "Money",
      listOf("Money")
    ).selections(
      __onMoney1
    ).build()
  )

  /**
   * Per product modifier: specialSubtypes is typed [ProductModifierSpecialSubtype!], a nullable
   * list whose entries cannot be null when the list exists, and specialType may be null.
   */
  private val __modifiers1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "specialSubtypes",
      ProductModifierSpecialSubtype.type.notNull().list()
    ).build(),
    CompiledField.Builder(
      "specialType",
      ProductModifierSpecialType.type
    ).build()
  )

  /**
   * Box image sub-selection reuses TalsabexBoxImageSelections.__root under a ProductBoxImage type
   * condition; reading that property here makes that object initialise first.
   */
  private val __boxImages: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "ProductBoxImage",
      listOf("ProductBoxImage")
    ).selections(
      TalsabexBoxImageSelections.__root
    ).build()
  )

  /**
   * Product fields; modifiers and boxImages are both nullable lists of non-null items, so a null
   * list and an empty list are distinct outcomes for callers.
   */
  private val __onProduct: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "productId",
      GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      "productCategoryId",
      GraphQLID.type
    ).build(),
    CompiledField.Builder(
      "name",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "modifiers",
      ProductModifier.type.notNull().list()
    ).selections(
      __modifiers1
    ).build(),
    CompiledField.Builder(
      "boxImages",
      ProductBoxImage.type.notNull().list()
    ).selections(
      __boxImages
    ).build()
  )

  /**
   * Wraps __onProduct behind a Product type condition, matched against the always-requested
   * __typename.
   */
  private val __product: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "Product",
      listOf("Product")
    ).selections(
      __onProduct
    ).build()
  )

  /**
   * Source fields, all three non-null: sourceId, storeId and a SourceType value.
   */
  private val __onSource: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "sourceId",
      GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      "storeId",
      GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      "type",
      SourceType.type.notNull()
    ).build()
  )

  /**
   * Applies __onSource when __typename is Source.
   */
  private val __source: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "Source",
      listOf("Source")
    ).selections(
      __onSource
    ).build()
  )

  /**
   * Only the store's name is read from its detail, and that name may be null.
   */
  private val __detail: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "name",
      GraphQLString.type
    ).build()
  )

  /**
   * Store selection: storeId is required while detail is a nullable object, so detail.name may be
   * missing at either level.
   */
  private val __store: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "storeId",
      GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      "detail",
      StoreDetail.type
    ).selections(
      __detail
    ).build()
  )

  /**
   * Public entry point of this shape. It must stay below every private list it references, because
   * Kotlin initialises object properties top to bottom and an earlier reference would see null. Of
   * its nine fields, deliveryAddress, pickupOrDeliveryTime and priceWithDiscounts are nullable;
   * the other six are declared notNull().
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "modifiers",
      QuickOrderDeetsModifier.type.notNull().list().notNull()
    ).selections(
      __modifiers
    ).build(),
    CompiledField.Builder(
      "deliveryAddress",
      UserAddress.type
    ).selections(
      __deliveryAddress
    ).build(),
    CompiledField.Builder(
      "pickupOrDeliveryTime",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "price",
      Money.type.notNull()
    ).selections(
      __price
    ).build(),
    CompiledField.Builder(
      "priceWithDiscounts",
      Money.type
    ).selections(
      __priceWithDiscounts
    ).build(),
    CompiledField.Builder(
      "product",
      Product.type.notNull()
    ).selections(
      __product
    ).build(),
    CompiledField.Builder(
      "source",
      Source.type.notNull()
    ).selections(
      __source
    ).build(),
    CompiledField.Builder(
      "store",
      Store.type.notNull()
    ).selections(
      __store
    ).build(),
    CompiledField.Builder(
      "type",
      QuickOrderType.type.notNull()
    ).build()
  )
}
