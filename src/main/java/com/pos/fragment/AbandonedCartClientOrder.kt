/*
 * Holds an abandoned cart's order as an immutable tree of nested data classes, implementing
 * Apollo's Fragment.Data so it can carry a GraphQL fragment's result. The root holds source type,
 * order and store ids, item lines, and optional vouchers and reward products. Each item may nest a
 * product and modifiers, and each modifier lists its chosen options.
 */
package com.pos.fragment

import com.apollographql.apollo3.api.Fragment
import com.pos.type.SourceType

data class AbandonedCartClientOrder (
    val sourceType: SourceType,
    val orderId: String,
    val storeId: String,
    val items: List<Item>,
    val vouchers: List<Voucher>?,
    val rewardProducts: List<RewardProduct>?
) : Fragment.Data {
    data class Item(
        val zendeLin: ZendeLin?,
        val customPrice: Int?,
        val modifiers: List<Modifier>?,
        val product: Product?,
        val quantity: Int
    )

    data class ZendeLin(
        val recipientListId: String
    )

    /**
     * __typename holds the GraphQL type name, while the modifier's own fields sit in
     * onOrderItemModifier, which is non-null here.
     */
    data class Modifier(
        val __typename: String,
        val onOrderItemModifier: OnOrderItemModifier
    )

    data class OnOrderItemModifier(
        val modifierId: String,
        val options: List<Option>
    )

    data class Option(
        val __typename: String,
        val onOrderItemModifierOption: OnOrderItemModifierOption
    )

    data class OnOrderItemModifierOption(
        val quantity: Int?,
        val modifierOptionId: String
    )

    data class Product(
        val productId: String,
        val productCategoryId: String?
    )

    data class RewardProduct(
        val __typename: String,
        val orderRewardProduct: OrderRewardProduct
    )

    /**
     * Only voucherId is required; every other field may be null, and product is marked deprecated.
     */
    data class Voucher(
        val voucherId: String,
        @property:Deprecated("No longer supported")
        val product: Product1?,
        val amount: Amount?,
        val productId: String?,
        val exclusiveProductId: String?,
        val rate: Double?
    )
    
    data class Product1(
        val name: String?
    )

    data class Amount(
        val amount: Int
    )
}
