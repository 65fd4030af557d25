/*
 * Describes, as Apollo compiled selections, the fields an abandoned-cart client order fragment
 * reads: order identity and source type, its items with modifiers and product ids, vouchers, and
 * reward products. Each private list is the sub-selection of one object field and is attached to
 * its parent through selections(), so the whole tree ends in __root. Every child list is declared
 * above the list that uses it, matching the top-to-bottom order in which an object's properties
 * are initialized; keep that order when adding fields.
 */
package com.pos.fragment.selections

import com.pos.type.GraphQLFloat
import com.pos.type.GraphQLID
import com.pos.type.GraphQLInt
import com.pos.type.GraphQLString
import com.pos.type.Money
import com.pos.type.OrderItem
import com.pos.type.OrderItemZendeLin
import com.pos.type.OrderItemModifier
import com.pos.type.OrderItemModifierOption
import com.pos.type.OrderRewardProduct
import com.pos.type.Product
import com.pos.type.SourceType
import com.pos.type.Voucher
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object AbandonedCartClientOrderSelections {
  private val __zendeLin: List<CompiledSelection> = listOf(
      CompiledField.Builder("recipientListId", GraphQLID.type.notNull()).build()
  )

  /**
   * quantity may be null here, while modifierOptionId is always present, so readers cannot count
   * on an option quantity.
   */
  private val __onOrderItemModifierOption: List<CompiledSelection> = listOf(
      CompiledField.Builder("quantity", GraphQLInt.type).build(),
    CompiledField.Builder("modifierOptionId", GraphQLID.type.notNull()).build()
  )

  /**
   * __typename is requested alongside the inline fragment so the response carries the concrete
   * type that the fragment's condition is checked against; here both the condition and its only
   * possible type are OrderItemModifierOption.
   */
  private val __options: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("OrderItemModifierOption", listOf("OrderItemModifierOption")).selections(__onOrderItemModifierOption).build()
  )

  /**
   * options is a non-null list of non-null entries: an empty list is valid, but a null list or a
   * null entry is not.
   */
  private val __onOrderItemModifier: List<CompiledSelection> = listOf(
      CompiledField.Builder("modifierId", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("options", OrderItemModifierOption.type.notNull().list().notNull()).selections(__options).build()
  )

  private val __modifiers: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("OrderItemModifier", listOf("OrderItemModifier")).selections(__onOrderItemModifier).build()
  )

  private val __product: List<CompiledSelection> = listOf(
      CompiledField.Builder("productId", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("productCategoryId", GraphQLID.type).build()
  )

  /**
   * modifiers may be null as a whole but never holds null entries. zendeLin and product may be
   * absent.
   */
  private val __items: List<CompiledSelection> = listOf(
      CompiledField.Builder("zendeLin", OrderItemZendeLin.type).selections(__zendeLin).build(),
    CompiledField.Builder("customPrice", GraphQLInt.type).build(),
    CompiledField.Builder("modifiers", OrderItemModifier.type.notNull().list()).selections(__modifiers).build(),
    CompiledField.Builder("product", Product.type).selections(__product).build(),
    CompiledField.Builder("quantity", GraphQLInt.type.notNull()).build()
  )

  /**
   * A second Product selection, used under vouchers, that asks only for name, while the item
   * product selection above asks for ids, so each path reads different product fields.
   */
  private val __product1: List<CompiledSelection> = listOf(
      CompiledField.Builder("name", GraphQLString.type).build()
  )

  /**
   * Money is an object, so a voucher's amount arrives nested as amount.amount, an integer that is
   * required whenever the Money object itself is present.
   */
  private val __amount: List<CompiledSelection> = listOf(
      CompiledField.Builder("amount", GraphQLInt.type.notNull()).build()
  )

  private val __vouchers: List<CompiledSelection> = listOf(
      CompiledField.Builder("voucherId", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("product", Product.type).selections(__product1).build(),
    CompiledField.Builder("amount", Money.type).selections(__amount).build(),
    CompiledField.Builder("productId", GraphQLString.type).build(),
    CompiledField.Builder("exclusiveProductId", GraphQLString.type).build(),
    CompiledField.Builder("rate", GraphQLFloat.type).build()
  )

  private val __rewardProducts: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("OrderRewardProduct", listOf("OrderRewardProduct")).selections(OrderRewardProductSelections.__root).build()
  )

  /**
   * Fragment entry point. items must be a list, possibly empty; vouchers and rewardProducts may be
   * null, but any list that is sent holds no null entries. Reward products reuse
   * OrderRewardProductSelections.__root, so a change there changes this fragment too.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("sourceType", SourceType.type.notNull()).build(),
    CompiledField.Builder("orderId", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("storeId", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("items", OrderItem.type.notNull().list().notNull()).selections(__items).build(),
    CompiledField.Builder("vouchers", Voucher.type.notNull().list()).selections(__vouchers).build(),
    CompiledField.Builder("rewardProducts", OrderRewardProduct.type.notNull().list()).selections(__rewardProducts).build()
  )
}
